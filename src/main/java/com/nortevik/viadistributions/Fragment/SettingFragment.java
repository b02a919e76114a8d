/*
 * Builds the settings screen: it shows the tenant id, the language, the font size and an image
 * toggle, and offers log-out, wiping local data and an about screen. init runs from onCreateView;
 * it finds the views and sizes the layout for AppMrg.sizeScreen. onStart then sets up the action
 * bar and fills each view from AppMrg's static fields and stored Store_Config records. Each change
 * is written back in three steps: the record is fetched through changeStoreConfigObject, its value
 * is set, and it is saved with baseInsertDataHandlerObject. The language and font dialogs then
 * detach and reattach the fragment so its view is rebuilt.
 */
package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.R;

import io.realm.RealmList;

import java.io.File;
import java.util.Locale;

public class SettingFragment extends Fragment implements View.OnClickListener, CommonValue {

    View rootView;
    private Locale locale;
    /**
     * Holds only the locale picked in showDialog; it starts as a fresh Configuration rather than a
     * copy of the current one, and it is what updateConfiguration receives after a language
     * change.
     */
    private Configuration config = new Configuration();

    RelativeLayout container;
    LinearLayout containerLinear;
    TextView tv_numTenant,tv_languageConfi,tv_fontSize;
    ImageView btnInfo;
    Button btnDrop, btnLogOut;
    Switch toggle;
    /**
     * The inflated view's context; loadFragment casts it to HomeActivity, so this fragment only
     * works inside that activity.
     */
    Context mContext;

    //Actionbar variables
    TextView actionBarTitle;
    ImageButton imageButtonLeft, imageButtonRight;


