package com.nortevik.viadistributions.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

public class TypefaceUtil {

    /**
     * Puts the font at assetPath in place of the system typeface named systemFontName, e.g.
     * "monospace": the static field Typeface.MONOSPACE and the "monospace" entry of Typeface's
     * system font map, so views that ask for that family get the app's font. A failure is only
     * logged.
     */
    public static void overrideFont(Context context, String systemFontName, String assetPath) {
        try {
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), assetPath);

            Field staticField = Typeface.class.getDeclaredField(systemFontName.toUpperCase(Locale.US));
            staticField.setAccessible(true);
            staticField.set(null, customFont);

            // A hidden field: where the system denies it, only the static field is replaced.
            Field fontMap = Typeface.class.getDeclaredField("sSystemFontMap");
            fontMap.setAccessible(true);
            ((Map<String, Typeface>) fontMap.get(null)).put(systemFontName, customFont);
        } catch (Exception e) {
            Log.e("TypefaceUtil", "Can not set " + assetPath + " in place of " + systemFontName, e);
        }
    }
}
