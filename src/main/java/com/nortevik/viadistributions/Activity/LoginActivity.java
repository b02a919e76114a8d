/*
 * Runs the login screen, where both fields must be filled before anything is sent. It then posts
 * the credentials and device identifiers as JSON through AppMrg.performLoginRequest and handles
 * the reply by status code. The login button and the keyboard's send action both lead to doSend.
 * If a user name is stored under "lastLogin" and the typed one differs, a confirmation dialog can
 * wipe the local Realm data, the Catalog and Thumb folders and the AppMrg state, then restart the
 * main activity. A reply that carries a token has that token's Base64 JSON payload stored as
 * config rows, and then the sync activity opens.
 */
package com.nortevik.viadistributions.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Request.ReqCallback;
import com.nortevik.viadistributions.Utils.DateConvert;
import com.nortevik.viadistributions.Utils.InputEditText;

import io.realm.RealmList;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status constants compared unqualified in respondRequestLogin (_success_request,
 * _error_token, _error_server) are reached through the CommonValue interface.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, CommonValue {

    RelativeLayout layoutLoginBtn;
    public EditText edt_user;
    public EditText edt_pass;
    TextView tv_copyRighMessage;
    /**
     * Shown just before each login request and dismissed at the top of the request callback, since
     * neither a back press nor an outside touch can close it.
     */
    ProgressDialog progressDialog;
    ImageView iconUser, iconPw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Log.i("appMrg", "appMrg: " + AppMrg.sharedAppMrg().commonDataHandler);
        init();
        event();
    }

    private void init(){
        Log.i("VALUETOKEN", "LOGIN TOKEN set: " + (AppMrg.token != null));
        layoutLoginBtn = findViewById(R.id.loginLayout);
        edt_user = findViewById(R.id.edtName);
        edt_pass = findViewById(R.id.edtPassword);
        tv_copyRighMessage = findViewById(R.id.txt_copyRight);
        iconUser = findViewById(R.id.iconUser);
        iconPw = findViewById(R.id.iconPw);
        // The tint for an unfocused field's icon; a focused field's icon uses purple_via instead.
        int colorClear = Color.parseColor("#C5C8D2");
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // The year is read from the device calendar on each creation, so the notice follows the
        // current date.
        tv_copyRighMessage.setText("Copyright © " + year + " " + getString(R.string.copyRigth));

        progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage(getString(R.string.progressDialog));
        // With both flags off, the user cannot dismiss the dialog, so only the login callback
        // closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        edt_user.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edt_user.setFilters(new InputFilter[] { InputEditText.getEditTextFilterEmoji() });
        edt_pass.setFilters(new InputFilter[] { InputEditText.getEditTextFilterEmoji() });
        // The keyboard's send action takes the same path as the login button; returning true only
        // for IME_ACTION_SEND lets other actions keep their default handling.
        edt_pass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    doSend();
                    handled = true;
                }
                return handled;
            }
        });

        // Sets the unfocused look up front, because the focus listeners only change it once focus
        // moves.
        edt_user.setBackgroundResource(R.drawable.edit_bottom_line);
        iconUser.setColorFilter(colorClear);

        // On gaining focus the field gets the green underline and a purple icon, and on losing
        // focus both go back to the neutral look; the password field below works the same way.
        edt_user.setOnFocusChangeListener((view,b)->{
            if (b){
                edt_user.setBackgroundResource(R.drawable.edit_bottom_line_green);
                iconUser.setColorFilter(getResources().getColor(R.color.purple_via));
            }else {
                edt_user.setBackgroundResource(R.drawable.edit_bottom_line);
                iconUser.setColorFilter(colorClear);
            }
        });
        edt_pass.setOnFocusChangeListener((view,b)->{
            if (b){
                edt_pass.setBackgroundResource(R.drawable.edit_bottom_line_green);
                iconPw.setColorFilter(getResources().getColor(R.color.purple_via));
            }else {
                edt_pass.setBackgroundResource(R.drawable.edit_bottom_line);
                iconPw.setColorFilter(colorClear);
            }
        });
        // Applies the same input type, filters and send listener again; each setter replaces the
        // earlier value, so the end state matches the first setup.
        edt_user.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edt_user.setFilters(new InputFilter[] { InputEditText.getEditTextFilterEmoji() });
        edt_pass.setFilters(new InputFilter[] { InputEditText.getEditTextFilterEmoji() });
        edt_pass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    doSend();
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void event(){
        layoutLoginBtn.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the login layout is registered with this listener, so it is the only case handled.
        switch (v.getId()){
            case R.id.loginLayout:
                doSend();
                break;
        }
    }

    /**
     * Does nothing when validation fails. Otherwise it hides the keyboard and then chooses between
     * logging in directly or asking before switching user.
     */
    private void doSend(){
        if (validarCredenciales(edt_user,edt_pass)){
            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(layoutLoginBtn.getWindowToken(),0);
            // When no "lastLogin" row exists, as on a first login, the request goes out directly.
            // Otherwise both values are trimmed and compared, so a stored "abc" matches a typed
            // "abc ".
            if (AppMrg.getSpecificConfig("lastLogin") != null){
                if (AppMrg.updateSpecificConfig("lastLogin").getValue().trim().equals(edt_user.getText().toString().trim())){
                    progressDialog.show();
                    respondRequestLogin();
                }else {
                    new AlertDialog.Builder(LoginActivity.this)
                            .setTitle(getString(R.string.nortevik))
                            .setMessage(getString(R.string.changeUser))
                            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Confirming a switch wipes the old user's data in order:
                                    // Realm, the start date, the background service, the catalog
                                    // and thumbnail files, then the AppMrg state. Only after that
                                    // does a fresh main activity start.
                                    AppMrg.sharedAppMrg().commonDataHandler.deleteRealm();
                                    AppMrg.startDate = "";
                                    stopService(new Intent(getBaseContext(), RackSpaceService.class));
                                    String path = getBaseContext().getFilesDir().toString() + "/Catalog";
                                    File catalog = new File(path);
                                    if (catalog.exists()){
                                        // File.delete removes a directory only when it is empty,
                                        // so the direct children are deleted first; only one level
                                        // is walked.
                                        for (File file : catalog.listFiles()) {
                                            file.delete();
                                        }
                                        catalog.delete();
                                    }
                                    String thumbPath = getBaseContext().getFilesDir().toString() + "/Thumb";
                                    File thumb = new File(thumbPath);
                                    if (thumb.exists()){
                                        for (File file : thumb.listFiles()) {
                                            file.delete();
                                        }
                                        thumb.delete();
                                    }
                                    AppMrg.clear();
                                    AppMrg.sharedAppMrg();
                                    // The main activity class is read from AppMrg after clear()
                                    // and the following sharedAppMrg() call, and finish() keeps
                                    // this login screen off the back stack.
                                    Intent mainActivity = new Intent(getBaseContext(), AppMrg.sharedAppMrg().commonMainActivity.getClass());
                                    startActivity(mainActivity);
                                    finish();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .show()
                            .setCanceledOnTouchOutside(false);
                }
            }else {
                progressDialog.show();
                respondRequestLogin();
            }
        }
    }
    /**
     * Assembles the login body from the fields and device data, and hands it with a JSON
     * content-type header to AppMrg.performLoginRequest, whose reply goes to fnc.
     */
    private void doLoginButtonAction(final ReqCallback fnc) {
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String osDeviceId = "ANDROID " + android.os.Build.VERSION.RELEASE;
        String deviceName = Build.MODEL;

        String user = edt_user.getText().toString();
        String password = edt_pass.getText().toString();
        String appVersion = "2.4 (2595)";
        String deviceOSVersion =  Build.VERSION.RELEASE;
        // Appends a fixed suffix to the Android ID, so an ID of "abc123" becomes "abc123-1".
        String installationId = android_id + "-1";

        JSONObject params = new JSONObject();
        try {
            // Both values are trimmed here, so surrounding spaces never reach the server even
            // though validation accepted them.
            params.put("user", user.trim());
            params.put("password", password.trim());
            params.put("deviceId", android_id);
            params.put("deviceOS", osDeviceId);
            params.put("deviceName", deviceName);
            params.put("deviceOSVersion", deviceOSVersion);
            params.put("installationId", installationId);
            params.put("appVersion", appVersion);
            Map<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            AppMrg.performLoginRequest(params,fnc,headers);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * Starts the activity without finishing this one.
     */
    private void loadActivity(Class activityClass){
        Intent intent = new Intent(getApplicationContext(), activityClass);
        startActivity(intent);
    }
    /**
     * Checks the user name first, so at most one field shows an error at a time. TextUtils.isEmpty
     * checks only length, so a value of spaces passes.
     */
    private Boolean validarCredenciales(EditText user, EditText pass){
        if (TextUtils.isEmpty(user.getText())) {
            user.setError(getString(R.string.errorUserName));
            return false;
        } else if(TextUtils.isEmpty(pass.getText())){
            pass.setError(getString(R.string.errorPassword));
            return false;
        }
        return true;
    }
    /**
     * Runs after a reply with a body has been handled, and after setConfigData has already read
     * the password field.
     */
    private void clearEdit(){
        edt_user.setText("");
        edt_pass.setText("");
    }
    /**
     * Collects config rows and saves them in one call at the end. The first four rows are always
     * saved. The rest come from the token, which is Base64-decoded into JSON text and read for
     * expriresOn, tenantId, userId and installationId. If parsing fails, the rows added before the
     * failing step are still saved.
     */
    private void setConfigData(String userName, String token) {
        RealmList<Store_Config> store_config = new RealmList<>();
        store_config.add(new Store_Config("lastLogin", userName, true));
        store_config.add(new Store_Config("commonToken", token, true));
        // The last sync date is set to today's date in medium format at login time.
        store_config.add(new Store_Config("lastSyncDate", DateConvert.mediumFormat(DateConvert.getTodayDate()).toString(), true));
        store_config.add(new Store_Config("startDate", "", true));
        byte[] valueDecoded= Base64.decode(token, Base64.DEFAULT);
        String t ;
        try {
            t = new String(valueDecoded, "UTF-8");
            JSONObject j = new JSONObject(t);
            store_config.add(new Store_Config("expriresDate", j.getString("expriresOn"), true));
            store_config.add(new Store_Config("tenantId", j.getString("tenantId"), true));
            store_config.add(new Store_Config("contactId", j.getString("tenantId"), true));
            store_config.add(new Store_Config("userId", j.getString("userId"), true));
            String pwd = edt_pass.getText().toString().trim();
            String encoding = null;
            // Both branches produce the same UTF-8 Base64 text; StandardCharsets is only used from
            // KitKat up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                encoding = Base64.encodeToString(pwd.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            } else {
                encoding = Base64.encodeToString(pwd.getBytes("UTF-8"), Base64.DEFAULT);
            }
            // The trimmed password is stored Base64-encoded; Base64.DEFAULT wraps the output and
            // adds a line break at the end.
            store_config.add(new Store_Config("pwEncripted", encoding, true));
            store_config.add(new Store_Config("installationId", j.getString("installationId"), true));
            // Each login resets image, font-size and language settings to these defaults;
            // SignatureActivity reads fonsizeConfig and languageConfig back.
            store_config.add(new Store_Config("imageConfig", "noshow", true));
            store_config.add(new Store_Config("fonsizeConfig", "medium", true));
            store_config.add(new Store_Config("languageConfig", "en", true));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AppMrg.baseInsertDataHandlerRecords(store_config);
    }

    /**
     * The empty override swallows the back key, so back cannot leave the login screen.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void onDestroy() {
        Log.i("VALUESKIP", "LogingActivity fue destruida");
        // Stops RackSpaceService whenever this activity is destroyed.
        stopService(new Intent(getBaseContext(), RackSpaceService.class));
        super.onDestroy();
    }

    /**
     * Sends the login request and branches on responseCode. Status codes other than the four
     * handled cases show nothing to the user.
     */
    private void respondRequestLogin() {
        doLoginButtonAction(new ReqCallback() {
            @Override
            public void didRequestModuleFinished(String resourceName, HashMap heads, JSONObject jsonResponse, int responseCode, String responseDescription) {
                // Dismisses the progress dialog first, so it closes whatever the outcome.
                if (progressDialog != null && progressDialog.isShowing() ) {
                    progressDialog.dismiss();
                }

                Integer statusCode = responseCode;
                JSONObject data = new JSONObject();

                if (jsonResponse != null) {
                    data = jsonResponse;
                } else {
                    data = null;
                }
                switch (statusCode) {
                    // A code of 0 is reported to the user as being offline.
                    case 0:
                        new AlertDialog.Builder(LoginActivity.this)
                                .setTitle(getString(R.string.nortevik))
                                .setMessage(getString(R.string.error_offLine))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                })
                                .show()
                                .setCanceledOnTouchOutside(false);
                        break;
                    case _success_request:
                        // A success code with no JSON body is reported as a server error.
                        if (data == null) {
                            Toast.makeText(LoginActivity.this, getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                            break;
                        }
                        try {
                            // A missing "token" key makes getString throw, which shows the
                            // credential error. A present, non-empty token is stored in AppMrg,
                            // then saved with setConfigData, then the sync activity opens.
                            // setConfigData must run before clearEdit because it reads the
                            // password field.
                            if (!data.getString("token").isEmpty() ) {
                                Log.i("FINISHEDLOG", "token received");
                                AppMrg.token = data.getString("token");
                                final String userName = edt_user.getText().toString().trim();
                                setConfigData(userName, data.getString("token"));
                                loadActivity(AppMrg.sharedAppMrg().commonSyncActivity.getClass());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this, getString(R.string.error_credential), Toast.LENGTH_SHORT).show();
                            Log.i("CONNECTION" , "JSONException error: " + e.getMessage());
                        }
                        // Runs for any success reply that has a body, whether a token was found or
                        // not.
                        clearEdit();
                        break;
                    case _error_token:
                        Toast.makeText(LoginActivity.this, getString(R.string.error_credential), Toast.LENGTH_SHORT).show();
                        break;
                    case _error_server:
                        Toast.makeText(LoginActivity.this, getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
}
