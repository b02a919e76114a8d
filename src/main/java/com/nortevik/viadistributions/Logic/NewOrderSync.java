/*
 * Sends locally stored orders to the server and shows each result on the home screen.
 * SyncMethodOrder starts one request per order through SyncAction. SyncAction reads that order's
 * line items from the shared DataHandler, builds the JSON body with makeJsonObject, and then
 * either posts it or reports a token failure to the callback. Each answer updates the sync bar,
 * may add an AppMrg.listLog entry and may open customDialog, and a successful one also passes the
 * server's ids to AppMrg.updateOrderData. Once the number of answers equals the number of orders,
 * the sync line is removed. The bar views, the fragment manager and the dialog sit in static
 * fields, so SyncMethodOrder must set the first three before any callback uses them.
 */
package com.nortevik.viadistributions.Logic;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.FontStyle;
import com.nortevik.viadistributions.Fragment.LoginFragment;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Request.ReqCallback;
import com.nortevik.viadistributions.Utils.DateConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderSync implements CommonValue{

    /**
     * Looked up in HomeActivity.lineSync on each SyncMethodOrder call. Every callback rewrites
     * their colour and text, so the answer that arrives last decides what is shown.
     */
    public static RelativeLayout SyncBar;
    public static TextView Text;
    /**
     * Set by SyncMethodOrder and read by loadFragment when a token failure opens the login screen.
     */
    public static FragmentManager fragmentManager;
    private static View lineSync;
    /**
     * Kept across calls so that overlapping failures share one dialog.
     */
    private static  Dialog mDialog;
    /**
     * Read once, when the class is loaded; strings and colours come from this context rather than
     * from the one passed to SyncMethodOrder.
     */
    private static Context mContext = FontStyle.getContext();

    /**
     * Builds the request body: one object per line item goes into the detail array, and the header
     * fields come from orderReq. Fields the app does not fill are sent as fixed zeros, empty
     * strings or false. A JSONException thrown by put is caught and logged, and the partly filled
     * object is still used. An empty item list gives an empty detail array.
     */
    public static JSONObject makeJsonObject(Store_OrderReq orderReq, List<Store_OrderReqItem>items) throws JSONException{
        JSONArray jsonBody = new JSONArray();

        for (int i = 0; i<items.size();i++){
            JSONObject bodyJson = new JSONObject();

            Store_OrderReqItem bodyItem = items.get(i);

            try {
                bodyJson.put("orderReqId", bodyItem.getOrderReqId());
                // lastPrice and unitPrice both carry the item's unit price.
                bodyJson.put("lastPrice", bodyItem.getUnitPrice());
                bodyJson.put("itemId", bodyItem.getItemId());
                bodyJson.put("code", bodyItem.getCode());
                bodyJson.put("minOrderQty", 0);
                bodyJson.put("syncFlag", 0);
                bodyJson.put("miscAmount", 0);
                bodyJson.put("discount", 0);
                bodyJson.put("warehouseId", 0);
                bodyJson.put("orderReqItemXrefId", bodyItem.getOrderReqItemXrefId());
                bodyJson.put("miscPrice1", 0);
                bodyJson.put("upcCode", bodyItem.getUpcCode());
                bodyJson.put("name", bodyItem.getName());
                bodyJson.put("misc", "");
                bodyJson.put("miscPrice2", 0);
                bodyJson.put("tax1Amount", 0);
                bodyJson.put("packSize", bodyItem.getPackSize());
                bodyJson.put("qty", bodyItem.getQuantity());
                bodyJson.put("tax2Amount", 0);
                bodyJson.put("isVoid", false);
                bodyJson.put("parentId", 0);
                bodyJson.put("itemLineNumber", bodyItem.getItemLineNumber());
                bodyJson.put("unitTypeId", 0);
                bodyJson.put("unitPrice", bodyItem.getUnitPrice());
                bodyJson.put("miscId", 0);
                bodyJson.put("itemStatusId", 0);
                bodyJson.put("origPrice", bodyItem.getOrigPrice());
            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("syncIcon","JSONException: "+e);
            }

            jsonBody.put(bodyJson);

        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("distributorId", orderReq.getDistributorId());
            // Every date field is formatted through DateConvert.largeFormat.
            jsonObject.put("insertDateTime", DateConvert.largeFormat(orderReq.getInsertDateTime()));
            jsonObject.put("orderId", 0);
            jsonObject.put("contactId", orderReq.getContacId());
            jsonObject.put("toPrint", "");
            jsonObject.put("userDeviceId", 0);
            jsonObject.put("misc2Id", 0);
            jsonObject.put("accontStartEndTimeId", 0);
            jsonObject.put("accountId", orderReq.getAccountId());
            // paymentAmount and totalAmount both carry the order's total.
            jsonObject.put("paymentAmount", orderReq.getTotalAmount());
            jsonObject.put("billTo", orderReq.getBillTo());
            jsonObject.put("isVoid", false);
            jsonObject.put("modifyDateTime", DateConvert.largeFormat(orderReq.getModifyDateTime()));
            jsonObject.put("miscTxt", "");
            jsonObject.put("detail", jsonBody);
            jsonObject.put("taxAmount", 0);
            jsonObject.put("orderReqId", orderReq.getOrderReqId());
            jsonObject.put("email", "");
            jsonObject.put("customerPo", "");
            jsonObject.put("shipDate", DateConvert.largeFormat(orderReq.getShipDate()));
            jsonObject.put("minOrderQty", 0);
            jsonObject.put("invoiceId", 0);
            jsonObject.put("statusId", orderReq.getStatusId());
            jsonObject.put("orderTypeId", orderReq.getOrderTypeId());
            jsonObject.put("miscId", 0);
            jsonObject.put("orderReqDate", DateConvert.largeFormat(orderReq.getOrderReqDate()));
            jsonObject.put("paymentId", 0);
            jsonObject.put("refNumber", "");
            jsonObject.put("totalAmount", orderReq.getTotalAmount());
            jsonObject.put("discountAmount", 0);
            jsonObject.put("fax", "");
            jsonObject.put("accountMisc1", "");
            jsonObject.put("contactName", orderReq.getContactName());
            jsonObject.put("memo", "");
            jsonObject.put("companyName", orderReq.getCompanyName());
            jsonObject.put("shipTo", orderReq.getShipTo());
            jsonObject.put("syncFlag", false);

            // The signature key is added only when a signature exists, so unsigned orders send no
            // such key.
            if(orderReq.getSignature()!=null)
            {
                jsonObject.put("signature",orderReq.getSignature());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("jsonObject","JSONException: "+e);
        }

        return jsonObject;
    }

    /**
     * The request body is built before the token is checked. When validateToken fails, nothing is
     * sent and syncCallBack is called with code 401.
     */
    private static void SyncAction(final Store_OrderReq orderReq, final ReqCallback syncCallBack){

        try {

            Map<String, String> header = new HashMap<>();
            header.put("content-type", "application/json; charset=UTF-8");
            // The Authorization header carries AppMrg.token as it stands at this moment, after the
            // basic prefix.
            header.put("Authorization", "basic " + AppMrg.token);
            Log.i("CONNECTION", "Token set");

            // Items are read by orderReqId from the shared DataHandler, so they must already be
            // stored when the sync starts.
            JSONObject jsonBody = makeJsonObject(orderReq, AppMrg.sharedAppMrg().commonDataHandler.getOrderItemsForSync(orderReq.getOrderReqId()));
            Log.i("syncIcon","JSONObject: "+jsonBody.toString());

            if(!AppMrg.sharedAppMrg().validateToken()){
                Log.i("syncIcon","TOKEN INVALIDO");
                syncCallBack.didRequestModuleFinished("FAIL", null, null, 401, null);
            } else {
                // The request is sent only here, and its answer reaches syncCallBack later.
                AppMrg.performNewOrderRequest(jsonBody,syncCallBack,header);
            }
        }

        catch (JSONException e){
            // A JSONException is only printed, and the callback is not called for this order.
            e.printStackTrace();
        }
    }

    /**
     * Only one dialog exists at a time. A call made while it is showing is ignored, so several
     * failing orders produce a single dialog. The OK button dismisses it and clears mDialog, so
     * the next call builds a new one; so does a call with another context, such as a recreated
     * activity. Codes other than 0, 401 and 500 set the layout but show nothing.
     */
    private static void customDialog(int code, Context context){
        // Dialog.getContext returns a wrapper around the context given at construction;
        // getBaseContext unwraps it so it can be compared with context, and the cast relies on
        // that wrapper.
        if (mDialog == null || ((ContextWrapper) mDialog.getContext()).getBaseContext() != context)
            mDialog = new Dialog(context);

        if (!mDialog.isShowing()){

            // Layout and text are set only when no dialog is showing, so a later failure never
            // replaces the message already on screen.
            mDialog.setContentView(R.layout.custom_error_dialog);
            mDialog.setTitle(mContext.getString(R.string.nortevik));

            TextView txt_message = mDialog.findViewById(R.id.txt_message);

            switch (code) {
                case 0:
                    txt_message.setText(mContext.getString(R.string.error_offLine_order));

                    Button dialogButtom = mDialog.findViewById(R.id.customDialogOk);
                    dialogButtom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    });
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                    break;

                case _error_server:
                    txt_message.setText(mContext.getString(R.string.error_sync_background));

                    Button dialogButtom2 = mDialog.findViewById(R.id.customDialogOk);
                    dialogButtom2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    });
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                    break;

                case _error_token:
                    txt_message.setText(mContext.getString(R.string.error_token_sync));

                    Button dialogButtom3 = mDialog.findViewById(R.id.customDialogOk);
                    dialogButtom3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    });
                    // Before the dialog shows, the login fragment replaces the current screen with
                    // backView set to "home"; this needs fragmentManager, which SyncMethodOrder
                    // sets.
                    LoginFragment.backView = "home";
                    loadFragment(AppMrg.sharedAppMrg().commonLoginFragment);
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                    break;

            }
        }
    }

    private static int dpToPx(int dp) {
        // Converts with the system display density and truncates, so 15 dp at density 1.5 gives 22
        // px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /***********************************************************************************************
     *                                          SyncMethodOrder
     * *********************************************************************************************
     * Send order to API
     * Response with error 201 = OK
     * **********************************************************************************************/

    public static void SyncMethodOrder(final List<Store_OrderReq>results, final Context context, FragmentManager fragmentManager){

        // Collects the server order ids of orders that succeed.
        final List <String>orderCodeArray = new ArrayList<>();
        // Counts answers across all callbacks, using a one-element array because anonymous
        // callbacks may only capture effectively final locals. It is raised before the switch, so
        // every answer counts whatever its code.
        final int [] runningCallBack = {0};

        // The sync line is added and its views found before any request starts, because the
        // callbacks write to SyncBar and Text.
        HomeActivity.addLineSync();
        SyncBar = HomeActivity.lineSync.findViewById(R.id.syncBar);
        Text = HomeActivity.lineSync.findViewById(R.id.Sync_Title);

        NewOrderSync.fragmentManager = fragmentManager;

        for (int i = 0; i < results.size();i++){

            final Store_OrderReq orderReq = results.get(i);

            // Each order gets its own callback, and all of them share the counter and the id list.
            SyncAction(orderReq, new ReqCallback() {
                @Override
                public void didRequestModuleFinished(String data, HashMap headerData, JSONObject jsonObject, int code, String errorType) {
                    runningCallBack[0]++;

                    switch (code){
                        case 0:
                            // Code 0 turns the bar red, shows the offline text and opens the
                            // offline dialog.
                            Text.setText(mContext.getString(R.string.error_offLine));
                            SyncBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                            customDialog(0,context);

                            break;

                        case _new_order_created:
                            JSONObject json_data = new JSONObject();
                            String orderId = null;
                            String orderReqId = null;

                            // Without a response object, both ids stay null.
                            if(jsonObject != null) {

                                try {
                                    orderId = jsonObject.getString("orderId");
                                    orderReqId = jsonObject.getString("orderReqId");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Log.i("JSON_Error", "JSONException: " + e);
                                }
                            } else {
                                Log.i("JSON_Error", "JSONException: " + jsonObject);}

                            Log.i("multiselect_list","data result-->state: " + data + " orderId: "+ orderId + " orderReqId: " + orderReqId + " jsonObject: "+ jsonObject);
                            // Only data equal to "SUCESS", spelled as here, counts as success.
                            // Integer.valueOf then needs both ids to be numeric strings, such as
                            // "1052" and "7".
                            if(data.equals("SUCESS")) {
                                Integer orderReqId2 = Integer.valueOf(orderReqId);
                                Integer orderId2 = Integer.valueOf(orderId);

                                orderCodeArray.add(orderId);
                                AppMrg.listLog.add(new Struct_ItemLog("orders",orderId,AppMrg.serverResponseDate));
                                // Receives the server orderId and the local orderReqId, both
                                // parsed from this response.
                                AppMrg.updateOrderData(orderId2, orderReqId2);

                                SyncBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_emma));
                                Text.setText(mContext.getString(R.string.order_send_done));
                                int countApprovedOrdersTemp = AppMrg.countApprovedOrders();
                            }

                            break;

                        case _error_token:
                            //Token invalid
                            AppMrg.loginRequired = true;
                            // Besides setting AppMrg.loginRequired, it logs the order's orderReqId
                            // and shows the token dialog, which also opens the login screen.
                            AppMrg.listLog.add(new Struct_ItemLog("Sync error", "401 "+ mContext.getString(R.string.newOrderSync) + orderReq.getOrderReqId().toString(), AppMrg.serverResponseDate));
                            SyncBar.setBackgroundColor(ContextCompat.getColor(FontStyle.getContext(), R.color.red));
                            Text.setText(mContext.getString(R.string.error_token_sync));
                            customDialog(_error_token,context);

                            break;

                        case _error_server:
                            // Server error

                            AppMrg.listLog.add(new Struct_ItemLog("Sync error", "500 "+ FontStyle.getContext().getString(R.string.newOrderSync) + orderReq.getOrderReqId().toString(), AppMrg.serverResponseDate));

                            SyncBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                            Text.setText(mContext.getString(R.string.error_server));
                            customDialog(_error_server,context);

                            break;
                    }
                    //Called when every request has been answered
                    if (runningCallBack[0] == results.size()){
                        // This runs once, on the answer that brings the count up to the number of
                        // orders.
                        HomeActivity.removeLineSync();
                    }
                }
            });
        }
    }
    private static void loadFragment(Fragment fragment) {
        // Replaces whatever is in fragment_container and adds the change to the back stack, so
        // Back returns to the previous screen.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
