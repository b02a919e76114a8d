/*
 * Lists the pending orders kept by AppMrg, lets the user pick some of them in a contextual action
 * mode, and sends each picked order to the server before reporting which ones were saved. onStart
 * loads the orders into the RecyclerView and installs a touch listener. A tap or long press starts
 * the action mode and toggles rows through multi_select. The sync menu item asks for confirmation,
 * shows a progress dialog and calls synchronizeMethod, which sends each order through
 * doSyncButtonAction and handles every response in one callback that counts successes or shows an
 * error dialog guarded by flagDialog.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Activity.TabActivity;
import com.nortevik.viadistributions.Adapter.ListPendingOrderAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Logic.NewOrderSync;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Request.ReqCallback;
import com.nortevik.viadistributions.Utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lists order_list and multiselect_list are shared with ListPendingOrderAdapter through
 * refreshAdapter, and isMultiSelect together with mActionMode records whether a selection is in
 * progress.
 */
public class PendingFragment extends Fragment implements View.OnClickListener,CommonValue {

    /**
     * Argument keys for newInstance; the first value is stored as an int but kept in mParam1 as a
     * string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    RelativeLayout customBar;
    Context mContext;
    ImageButton imageButtonRight, imageButtonLeft;
    TextView actionBarTitle;
    RecyclerView rv;
    ListPendingOrderAdapter adapter;
    /**
     * True from the first tap on a row until onDestroyActionMode resets it, so only that first tap
     * creates a fresh selection list.
     */
    boolean isMultiSelect = false;
    ActionMode mActionMode;
    Menu context_menu;
    List<Store_OrderReq> order_list = new ArrayList<>();
    /**
     * This field is replaced by a new list when selection starts and ends, so the adapter must be
     * pointed at it again through refreshAdapter.
     */
    List<Store_OrderReq> multiselect_list = new ArrayList<>();
    View rootView;
    ProgressDialog progressdialog;
    /**
     * False while an error dialog is open, so further failing responses from the same batch do not
     * stack more dialogs; that dialog's OK button sets it back to true.
     */
    boolean flagDialog = true;