    public static SettingFragment newInstance(Bundle args) {
        SettingFragment fragment = new SettingFragment();

        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

        @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

            rootView = inflater.inflate(R.layout.fragment_setting, container, false);
            mContext = rootView.getContext();

            // Hides any open soft keyboard, using the activity's decor view for a window token,
            // and makes sure the action bar is visible on this screen.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();

            // Focus is needed for the root view to get key events, so without it the back-key
            // listener below never fires.
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only key-down is acted on, so a single back press loads the home screen
                    // once; returning true keeps the activity from handling the same press.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                       // handle back button
                        Bundle bundle = new Bundle();
                        HomeFragment homeFragment = AppMrg.sharedAppMrg().commonHomeFragment;
                        homeFragment = HomeFragment.newInstance(bundle);
                        loadFragment(homeFragment);

                       return true;

                    }
                     }
                     return false;
                    }
            });

            init();

            return rootView;
        }

    private void init() {

        tv_numTenant = rootView.findViewById(R.id.tv_numTenant);
        tv_languageConfi = rootView.findViewById(R.id.tv_languageConfi);
        tv_fontSize = rootView.findViewById(R.id.tv_fontSizeConfi);
        btnInfo = rootView.findViewById(R.id.btnInfo);
        btnDrop = rootView.findViewById(R.id.btn_Drop);
        btnLogOut = rootView.findViewById(R.id.btn_LogOut);

        btnInfo.setOnClickListener(this);
        btnDrop.setOnClickListener(this);
        btnLogOut.setOnClickListener(this);
        tv_languageConfi.setOnClickListener(this);
        tv_fontSize.setOnClickListener(this);

        container = rootView.findViewById(R.id.containerView);
        containerLinear = rootView.findViewById(R.id.containerLinear);

        String sizeScreen = AppMrg.sizeScreen;

        // A string switch throws on null, so sizeScreen must be set by this point; Small and
        // Normal share tighter margins and padding, Large and XLarge only widen the padding, and
        // any other value leaves the layout as inflated.
        switch (sizeScreen){

            case "Small":
                setSmallScreen(containerLinear);
                container.setPadding(5,15,5,15);
                break;

            case "Normal":
                setSmallScreen(containerLinear);
                container.setPadding(5,15,5,15);
                break;

            case "Large":
                container.setPadding(15,15,15,15);
                break;

            case "XLarge":
                container.setPadding(20,20,20,20);
                break;

        }

        }

    private void setSmallScreen(LinearLayout linearLayout){
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        // Margins are raw pixels, not dp.
        mlp.setMargins(10,5 , 10, 0);
        linearLayout.setLayoutParams(mlp);

    }

    @Override
    public void onStart() {
        super.onStart();

        event();

        // The tenant id is shown exactly as stored, read from its Store_Config record by key.
        Store_Config store_config = AppMrg.getSpecificConfig("tenantId");
        tv_numTenant.setText(store_config.getValue());

        // Only en and es have labels; any other language code leaves the text the layout was
        // inflated with.
        switch (AppMrg.language) {
            case "en":
                tv_languageConfi.setText(getString(R.string.str_en));
                break;

            case "es":
                tv_languageConfi.setText(getString(R.string.str_es));
                break;

        }

        // An empty font size falls back to medium, and the fallback is written into
        // AppMrg.fontSize, so later reads see medium too.
        if(AppMrg.fontSize.isEmpty() || AppMrg.fontSize.equals("")){
            AppMrg.fontSize = "medium";
        }

        Log.i("DATE", "fonsize " + AppMrg.fontSize);
        // small, medium and large map to their labels; any other stored value leaves the label
        // unchanged.
        switch (AppMrg.fontSize) {
            case "small":
                tv_fontSize.setText(getString(R.string.str_small));
                break;

            case "medium":
                tv_fontSize.setText(getString(R.string.str_medium));
                break;

            case "large":
                tv_fontSize.setText(getString(R.string.str_large));
                break;

        }

        //Toggle button config
        toggle = rootView.findViewById(R.id.togglebutton);
        Store_Config storeConfig =AppMrg.getSpecificConfig("imageConfig");
        String newValue = storeConfig.getValue();
        // The stored imageConfig is either show (checked) or noshow (unchecked); any other value
        // leaves the switch in its inflated state.
        switch (newValue) {
            case "show":
                toggle.setChecked(true);
                break;

            case "noshow":
                toggle.setChecked(false);
                break;

        }

        // The listener is attached after the stored state is applied, so that first setChecked
        // does not write the same value straight back.
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                String newValue = "";

                if (isChecked) {
                    Log.i("Setting", "toggle pressed");
                    newValue = "show";

                } else {
                    Log.i("Setting", "toggle not pressed");
                    newValue = "noshow";
                }

                // The new value is stored under the same imageConfig key that onStart reads, in
                // the same show or noshow form.
                Store_Config storeConfig = AppMrg.sharedAppMrg().commonDataHandler.changeStoreConfigObject("imageConfig");
                storeConfig.setValue(newValue);
                AppMrg.baseInsertDataHandlerObject(storeConfig);

            }
        });
    }

    private void event() {
        HomeActivity mainActivity = ((HomeActivity) getActivity());
        ActionBar actionBar = mainActivity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        // The custom action-bar layout is set again on every onStart, so the title and buttons are
        // looked up afresh each time; only the back button gets a listener, and the right button
        // is hidden.
        actionBar.setCustomView(R.layout.custom_actionbar);
        View view = actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);

        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setVisibility(View.GONE);
        actionBarTitle.setText(R.string.settings);
    }

    @Override
    public void onClick(View view) {
        // One empty bundle serves the about and home cases; the dialog callbacks make their own.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_LogOut:

                // The message goes in a centred TextView set as the dialog's view rather than as a
                // plain message, so it can be centred.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
                TextView textView = new TextView(mContext);
                textView.setText(R.string.DialogLogOut);
                textView.setGravity(Gravity.CENTER);
                builder.setTitle(getString(R.string.alert))
                        .setView(textView)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK
                               getActivity().stopService(new Intent(getActivity().getBaseContext(), RackSpaceService.class));

                                RealmList<Store_Config> storeConfigs = new RealmList<>();
                                Store_Config store_config = AppMrg.updateSpecificConfig("commonToken");
                                store_config.setValue("");
                                storeConfigs.add(store_config);
                                AppMrg.baseInsertDataHandlerRecords(storeConfigs);

                                // backView is set before the login fragment is created, so the
                                // value is in place when that fragment starts.
                                LoginFragment.backView = "home";
                                Bundle bundle = new Bundle();
                                LoginFragment loginFragment = AppMrg.sharedAppMrg().commonLoginFragment;
                                loginFragment = LoginFragment.newInstance(bundle);
                                loadFragment(loginFragment);

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User cancelled the dialog
                                dialog.dismiss();
                            }
                        });

                AlertDialog dialog = builder.create();
                dialog.show();

                break;

            case R.id.tv_languageConfi:

              showDialog();

                break;

            case R.id.tv_fontSizeConfi:

                showDialogFontSize();

                break;

            case R.id.btn_Drop:
             // The wipe asks for confirmation first; cancel only dismisses the dialog and changes
             // nothing.
             final AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext);
                TextView textView2 = new TextView(mContext);
                textView2.setText(R.string.datBaseDialogRemove);
                textView2.setGravity(Gravity.CENTER);
                builder2.setTitle(getString(R.string.alert))
                        .setView(textView2)
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK
                                AppMrg.sharedAppMrg().commonDataHandler.deleteRealm();

                                AppMrg.startDate = "";
                                getActivity().stopService(new Intent(getActivity().getBaseContext(), RackSpaceService.class));
                                // Catalog lives under the app's internal files directory; a folder
                                // that does not exist is skipped.
                                String path = mContext.getFilesDir().toString() + "/Catalog";
                                File directory = new File(path);
                                // File.delete removes a directory only when it is empty, so
                                // its images go first.
                                if (directory.exists()) {
                                    for (File file : directory.listFiles()) {
                                        file.delete();
                                    }
                                    directory.delete();
                                }

                                // Thumb gets the same treatment: its direct children are deleted
                                // first, then the folder itself.
                                path = mContext.getFilesDir().toString() + "/Thumb";
                                directory = new File(path);
                                if (directory.exists()) {
                                    for (File file : directory.listFiles()) {
                                        file.delete();
                                    }
                                    directory.delete();
                                }

                                // AppMrg's static state is cleared; then a new instance of the
                                // main activity's class is started and this activity finished, so
                                // the user lands on a fresh main screen.
                                AppMrg.clear();
                                AppMrg appMrg = AppMrg.sharedAppMrg();

                                Intent intent = new Intent(getActivity(), appMrg.commonMainActivity.getClass());
                                mContext.startActivity(intent);
                                getActivity().finish();

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User cancelled the dialog
                                dialog.dismiss();
                            }
                        });

                // Create the AlertDialog object and show it
                AlertDialog dialog2 = builder2.create();
                dialog2.show();
                break;

            case R.id.btnInfo:

                // Opens the about screen through the same replace-and-push path as every other
                // navigation here.
                AboutFragment aboutFragment = AppMrg.sharedAppMrg().commonAboutFragment;
                aboutFragment = AboutFragment.newInstance(bundle);
                loadFragment(aboutFragment);

                break;

            case R.id.action_bar_back:
                HomeFragment homeFragment = AppMrg.sharedAppMrg().commonHomeFragment;
                homeFragment = HomeFragment.newInstance(bundle);
                loadFragment(homeFragment);
                break;
        }
    }

    //Load fragments in home activity
    private void loadFragment(Fragment fragment) {

        // mContext must be the HomeActivity itself for this cast to succeed; the transaction
        // replaces fragment_container and is pushed onto the back stack.
        FragmentTransaction fragmentTransaction = ((HomeActivity) mContext).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.changeLanguage));
        builder.setItems(getResources().getStringArray(R.array.languages), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The picked position maps to a locale by index: 0 is en and 1 is es; any other
                // index keeps the current language but still saves it and rebuilds.
                switch (which) {
                    case 0:
                        locale = new Locale("en");
                        config.locale = locale;
                        AppMrg.language = "en";

                        break;

                    case 1:
                        locale = new Locale("es");
                        config.locale = locale;
                        AppMrg.language = "es";

                        break;
                }

                Store_Config storeConfig = AppMrg.sharedAppMrg().commonDataHandler.changeStoreConfigObject("languageConfig");
                storeConfig.setValue(AppMrg.language);
                AppMrg.baseInsertDataHandlerObject(storeConfig);
                // updateConfiguration applies the locale to this fragment's resources. Detach
                // destroys the view and attach recreates it, so its strings reload in the new
                // language; commitNow makes each step finish before the next line runs.
                getResources().updateConfiguration(config, null);
                getFragmentManager().beginTransaction().detach(SettingFragment.this).commitNow();
                getFragmentManager().beginTransaction().attach(SettingFragment.this).commitNow();

                // The stored font size is then applied again, using the same table as the font
                // dialog: small 1.0, medium 1.2, large 1.5; a value outside these three leaves the
                // scale as it is.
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

        });
        builder.show();
    }

    private void showDialogFontSize(){

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.changeFontSize));
        builder.setItems(getResources().getStringArray(R.array.fontsize), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The position picks both the scale and the name: 0 is small at 1.0, 1 is medium
                // at 1.2, 2 is large at 1.5; only the name is stored.
                switch (which) {
                    case 0:
                        changeTextSize(1.0);
                        AppMrg.fontSize = "small";
                        break;

                    case 1:
                        changeTextSize(1.2);
                        AppMrg.fontSize = "medium";
                        break;

                    case 2:
                        changeTextSize(1.5);
                        AppMrg.fontSize = "large";
                        break;
                }

                // The new size is saved under fonsizeConfig, the key showDialog reads back. The
                // fragment is then detached and reattached so its view is redrawn at the new
                // scale.
                Store_Config storeConfig =AppMrg.sharedAppMrg().commonDataHandler.changeStoreConfigObject("fonsizeConfig");
                storeConfig.setValue(AppMrg.fontSize);
                AppMrg.baseInsertDataHandlerObject(storeConfig);
                getFragmentManager().beginTransaction().detach(SettingFragment.this).commitNow();
                getFragmentManager().beginTransaction().attach(SettingFragment.this).commitNow();

            }

        });
        builder.show();
    }

    private void changeTextSize(double fontSize) {
        // Sets the font scale on the current configuration and recomputes scaledDensity to match,
        // since sp sizes are converted with it. For example, with a density of 2.0 and the medium
        // scale of 1.2, scaledDensity becomes 2.4, so 10sp text draws at 24 pixels.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) fontSize;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The density comes from the default display's metrics, so scaledDensity is built from the
        // real screen density and the chosen scale.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getActivity().getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
    }
}
