/*
 * Application subclass that, when the process starts, overrides the monospace font through
 * TypefaceUtil; getContext returns null until onCreate has run.
 */
package com.nortevik.viadistributions;

import android.app.Application;
import android.content.Context;

import com.nortevik.viadistributions.Utils.TypefaceUtil;

public class FontStyle extends Application {
    private static FontStyle instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TypefaceUtil.overrideFont(this, "monospace", "Fonts/MostardesignFont.otf");
        instance = this;
    }
}
