/*
 * Acts as the app-wide hub. A lazily built singleton holds one instance of each activity and
 * fragment plus the DataHandler, while static fields carry session state such as the token, user
 * ids, cached product and customer lists and sync offsets. The static storage wrappers forward to
 * that DataHandler, whose Realm is set through initRealm. Each network method fills a Vhttp task
 * with path, method, headers, body and callback, then runs it on the AsyncTask thread pool, so
 * results arrive only through the ReqCallback. The token that validateUser copies from the configs
 * feeds the Authorization header of the direct sync methods.
 */
package com.nortevik.viadistributions.Logic;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.nortevik.viadistributions.Activity.DetailsActivity;
import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Activity.LogActivity;
import com.nortevik.viadistributions.Activity.LoginActivity;
import com.nortevik.viadistributions.Activity.SignatureActivity;
import com.nortevik.viadistributions.Activity.SyncActivity;
import com.nortevik.viadistributions.Activity.TabActivity;
import com.nortevik.viadistributions.Fragment.AboutFragment;
import com.nortevik.viadistributions.Fragment.CartDetailFragment;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Fragment.CustomerFragment;
import com.nortevik.viadistributions.Fragment.DetailCustomerFragment;
import com.nortevik.viadistributions.Fragment.HomeFragment;
import com.nortevik.viadistributions.Fragment.LoginFragment;
import com.nortevik.viadistributions.Fragment.NewOrderFragment;
import com.nortevik.viadistributions.Fragment.OrderHistoryFragment;
import com.nortevik.viadistributions.Fragment.PendingFragment;
import com.nortevik.viadistributions.Fragment.PendingOrdersFragment;
import com.nortevik.viadistributions.Fragment.SettingFragment;
import com.nortevik.viadistributions.Fragment.SignatureFragment;
import com.nortevik.viadistributions.Fragment.SyncFragment;
import com.nortevik.viadistributions.MainActivity;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.Model.Store_cFile;
import com.nortevik.viadistributions.Model.Struct_ItemCustomer;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.Request.ReqCallback;
import com.nortevik.viadistributions.Request.Vhttp;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements CommonValue so its constants, such as _top_Value, _method_get and the header names,
 * can be used here unqualified.
 */
public class AppMrg implements CommonValue{
    /**
     * Null until the first sharedAppMrg call, and null again after clear().
     */
    private static AppMrg commonAppMrg = null; //instance
    public static List<Store_OrderReq> listPendingOrders;
    public static ArrayList<Store_Item> CommonProducts = new ArrayList<>();
    public static Integer userAccountId;//id of the user login
    /**
     * Set by validateUser from the commonToken config; the three sync...Directly methods send it
     * as "basic " followed by this value.
     */
    public static String token;
    public static String language="";
    public static String fontSize="";
    public static String imageProduct = "";
    public static String startDate = "";
    public static ArrayList<Store_Item> listItemProduct = new ArrayList<>();
    public static List<Store_Customer> listItemCustomer;
    public static List CategoriesData = new ArrayList();
    public static List <Struct_ItemCustomer> list = new ArrayList<>();
    public static List <Struct_ItemLog> listLog = new ArrayList<>();
    public static boolean loginRequired = false;
    public static boolean isFirstStart = true;
    public static String lastSyncDate;
    public static int offset;
    public static String selectedCategory = "";
    public static String currentSort = "";
    public static String idRole;//id of the user login

    /**REQUIRED CONTAINERS FOR RACKSPACE CLOUD**/
    public static String containerName;


