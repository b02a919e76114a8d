package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.R;

import java.util.Calendar;

public class AboutFragment extends Fragment implements View.OnClickListener, CommonValue {

    /**
     * Set in onCreateView and read in onStart, which the fragment lifecycle always runs
     * afterwards.
     */
    View rootView;
    Context mContext;
    RelativeLayout container;

    TextView tvSloang;
    TextView tvVersion;
    TextView tvTenant;
    TextView tvNameOs;
    TextView tvDevice;
    TextView tvCompany;
    TextView tvEmail;
    TextView tvWeb;
    TextView tv_copyRighMessage;
    TextView actionBarTitle;
    ImageButton imageButtonLeft;
    ImageButton imageButtonRight;

    /**
     * A null Bundle leaves the arguments unset; this fragment reads no arguments anyway.
     */
    public static AboutFragment newInstance(Bundle args) {
        AboutFragment fragment = new AboutFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public AboutFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // loadFragment later casts this context to HomeActivity.
        mContext = rootView.getContext();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open keyboard using the decor view's window token, with flags 0.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();

        // Focus in touch mode plus requestFocus lets the root view receive key events, so the
        // listener below sees Back.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Back is consumed (returns true); ACTION_UP and every
                // other key return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Bundle args = new Bundle();
                        Fragment SettingFragment = AppMrg.sharedAppMrg().commonSettingFragment;
                        // The fragment that gets loaded is a fresh SettingFragment built with an
                        // empty Bundle.
                        SettingFragment = com.nortevik.viadistributions.Fragment.SettingFragment.newInstance(args);
                        loadFragment(SettingFragment);
                        return true;
                    }
                }
                else
                    return false;
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the custom action bar is set up again each time this screen
        // becomes visible.
        event();

        tvSloang = rootView.findViewById(R.id.slogan);
        tvVersion = rootView.findViewById(R.id.versionApp);
        tvTenant = rootView.findViewById(R.id.txt_tenant);
        tvNameOs = rootView.findViewById(R.id.txt_nameOS);
        tvDevice =rootView.findViewById(R.id.txt_device);
        tvCompany =rootView.findViewById(R.id.txt_company);
        tvEmail =rootView.findViewById(R.id.txt_email);
        tvWeb =rootView.findViewById(R.id.txt_web);
        tv_copyRighMessage = rootView.findViewById(R.id.txt_copyRight);
        // getSpecificConfig returns a Store_Config or null. Slogan and company handle null below.
        Store_Config slogang = AppMrg.getSpecificConfig("CompanySlogan");
        Store_Config tenatName = AppMrg.getSpecificConfig("tenantId");
        Store_Config companyName = AppMrg.getSpecificConfig("CompanyName");
        String Android = "ANDROID " + Build.VERSION.RELEASE;
        String Equipment = Build.MODEL;
        String Version = "2.4 (2595)";
        if(slogang != null)
            tvSloang.setText(slogang.getValue());
      
        // With no company entry the line is set to GONE, so it takes no space in the layout.
        if(companyName != null){
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(makeText(mContext.getString(R.string.company),companyName.getValue()));
        }else {
            tvCompany.setVisibility(View.GONE);
        }

        tvVersion.setText("Version " + Version);
        tvTenant.setText(makeText(mContext.getString(R.string.tenant),tenatName.getValue()));
        tvNameOs.setText(makeText("OS",Android));
        tvDevice.setText(makeText(mContext.getString(R.string.device),Equipment));

        tvEmail.setText(makeText(mContext.getString(R.string.email),"info@company.example"));
        tvWeb.setText(makeText(mContext.getString(R.string.web),"http://www.company.example/"));


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        tv_copyRighMessage.setText("Copyright \u00a9 "+ year + " "
                + getString(R.string.copyRigth));

        container = rootView.findViewById(R.id.containerRL);
        // "Normal" and "Small" both fall through to setSmallScreen. Any other value keeps the
        // layout's own margins.
        switch (AppMrg.sizeScreen) {
            case "Normal":
            case "Small": {
                setSmallScreen(container);
                break;
            }
        }
    }

    /**
     * setMargins takes raw pixels, so the container gets 10 px left and right, 5 px top and 0
     * bottom. The cast requires the parent to supply MarginLayoutParams.
     */
    private void setSmallScreen(RelativeLayout container){
        ViewGroup.MarginLayoutParams mlp =(ViewGroup.MarginLayoutParams)container.getLayoutParams();
        mlp.setMargins(10,5,10,0);
        container.setLayoutParams(mlp);
    }

    /**
     * The host must be a HomeActivity. The right button is hidden and only the back button is
     * wired to onClick.
     */
    private void event(){
        ActionBar actionBar = ((HomeActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);
        View view =actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setVisibility(View.GONE);
        actionBarTitle.setText(R.string.about);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled. It takes the same path as the Back key.
        switch(v.getId()){
            case R.id.action_bar_back: {
                Bundle args = new Bundle();
                Fragment SettingFragment = AppMrg.sharedAppMrg().commonSettingFragment;
                SettingFragment = com.nortevik.viadistributions.Fragment.SettingFragment.newInstance(args);
                loadFragment(SettingFragment);
                break;
            }
        }
    }

    /**
     * Replaces the contents of fragment_container and records the transaction on the back stack
     * under no name.
     */
    private void loadFragment(Fragment fragment) {
        HomeActivity activity = (HomeActivity) mContext;
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    private SpannableString makeText(String text1, String text2) {
        String firstText = text1;
        String fullText = firstText + ": " + text2;
        SpannableString ss = new SpannableString(fullText);
        StyleSpan bss = new StyleSpan(Typeface.BOLD); // Bold label up to and including the colon
        // The span ends one character past the label, so the colon is bolded too. For example,
        // makeText("OS", "ANDROID 14") builds "OS: ANDROID 14" and bolds indices 0 to 3, which is
        // "OS:". EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unbolded.
        ss.setSpan(bss, 0, firstText.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
