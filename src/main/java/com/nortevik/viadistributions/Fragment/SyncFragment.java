/*
 * Sends locally stored orders to the server and reports the outcome in dialogs. onStart sets up
 * the custom action bar and reloads the orders with status 2. The sync button reads the startDate
 * config and asks for confirmation. With orders pending, synchronizeMethod sends each one through
 * doSyncButtonAction, and the response callback tallies results and lists the saved order ids;
 * with none, syncDialog stops RackSpaceService and routes by token. The shared flagDialog limits
 * failures to one error dialog at a time, and each exit goes through loadActivity, which finishes
 * the host activity.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Activity.TabActivity;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Logic.NewOrderSync;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Request.ReqCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SyncFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SyncFragment extends Fragment implements View.OnClickListener , CommonValue{


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



    Button btnSync;

    TextView actionBarTitle;
    ImageButton imageButtonRight, imageButtonLeft;
    ProgressDialog progressdialog;
    Context mContext;

    View rootView;

    // Modal de confirmacion Boolean de ordenes enviadas
    List<Store_OrderReq> order_list = new ArrayList<>();
    /**
     * Shared by every response callback and both error dialogs: it is false while an error dialog
     * is open, and that dialog's OK sets it back to true.
     */
    boolean flagDialog = true;

    public SyncFragment() {
        // Required empty public constructor
    }

    public static SyncFragment newInstance(Integer param1, String param2) {
        SyncFragment fragment = new SyncFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sync, container, false);
        mContext = rootView.getContext();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().show();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        // Focus is requested first so this view receives key events. Back on key down sets the
        // home target and restarts the home activity, and returning false leaves the event
        // unconsumed.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if( keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    switch( keyCode ) {
                        case KeyEvent.KEYCODE_BACK:
                            HomeActivity.fragment = "home";
                            loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                            break;
                    }
                }
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the action bar and the pending list are rebuilt each time the
        // screen becomes visible; order_list holds the orders with status 2 as read at that
        // moment.
        event();
        order_list =  AppMrg.getOrdersByStatus(2);
        // The sync button is bound here rather than in onCreateView, so its listener is set again
        // on each start.
        btnSync = rootView.findViewById(R.id.btn_sync);
        btnSync.setOnClickListener(this);
    }

    // Direccion de los botones left y rigth del Custom ActionBar
    private void event(){
        // Assumes the host is a TabActivity; the custom action bar layout replaces the default
        // title and the home-as-up arrow.
        TabActivity activity = (TabActivity) getActivity();

        ActionBar mActionBar = activity.getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setCustomView(R.layout.custom_actionbar);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View view = mActionBar.getCustomView();

        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);

        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setOnClickListener(this);

        // The right button is forced visible and opens the log activity through onClick.
        imageButtonRight.setVisibility(View.VISIBLE);
        imageButtonRight.setImageResource(R.drawable.elementos_06);
        imageButtonRight.setColorFilter(getResources().getColor(R.color.blue_via));
        // Cambiar el titulo de actionbar
        actionBarTitle.setText(R.string.synchronize);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.action_bar_back:
                HomeActivity.fragment = "home";
                loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                break;
            case R.id.action_bar_item:
                loadActivity(AppMrg.sharedAppMrg().commonLogActivity.getClass());
                break;
            case R.id.btn_sync:
                HomeActivity.fragment = "Home";
                // Loads the stored startDate config into the shared AppMrg.startDate before the
                // dialog appears, so any sync started from the dialog sees that value.
                AppMrg.startDate = AppMrg.getSpecificConfig("startDate").getValue();
                Log.i("lastSync", "Fragment lista startDate: " + AppMrg.startDate);

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                TextView textMessage = new TextView(mContext);
                textMessage.setText(R.string.syncData);
                textMessage.setGravity(Gravity.CENTER);
                builder.setTitle(getString(R.string.nortevik))
                        .setView(textMessage)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The size check uses the list read in onStart. Pending orders go
                                // to synchronizeMethod behind a progress dialog that ignores
                                // outside touches, and an empty list goes straight to syncDialog.
                                if (order_list.size() > 0) {
                                    progressdialog = new ProgressDialog(getActivity());
                                    progressdialog.setMessage(getString(R.string.progressDialog));
                                    progressdialog.show();
                                    progressdialog.setCanceledOnTouchOutside(false);
                                    synchronizeMethod(order_list);
                                } else {
                                    syncDialog();
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                // Touches outside the confirmation do not close it.
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                break;
            default:
                break;
        }
    }

    /**
     * Called only from the confirmation dialog when order_list is not empty, with the progress
     * dialog already showing.
     */
    private void synchronizeMethod(List<Store_OrderReq> pendingList) {

        int pendingListSize = pendingList.size();
        // A one-element array lets the callbacks, which may run after this method returns, share
        // and increment a single counter.
        final int[] doneOrdersCounter = {0};
        // Collects the ids of orders the server reported as saved; all callbacks of this run add
        // to it.
        List<String> orderCodeArray = new ArrayList<>();
        int count=0;
        for(Store_OrderReq orderReq : pendingList){
            // Each order is passed with its own callback instance, and all of them share the
            // counter, the id list and flagDialog.
            doSyncButtonAction(pendingList.get(count), new ReqCallback() {
                @Override
                public void didRequestModuleFinished(String result, HashMap headers, JSONObject jsonObject, int statusCode, String fullPath) {
                    String orderReqId = null;
                    String orderId = null;
                    switch(statusCode){
                        // Status 0 shows an offline notice once; its OK clears the flag and the
                        // progress dialog but leaves this screen open.
                        case 0:
                            if(flagDialog) {
                                flagDialog = false;
                                TextView textMessage = new TextView(mContext);
                                textMessage.setText(R.string.error_offLine_order);
                                textMessage.setGravity(Gravity.CENTER);
                                AlertDialog alert = new AlertDialog.Builder(mContext)
                                        .setTitle(getString(R.string.nortevik))
                                        .setView(textMessage)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                flagDialog = true;
                                                if (progressdialog != null && progressdialog.isShowing()) {
                                                    progressdialog.dismiss();
                                                }
                                            }
                                        }).show();
                                alert.setCanceledOnTouchOutside(false);
                            }
                            break;
                        case _new_order_created:
                            // orderId and orderReqId stay null when the body is missing or lacks
                            // either key.
                            if (jsonObject != null) {
                                try {
                                    orderId = jsonObject.getString("orderId");
                                    orderReqId = jsonObject.getString("orderReqId");
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                    Log.i("JSON_Error", "JSONException: " + ex);
                                }
                            } else {
                                Log.i("JSON_Error", "JSONException: " + jsonObject);
                            }

                            Log.i("multiselect_list", "data result-->state: " + result + " orderId: " + orderId + " orderReqId: " + orderReqId + " jsonObject: " + jsonObject);

                            // Only a result equal to "SUCESS" counts as saved: its id is listed,
                            // logged in AppMrg.listLog with the server response date, and passed
                            // to updateOrderData.
                            if(result.equals("SUCESS")){

                                Integer orderReqIdInt = Integer.valueOf(orderReqId);
                                Integer orderIdInt = Integer.valueOf(orderId);
                                orderCodeArray.add(orderId);
                                AppMrg.listLog.add(new Struct_ItemLog("orders", orderId, AppMrg.serverResponseDate));
                                AppMrg.updateOrderData(orderIdInt, orderReqIdInt);
                            }

                            // Only this branch counts a response, so the summary appears once
                            // every order has returned this status. For example, 3 pending orders
                            // with 2 saved give a counter of 3 and a dialog listing 2 ids. Any
                            // response with another status keeps the counter below the size, and
                            // then the summary never shows.
                            doneOrdersCounter[0]++;
                            if(doneOrdersCounter[0] == pendingListSize) {

                                if (progressdialog != null && progressdialog.isShowing()) {
                                    progressdialog.dismiss();
                                }

                                // The summary uses custom_dialog, which holds a message and a list
                                // view, and it ignores outside touches.
                                final Dialog dialog = new Dialog(mContext);
                                dialog.setContentView(R.layout.custom_dialog);
                                dialog.setTitle(getString(R.string.nortevik));
                                TextView orderCodeDialog = dialog.findViewById(R.id.txt_message);
                                ListView listView = dialog.findViewById(R.id.orderCode_list);

                                // orderCodeArray holds every successful order id; the message
                                // lists them whenever at least one order was saved.
                                if(orderCodeArray.size() > 0){
                                    String orderCounter = " 0 ";
                                    if(orderCodeArray.size() > 0){
                                        orderCounter = " " + orderCodeArray.size() + " ";
                                    }
                                    orderCodeDialog.setText(getString(R.string.pendingSyncMessage) + orderCounter + getString(R.string.orders) + ": ");
                                    listView.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, orderCodeArray));
                                }else{
                                    orderCodeDialog.setText(getString(R.string.error));
                                    listView.setVisibility(View.INVISIBLE);
                                }


                                Button okDialog = dialog.findViewById(R.id.customDialogOk);
                                okDialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // OK restarts the sync activity with the home target set,
                                        // which also closes this screen through loadActivity.
                                        HomeActivity.fragment = "home";
                                        loadActivity(AppMrg.sharedAppMrg().commonSyncActivity.getClass());
                                    }
                                });
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                            }
                            break;
                        // 401, 500 and any other status share one dialog. The flag keeps a second
                        // failing order from stacking another one on top.
                        case  _error_token:
                            if(flagDialog) {
                                customDialog(statusCode);
                            }
                            break;
                        case  _error_server:
                            if(flagDialog) {
                                customDialog(statusCode);
                            }
                            break;
                        default:
                            if(flagDialog) {
                                customDialog(statusCode);
                            }
                            break;
                    }
                }
            });
            // A failed token check opened sign-in: the remaining orders are not sent.
            if (getActivity().isFinishing()) break;
            // count follows the loop position, so pendingList.get(count) is the current orderReq.
            count++;
        }
    }

    /**
     * Builds the headers and the body for one order, then sends it unless token validation fails.
     */
    private void doSyncButtonAction(Store_OrderReq order_req, ReqCallback reqCallback) {
        Map<String, String> tempHeaders;
        try {
            tempHeaders = new HashMap<String, String>();
            tempHeaders.put("content-type", "application/json; charset=UTF-8");
            // The token is read from AppMrg at call time and kept out of the log line below.
            tempHeaders.put("Authorization", "basic " + AppMrg.token);
            Log.i("CONNECTION", "Token: [hidden]");

            JSONObject   jsonObject = new JSONObject();

            // The request body combines the order with its items, looked up by orderReqId through
            // the shared data handler.
            jsonObject = NewOrderSync.makeJsonObject(order_req, AppMrg.sharedAppMrg().commonDataHandler.getOrderItemsForSync(order_req.getOrderReqId()));
            Log.i("syncIcon", "JSONObject: "  + jsonObject.toString());

            // A failed token check starts the login activity, and no request is sent.
            if(!AppMrg.sharedAppMrg().validateToken()){
                Log.i("syncIcon", "TOKEN INVALIDO");
                loadActivity(AppMrg.sharedAppMrg().commonLoginActivity.getClass());
                return;
            }
            AppMrg.performNewOrderRequest(jsonObject, reqCallback, tempHeaders);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the flag here stops later failed responses in the same run from opening more
     * dialogs. OK closes both dialogs and returns to the home activity with the login target set.
     */
    private void customDialog(final int response){
        flagDialog = false;
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.custom_error_dialog);
        dialog.setTitle(getString(R.string.nortevik));
        final TextView textMessage = dialog.findViewById(R.id.txt_message);
        // Statuses other than these two keep whatever text the layout gives txt_message.
        switch (response){

            case _error_token:
                textMessage.setText(getString(R.string.error_token));
                break;
            case _error_server:
                textMessage.setText(getString(R.string.error_server));
                break;
        }

        Button okDialog = dialog.findViewById(R.id.customDialogOk);
        okDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flagDialog = true;
                // cancelar progressdialog
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                dialog.dismiss();
                HomeActivity.fragment = "Login";
                // Sets the login target and records sync as the screen the login flow came from.
                LoginFragment.backView = "sync";
                loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void syncDialog(){
        // Stops RackSpaceService before leaving, then opens login when the token fails validation
        // or restarts the sync activity when it passes.
        Context context = getActivity().getBaseContext();
        getActivity().stopService(new Intent(context, RackSpaceService.class));

        if(!AppMrg.sharedAppMrg().validateToken()){
            Log.i("syncIcon", "TOKEN INVALIDO");
            loadActivity(AppMrg.sharedAppMrg().commonLoginActivity.getClass());
        }else {
            Log.i("syncIcon", "TOKEN VALIDO");
            loadActivity(AppMrg.sharedAppMrg().commonSyncActivity.getClass());
        }
    }

    // Starts the given activity and finishes the current one.
    private void loadActivity(Class classname){
        // Uses mContext, so it must run after onCreateView; finishing the activity means every
        // navigation from this fragment drops the current screen.
        Intent intent = new Intent(mContext, classname);
        startActivity(intent);
        getActivity().finish();
    }

}