    /**
     * These instance fields are assigned only inside sharedAppMrg, where each is built with new
     * rather than by the Android framework.
     */
    public TabActivity commonTabActivity;
    public HomeActivity commonHomeActivity;
    public LoginActivity commonLoginActivity;
    public SyncActivity commonSyncActivity;
    public LogActivity commonLogActivity;
    public SignatureActivity commonSignatureActivity;
    public MainActivity commonMainActivity;
    public DataHandler commonDataHandler;
    public HomeFragment commonHomeFragment;
    public NewOrderFragment commonNewOrderFragment;
    public CustomerFragment commonCustomerFragment;
    public SettingFragment commonSettingFragment;
    public SyncFragment commonSyncFragment;
    public DetailCustomerFragment commonDetailFragment;
    public CartDetailFragment commonCartDetailFragment;
    public CheckoutFragment commonCheckoutFragment;
    public PendingOrdersFragment commonPendingOrdersFragment;
    public AboutFragment commonAboutFragment;
    public OrderHistoryFragment commonOrderHistoryFragment;
    public PendingFragment commonPendingFragment;
    public SignatureFragment commonSignatureFragment;
    public LoginFragment commonLoginFragment;
    public DetailsActivity commonDetailsActivity;
    /**
     * Filled by setCustomerSize from the DataHandler count and stays null until that runs.
     */
    public static Integer customerSize;
    public static String sizeScreen;

    /**REQUIRED CONTAINERS FOR RACKSPACE CLOUD**/
    public static String serverResponseDate;
    public static String rackSpaceToken;
    public static String rackSpaceApi;
    public static String rackSpaceApiKey;

    /*private Constructor*/
    private AppMrg(){}

    /**
     * Each call sends a fresh start Intent; if RackSpaceService is already running, Android hands
     * the Intent to that running instance instead of creating a second one.
     */
    public static void startService(Context context) {
        Intent continueDownloadTaskService = new Intent(context,
                RackSpaceService.class);
        context.startService(continueDownloadTaskService);

    }

    /**
     * Builds the shared instance on the first call and returns that same object on later calls
     * until clear() drops it. The DataHandler built here has no Realm until initRealm calls
     * setRealm on it.
     */
    public static AppMrg sharedAppMrg(){
        if(AppMrg.commonAppMrg == null){
            AppMrg.commonAppMrg = new AppMrg();
            //start instances
            AppMrg.commonAppMrg.commonLoginActivity = new LoginActivity();
            AppMrg.commonAppMrg.commonSyncActivity = new SyncActivity();
            AppMrg.commonAppMrg.commonHomeActivity = new HomeActivity();
            AppMrg.commonAppMrg.commonMainActivity = new MainActivity();
            AppMrg.commonAppMrg.commonDataHandler = new DataHandler();
            AppMrg.commonAppMrg.commonHomeFragment = new HomeFragment();
            AppMrg.commonAppMrg.commonNewOrderFragment = new NewOrderFragment();
            AppMrg.commonAppMrg.commonCustomerFragment = new CustomerFragment();
            AppMrg.commonAppMrg.commonSettingFragment = new SettingFragment();
            AppMrg.commonAppMrg.commonSyncFragment = new SyncFragment();
            AppMrg.commonAppMrg.commonDetailFragment = new DetailCustomerFragment();
            AppMrg.commonAppMrg.commonCartDetailFragment = new CartDetailFragment();
            AppMrg.commonAppMrg.commonCheckoutFragment = new CheckoutFragment();
            AppMrg.commonAppMrg.commonPendingOrdersFragment = new PendingOrdersFragment();
            AppMrg.commonAppMrg.commonAboutFragment = new AboutFragment();
            AppMrg.commonAppMrg.commonOrderHistoryFragment = new OrderHistoryFragment();
            AppMrg.commonAppMrg.commonPendingFragment = new PendingFragment();
            AppMrg.commonAppMrg.commonSignatureFragment = new SignatureFragment();
            AppMrg.commonAppMrg.commonLoginFragment = new LoginFragment();
            AppMrg.commonAppMrg.commonTabActivity = new TabActivity();
            AppMrg.commonAppMrg.commonLogActivity = new LogActivity();
            AppMrg.commonAppMrg.commonSignatureActivity = new SignatureActivity();
            AppMrg.commonAppMrg.commonDetailsActivity = new DetailsActivity();
        }
        return AppMrg.commonAppMrg;
    }

