/*
 * Main screen host that, on creation, loads stored settings, starts a one-time order-history
 * download for one role, and shows the start fragment named by the static fragment field. Every
 * time the screen resumes it requests item and file syncs and writes their results to local
 * storage through AppMrg. After a successful file sync it starts the background service, and
 * onDestroy stops that service again. Language and font scale are re-applied in onStart and on
 * configuration changes. Static helpers show and hide a bottom sync bar as a separate window; they
 * depend on the inflater and window manager that onCreate stores.
 */
package com.nortevik.viadistributions.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Fragment.HomeFragment;
import com.nortevik.viadistributions.Fragment.LoginFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.Model.Store_cFile;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Request.ReqCallback;
import com.nortevik.viadistributions.Utils.LanguageHelper;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    /**
     * Static so that the static addLineSync can inflate the bar; it holds nothing until onCreate
     * has run.
     */
    private static LayoutInflater inflater;
    /**
     * The floating sync bar; null means it is not attached, which addLineSync and removeLineSync
     * both check before acting.
     */
    public static View lineSync;
    TextView actionBarTitle;
    ImageButton imageButtonLeft, imageButtonRight;
    /**
     * Name of the fragment to open on creation; other classes set it before starting this
     * activity, and an empty or unknown value falls back to the home fragment.
     */
    public static String fragment = "";
    /**
     * Used by the static bar helpers, so it always refers to the most recently created instance's
     * window manager.
     */
    private static WindowManager mWindowManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        overridePendingTransition(R.anim.slide_in_lefth, R.anim.slide_out_right);

        // A non-null result means a stored last sync date exists; its value is copied into
        // AppMrg.lastSyncDate.
        Store_Config updateSpecificConfig = AppMrg.updateSpecificConfig("lastSyncDate");

        if (updateSpecificConfig != null) {
            updateSpecificConfig = AppMrg.updateSpecificConfig("lastSyncDate");
            Log.i("lastSync", "LastSync: " + updateSpecificConfig.getValue());
            AppMrg.lastSyncDate = updateSpecificConfig.getValue();
        }
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // floating
        mWindowManager = getWindowManager();
        deterScreenSize();

        if (findViewById(R.id.fragment_container) != null) {

            // On a restored instance the fragment manager brings back its own fragments, so
            // returning here avoids stacking a second start fragment on top of them.
            if (savedInstanceState != null) {
                return;
            }

            Store_Config config = AppMrg.getSpecificConfig("UserRoles");
            if (config != null) {
                Log.i("DATE", "UserRoles: " + config.getValue());
                AppMrg.idRole = config.getValue();
            }

            Store_Config savedHistoryConfig = AppMrg.getSpecificConfig("savedHistory");
            boolean savedHistory = false;
            // Only the exact value "1" counts as saved; a missing config or any other value lets
            // the history download run.
            if (savedHistoryConfig != null && savedHistoryConfig.getValue().equals("1")) {
                savedHistory = true;
            }
            // The history download is limited to role "7" and runs until one success writes
            // savedHistory = "1"; a failed request leaves the flag unset, so it is tried again on
            // the next creation.
            if (AppMrg.idRole != null && AppMrg.idRole.equals("7") && !savedHistory) {
                AppMrg.syncOrdersHistory((module, params, json, statusCode, body) -> {
                    if (statusCode == CommonValue._success_request) {
                        insertDownloadedOrdersHistory(body);
                        Store_Config orderHistoryConfig = new Store_Config("savedHistory", "1", true);
                        RealmList<Store_Config> orderHistoryConfigList = new RealmList<>();
                        orderHistoryConfigList.add(orderHistoryConfig);
                        AppMrg.baseInsertDataHandlerRecords(orderHistoryConfigList);
                    }
                });
            }
            String fragmentFromParams = this.fragment;

            switch (fragmentFromParams) {
                case "Login":
                    loadFragment(LoginFragment.newInstance(new Bundle()));
                    break;
                case "home":
                    loadFragment(HomeFragment.newInstance(new Bundle()));
                    break;
                case "checkout":
                    loadFragment(CheckoutFragment.newInstance(new Bundle()));
                    break;
                default:
                    loadFragment(HomeFragment.newInstance(new Bundle()));
                    break;
            }
        }

        init();
    }

    /**
     * The body carries two JSON documents joined by the literal "^|" (the regex escapes both
     * characters): orders first, items second, and any further parts are ignored. Existing
     * status-3 orders are deleted first, and nothing is inserted unless that delete reports true.
     * Server ids are negated the same way for orders and items, so an item keeps pointing at its
     * order; server id 125 becomes -125 in both.
     */
    public void insertDownloadedOrdersHistory(String body) {
        int i;

        String parts[] = body.split("\\^\\|");

        // A body with no separator gives one part and stops here with a toast, before anything is
        // deleted.
        if (parts.length < 2) {
            Toast.makeText(getApplicationContext(), "Error during sync Customer History", Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonHeader;
        JSONObject jsonDetail;
        JSONArray jArrayHeader;
        JSONArray jArrayDetail;
        try {
            jsonHeader = new JSONObject(parts[0]);
        } catch (JSONException e) {
            jsonHeader = null;
            e.printStackTrace();
        }
        try {
            jsonDetail = new JSONObject(parts[1]);
        } catch (JSONException e1) {
            jsonDetail = null;
            e1.printStackTrace();
        }
        // If either half is not valid JSON, it stops before the delete, so the stored history
        // stays as it was.
        if (jsonHeader == null || jsonDetail == null) {
            Toast.makeText(getApplicationContext(), "Error during sync Customer History", Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonRootObject;

        boolean removeOrders = AppMrg.sharedAppMrg().commonDataHandler.removeOrdersWithStatusId(3);
        RealmList<Store_OrderReq> orderReqRealmList = new RealmList<>();

        if (removeOrders) {
            try {
                jsonRootObject = jsonHeader.getJSONObject("ResultSet");
                jArrayHeader = jsonRootObject.getJSONArray("Result");

                // All headers go into one list that is inserted once, after the loop. A JSON or
                // date error in a row skips that row only.
                for (i = 0; i < jArrayHeader.length(); i++) {
                    try {
                    JSONObject jsonObject = jArrayHeader.getJSONObject(i);
                    Store_OrderReq orderReq = new Store_OrderReq();

                    // Both formats are built inside the loop, so each row gets new instances.
                    SimpleDateFormat dateFormatReq = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                    SimpleDateFormat dateFormatServer = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS");

                    // Used as the order id, central id and local id alike, which is how the items
                    // below can find their order.
                    int orderReqId = jsonObject.getInt("orderReqId") * -1;
                    String insertDateTime = jsonObject.getString("insertDateTime");
                    String orderReqDate = jsonObject.getString("orderReqDate");
                    String shippingDate = jsonObject.getString("shipDate");

                    // parse(String) stops at the seconds and ignores any text after them, so
                    // server values with fractional seconds still parse here.
                    Date dateOrder = dateFormatReq.parse(orderReqDate);
                    Date shippingdateDT = dateFormatReq.parse(shippingDate);

                    // The order date is the default insert time and is kept if the server-format
                    // parse below fails.
                    Date insertDateTimeDt = dateFormatReq.parse(orderReqDate);
                    try {
                        insertDateTimeDt = dateFormatServer.parse(insertDateTime);

                    } catch (ParseException e) {
                        // keep the order date when the insert time can't be parsed
                    }

                    orderReq.setOrderReqId(orderReqId);
                    orderReq.setOrderCentralId(orderReqId);
                    orderReq.setOrderTypeId(jsonObject.getInt("orderTypeId"));
                    // Every downloaded order gets status 3, the same status the delete above
                    // cleared, so each new download replaces the previous history.
                    orderReq.setStatusId(3);
                    orderReq.setAccountId(jsonObject.getInt("accountId"));
                    orderReq.setContacId(jsonObject.getInt("contactId"));
                    orderReq.setDistributorId(jsonObject.getInt("distributorId"));
                    orderReq.setCompanyName(jsonObject.getString("companyName"));
                    orderReq.setContactName(jsonObject.getString("contactName"));
                    orderReq.setBillTo(jsonObject.getString("billTo"));
                    orderReq.setShipTo(jsonObject.getString("shipTo"));
                    // Formatting with the ".SS" pattern and parsing back with the seconds-only
                    // pattern drops the fraction, so a time with 450 ms is stored with 0 ms.
                    orderReq.setShipDate(dateFormatReq.parse(dateFormatServer.format(shippingdateDT)));
                    orderReq.setOrderReqDate(dateFormatReq.parse(dateFormatServer.format(dateOrder)));
                    orderReq.setTotalAmount(jsonObject.getDouble("totalAmount"));
                    orderReq.setInsertDateTime(dateFormatReq.parse(dateFormatServer.format(insertDateTimeDt)));
                    orderReq.setModifyDateTime(dateFormatReq.parse(dateFormatServer.format(dateOrder)));
                    orderReq.setLocalOrderId(orderReqId);
                    orderReq.setSavedStatus(3);
                    orderReqRealmList.add(orderReq);
                    } catch (JSONException | ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Rows skipped for bad data are simply missing from this batch. A missing
                // ResultSet or Result skips the insert completely.
                AppMrg.sharedAppMrg().commonDataHandler.baseInsert(orderReqRealmList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Items are parsed even if the header batch failed above. A JSON error in a row drops
            // that item only.
            try {
                jsonRootObject = jsonDetail.getJSONObject("ResultSet");
                jArrayDetail = jsonRootObject.getJSONArray("Result");
                RealmList<Store_OrderReqItem> orderReqItemsRealmList = new RealmList<>();
                for (i = 0; i < jArrayDetail.length(); i++) {
                    try {
                    JSONObject jsonObject = jArrayDetail.getJSONObject(i);
                    Store_OrderReqItem orderReqItem = new Store_OrderReqItem();
                    int orderReqId = jsonObject.getInt("orderReqId") * -1;
                    // Ids are the next id plus the row index. nextId is asked in every pass, but
                    // nothing is inserted until after the loop, so while that base stays the same
                    // the batch gets base, base+1, and so on. A skipped row leaves a gap.
                    orderReqItem.setOrderReqItemXrefId(AppMrg.sharedAppMrg().commonDataHandler.nextId(Store_OrderReqItem.class, "orderReqItemXrefId") + i);
                    orderReqItem.setOrderReqId(orderReqId);
                    orderReqItem.setItemLineNumber(jsonObject.getInt("itemLineNumber"));
                    orderReqItem.setCode(jsonObject.getString("code"));
                    orderReqItem.setUpcCode(jsonObject.getString("upcCode"));
                    orderReqItem.setName(jsonObject.getString("name"));
                    orderReqItem.setItemId(jsonObject.getInt("itemId"));
                    orderReqItem.setQuantity(jsonObject.getInt("qty"));
                    orderReqItem.setUnitPrice(jsonObject.getDouble("unitPrice"));
                    orderReqItem.setOrigPrice(jsonObject.getDouble("origPrice"));
                    orderReqItem.setPackSize(jsonObject.getInt("packSize"));
                    // The item rows carry no category, so an empty string is stored.
                    orderReqItem.setCategory("");
                    orderReqItemsRealmList.add(orderReqItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                AppMrg.baseInsertDataHandlerRecords(orderReqItemsRealmList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Tells the user the session token was rejected. Ok only closes the dialog. A touch outside
     * does not close it, but the back key still can, because the dialog itself stays cancelable.
     */
    private void SessionExpiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView title = new TextView(this);
        title.setText(R.string.error_token_sync);
        title.setGravity(Gravity.CENTER);
        builder.setView(title);
        builder.setTitle(getString(R.string.nortevik));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }

        });

        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Replaces the action bar with the custom layout and keeps references to its title and
     * buttons. On the first start of the process it also requests configs from the server.
     */
    private void init() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_actionbar);

        View view = getSupportActionBar().getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);


        if (AppMrg.isFirstStart) {

            AppMrg.syncConfigsDirectly(new ReqCallback() {
                @Override
                public void didRequestModuleFinished(String module, HashMap params, JSONObject json, int statusCode, String result) {
                    if (statusCode == CommonValue._success_request) {
                        try {
                            JSONArray arrayItems = json.getJSONArray("value");
                            RealmList<Store_Config> configArrayList = new RealmList<>();
                            for (int i = 0; i < arrayItems.length(); i++) {
                                try {
                                Store_Config storeConfig = new Store_Config();
                                storeConfig.setName(arrayItems.getJSONObject(i).getString("name"));
                                storeConfig.setValue(arrayItems.getJSONObject(i).getString("value"));
                                // syncFlag is optional; a missing or null value leaves the
                                // config's default in place.
                                if (!arrayItems.getJSONObject(i).isNull("syncFlag")) {
                                    storeConfig.setSyncFlag(arrayItems.getJSONObject(i).getBoolean("syncFlag"));
                                }
                                configArrayList.add(storeConfig);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            AppMrg.baseInsertDataHandlerRecords(configArrayList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // Cleared right after the request is sent, not in the callback, so a failed config sync is
        // not retried until isFirstStart is set again.
        AppMrg.isFirstStart = false;
        mWindowManager = getWindowManager();
    }

    /**
     * The stored language config overrides AppMrg.language. Only "en" and "es" set a locale. The
     * stored font-size key, spelled "fonsizeConfig", maps large to 1.5, medium to 1.2 and small to
     * 1.0, and any other value leaves the scale unchanged.
     */
    public void event() {

        Configuration config = new Configuration();
        if (AppMrg.getSpecificConfig("languageConfig") != null) {

            AppMrg.language = AppMrg.getSpecificConfig("languageConfig").getValue();
        }

        switch (AppMrg.language) {

            case "en":
                config.locale = new Locale("en");
                break;
            case "es":
                config.locale = new Locale("es");
                break;
        }

        // Applies the locale to this activity's resources first, then LanguageHelper sets it again
        // for the app.
        getResources().updateConfiguration(config, null);
        LanguageHelper.setAppLocale(AppMrg.language, this);
        if (AppMrg.getSpecificConfig("fonsizeConfig") != null) {

            AppMrg.fontSize = AppMrg.getSpecificConfig("fonsizeConfig").getValue();

            switch (AppMrg.fontSize) {

                case "large":
                    changeTextSize(1.5);
                    break;
                case "medium":
                    changeTextSize(1.2);
                    break;
                case "small":
                    changeTextSize(1);
                    break;
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so changes made on other screens take effect when the user returns.
        event();
    }

    /**
     * Each fragment is also pushed onto the back stack. commitAllowingStateLoss lets network
     * callbacks swap fragments after the state has been saved, where commit would throw
     * IllegalStateException.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.fragment_container,
                        fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Changes the Configuration object that the resources return and applies it to the base
     * context. scaledDensity is fontScale times density, so on a density-2.0 screen, large gives
     * 3.0.
     */
    private void changeTextSize(double size) {

        // Get the current configuration
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) size;

        //Set the display metrics
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the language and font scale, because a system change such as rotation or a
        // locale switch would replace them.
        event();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Masks screenLayout down to its size bits and stores Large, Normal, Small or XLarge in
     * AppMrg.sizeScreen. An undefined size stores an empty string and logs it.
     */
    public void deterScreenSize() {
        String screenSize = "";
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            screenSize = "Large";
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            screenSize = "Normal";
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            screenSize = "Small";
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            screenSize = "XLarge";
        } else {
            Log.i("deterScreenSize", "El tamaño de la pantalla no es ni X grande, ni grande, ni normal o pequeña");
        }

        AppMrg.sizeScreen = screenSize;
    }

    @Override
    protected void onDestroy() {
        // Stops the service that the file sync started.
        Intent intent = new Intent(getBaseContext(), RackSpaceService.class);
        stopService(intent);
        super.onDestroy();
        try {
            // removeView throws when the bar was never attached or is null. The catch keeps that
            // from failing onDestroy, and the field is cleared only when removal succeeds.
            mWindowManager.removeView(HomeActivity.lineSync);
            HomeActivity.lineSync = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. A success passes the JSON to SyncActivity.insertData as "Items". A
        // token error sets LoginFragment.backView to "home", shows the session dialog and replaces
        // the screen with the login fragment. Any other status is ignored.
        AppMrg.syncItemsDirectly(new ReqCallback() {
            @Override
            public void didRequestModuleFinished(String module, HashMap params, JSONObject json, int statusCode, String result) {

                switch (statusCode) {
                    case CommonValue._success_request:
                        SyncActivity.insertData(json, "Items");
                        break;
                    case CommonValue._error_token:
                        LoginFragment.backView = "home";
                        SessionExpiredDialog();
                        LoginFragment loginFragment = LoginFragment.newInstance(new Bundle());
                        loadFragment(loginFragment);
                        break;
                }
            }
        });

        // These values are read before the file sync request is made.
        AppMrg.rackSpaceApi = AppMrg.updateSpecificConfig("rackSpaceApi").getValue();
        AppMrg.rackSpaceApiKey = AppMrg.updateSpecificConfig("rackSpaceApiKey").getValue();
        AppMrg.containerName = AppMrg.getSpecificConfig("tenantId").getValue();

        AppMrg.syncFilesDirectly(new ReqCallback() {
            @Override
            public void didRequestModuleFinished(String module, HashMap params, JSONObject json, int statusCode, String result) {
                if (statusCode == CommonValue._success_request) {
                    try {
                        JSONArray arrayItems = json.getJSONArray("value");
                        RealmList<Store_cFile> cFileArrayList = new RealmList<>();
                        for (int i = 0; i < arrayItems.length(); i++) {
                            try {
                            Store_cFile cFile = new Store_cFile();

                            // Missing numeric ids default to 0, while a missing nameFile, title,
                            // refNumber or active throws and skips only that row.
                            cFile.setcFileId(arrayItems.getJSONObject(i).optInt("cFileId", 0));
                            cFile.setcItemId(arrayItems.getJSONObject(i).optInt("cItemId", 0));
                            cFile.setNameFile(arrayItems.getJSONObject(i).getString("nameFile"));
                            cFile.setTitle(arrayItems.getJSONObject(i).getString("title"));
                            cFile.setcNoteId(arrayItems.getJSONObject(i).optInt("cNoteId", 0));
                            cFile.setUserid(arrayItems.getJSONObject(i).optInt("userid", 0));
                            cFile.setRefNumber(arrayItems.getJSONObject(i).getString("refNumber"));
                            cFile.setActive(arrayItems.getJSONObject(i).getBoolean("active"));

                            // Only active files are stored; inactive ones are dropped here.
                            if (cFile.getActive()) {
                                cFileArrayList.add(cFile);
                            }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        AppMrg.baseInsertDataHandlerRecords(cFileArrayList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // In finally, so the service starts after any successful file response,
                        // even if parsing it failed. A failed request never starts it.
                        AppMrg.startService(getBaseContext());
                    }
                }
            }
        });
    }

    /**
     * Shows the bar once; later calls do nothing while lineSync is set. The window is not
     * focusable, so keys and focus stay with the activity. It must not be called before an
     * instance has run onCreate, because inflater and mWindowManager are only set there.
     */
    public static void addLineSync() {
        if (HomeActivity.lineSync == null) {
            HomeActivity.lineSync = inflater.inflate(R.layout.sync_bar_bottom, null, true);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.gravity = Gravity.BOTTOM;

            // 40 dp in pixels, so a density of 2.75 gives 110 px.
            params.height = dpToPx(40);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            mWindowManager.addView(HomeActivity.lineSync, params);
        }

    }

    public static void removeLineSync() {

        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one, such as the main thread.
        final Handler handler = new Handler();

        // Removes the bar after 3000 ms. The null check lets repeated calls, or a removal already
        // done in onDestroy, pass quietly.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lineSync != null) {
                    System.out.println("REMOVING LINE ");
                    mWindowManager.removeView(lineSync);
                    lineSync = null;
                }
            }
        }, 3000);

    }

    /**
     * Uses the system display density and truncates, so 40 dp at 2.625 gives 105, not 105.0
     * rounded.
     */
    private static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

}
