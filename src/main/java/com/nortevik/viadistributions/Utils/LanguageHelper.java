package com.nortevik.viadistributions.Utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class LanguageHelper {


    /**
     * Set the application locale
     */
    public static final void setAppLocale(String locale, Activity activity) {
        Locale newLocale = null;

        // From API 17 the locale goes through Configuration.setLocale. Older versions also change
        // the JVM default Locale. Both apply the change with updateConfiguration.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration configuration = activity.getResources().getConfiguration();
            newLocale = new Locale(locale);
            configuration.setLocale(newLocale);
            activity.getResources().updateConfiguration(configuration,
                    activity.getResources().getDisplayMetrics());

        } else {
            newLocale = new Locale(locale);
            Locale.setDefault(newLocale);
            Configuration config = activity.getResources().getConfiguration();
            config.locale = newLocale;
            activity.getResources().updateConfiguration(config,
                    activity.getResources().getDisplayMetrics());
        }

    }
}