    /**
     * The next sharedAppMrg call then builds a new set of objects, including a new DataHandler, so
     * initRealm has to run again before any config or record lookup.
     */
    public static void clear(){
        AppMrg.commonAppMrg = null;
    }

    /**
     * Goes through sharedAppMrg, so the first call here also creates the singleton.
     */
    public static void initRealm(Context context){
        AppMrg.sharedAppMrg().commonDataHandler.setRealm(context);
    }

    /**
     * Returned by setTimeout so the caller can cancel a task that is still pending.
     */
    public interface TaskHandle {
        void invalidate();
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so the task runs on that thread
     * after delay milliseconds, and a thread with no Looper throws here. invalidate() removes only
     * this task from this handler and does nothing once the task has run.
     */
    public static TaskHandle setTimeout(final Runnable task, long delay) {
        final Handler handler = new Handler();
        handler.postDelayed(task, delay);
        return new TaskHandle() {
            @Override
            public void invalidate() {
                handler.removeCallbacks(task);
            }
        };
    }

    // Validatate current user
    public static Boolean validateUser(){
        //look for user
        Store_Config config = AppMrg.getSpecificConfig("lastLogin");
        // Only lastLogin decides the result; when it passes, the commonToken value is copied into
        // the static token as a side effect.
        Store_Config tokenConf = AppMrg.getSpecificConfig("commonToken");

        if(config != null && !config.getValue().isEmpty()){
            AppMrg.token = tokenConf.getValue();
            return true;
        }

        return false;
    }

