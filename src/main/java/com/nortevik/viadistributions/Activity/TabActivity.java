/*
 * Hosts a two-page tab screen built from a ViewPager and a PagerSlidingTabStrip, and applies the
 * stored language and font-size settings to the app resources. onCreate picks the entry animation,
 * adds the tab titles and wires the pager to the strip. onStart and onConfigurationChanged both
 * call setConfigs, which reads AppMrg settings and updates the resource configuration. The static
 * GoTo string is cleared on creation and read in onPause to choose the exit animation, and
 * onDestroy asks RackSpaceService to stop.
 */
package com.nortevik.viadistributions.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.nortevik.viadistributions.Adapter.PageFragmentAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.R;

import java.util.Locale;

public class TabActivity extends AppCompatActivity {

    /**
     * Read by onPause: "Home" and "Log" each select an exit animation, and any other value leaves
     * the default transition. It is public and static so it can be set before the activity pauses.
     */
    public static String GoTo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        // Cleared on every creation so a value left by an earlier instance cannot pick the exit
        // animation.
        GoTo = "";
        // The flag is consumed here, so only the first creation after it was set slides in from
        // the left; every other creation slides in from the right.
        if(LogActivity.fromLogActivity){
            LogActivity.fromLogActivity = false;
            overridePendingTransition(R.anim.slide_in_lefth, R.anim.slide_out_right);
        }else{
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        // Inserts the localized titles at indexes 0 and 1 of the static list on
        // PageFragmentAdapter, before the adapter below is constructed and attached.
        PageFragmentAdapter.list.add(0, getResources ().getString(R.string.options));
        PageFragmentAdapter.list.add(1, getResources ().getString(R.string.transactions));

        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager()));

        PagerSlidingTabStrip tabs = findViewById(R.id.tabs);

        tabs.setShouldExpand(true);

        tabs.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        tabs.setViewPager(pager);

        init();
    }

    private void init () {
        // Switches the action bar to custom-view mode and shows custom_actionbar in place of the
        // default title.
        getSupportActionBar().setDisplayOptions (ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled (true);
        getSupportActionBar().setCustomView (R.layout.custom_actionbar);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setConfigs();
    }

    public void setConfigs(){
        Configuration conf = new Configuration ();
        // A stored languageConfig entry, when present, overrides AppMrg.language; otherwise the
        // value already held there is used.
        if(AppMrg.getSpecificConfig("languageConfig")!=null) {
            AppMrg.language = AppMrg.getSpecificConfig("languageConfig").getValue();
        }
        // Only "es" and "en" set a locale; any other value pushes the fresh Configuration to the
        // resources without one.
        switch (AppMrg.language) {
            case "es":
                conf.locale = new Locale("es");
                break;
            case "en":
                conf.locale = new Locale("en");
                break;
        }
        getBaseContext().getResources().updateConfiguration(conf,null);

        // Font size changes only when a fonsizeConfig entry exists; "small", "medium" and "large"
        // map to 1.0, 1.2 and 1.5, and any other value leaves the scale as it is.
        if(AppMrg.getSpecificConfig("fonsizeConfig")!=null) {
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
    private void changeTextSize(double fontScale){
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.fontScale = (float) fontScale; //0.85 small size, 1 normal size, 1,15 bigger etc
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // scaledDensity is recomputed so sp-sized text follows the new scale; for example, density
        // 2.0 with medium (1.2) gives 2.4, so 10sp text draws at 24 px.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // GoTo is compared case-sensitively: "Home" pairs slide_in_lefth with slide_out_left, and
        // "Log" pairs slide_in_right with slide_out_right.
        if(GoTo.equals("Home")){
            overridePendingTransition(R.anim.slide_in_lefth, R.anim.slide_out_left);
        }else if(GoTo.equals("Log")){
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("VALUESKIP", "TabActivity fue destruida");
        // Uses an explicit intent built on the base context to request that RackSpaceService stop
        // when this activity is destroyed.
        Intent i = new Intent (getBaseContext(), RackSpaceService.class);
        stopService (i);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applies language and font scale each time the activity becomes visible, so settings
        // changed while it was hidden take effect.
        setConfigs();
    }
}
