/*
 * Downloads four modules in a fixed order (Configurations, Items, Catalog, Customers) page by page
 * through a RunnableClass, and stores each page with insertData as it arrives. The ReqCallback
 * built in event drives everything: after storing a response it either asks for the next page,
 * moves to the next module, or, after the last module, writes the sync-completion config records,
 * opens the home screen and starts a service. The module counter i and page counter j are static
 * fields read and changed by that callback, and doSyncConfig resets both to 1 before the first
 * request. Token and server errors show a dialog that leads to the login screen, while a status of
 * 0 offers a retry. Language and font scale are reapplied from stored config on start and on
 * configuration changes.
 */
package com.nortevik.viadistributions.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_cFile;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Request.ReqCallback;
import com.nortevik.viadistributions.Request.RunnableClass;
import com.nortevik.viadistributions.Utils.DateConvert;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncActivity extends AppCompatActivity implements CommonValue {

    /**
     * Built in doSyncConfig. Its order fixes the order of requests, and the callback indexes it
     * with the 1-based counter i.
     */
    List<String> syncModules;
    TextView tvModule_name,tvProcesCount;
    RunnableClass runObj;

    /**
     * i is the 1-based position in syncModules of the module being fetched. j counts pages already
     * requested for that module. Both are static, so they outlive an instance, and they must be
     * reset by doSyncConfig before each sync.
     */
    public static int i,j;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);

        // A sync spans many network round trips, so the display is kept awake while this screen is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        init();
        event();

    }

    private void init(){

        tvModule_name = findViewById(R.id.txtModule);
        tvProcesCount = findViewById(R.id.txtProcess);
    }

    private void event(){

        // Logs only whether a token is present, never its value.
        Log.i("VALUETOKEN","SYNC TOKEN: "+(AppMrg.token != null ? "<hidden>" : "null"));

        Log.i("DataHandler", "data: " + AppMrg.sharedAppMrg().commonDataHandler.getAllStoreConfigRecords());

        // Every response for every page and module comes back through this one callback, which
        // decides the next request from i and j.
        doSyncConfig(new ReqCallback() {
            @Override
            public void didRequestModuleFinished(String moduleName, HashMap headers, JSONObject jsonObject, int statusCode, String errorDescription) {

                Log.i("RealmData", "Termino: " + i);
                Log.i("RealmData", "statusCode: " + statusCode);
                Log.i("RealmData", "JSONObject: " + jsonObject);

                switch (statusCode) {

                    case _success_request:

                        Integer count = 0;

                        Log.i("VALUESKIP","sucess");

                        try {

                            Log.i("headerList", " jsonObject: " + jsonObject.length());

                            // i is 1-based, so i - 1 is the module whose request produced this
                            // response. The page is stored before any paging decision, so every
                            // page received is saved.
                            insertData(jsonObject, syncModules.get(i - 1));

                            // i passes syncModules.size() only through the final i++, after the
                            // last module completes.
                            if(i<=syncModules.size()) {

                                // @odata.count is the total row count for the module across all
                                // pages. A missing or non-numeric value throws here, and the catch
                                // below ends the flow without requesting anything further.
                                count = Integer.parseInt(jsonObject.getString("@odata.count"));

                                Log.i("headerList", "count: " + count);

                                tvProcesCount.setText(i + "/" + syncModules.size());

                                // The page count is count divided by _skip_Value, rounded up. For
                                // example, with a page size of 100 and a count of 250, cociente is
                                // 2 and residuo is 50, so three pages are expected.
                                int cociente = count / _skip_Value;
                                int residuo = count % _skip_Value;

                                Log.i("headerList", " cociente: " + cociente);
                                Log.i("headerList", " residuo: " + residuo);

                                if (residuo > 0) {
                                    cociente = cociente + 1;
                                }

                                Integer topIteraciones = 0;

                                // For a non-negative count the remainder is never below zero, so
                                // topIteraciones is the rounded-up page count.
                                if (residuo >= 0) {
                                    topIteraciones = cociente;
                                }

                                // j starts at 1 because the first page of each module comes from
                                // the module request itself. With three pages, j = 1 and j = 2
                                // request skips of 100 and 200, and when j reaches 3 the module is
                                // done.
                                if(j<topIteraciones) {

                                    Integer skip = _skip_Value * j;

                                    runObj.nextPage(skip);
                                    j++;
                                    Log.i("VALUESKIP","Iteracion: "+j);

                                }else{

                                    // Reset so that the next module starts its paging from its
                                    // first follow-up page.
                                    j=1;

                                    // Only started while another module remains. i is still the
                                    // old 1-based value here, so get(i) is the next module in
                                    // 0-based terms.
                                    if(syncModules.size()>i){

                                        Log.i("VALUESKIP","next");

                                        tvModule_name.setText(syncModules.get(i));
                                        runObj.nextModule(syncModules.get(i));

                                        // Configurations is synced first, so by the time Customers
                                        // is reached these settings can be read from the stored
                                        // config records.
                                        if(syncModules.get(i).equals("Customers")){
                                            Log.i("VALUESKIP","modulo actual: "+syncModules.get(i));
                                            AppMrg.rackSpaceApi= AppMrg.updateSpecificConfig("rackSpaceApi").getValue();
                                            AppMrg.rackSpaceApiKey = AppMrg.updateSpecificConfig("rackSpaceApiKey").getValue();
                                            AppMrg.containerName = AppMrg.getSpecificConfig("tenantId").getValue();
                                        }

                                    }

                                    // True only after the last page of the last module has been
                                    // stored.
                                    if(i==syncModules.size()) {

                                        RealmList<Store_Config> moduleData = new RealmList<>();

                                        Log.i("respondeServer","lastSync: "+ AppMrg.serverResponseDate);

                                        //guardo hora de la ultima sincronización
                                        Store_Config lastSync  = AppMrg.updateSpecificConfig("lastSyncDate");
                                        // lastSyncDate is taken from the device clock, formatted
                                        // with DateConvert.mediumFormat.
                                        lastSync.setValue(DateConvert.mediumFormat(DateConvert.getTodayDate()).toString());
                                        moduleData.add(lastSync);

                                        //asigno el inicio de la sincronización
                                        Store_Config newStartSync = AppMrg.updateSpecificConfig("startDate");
                                        // startDate gets the server's response date rather than
                                        // the device time.
                                        newStartSync.setValue(AppMrg.serverResponseDate);
                                        moduleData.add(newStartSync);

                                        // Stored in the same batch as the two dates, so all three
                                        // config records are written together.
                                        moduleData.add(new Store_Config("SyncDone", "true", true));

                                        //UPDATE CONFIGURATION MODULE
                                        AppMrg.baseInsertDataHandlerRecords(moduleData);

                                        AppMrg.listItemCustomer=null;

                                        Thread.sleep(200);
                                        // Set before the launch so the home screen opens on its
                                        // home fragment.
                                        HomeActivity.fragment="home";
                                        // loadActivity also finishes this activity, so the user
                                        // cannot navigate back into the sync screen.
                                        loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());

                                        Thread.sleep(200);

                                        AppMrg.startService(getBaseContext());

                                    }
                                    // After nextModule the increment makes i - 1 point at the
                                    // module just requested. After the final module it pushes i
                                    // past the list size.
                                    i++;

                                }

                            }

                        } catch (JSONException e) {
                            // A parse failure here stops the chain: nextPage or nextModule is
                            // never called for this response.
                            e.printStackTrace();
                            Log.i("RealmData", "JSONException: " + e);
                        }catch (InterruptedException e) {
                            e.printStackTrace();
                            Log.i("respondeServer","Error: ");
                        }

                        break;
                    // Token and server errors both use customDialog, whose OK button goes to the
                    // login screen.
                    case _error_token:
                        customDialog(_error_token);
                        break;
                    case _error_server:
                        customDialog(_error_server);
                        break;
                    // A status of 0 shows the offline message. Retry calls run() again on the same
                    // RunnableClass and leaves i and j unchanged.
                    case 0:

                        new AlertDialog.Builder(SyncActivity.this)
                                .setTitle(getString(R.string.nortevik))
                                .setMessage(getString(R.string.error_offLine_order))
                                .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        Log.i("VALUESKIP","vuelve el run");
                                        runObj.run();

                                    }

                                }).show().setCanceledOnTouchOutside(false);
                        break;

                }

            }

        });

    }

    private void doSyncConfig(final ReqCallback reqCallback){

        // Both counters are static and may hold values from an earlier sync, so they are reset
        // before the first request.
        i=1;
        j=1;

        // An empty startDate is replaced with a fixed early date before any request starts.
        if(AppMrg.startDate.equals(""))
            AppMrg.startDate="Sun, 31 Dec 1899 18:00:59 GMT";

        syncModules = new ArrayList<>();
        syncModules.add("Configurations");
        syncModules.add("Items");
        syncModules.add("Catalog");
        syncModules.add("Customers");

        // Only the first module is started here. Later modules and pages are requested from the
        // callback through nextModule and nextPage on this same object.
        runObj = new RunnableClass(syncModules.get(0),reqCallback,0);
        runObj.start();
        tvModule_name.setText(syncModules.get(0));

    }

    /**
     * Parses one page's "value" array for the named module and stores it in one batch. A row that
     * does not parse (a missing required field, or a JSON null read as a number) is skipped, and
     * the rest of the page is stored. An unknown module name stores nothing.
     */
    public static void insertData(JSONObject jsonObject,String modulo){

        try{

            // A missing "value" array is caught by the outer catch, and nothing from the page is
            // stored or logged.
            JSONArray customList = jsonObject.getJSONArray("value");

            Log.i("headerList"," customList: "+customList.length());

            switch (modulo) {

                case "Configurations":

                    RealmList<Store_Config> configChanges = new RealmList<>();

                    // This local j hides the static page counter, so the loop leaves the sync
                    // paging state untouched.
                    for (int j = 0; j < customList.length(); j++) {

                        try {
                        Store_Config configModule = new Store_Config();
                        configModule.setName(customList.getJSONObject(j).getString("name"));
                        configModule.setValue(customList.getJSONObject(j).getString("value"));

                        if(customList.getJSONObject(j).getString("name").equals("UserRoles")){
                            Log.i("DATE","UserRoles sync: "+customList.getJSONObject(j).getString("name"));
                            Log.i("DATE","UserRoles sync: "+customList.getJSONObject(j).getString("value"));
                        }


                        // isNull is true for both an absent key and a JSON null. In either case
                        // syncFlag keeps the default set by Store_Config.
                        if(!customList.getJSONObject(j).isNull("syncFlag")) {
                            configModule.setSyncFlag(customList.getJSONObject(j).getBoolean("syncFlag"));
                        }

                        configChanges.add(configModule);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // Adds one log entry per page, holding the number of rows parsed on that page
                    // along with the server response date.
                    AppMrg.listLog.add(new Struct_ItemLog("Configurations",String.valueOf(configChanges.size()),AppMrg.serverResponseDate));

                    AppMrg.baseInsertDataHandlerRecords(configChanges);

                    break;

                case "Items":

                    RealmList<Store_Item> moduleChanges = new RealmList<>();

                    for(int g=0; g<customList.length(); g++){

                        try {
                        Store_Item itemModule = new Store_Item();
                        // The first getInt, getDouble, getBoolean or getString that fails throws,
                        // and the whole row is dropped by the catch below.
                        itemModule.setItemId(customList.getJSONObject(g).getInt("itemId"));
                        itemModule.setItemTypeId(customList.getJSONObject(g).getInt("itemTypeId"));
                        itemModule.setItemCategoryId(customList.getJSONObject(g).getInt("itemCategoryId"));
                        itemModule.setItemGroupId(customList.getJSONObject(g).getInt("itemGroupId"));
                        itemModule.setItemBrandId(customList.getJSONObject(g).getInt("itemBrandId"));
                        itemModule.setCode(customList.getJSONObject(g).getString("code"));
                        itemModule.setName(customList.getJSONObject(g).getString("name"));
                        itemModule.setUpcCode(customList.getJSONObject(g).getString("upcCode"));
                        itemModule.setUpcCode2(customList.getJSONObject(g).getString("upcCode2"));
                        itemModule.setUpcCode3(customList.getJSONObject(g).getString("upcCode3"));
                        itemModule.setListPrice(customList.getJSONObject(g).getDouble("listPrice"));
                        itemModule.setMsrp(customList.getJSONObject(g).getInt("msrp"));
                        itemModule.setMiscAmount(customList.getJSONObject(g).getDouble("miscAmount"));
                        itemModule.setMinPrice(customList.getJSONObject(g).getDouble("minPrice"));
                        itemModule.setInSpecial(customList.getJSONObject(g).getInt("inSpecial"));
                        itemModule.setInStock(customList.getJSONObject(g).getDouble("inStock"));
                        itemModule.setImageName(customList.getJSONObject(g).getString("imageName"));
                        itemModule.setBaseItemUMId(customList.getJSONObject(g).getInt("baseItemUMId"));
                        itemModule.setDefaultSellItemUMId(customList.getJSONObject(g).getInt("defaultSellItemUMId"));
                        itemModule.setUnitWeigh(customList.getJSONObject(g).getDouble("unitWeight"));
                        itemModule.setGrossWeigh(customList.getJSONObject(g).getInt("grossWeight"));
                        itemModule.setNew(customList.getJSONObject(g).getBoolean("isNew"));
                        itemModule.setTax1Exempt(customList.getJSONObject(g).getBoolean("tax1Exempt"));
                        itemModule.setTax2Exempt(customList.getJSONObject(g).getBoolean("tax2Exempt"));
                        itemModule.setPriceLock(customList.getJSONObject(g).getInt("priceLock"));
                        itemModule.setHasLot(customList.getJSONObject(g).getBoolean("hasLot"));
                        itemModule.setHasSerial(customList.getJSONObject(g).getBoolean("hasSerial"));
                        itemModule.setHasWeight(customList.getJSONObject(g).getBoolean("hasWeight"));
                        itemModule.setMinOrderQty(customList.getJSONObject(g).getInt("minOrderQty"));
                        itemModule.setAllowSale(customList.getJSONObject(g).getBoolean("allowSale"));
                        itemModule.setAllowCredit(customList.getJSONObject(g).getBoolean("allowCredit"));
                        itemModule.setNotes(customList.getJSONObject(g).getString("notes"));
                        itemModule.setSortId(customList.getJSONObject(g).getInt("sortId"));
                        itemModule.setParentId(customList.getJSONObject(g).getInt("parentId"));
                        itemModule.setActive(customList.getJSONObject(g).getBoolean("active"));
                        itemModule.setPackSize(customList.getJSONObject(g).getInt("packSize"));
                        itemModule.setCategory(customList.getJSONObject(g).getString("category"));

                        // Inactive items are parsed but not stored, so the logged count includes
                        // active rows only.
                        if(itemModule.getActive()) {
                            moduleChanges.add(itemModule);
                        }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    AppMrg.listLog.add(new Struct_ItemLog("Items",String.valueOf(moduleChanges.size()),AppMrg.serverResponseDate));

                    AppMrg.baseInsertDataHandlerRecords(moduleChanges);

                    // lastSyncItems is rewritten with the server response date after every Items
                    // page, not just after the last page.
                    Store_Config lastSyncItems = new Store_Config("lastSyncItems",AppMrg.serverResponseDate,true);

                    RealmList<Store_Config> lastSyncList = new RealmList<>();

                    lastSyncList.add(lastSyncItems);

                    AppMrg.baseInsertDataHandlerRecords(lastSyncList);

                    break;

                case "Customers":

                    RealmList<Store_Customer> customerList = new RealmList<>();

                    for(int h=0; h<customList.length(); h++){

                        try {
                        Store_Customer customer = new Store_Customer();
                        customer.setAccountId(customList.getJSONObject(h).getInt("accountId"));
                        customer.setAccountNumber(customList.getJSONObject(h).getString("accountNumber"));
                        customer.setAccountTypeId(customList.getJSONObject(h).getInt("accountTypeId"));
                        customer.setAccountFrequencyId(customList.getJSONObject(h).getInt("accountFrequencyId"));
                        customer.setAccountStatusId(customList.getJSONObject(h).getInt("accountStatusId"));
                        customer.setName(customList.getJSONObject(h).getString("name"));
                        customer.setPrimaryContactId(customList.getJSONObject(h).getInt("primaryContactId"));
                        customer.setRefNumberId(customList.getJSONObject(h).getString("refNumberId"));
                        customer.setAccountTerm(customList.getJSONObject(h).getString("accountTerm"));
                        customer.setAccountTermDays(customList.getJSONObject(h).getInt("accountTermDays"));
                        // creditLine, balance and the bill coordinates go through
                        // castStringIntoDouble, so a text value that is not numeric throws
                        // NumberFormatException and drops the row.
                        customer.setCreditLine(castStringIntoDouble(customList.getJSONObject(h).getString("creditLine")));
                        customer.setBalance(castStringIntoDouble(customList.getJSONObject(h).getString("balance")));
                        customer.setShipAddress(customList.getJSONObject(h).getString("shipAddress"));
                        customer.setShipAddress2(customList.getJSONObject(h).getString("shipAddress2"));
                        customer.setShipCity(customList.getJSONObject(h).getString("shipCity"));
                        customer.setShipState(customList.getJSONObject(h).getString("shipState"));
                        customer.setShipZipCode(customList.getJSONObject(h).getString("shipZipCode"));
                        customer.setShipCountry(customList.getJSONObject(h).getString("shipCountry"));
                        customer.setShipLatitude(customList.getJSONObject(h).getString("shipLatitude"));
                        customer.setShipLongitude(customList.getJSONObject(h).getString("shipLongitude"));
                        customer.setBillAddress(customList.getJSONObject(h).getString("billAddress"));
                        customer.setBillAddress2(customList.getJSONObject(h).getString("billAddress2"));
                        customer.setBillCity(customList.getJSONObject(h).getString("billCity"));
                        customer.setBillState(customList.getJSONObject(h).getString("billState"));
                        customer.setBillZipCode(customList.getJSONObject(h).getString("billZipCode"));
                        customer.setBillCountry(customList.getJSONObject(h).getString("billCountry"));
                        customer.setBillLatitude(castStringIntoDouble(customList.getJSONObject(h).getString("billLatitude")));
                        customer.setBillLongitude(castStringIntoDouble(customList.getJSONObject(h).getString("billLongitude")));
                        customer.setLastVisit(customList.getJSONObject(h).getString("lastVisit"));
                        customer.setPrevVisit(customList.getJSONObject(h).getString("prevVisit"));
                        customer.setTax1Exempt(customList.getJSONObject(h).getBoolean("tax1Exempt"));
                        customer.setTax2Exempt(customList.getJSONObject(h).getBoolean("tax2Exempt"));
                        customer.setGenCurrencyId(customList.getJSONObject(h).getInt("genCurrencyId"));
                        customer.setInvoiceTemplateId(customList.getJSONObject(h).getInt("invoiceTemplateId"));
                        customer.setMiscText(customList.getJSONObject(h).getString("miscText"));
                        customer.setSyncFlag(customList.getJSONObject(h).getInt("syncFlag"));
                        customer.setNotes(customList.getJSONObject(h).getString("notes"));
                        customer.setParentId(customList.getJSONObject(h).getInt("parentId"));
                        customer.setActive(customList.getJSONObject(h).getBoolean("active"));
                        customer.setPhone(customList.getJSONObject(h).getString("phone"));
                        customer.setEmail(customList.getJSONObject(h).getString("email"));
                        customer.setAltPhone(customList.getJSONObject(h).getString("altPhone"));
                        customer.setContactName(customList.getJSONObject(h).getString("contactName"));
                        // Every synced customer starts with a zero last order amount.
                        customer.setLastOrderAmount(0.0);
                        if(customer.getActive()) {
                            customerList.add(customer);
                        }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    AppMrg.listLog.add(new Struct_ItemLog("Customers",String.valueOf(customerList.size()),AppMrg.serverResponseDate));

                    AppMrg.baseInsertDataHandlerRecords(customerList);

                    break;

                case "Catalog":

                    RealmList<Store_cFile> custom_cFile = new RealmList<>();

                    for(int k=0; k<customList.length(); k++){

                        try {
                        Store_cFile cFile = new Store_cFile();
                        // The id fields use optInt, so a missing or non-numeric id becomes 0
                        // instead of dropping the row. nameFile, title, refNumber and active
                        // remain required.
                        cFile.setcFileId(customList.getJSONObject(k).optInt("cFileId", 0));
                        cFile.setcItemId(customList.getJSONObject(k).optInt("cItemId", 0));
                        cFile.setNameFile(customList.getJSONObject(k).getString("nameFile"));
                        cFile.setTitle(customList.getJSONObject(k).getString("title"));
                        cFile.setcNoteId(customList.getJSONObject(k).optInt("cNoteId",0));
                        cFile.setUserid(customList.getJSONObject(k).optInt("userid",0));
                        cFile.setRefNumber(customList.getJSONObject(k).getString("refNumber"));
                        cFile.setActive(customList.getJSONObject(k).getBoolean("active"));

                        // Only active catalog files are stored and counted in the log entry.
                        if(cFile.getActive()) {
                            custom_cFile.add(cFile);
                        }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    AppMrg.listLog.add(new Struct_ItemLog("Catalog",String.valueOf(custom_cFile.size()),AppMrg.serverResponseDate));

                    AppMrg.baseInsertDataHandlerRecords(custom_cFile);

                    break;

            }


        } catch (JSONException e) {

            e.printStackTrace();

            Log.i("JSONException", "JSONException: " + e);
            Log.i("RealmData", "JSONException: " + e);
        }

    }

    /**
     * getString returns the text "null" for a JSON null, and that is mapped to 0. Any other text
     * must parse as a double; a NumberFormatException skips the customer row in insertData.
     */
    private static Double castStringIntoDouble(String number){

        if(number.equals("null"))
            return 0d;
        else
            return Double.valueOf(number);

    }

    @Override
    public void onBackPressed(){
        // back navigation is disabled while syncing
    }

    /**
     * This local Intent named i hides the static module counter only inside this method. finish()
     * removes the sync screen from the back stack after the new screen is launched.
     */
    private void loadActivity(Class<?> activity) {
        Intent i = new Intent(this, activity);
        startActivity(i);
        finish();
    }

    /**
     * Codes other than _error_token and _error_server leave the message view with its layout text.
     */
    private void customDialog(int error) {

        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.custom_error_dialog);
        dialog.setTitle(getString(R.string.nortevik));
        TextView tv = dialog.findViewById(R.id.txt_message);

        switch (error) {
            case _error_token:
                tv.setText(getString(R.string.error_token));
                break;
            case _error_server:
                tv.setText(getString(R.string.error_server));
                break;
        }

        Button btnok = dialog.findViewById(R.id.customDialogOk);
        btnok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing before finishing through loadActivity closes the dialog before its
                // activity goes away.
                dialog.dismiss();
                loadActivity(AppMrg.sharedAppMrg().commonLoginActivity.getClass());
            }

        });

        // A tap outside the dialog does not close it, so the OK button is the way to leave it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
       // The language and font scale are reapplied after every configuration change.
       setConfigs();
    }

    public void setConfigs() {

        // CHANGE LANGUAGE
        Configuration config = new Configuration();
        // A stored languageConfig overrides AppMrg.language. Without one, the value already held
        // in AppMrg.language is used.
        if (AppMrg.getSpecificConfig("languageConfig") != null)
            AppMrg.language = AppMrg.getSpecificConfig("languageConfig").getValue();

        // Only "en" and "es" set a locale. For any other value the new Configuration is applied
        // without one being set.
        switch(AppMrg.language) {
            case "en":
                config.locale = new Locale("en");

                break;
            case "es":
                config.locale=new Locale("es");
                break;
        }

        // The Configuration passed here is built fresh, with only the locale possibly set.
        getResources().updateConfiguration(config, null);

        // CHANGE FONT SIZE
        if (AppMrg.getSpecificConfig("fonsizeConfig") != null) {
            AppMrg.fontSize = AppMrg.getSpecificConfig("fonsizeConfig").getValue();
            switch (AppMrg.fontSize) {
                case "small":
                    changeTextSize(1.0);
                    break;
                case "medium":
                    changeTextSize(1.2);
                    break;
                case "large":
                    changeTextSize(1.5);
                    break;
            }
        }
    }

    private void changeTextSize(double size){

        Configuration configuration = this.getResources().getConfiguration();
        // Scale factors come from setConfigs: 1.0, 1.2 or 1.5.
        configuration.fontScale = (float) size;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // scaledDensity is recomputed from the new scale, so scaled text sizes follow it. For
        // example, a density of 2.0 with the medium scale of 1.2 gives 2.4.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    protected void onDestroy() {

        Log.i("VALUESKIP","SyncActivity fue destruida");

        // Stops RackSpaceService whenever this activity is destroyed, including after loadActivity
        // calls finish().
        stopService(new Intent(getBaseContext(), RackSpaceService.class));
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the screen becomes visible, so settings stored during a sync are applied
        // on the next start.
        setConfigs();

    }
}