    //******************API METHODS (START)******************//
    //Some modules require to call an external service (methods external calls or API)
    public static void performLoginRequest(JSONObject jsonBody, ReqCallback callback, Map<String,String> hearderList){
        // only the field names are logged, the body holds the credentials
        Log.i("CONNECTION","AppMrg: "+jsonBody.names());

        // POST to /api/Login with the JSON body; the caller supplies every header.
        Vhttp httpData = new Vhttp();
        httpData.urlPath = "/api/"+_login;
        httpData.body = jsonBody;
        httpData.callback = callback;
        httpData.method = _method_post;
        httpData.isWebServiceApi = false;
        httpData.headers.putAll(hearderList);
        // The thread pool executor lets several requests run at the same time instead of queuing
        // behind each other on the serial default executor of AsyncTask.
        httpData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Fetches one page of a module. With _top_Value 1000 and offSet 2000, the customer path
     * becomes /odata/v1/account?$top=1000&$skip=2000&$count=true, so a caller walks the data by
     * adding 1000 to offSet on each call.
     */
    public static void performSyncProcessModules(ReqCallback callback, Map<String,String> hearderList, String moduleName, Integer offSet){

        //Load payload for the requested module, requires begin from some point
        Vhttp httpData = new Vhttp();
        httpData.callback = callback;
        httpData.headers.putAll(hearderList);
        httpData.method = _method_get;
        httpData.isWebServiceApi = false;


        //OData requires top: limit, skip :offset
        switch (moduleName){
            case _customerRequest:
                httpData.urlPath = "/odata/v1/account?$top="+_top_Value+"&$skip="+offSet+"&$count=true";
                break;
            case _configRequest:
                httpData.urlPath = "/odata/v1/config?$top="+_top_Value+"&$skip="+offSet+"&$count=true";
                break;
            case _itemRequest:
                httpData.urlPath = "/odata/v1/item?$top="+_top_Value+"&$skip="+offSet+"&$count=true";
                break;
            case _cFiledRequest:
                httpData.urlPath = "/odata/v1/cFileImg?$top="+_top_Value+"&$skip="+offSet+"&$count=true";
                break;
        }

        httpData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void performNewOrderRequest(JSONObject jsonBody, ReqCallback callback, Map<String,String> hearderList){
        Log.i("CONNECTION","AppMrg: "+jsonBody.toString());
        // header values hold the authorization token, only the names are logged
        Log.i("CONNECTION","hearderList: "+hearderList.keySet());

        Vhttp httpData = new Vhttp();
        // The new order goes to the OData order endpoint as a POST, with the caller's headers,
        // including authorization.
        httpData.urlPath = "/odata/v1/order";
        httpData.headers.putAll(hearderList);
        httpData.body = jsonBody;
        httpData.callback = callback;
        httpData.isWebServiceApi = false;
        httpData.method = _method_post;
        httpData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds the login part of the query string from three stored configs. A config that is
     * missing or empty yields an empty string for its slot.
     */
    private static String getLoginForOldApi(){
        //Get the current login information
        Store_Config loginCF = AppMrg.getSpecificConfig("lastLogin");
        Store_Config dbName = AppMrg.getSpecificConfig("tenantId");
        Store_Config userPs = AppMrg.getSpecificConfig("pwEncripted");

        String userLogin = "";
        String userPassword = "";
        String dbNameResult = "";

        if(loginCF != null && loginCF.getValue().length() > 0){
            userLogin = loginCF.getValue();
        }

        if(dbName != null && dbName.getValue().length() > 0){
            dbNameResult = dbName.getValue();
        }

        if(userPs != null && userPs.getValue().length() > 0){
            // Flag 0 is Base64.DEFAULT; the decoded bytes are read back as UTF-8 text.
            byte[] base64EncryptedBytes = Base64.decode(userPs.getValue(), 0);
            // StandardCharsets needs API 19. Older devices use the charset name instead, and that
            // path only prints its checked exception, which would leave the password empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                userPassword = new String(base64EncryptedBytes, StandardCharsets.UTF_8);
            }
            else {
                try {
                    userPassword = new String(base64EncryptedBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        // Encoding stops characters such as & or = in the login or password from splitting the
        // query, and a space becomes +, so "a b" is sent as "a+b". The tenant value is inserted
        // unencoded.
        try {
            userLogin = URLEncoder.encode(userLogin, "UTF-8");
            userPassword = URLEncoder.encode(userPassword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Example: login "ann", password "x1" and tenant "7" give id=ann&pw=x1&db=SQRL_7.
        return String.format(Locale.getDefault(), "id=%s&pw=%s&db=SQRL_%s", userLogin, userPassword, dbNameResult);
    }

    private static  String getParamsOldApi(String storeProcedureName, String parameters){
        //arg1|Where Condition|0,1 false/true with quotes
        String otherInfo = "%7C6%7C1";//Default values

        // Example: ("wpi_getCustomerHistory", "42") gives
        // &spName=wpi_getCustomerHistory&params=42%7C6%7C1, the fixed suffix always being appended
        // after the parameters.
        return String.format(Locale.getDefault(), "&spName=%s&params=%s%s", storeProcedureName, parameters, otherInfo);
    }

    /**
     * Requests the customer order history through the old web service API, with the contact,
     * employee and account ids read from stored configs.
     */
    public static void syncOrdersHistory(ReqCallback callback){

        //contactId  = account Id
        //cEmployeeId  = id from user login
        Store_Config contactId = AppMrg.getSpecificConfig(__config_contactId);
        Store_Config cEmployeeId = AppMrg.getSpecificConfig(__config_employeeId);
        Store_Config accountId = AppMrg.getSpecificConfig(__config_userAccId);

        // With no stored employee id, a new Store_Config holding "0" is built in memory only; it
        // is never inserted through the DataHandler.
        if(cEmployeeId == null){
            //set default value
            cEmployeeId =  new Store_Config();
            cEmployeeId.setName(__config_employeeId);
            cEmployeeId.setValue("0");
        }else if(cEmployeeId.getValue().length() > 0 && cEmployeeId.getValue().contains("<")){
            cEmployeeId.setValue("0");
        }

        // Example: contact 12 and employee 0 give &cContactId=12&cEmployeeId=0, followed by the
        // fixed flags.
        String urlParams = String.format(Locale.getDefault(), "&cContactId=%s&cEmployeeId=%s&spltid=1&v=112&isViasqlClassic=1&appId=1", contactId.getValue(), cEmployeeId.getValue());

        Vhttp httpData = new Vhttp();
        httpData.callback = callback;
        httpData.isWebServiceApi = true;
        httpData.method = _method_get;
        // The path joins the table name, the login query, urlParams and the stored procedure
        // parameters built from the account id. Unlike the OData calls in this class,
        // isWebServiceApi is true here.
        httpData.urlPath = String.format(Locale.getDefault(), "table=wpi_getCustomerHistory&%s&%s%s", getLoginForOldApi(), urlParams, getParamsOldApi("wpi_getCustomerHistory", String.format(Locale.getDefault(), "%s", accountId.getValue())));
        httpData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /*SOLUTION FOR DIRECT DOWNLOAD METHODS WIHOUT USE DEFAULT ROUTINE*/
    public static void syncItemsDirectly(ReqCallback callback){
        // The headers are built here from the static token rather than passed in, so token should
        // already be set, as validateUser does.
        Map<String, String> headers = new HashMap<>();
        headers.put(_header_contenType, _header_contenType_value);
        headers.put(_header_authorization,"basic "+AppMrg.token);

        //LOAD
        Vhttp httpData = new Vhttp();
        httpData.isWebServiceApi = false;
        httpData.callback = callback;
        httpData.headers.putAll(headers);
        httpData.method = _method_get;
        // Fetches a single page of up to 2000 items from offset 0 instead of paging by _top_Value.
        httpData.urlPath = "/odata/v1/item?$top="+2000+"&$skip="+0+"&$count=true";

        //get Initial date
        Store_Config date = AppMrg.getSpecificConfig(__config_lastSync_items);
        // Uses the lastSyncItems config when it exists and is non-empty, otherwise the initial
        // date flag; the chosen value travels in the StartDate header.
        String dateParameter = date != null && date.getValue().length() > 0 ? date.getValue(): _flag_Initial_date;

        httpData.headers.put(_header_startDate, dateParameter);// Special requirements for filter
        httpData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void syncConfigsDirectly(ReqCallback callback){
        Map<String, String> headers = new HashMap<>();
        headers.put(_header_contenType, _header_contenType_value);
        headers.put(_header_authorization,"basic "+AppMrg.token);

        //LOAD
        Vhttp httpData = new Vhttp();
        httpData.isWebServiceApi = false;
        httpData.callback = callback;
        httpData.headers.putAll(headers);
        httpData.method = _method_get;
        // Also a single page from offset 0, of up to 2000 configs.
        httpData.urlPath = "/odata/v1/config?$top="+2000+"&$skip="+0+"&$count=true";

        //configs always start from the initial date
        AppMrg.getSpecificConfig(__config_lastSync_items);
        // Configs send the initial date flag on every call, whatever has been stored for items.
        String dateParameter = _flag_Initial_date;

        httpData.headers.put(_header_startDate, dateParameter);// Special requirements for filter
        httpData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void syncFilesDirectly(ReqCallback callback){
        Map<String, String> headers = new HashMap<>();
        headers.put(_header_contenType, _header_contenType_value);
        headers.put(_header_authorization,"basic "+AppMrg.token);

        //LOAD
        Vhttp httpData = new Vhttp();
        httpData.isWebServiceApi = false;
        httpData.callback = callback;
        httpData.headers.putAll(headers);
        httpData.method = _method_get;
        // Up to 5000 file records in one page, always sent with the initial date flag.
        httpData.urlPath = "/odata/v1/cFileImg?$top="+5000+"&$skip="+0+"&$count=true";

        //get Initial date
        String dateParameter = _flag_Initial_date;

        httpData.headers.put(_header_startDate, dateParameter);// Special requirements for filter
        httpData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }




    /***DATA HANDLER METHODS***/
    public static void baseInsertDataHandlerRecords(RealmList realmObjects){
        // Both insert helpers hand their records straight to the DataHandler; the raw RealmList
        // type accepts a list of any model.
        AppMrg.sharedAppMrg().commonDataHandler.baseInsertRecordsDirectly(realmObjects);
    }
    public static void baseInsertDataHandlerObject(RealmObject realmObject){
        AppMrg.sharedAppMrg().commonDataHandler.baseInsertOneDirectly(realmObject);
    }

    /**
     * @param identifier is the name of config object
     * @return This config object or NULL if is not found
     */
    public static Store_Config getSpecificConfig(String identifier){
        return AppMrg.sharedAppMrg().commonDataHandler.getStoreConfigObject(identifier);
    }
    public static Store_Config updateSpecificConfig(String identifier){
        // Forwards the name to changeStoreConfigObject and returns whatever that method returns
        // for it.
        return AppMrg.sharedAppMrg().commonDataHandler.changeStoreConfigObject(identifier);
    }

    public static Store_Item getSpecificItem(Integer identifier){
        return AppMrg.sharedAppMrg().commonDataHandler.getStoreItemObject(identifier);
    }
    public static Store_Customer getSpecificCustomer(Integer identifier){
        return AppMrg.sharedAppMrg().commonDataHandler.getStoreCustomerObject(identifier);
    }
    public static List<Store_Customer> getAllCustomer(){
        return AppMrg.sharedAppMrg().commonDataHandler.getAllStoreCustomerRecords();
    }
    public static void setAllCustomer(){
        // Replaces the cached customer list with a new ArrayList built from the DataHandler
        // result, so later changes to the cache leave that result list untouched.
        listItemCustomer = new ArrayList<> (AppMrg.sharedAppMrg().commonDataHandler.getAllStoreCustomerRecords2());
    }
    public static void setCustomerSize(){
        // The count comes from the DataHandler, not from the size of listItemCustomer, so the two
        // can differ if the cache is stale.
        customerSize = AppMrg.sharedAppMrg().commonDataHandler.getCustomerSize();
    }
    public static void setAllProducts(){
        // The in-stock query is used only when the LiteShowInStockOnly config holds exactly
        // "true". A missing config, or any other value such as "TRUE", loads every item.
        Store_Config configItem = AppMrg.getSpecificConfig("LiteShowInStockOnly");
        if(configItem != null && configItem.getValue().equals("true")){
            listItemProduct = new ArrayList<>(AppMrg.sharedAppMrg().commonDataHandler.getAllStoreItemRecordsInstock());
        }else{
            listItemProduct = new ArrayList<>(AppMrg.sharedAppMrg().commonDataHandler.getAllStoreItemRecords2());
        }
    }
    public static List<Store_Item> getAllStoreItemRecords(){
        return AppMrg.sharedAppMrg().commonDataHandler.getAllStoreItemRecords2();
    }
    public static void removeItems(Integer orderReqId){
        AppMrg.sharedAppMrg().commonDataHandler.removeOldOrderItem(orderReqId);
    }
    public static void removeOrderReq(Integer orderReqId){
        AppMrg.sharedAppMrg().commonDataHandler.removeOldOrderReq(orderReqId);
    }
    /***SALES ORDER METHODS**************/
    public static void updateOrderReq(Store_OrderReq storeOrderReq){
        AppMrg.sharedAppMrg().commonDataHandler.updateOrderReq(storeOrderReq);
    }
    public static void updateOrderReqItems(List<Store_OrderReqItem> storeOrderReqItems){//requires a specific ID
        AppMrg.sharedAppMrg().commonDataHandler.updateOrderReqItems(storeOrderReqItems);
    }

    public static List<Store_OrderReqItem> getSpecificOrderReqItems(Integer refNo){
        return AppMrg.sharedAppMrg().commonDataHandler.getOrderItemsForSync(refNo);
    }
    public static List<Store_OrderReq> getPendingOrders(){
        return AppMrg.sharedAppMrg().commonDataHandler.getAllPendingOrderRecords();
    }
    public static List<Store_OrderReq> getPendingOrders2(){
        return AppMrg.sharedAppMrg().commonDataHandler.getAllPendingOrders2();
    }
    public static Integer countPendingOrders(){
        return AppMrg.sharedAppMrg().commonDataHandler.countPendingOrderRecords();
    }
    public static Integer countApprovedOrders(){
        return AppMrg.sharedAppMrg().commonDataHandler.countApprovedOrderRecords();
    }
    public static List<Store_OrderReq>  getOrdersFromCustomer(Integer customerID){
        return AppMrg.sharedAppMrg().commonDataHandler.getAllOrdersFromCustomer(customerID);
    }
    public static List<Store_OrderReqItem> getProductsFromOrderHistory(Integer orderId){
        return AppMrg.sharedAppMrg().commonDataHandler.getOrderItemsForHistory(orderId);
    }
    public static Integer countOrdersFromCustomer(Integer customerID){
        return AppMrg.sharedAppMrg().commonDataHandler.countOrdersFromCustomer(customerID);
    }
    public static List<Store_OrderReq> getOrdersByStatus(Integer statusId){
        return AppMrg.sharedAppMrg().commonDataHandler.getAllOrdersByStatus(statusId);
    }
    public static  Store_OrderReq getLastApprovedOrder(Integer accountId) {
        return sharedAppMrg().commonDataHandler.getLastApprovedOrder(accountId);
    }
    public static List<Store_cFile> getAllcFileRecords(){
        return AppMrg.sharedAppMrg().commonDataHandler.getAllStorecFileRecords();
    }
    public static Store_cFile getcFileRecord(String filePath){
        return AppMrg.sharedAppMrg().commonDataHandler.getcFileRecord(filePath);
    }
    public static List<Store_OrderReq> getUnsavedOrder(){
        return AppMrg.sharedAppMrg().commonDataHandler.getUnSavedOrder();
    }
    //update info related with server
    public static void updateOrderData(Integer centralId, Integer localId){
        // Marks a locally stored order as accepted by the server. The order and its items get the
        // central id and status 3, then both are written back through the DataHandler.
        Date currentTime = Calendar.getInstance().getTime();
        Store_OrderReq mOrderReq =  AppMrg.sharedAppMrg().commonDataHandler.getSpecificOrderReq(localId);

        // The local id is written into both orderReqId and localOrderId, and the order date is
        // reset to the current time.
        mOrderReq.setOrderReqId(localId);
        //set order as complete
        mOrderReq.setStatusId(3);//APPROVED
        mOrderReq.setLocalOrderId(localId);
        mOrderReq.setOrderReqDate(currentTime);
        mOrderReq.setOrderCentralId(centralId);

        List<Store_OrderReqItem> listInfo = AppMrg.sharedAppMrg().commonDataHandler.getOrderItemsForSync(localId);
        RealmList<Store_OrderReqItem> listData = new RealmList<>();

        //update to real data
        for(int i = 0; i < listInfo.size(); i++){
            listInfo.get(i).setOrderReqId(localId);
            listInfo.get(i).setOrderCentralId(centralId);
            listData.add(listInfo.get(i));
        }

        //Save on DB
        AppMrg.updateOrderReq(mOrderReq);
        AppMrg.updateOrderReqItems(listData);
    }

    /**
     * Reads the expriresDate config and reports whether the current time is still before it, using
     * the default locale and time zone of the device.
     */
    public Boolean validateToken(){
        String _dateSaved = AppMrg.getSpecificConfig("expriresDate").getValue();
        String patternToUse = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ";

        try{
           SimpleDateFormat df = new SimpleDateFormat(patternToUse);
           Date savedDate = df.parse(_dateSaved);
           // The current time is formatted and then parsed back with the same pattern, so both
           // sides of the comparison pass through one format.
           String todayFormat = df.format(new Date());

           Log.i("DATE", "dateExpire: "+_dateSaved);

            // Compare dates
            Date reference = df.parse(todayFormat);
            // The comparison is strict, so a saved time equal to the reference time counts as
            // expired.
            if(reference.before(savedDate)){
                Log.i("DATE", "TOKEN VALIDO");
                return true;
            }else {
                Log.i("DATE", "TOKEN NO VALIDO");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only after a parse failure, so an unreadable saved date is treated as an invalid
        // token.
        return false;
    }

}
