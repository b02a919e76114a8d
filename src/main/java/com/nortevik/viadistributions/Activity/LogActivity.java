/*
 * Hosts the log fragment under the same custom action bar used by the main screen, and re-applies
 * the stored language and font-size settings on every start and on configuration changes. onCreate
 * sets a static flag that other code can read to see this screen has opened; nothing here clears
 * it. onDestroy stops the background service.
 */
package com.nortevik.viadistributions.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.nortevik.viadistributions.Fragment.LogFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.R;

import java.util.Locale;

public class LogActivity extends AppCompatActivity implements View.OnClickListener {

    TextView actionBarTitle;
    ImageButton imageButtonLeft, imageButtonRight;
    /**
     * Set to true on each creation and never reset in this class.
     */
    public static boolean fromLogActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        fromLogActivity = true;
        init();
    }

    private void init() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_actionbar);

        View view = getSupportActionBar().getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        setConfigs();
        LogFragment logFragment = LogFragment.newInstance(new Bundle());
        // A new LogFragment replaces the container on every start, without a back stack entry, so
        // back leaves the activity rather than popping fragments.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, logFragment).commit();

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

    /**
     * Same mapping as the main screen: only "en" and "es" set a locale, and large, medium and
     * small scale fonts by 1.5, 1.2 and 1.0. Unlike the main screen, it does not call
     * LanguageHelper, so only this activity's resources are updated.
     */
    public void setConfigs(){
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

        getResources().updateConfiguration(config, null);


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

    /**
     * Sets the scaled density to fontScale times density; for example, medium on a density-3.0
     * screen gives 3.6.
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
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {

        Log.i("VALUESKIP","LogActivity fue destruida");
        // Stops the service when this screen is destroyed, just as the main screen does.
        Intent intent = new Intent(getBaseContext(), RackSpaceService.class);
        stopService(intent);
        super.onDestroy();
    }
}