    public static PendingFragment newInstance(Integer param1, String param2) {
        PendingFragment fragment = new PendingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, getInt returns 0, so mParam1 becomes "0" rather than null.
            mParam1 = String.valueOf(getArguments().getInt(ARG_PARAM1));
            mParam2 = getArguments().getString(ARG_PARAM2,"");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView= inflater.inflate(R.layout.fragment_pending, container, false);
        // The context of the inflated view is kept for the dialogs, toasts and intents that are
        // created later, so loadActivity needs onCreateView to have run first.
        mContext = rootView.getContext();
        // Hides any soft keyboard left open by the previous screen.
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
        // The root view has to be focusable and focused, or the key listener below never receives
        // the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event)
            {
                // Only the key-down event acts, so one back press opens the home activity once
                // rather than twice.
                if( event.getAction() == KeyEvent.ACTION_DOWN ){
                    if( keyCode == KeyEvent.KEYCODE_BACK ){
                        // The static HomeActivity.fragment is set to "home" before the home
                        // activity is started and this activity is finished.
                        HomeActivity.fragment="home";
                        loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                    }
                }
                // Returning false leaves the event unconsumed, so other handlers can still process
                // it.
                return false;
            }
        });
        return rootView;
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onStart() {
        super.onStart();
        // The custom action bar is rebuilt on every start, because the host activity's bar may
        // have been changed by other screens.
        event();
            rv=rootView.findViewById(R.id.rv_pendignOrder);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setHasFixedSize(true);
            // A start on the same view keeps the divider and touch listener it already has.
            boolean newView = rv.getItemDecorationCount() == 0;
            if (newView) rv.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
            // Only "Normal" and "Small" get the tighter margins from setSmallScreen; "Large",
            // "XLarge" and any other value keep the layout's own spacing.
            switch (AppMrg.sizeScreen) {
                case "Large" : {

                    break;
                }
                case "Normal" : {
                    setSmallScreen(rv);
                    break;

                }case "Small" : {
                    setSmallScreen(rv);
                break;
            }
                case "XLarge"  : {

                    break;
                }
            }

            // The pending orders are fetched again on every start and a new adapter is built
            // around them together with the current selection list.
            order_list= AppMrg.getPendingOrders();
            Log.i("listData","data: "+order_list);
            adapter = new ListPendingOrderAdapter(mContext, order_list, multiselect_list);
            rv.setAdapter(adapter);
            // The listener is attached only for a view that had no divider yet, so restarting on
            // the same view does not add a second listener that would toggle each row twice.
            if (newView) rv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, rv ,new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // Negative positions are ignored so that touches which map to no row change
                    // nothing.
                    if (position >= 0)
                    {
                        // The first touch outside selection mode starts a new selection and the
                        // action mode, then the same touch toggles its row; a plain tap and a long
                        // press behave the same way.
                        if(!(isMultiSelect)){
                            multiselect_list = new ArrayList<>();
                            isMultiSelect = true;
                            if(mActionMode == null){
                                mActionMode = getActivity().startActionMode(mActionModeCallback);
                            }
                        }
                        multi_select(position);
                    }
                }
                @Override
                public void onItemLongClick(View view, final int position) {
                    if (position >= 0)
                    {
                        if(!(isMultiSelect)){
                            multiselect_list = new ArrayList<>();
                            isMultiSelect = true;
                            if(mActionMode == null){
                                mActionMode = getActivity().startActionMode(mActionModeCallback);
                            }
                        }
                        multi_select(position);
                    }
                }
            }));
    }
    /**
     * Margins and padding are given in raw pixels, not dp, and the cast requires the parent layout
     * to supply MarginLayoutParams.
     */
    private void setSmallScreen(RecyclerView recyclerView) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        mlp.setMargins(10, 5, 10, 0);
        recyclerView.setLayoutParams(mlp);
        recyclerView.setPadding(5,5,5,5);
    }
    private void setSmallBottombar(RelativeLayout bottonBar){
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) bottonBar.getLayoutParams();
        mlp.setMargins(0, 0, 0, 0);
        bottonBar.setLayoutParams(mlp);

    }
    /**
     * The host activity is cast to TabActivity, so this fragment can only run inside that
     * activity; the left button goes home and the right one opens the log.
     */
    private void event() {
        ActionBar actionBar= ((TabActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View customView = actionBar.getCustomView();
        actionBarTitle=customView.findViewById(R.id.actionBar_title);
        imageButtonLeft=customView.findViewById(R.id.action_bar_back);
        imageButtonRight=customView.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setOnClickListener(this);
        imageButtonRight.setVisibility(View.VISIBLE);
        imageButtonRight.setImageResource(R.drawable.elementos_06);
        imageButtonRight.setColorFilter(getResources().getColor(R.color.blue_via));
        actionBarTitle.setText(R.string.synchronize);
    }
    @Override
    public void onClick(View view) {
        // Both buttons leave through loadActivity, which also finishes the host activity; the back
        // button additionally sets HomeActivity.fragment to "home" first.
        switch (view.getId()){
            case R.id.action_bar_back:
                HomeActivity.fragment = "home";
                loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                break;
            case R.id.action_bar_item:
                loadActivity(AppMrg.sharedAppMrg().commonLogActivity.getClass());
                break;

        }
    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((TabActivity)mContext).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null).commit();
    }
    /**
     * Drives the contextual bar used during selection; its sync item is the only entry point to
     * synchronizeMethod.
     */
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            // The inflated menu is kept in context_menu for later access.
            context_menu = menu;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_sync:
                    //REALIZAR SINCRONIZACION
                    Log.i("multiselect_list", "lista seleccionada: " + multiselect_list.size());
                    // With nothing selected, only a toast is shown and no confirmation dialog or
                    // request is made.
                    if(multiselect_list.size()>0){
                        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                        final TextView txt=new TextView(mContext);
                        txt.setText(R.string.syncPendingOrder);
                        txt.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                        alert.setTitle(getString(R.string.nortevik))
                                .setView(txt)
                                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The progress dialog is stored in a field so that the
                                        // response callback and both error dialogs can dismiss it
                                        // later.
                                        progressdialog = new ProgressDialog(getActivity());
                                        progressdialog.setMessage(getString(R.string.progressDialog));
                                        progressdialog.show();
                                        progressdialog.setCanceledOnTouchOutside(false);
                                        // The selection field itself is passed rather than a copy.
                                        synchronizeMethod(multiselect_list);
                                        return;
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog dialog = alert.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }else{
                        Toast.makeText(mContext,getString(R.string.noDatatoSync),Toast.LENGTH_LONG).show();
                    }
                    // The sync item reports the click as handled whether or not anything was sent.
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Resetting these three fields makes the next touch start a new selection, and
            // refreshAdapter removes the highlights from the rows.
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * Toggles the order at this position using contains and remove, which rely on Store_OrderReq
     * equality, and does nothing while no action mode is open. For example, selecting rows 0 and 2
     * sets the title to "2", and unselecting both sets it to "".
     */
    public void multi_select(int position) {
        if (mActionMode != null) {
            if (multiselect_list.contains(order_list.get(position)))
                multiselect_list.remove(order_list.get(position));
            else
                multiselect_list.add(order_list.get(position));

            if (multiselect_list.size() > 0)
                mActionMode.setTitle("" + multiselect_list.size());
            else
                mActionMode.setTitle("");
            refreshAdapter();
        }
    }

    /**
     * Re-points the adapter at the current list objects, because both lists are replaced
     * elsewhere, then redraws every row.
     */
    public void refreshAdapter() {
        adapter.selectedList=multiselect_list;
        adapter.filterList = order_list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends one request per order, in list order, and collects the returned order ids in
     * orderCodeArray for the summary dialog.
     */
    private void synchronizeMethod(List<Store_OrderReq> listToSync){
        // The size is taken once, so the completion check compares against the number of orders
        // the loop started with.
        final int pendinListSize=listToSync.size();
        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals but still has to increment the counter.
        final int[] count = {0};
        final List<String> orderCodeArray = new ArrayList<>();
        for (int index=0;index<pendinListSize;index++) {
            Log.i("multiselect_list", "ordern a sincronizar: " + listToSync.get(index).getOrderReqId());
            final Store_OrderReq order = listToSync.get(index);
            doSyncButtonAction(order, new ReqCallback() {
                @Override
                public void didRequestModuleFinished(String result, HashMap resultParam, JSONObject jsonObject, int statusCode, String response) {
                    // The status codes come from CommonValue; each branch other than a created
                    // order either opens an error dialog or does nothing, depending on flagDialog.
                    switch (statusCode) {
                        // Success
                        case _new_order_created:
                            //  Mensaje de exito
                            JSONObject orderResult = new JSONObject();
                            // Both ids stay null when the body is missing or either key is absent.
                            String orderId = null, orderReqId = null;

                            if (jsonObject != null) {
                                try {
                                    orderId = jsonObject.getString("orderId");
                                    orderReqId = jsonObject.getString("orderReqId");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Log.i("JSON_Error", "JSONException: " + e);
                                }
                            }
                            else{
                                Log.i("JSON_Error", "JSONException: " + jsonObject);
                            }

                            Log.i("multiselect_list", "data result-->state: " + result + " orderId: " + orderId + " orderReqId: " + orderReqId + " jsonObject: " + jsonObject);
                            // result must be non-null here. Only on "SUCESS" are the
                            // returned ids parsed as integers, logged and written back through
                            // updateOrderData.
                            if (result.equals("SUCESS")) {
                                Integer mOrderReqId = Integer.valueOf(orderReqId);
                                Integer mOrderId = Integer.valueOf(orderId);
                                orderCodeArray.add(orderId);
                                AppMrg.listLog.add(new Struct_ItemLog("orders",orderId, AppMrg.serverResponseDate));
                                AppMrg.updateOrderData(mOrderId,mOrderReqId);
                            }
                            // The counter grows only in this branch. For example, with 3 orders
                            // where 2 are created and 1 gets a server error, it reaches 2 rather
                            // than 3, so the summary is not shown and the error dialog is shown
                            // instead.
                            count[0]++;
                            if (count[0] == pendinListSize){
                                // Once the last counted response arrives, the progress dialog is
                                // closed and a summary dialog is built from custom_dialog.
                                if (progressdialog != null && progressdialog.isShowing()) {
                                    progressdialog.dismiss();
                                }
                                final Dialog dialog1 = new Dialog(mContext);
                                dialog1.setContentView(R.layout.custom_dialog);
                                dialog1.setTitle(getString(R.string.nortevik));
                                TextView text = dialog1.findViewById(R.id.txt_message);
                                final ListView list = dialog1.findViewById(R.id.orderCode_list);

                                // The message and code list are filled whenever at least one
                                // order was saved, whatever the result of this last response.
                                if (orderCodeArray.size() > 0) {
                                    String pendingOrders = " 0 ";
                                    if (listToSync.size() > 0) {
                                        // Shows the number of orders saved, e.g. 3 saved orders
                                        // give " 3 ".
                                        pendingOrders = " " + orderCodeArray.size() + " ";
                                    }
                                    text.setText(getString(R.string.pendingSyncMessage) + pendingOrders + getString(R.string.orders) + ": ");
                                    multiselect_list.clear();
                                    // This local adapter shadows the field and only fills the
                                    // dialog's list with the saved order ids.
                                    final ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, orderCodeArray);
                                    list.setAdapter(adapter);
                                }
                                final Button dialogButton = dialog1.findViewById(R.id.customDialogOk);
                                dialogButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The OK button clears the selection and starts the tab
                                        // activity without dismissing this dialog or finishing the
                                        // current activity.
                                        multiselect_list.clear();
                                        Intent i = new Intent(mContext, AppMrg.sharedAppMrg().commonTabActivity.getClass());
                                        mContext.startActivity(i);
                                    }
                                });
                                dialog1.setCanceledOnTouchOutside(false);
                                dialog1.show();
                            }
                            break;
                        // An expired token opens the error dialog unless another error dialog is
                        // already open.
                        case _error_token:
                            // token expired
                            if (flagDialog) {
                                customDialog(_error_token);
                            }

                            break;
                        case _error_server:
                            if (flagDialog) {
                                customDialog(_error_server);
                            }

                            break;
                        // A status of 0 gets its own alert with the offline message; its OK button
                        // resets flagDialog and closes the progress dialog without leaving the
                        // screen.
                        case 0:
                            if (flagDialog) {
                                flagDialog = false;
                                new AlertDialog.Builder(mContext)
                                        .setTitle(getString(R.string.nortevik))
                                        .setMessage(getString(R.string.error_offLine_order))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                flagDialog = true;
                                                if (progressdialog != null && progressdialog.isShowing()) {
                                                    progressdialog.dismiss();
                                                }
                                            }
                                        }).show().setCanceledOnTouchOutside(false);
                            }
                            break;
                        // Any other code goes to customDialog, which leaves the layout's default
                        // message text for codes it does not know.
                        default:
                            if (flagDialog) {
                                customDialog(statusCode);
                            }
                            break;
                    }
                }
            });
            // A failed token check opened sign-in: the remaining orders are not sent.
            if (getActivity().isFinishing()) break;
        }
    }

    /**
     * Builds the headers and the JSON body from the order and its stored items, checks the token,
     * and only then sends the request, passing the callback through unchanged.
     */
    private void doSyncButtonAction(Store_OrderReq order, ReqCallback doSyncCompletionHandler) {
        try {
            // Setting Headers
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("content-type", "application/json; charset=UTF-8");
            // The stored token is sent after the literal prefix "basic ".
            headers.put("Authorization", "basic "+AppMrg.token);
            Log.i("CONNECTION", "Token set");
            // Setting body.
            JSONObject json = new JSONObject();
            // The empty object created above is replaced by the one NewOrderSync builds from the
            // order and the items returned for its request id.
            json = NewOrderSync.makeJsonObject(order, AppMrg.sharedAppMrg().commonDataHandler.getOrderItemsForSync(order.getOrderReqId()));

            Log.i("syncIcon","JSONObject: " + json.toString());
            boolean flag = AppMrg.sharedAppMrg().validateToken();
            // When the token check fails, the login activity is started and this one finished, and
            // no request is sent.
            if (!flag) {
                Log.i("syncIcon","TOKEN INVALIDO");
                loadActivity(AppMrg.sharedAppMrg().commonLoginActivity.getClass());
                return;
            }
            // The response is delivered to the callback created in synchronizeMethod.
            AppMrg.performNewOrderRequest(json, doSyncCompletionHandler, headers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the 401, 500 or other error. Its OK button goes to the home activity with the "Login"
     * fragment and marks "pending" as the view to come back to.
     */
    private void customDialog(int code){
        // Blocks other error dialogs until this one's OK button is pressed.
        flagDialog = false;
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.custom_error_dialog);
        dialog.setTitle(getString(R.string.nortevik));
        TextView text = dialog.findViewById(R.id.txt_message);
        // Only the token and server codes set a message; any other code keeps the text from
        // custom_error_dialog.
        switch (code){
            case _error_token:
                text.setText(getString(R.string.error_token));
                break;
            case _error_server:
                text.setText(getString(R.string.error_server));
                break;
        }

        final Button dialogButton = dialog.findViewById(R.id.customDialogOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button reopens the guard, closes the progress dialog and its own dialog,
                // then starts the home activity.
                flagDialog = true;
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                dialog.dismiss();
                HomeActivity.fragment = "Login";
                LoginFragment.backView = "pending";
                Intent i = new Intent(mContext, AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                mContext.startActivity(i);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Starts the given activity from mContext and finishes the host activity, so the user cannot
     * return to this screen with back.
     */
    private void loadActivity(Class activityClass){
        Intent intent =  new Intent(mContext, activityClass);
        startActivity(intent);
        getActivity().finish();
    }


}
