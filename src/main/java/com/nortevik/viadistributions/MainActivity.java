/*
 * Startup screen that sets up Realm, applies the stored language and font-size settings, waits
 * about two seconds, then opens either the home or the login screen. mySyncTask does this work:
 * onPreExecute reads the settings, doInBackground only sleeps, and onPostExecute chooses the next
 * activity from the "SyncDone" config and AppMrg.validateUser. When no "SyncDone" record exists,
 * every Realm object is deleted before the login screen opens. loadActivity finishes this screen
 * before starting the next one, so back does not return here.
 */
package com.nortevik.viadistributions;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Utils.LanguageHelper;

import io.realm.Realm;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Realm must be ready first, because onPreExecute runs on this thread inside
        // executeOnExecutor and reads config through AppMrg.
        AppMrg.initRealm(getApplicationContext());
        AppMrg.isFirstStart = true;
        // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queuing it
        // behind them on the serial default.
        new mySyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    private void loadActivity(Class _class) {
        final Intent intent = new Intent(getApplicationContext(), _class);
        // Finishing before starting removes this screen from the back stack; the intent still
        // launches because startActivity follows.
        finish();
        startActivity(intent);
    }

    /**
     * Sets the font scale and recomputes scaledDensity as fontScale times density: with density
     * 2.0 and scale 1.5, scaledDensity becomes 3.0, so 10 sp text draws 30 px tall.
     */
    private void changeTextSize(double sTextScale) {

        final Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) sTextScale;
        final DisplayMetrics myMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(myMetrics);
        myMetrics.scaledDensity = configuration.fontScale * myMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, myMetrics);

    }

    private class mySyncTask extends AsyncTask<Void, Integer, Boolean> {


        @Override
        protected Boolean doInBackground(Void... params) {

            // Ten 200 ms sleeps make a delay of about two seconds, publishing 10 through 100.
            // Cancellation is checked after each step, and the result is true either way.
            for (int i = 1; i <= 10; i++) {
                longTask();
                publishProgress(i * 10);
                if (isCancelled()) break;
            }
            return true;

        }

        @Override
        protected void onPreExecute() {
            // A fresh Configuration carries only the chosen locale; a stored language other than
            // "en" or "es" leaves it unset.
            Configuration config = new Configuration();
            if (AppMrg.getSpecificConfig("languageConfig") != null) {
                AppMrg.language = AppMrg.getSpecificConfig("languageConfig").getValue();
                switch (AppMrg.language) {

                    case "en":
                        config.locale = new Locale("en");
                        break;
                    case "es":
                        config.locale = new Locale("es");
                        break;
                }

                getResources().updateConfiguration(config, null);
                LanguageHelper.setAppLocale(AppMrg.language, MainActivity.this);

            }

            // Small, medium and large map to scales of 1.0, 1.2 and 1.5; any other stored value
            // leaves the font scale unchanged.
            if (AppMrg.getSpecificConfig("fonsizeConfig") != null) {
                AppMrg.fontSize = AppMrg.getSpecificConfig("fonsizeConfig").getValue();
                switch (AppMrg.fontSize) {

                    case "small":
                        changeTextSize(1.0);
                        break;
                    case "large":
                        changeTextSize(1.5);
                        break;
                    case "medium":
                        changeTextSize(1.2);
                        break;
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Store_Config syncStatus = AppMrg.getSpecificConfig("SyncDone");
            if (syncStatus != null) {
                // The home screen needs both a valid user and a value of exactly "true"; anything
                // else goes to login.
                if (AppMrg.validateUser() && syncStatus.getValue().equals("true")) {
                    // The customer list is loaded only when it is null or empty.
                    if (AppMrg.listItemCustomer == null || AppMrg.listItemCustomer.isEmpty()) {
                        AppMrg.setAllCustomer();
                    }
                    // The target classes come from activity instances held by the AppMrg
                    // singleton.
                    loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                } else {
                    loadActivity(AppMrg.sharedAppMrg().commonLoginActivity.getClass());
                }
            } else {
                // No "SyncDone" record means no completed sync, so all stored Realm data is
                // cleared inside one transaction before the login screen opens.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();
                realm.close();
                loadActivity(AppMrg.sharedAppMrg().commonLoginActivity.getClass());
            }
        }
    }

    /**
     * Sleeps 200 ms; an interruption is swallowed, so the loop in doInBackground simply continues.
     */
    private void longTask() {
        try {
            Thread.sleep(200);

        } catch (InterruptedException e) {
        }
    }

}
