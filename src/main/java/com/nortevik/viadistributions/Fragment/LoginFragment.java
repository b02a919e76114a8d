/*
 * Drives a password login screen whose user name is locked to the last user who signed in. init()
 * wires the views and pre-fills that user from the "lastLogin" config, and pressing the login
 * layout (or the keyboard's done action) runs onClick. If the typed user still matches,
 * respondRequestLogin() shows a progress dialog and hands a callback to doLoginButtonAction(),
 * which builds the JSON body and calls AppMrg.performLoginRequest. On a successful response,
 * setConfigData() stores the token and the fields decoded from it, then backAction() navigates
 * according to the static backView, which callers must set before showing this fragment. A
 * different user instead triggers a confirmation that wipes local data and restarts the main
 * activity.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment implements View.OnClickListener, CommonValue {
    Context mContext;
    View rootView;
    RelativeLayout btnLogin;
    public EditText edt_user;
    public EditText edt_pass;
    ImageView iconUser;
    ImageView iconPw;
    TextView tv_copyRighMessage;
    /**
     * Chooses where backAction() goes after a successful login; only "home", "checkout", "pending"
     * and "sync" lead anywhere, and any other value leaves this screen in place.
     */
    public static String backView;
    ProgressDialog progressDialog;
    /**
     * Trimmed value of the "lastLogin" config, captured in init(); onClick compares the typed user
     * against it, and clearEdit() puts it back into the user field.
     */
    String currentUser;


    /**
     * A null args leaves the fragment without arguments; nothing in this class reads them.
     */
    public static LoginFragment newInstance(Bundle args) {
        LoginFragment fragment = new LoginFragment();
        if(args != null){
            fragment.setArguments(args);
        }
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_login, container, false);
        mContext = rootView.getContext();
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide(); //hide actionbar on start
        /**
         * Used to handle back button on the fragment; the back key is consumed and ignored
         */
        rootView.setFocusableInTouchMode(true);
        // The root view must hold focus for its key listener to receive the hardware back key.
        rootView.requestFocus();
        // Returns true for the back key press, so the event is consumed and back is ignored on
        // this screen; all other keys pass through.
        rootView.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                //region <Back button on the FragmentContainer> *************************************************************
                return ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK ));
                //endregion <Back button on the FragmentContainer> *************************************************************
            }
        } );
        // Runs after rootView is inflated and mContext set, because init() looks up every view
        // through rootView.
        init();
        return rootView;
    }
    /** @init  Init layout fields, initializing components on the layout design by id
     *  @return void
     */
    private void init() {
        //region <Fields methods> *************************************************************
        int color = Color.parseColor("#C5C8D2"); // icon user
        //Asigning ids on viewComponents
        btnLogin = rootView.findViewById(R.id.loginLayout);
        edt_user = rootView.findViewById(R.id.edtName);
        edt_pass = rootView.findViewById(R.id.edtPassword);
        iconUser = rootView.findViewById(R.id.iconUser);
        iconPw = rootView.findViewById(R.id.iconPw);

        tv_copyRighMessage = rootView.findViewById(R.id.txt_copyRight);
        // The user field is configured as an email-style text field, although it is disabled
        // further down in init().
        edt_user.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        // Both fields get the same emoji-filtering input filter, so such characters are dropped as
        // they are typed.
        edt_user.setFilters(new InputFilter[]{InputEditText.getEditTextFilterEmoji()});
        edt_pass.setFilters(new InputFilter[]{InputEditText.getEditTextFilterEmoji()});
        //Asigning custom progressDialog
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getString(R.string.progressDialog));

        btnLogin.setOnClickListener(this); //Settings onClick for button Login
        // The stored last login decides the user name; because the field is then disabled, the
        // mismatch branch in onClick is only reached if the field's text changes some other way.
        Store_Config lastUser = AppMrg.updateSpecificConfig("lastLogin");
        currentUser = lastUser.getValue().trim();
        edt_user.setText(lastUser.getValue().trim());
        edt_user.setEnabled(false);
        edt_user.setBackgroundResource(R.drawable.edit_bottom_line);
        iconUser.setColorFilter(color);
        // The password field takes focus at start, and its icon is tinted with the focused colour
        // to match.
        edt_pass.requestFocus();
        iconPw.setColorFilter(getResources().getColor(R.color.purple_via));

        // Focus listeners swap each field's underline drawable and icon tint between the focused
        // colour and the grey parsed at the top of init().
        edt_user.setOnFocusChangeListener((v,hasFocus) -> {
            if (hasFocus) {
                edt_user.setBackgroundResource(R.drawable.edit_bottom_line_green);
                iconUser.setColorFilter(getResources().getColor(R.color.purple_via));
            } else {
                edt_user.setBackgroundResource(R.drawable.edit_bottom_line);
                iconUser.setColorFilter(color);
            }
        });
        edt_pass.setOnFocusChangeListener((v,hasFocus) -> {
            if (hasFocus) {
                edt_pass.setBackgroundResource(R.drawable.edit_bottom_line_green);
                iconPw.setColorFilter(getResources().getColor(R.color.purple_via));
            } else {
                edt_pass.setBackgroundResource(R.drawable.edit_bottom_line);
                iconPw.setColorFilter(color);
            }
        });

        // Pressing the keyboard's done key on the password field performs the same click as the
        // login layout; returning false lets the default editor action also run.
        edt_pass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnLogin.callOnClick();
                }
                return false;
            }
        });
        //endregion <Fields methods> *************************************************************
    }
    //region <LifeCycle> *************************************************************
    /**
     * @param context
     * onAttach LifeCycle event*/
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    /**
     * onStart LifeCycle event*/
    @Override
    public void onStart() {
        super.onStart();
        // custom on copy message
        int year = Calendar.getInstance().get(Calendar.YEAR);
        tv_copyRighMessage.setText("Copyright \u00A9 "+String.valueOf(year) +" "+ getString(R.string.copyRigth));
    }
    /**
     * onDetach LifeCycle event*/
    @Override
    public void onDetach() {
        super.onDetach();
    }
    //endregion <LifeCycle>

    /**
     * Click event Listener
     */
    @Override
    public void onClick(View v) {
        //region <BUTTONS EVENTS> *************************************************************
        switch(v.getId()){
            // The keyboard is hidden first so the progress dialog or alert that follows is not
            // covered.
            case R.id.loginLayout:
                InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(btnLogin.getWindowToken(), 0); //hide keyboard on click
                //region <Validation field's> *************************************************************
                if (validationCredenciales(edt_user,edt_pass)) {
                    // Both sides are trimmed, so spaces around the typed user do not count as a
                    // different user.
                    if(currentUser.equals(edt_user.getText().toString().trim())){
                        progressDialog.show();
                        // Set after show(); it keeps a tap outside from dismissing the progress
                        // dialog while the request is running, and the callback dismisses it.
                        progressDialog.setCanceledOnTouchOutside(false);
                        respondRequestLogin();
                    }else {
                        // Switching user wipes all local state; choosing "No" closes the dialog
                        // and leaves the typed values as they are.
                        new AlertDialog.Builder(mContext)
                                .setTitle(getString(R.string.nortevik))
                                .setMessage(getString(R.string.changeUser))
                                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Order matters here: the Realm data is deleted and the
                                        // sync service stopped before the image folders are
                                        // removed and AppMrg is reset.
                                        AppMrg.sharedAppMrg().commonDataHandler.deleteRealm();
                                        AppMrg.startDate = "";
                                        getActivity().stopService(new Intent(getActivity().getBaseContext(), RackSpaceService.class));
                                        String pathImage = mContext.getFilesDir().toString() + "/Catalog";
                                        File dirImage = new File(pathImage);
                                        if (dirImage.exists()) {
                                            // Each folder is flat, so its files are deleted one by
                                            // one before the folder itself, since File.delete()
                                            // does not remove a non-empty directory.
                                            for (File file : dirImage.listFiles()) {
                                                file.delete();
                                            }
                                            dirImage.delete();
                                        }
                                        String pathThumb = mContext.getFilesDir().toString() + "/Thumb";
                                        File dirThumb = new File(pathThumb);
                                        if (dirThumb.exists()){
                                            for (File file : dirThumb.listFiles()) {
                                                file.delete();
                                            }
                                            dirThumb.delete();
                                        }
                                        // AppMrg is cleared and then sharedAppMrg() is called
                                        // again, so the next line reads commonMainActivity from a
                                        // freshly created shared instance.
                                        AppMrg.clear();
                                        AppMrg.sharedAppMrg();
                                        Intent intent = new Intent(getActivity(), AppMrg.sharedAppMrg().commonMainActivity.getClass());
                                        mContext.startActivity(intent);
                                        // Finishing the hosting activity keeps the user from
                                        // returning to this login screen from the restarted main
                                        // activity.
                                        getActivity().finish();
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show().setCanceledOnTouchOutside(false);
                    }
                }
                //endregion <Validation field's> *************************************************************
                break;
        }
        //endregion <BUTTONS EVENTS> *************************************************************
    }

    //region < Private Functions > *************************************************************
    /**Clear edittext login; the disabled user field keeps the last user*/
    private void clearEdit() {
        // The disabled user field is refilled with the stored last user while only the password is
        // emptied.
        edt_user.setText(currentUser);
        edt_pass.setText("");
    }
    /**
     * @param edtUser edit text*/
    private Boolean validationCredenciales(EditText edtUser, EditText edtPassword) {
        // Checks run in order, so at most one field gets an error: an empty user name hides any
        // password error until it is filled.
        Boolean result = false;
        if (TextUtils.isEmpty(edtUser.getText())) {
            edtUser.setError(getString(R.string.errorUserName));
        } else if (TextUtils.isEmpty(edtPassword.getText())) {
            edtPassword.setError(getString(R.string.errorPassword));
        } else
            result = true;

        return result;
    }
    /**
     * Real Logic after button's click
     * **/
    private void doLoginButtonAction(ReqCallback callback) {
        // ANDROID_ID is used as the device id, and the installation id is that value followed by
        // "-1".
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceOs = "ANDROID " + Build.VERSION.RELEASE;
        String deviceName = Build.MODEL;
        String deviceVersion = Build.VERSION.RELEASE;
        String installationId = android_id + "-" + "1";
        JSONObject params = new JSONObject();
        String user = edt_user.getText().toString();
        String pw = edt_pass.getText().toString();
        try {
            params.put("user", user.trim());
            // User and password are both trimmed before being placed in the JSON body.
            params.put("password", pw.trim());
            params.put("deviceId", android_id);
            params.put("deviceOS", deviceOs);
            params.put("deviceName", deviceName);
            params.put("deviceOSVersion", deviceVersion);
            params.put("installationId", installationId);
            params.put("appVersion", "2.4 (2595)");
            Map<String, String> header = new HashMap<>();
            header.put("content-type", "application/json");
            // The request is asynchronous; its outcome arrives through the callback given by
            // respondRequestLogin(), and a JSONException while building the body means no request
            // is sent and the progress dialog stays up.
            AppMrg.performLoginRequest(params,callback,header);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**save data token user general etc*/
    private void setConfigData(String user, String token) {
        // Collects every config row to be written so they are saved together in one call at the
        // end.
        RealmList<Store_Config> listConfig = new RealmList<>();
        Store_Config realConfigToken = AppMrg.updateSpecificConfig("commonToken");
        realConfigToken.setValue(token);
        listConfig.add(realConfigToken);

        Store_Config realLastSincdate = AppMrg.updateSpecificConfig("lastSyncDate");
        // The last sync date is set to today's date in the medium format used by DateConvert.
        realLastSincdate.setValue(DateConvert.mediumFormat(DateConvert.getTodayDate()).toString());
        listConfig.add(realLastSincdate);
        // The token is Base64-decoded and its text parsed as JSON holding expriresOn, tenantId,
        // userId and installationId; if decoding or a key fails, the remaining fields are skipped.
        byte[] data = Base64.decode(token, Base64.DEFAULT);
        try {
            String text = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(text);

            Store_Config realExpriresDate = AppMrg.updateSpecificConfig("expriresDate");
            realExpriresDate.setValue(jsonObject.getString("expriresOn"));
            listConfig.add(realExpriresDate);

            Store_Config realtenantId = AppMrg.updateSpecificConfig("tenantId");
            realtenantId.setValue(jsonObject.getString("tenantId"));
            listConfig.add(realtenantId);

            Store_Config realuserId = AppMrg.updateSpecificConfig("userId");
            realuserId.setValue(jsonObject.getString("userId"));
            listConfig.add(realuserId);

            Store_Config realInstallationId = AppMrg.updateSpecificConfig("installationId");
            realInstallationId.setValue(jsonObject.getString("installationId"));
            listConfig.add(realInstallationId);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a parse failure, so the token and last sync date are still saved while
        // later fields keep their previous values.
        AppMrg.baseInsertDataHandlerRecords(listConfig);
    }
    //Back action event
    //region <backAction> *************************************************************
    /** @backAction  Back action event of the fragment and depending of the view
     *   @return void
     *   Redirects to the appropriate place depending of the variable @backView
     */
    private void backAction() {
        //region <Variables>
        Intent intent;
        //endregion <Variables>
        //region < BACK ACTION> *************************************************************
        switch(backView) {
            // "home" and "checkout" take the shared fragment instance from AppMrg, call its
            // newInstance with an empty bundle and replace the container, adding the change to the
            // back stack.
            case "home":
                Bundle bundle = new Bundle();
                HomeFragment fragment = AppMrg.sharedAppMrg().commonHomeFragment;
                loadFragment(fragment.newInstance(bundle));
                break;
            case "checkout":
                Bundle bundle2 = new Bundle();
                CheckoutFragment fragment2 = AppMrg.sharedAppMrg().commonCheckoutFragment;
                loadFragment(fragment2.newInstance(bundle2));
                break;
            case "pending":
                // "pending" and "sync" both start the tab activity, without finishing the current
                // activity.
                intent = new Intent(mContext, AppMrg.sharedAppMrg().commonTabActivity.getClass());
                mContext.startActivity(intent);
                break;
            case "sync":
                intent = new Intent(mContext, AppMrg.sharedAppMrg().commonTabActivity.getClass());
                mContext.startActivity(intent);
                break;
        }
        //endregion < BACK ACTION> *************************************************************
    }
    /**
     * Load Fragment into the frame and also adds it to the backstack
     *
     * @param fragment fragment instance to show*/
    private void loadFragment(Fragment fragment) {
        // Replaces whatever is in fragment_container and records the transaction so back returns
        // to this login screen.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
    /**
     * Response event Login
     *
     * @ResponseJSON json object which contains the token
    */
    private void respondRequestLogin(){
        doLoginButtonAction(new ReqCallback() {
            @Override
            public void didRequestModuleFinished(String service, HashMap params, JSONObject responseJSON, int statusCode, String error) {
                // The dialog is dismissed before any outcome is handled, including status codes
                // that match no case below.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // When the response body is null an empty object is used, so getString("token")
                // throws a JSONException that is caught and shown as a toast instead of crashing.
                JSONObject jsonObject = new JSONObject();
                if (responseJSON != null) {
                    jsonObject = responseJSON; //respond from Api if all is ok
                }
                //region <Switch for HTTPCodes>
                switch (statusCode) {
                    // A status of 0 is treated as no connection and shows the offline alert; the
                    // password field is left as typed.
                    case 0:
                        new AlertDialog.Builder(mContext)
                                .setTitle(getString(R.string.nortevik))
                                .setMessage(getString(R.string.error_offLine))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show().setCanceledOnTouchOutside(false);

                        break;
                    // AppMrg.token and loginRequired are updated before the configs are saved, so
                    // the in-memory session is set even if setConfigData() only stores part of the
                    // token fields.
                    case _success_request: //is ok
                        Log.i("FINISHEDLOG", " jsonObject received");
                        try { //try to fetch respond
                            // If the token is empty, nothing is saved and no navigation happens,
                            // but the password is still cleared below.
                            if (!jsonObject.getString("token").isEmpty()) {
                                Log.i("FINISHEDLOG", "token received");
                                AppMrg.token = jsonObject.getString("token");
                                AppMrg.loginRequired = false;
                                //save th user to proceed to load profile on home's views with logic
                                String email = edt_user.getText().toString();
                                setConfigData(email, jsonObject.getString("token"));
                                backAction();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.i("CONNECTION", "JSONException error: " + e);
                        }
                        // This runs after both success and a parse failure, so the password is
                        // cleared in either case.
                        clearEdit();//clear login fields after logic
                        break;
                    // The token error and the server error show the same credentials message, and
                    // neither clears the fields.
                    case _error_token:
                        hideKeyboard(); //hide keyboard after info error
                        Toast.makeText(mContext, getString(R.string.error_credential), Toast.LENGTH_SHORT).show();
                        break;
                    case _error_server:
                        hideKeyboard();
                        Toast.makeText(mContext, getString(R.string.error_credential), Toast.LENGTH_SHORT).show();
                        break;
                }
                //endregion <Switch for HTTPCodes>
            }
        });
    }
    /**
     * hideKeyboard*/
    private void hideKeyboard(){
        // Uses the root view's window token, so it works whichever field currently has focus.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    //endregion < Private Functions > *************************************************************
}
