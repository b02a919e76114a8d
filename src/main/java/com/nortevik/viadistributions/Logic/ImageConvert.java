package com.nortevik.viadistributions.Logic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns a signature bitmap into Base64 text (PNG), the form stored on the order and sent to the
 * server, and that text back into a bitmap.
 */
public class ImageConvert {

    public String convert(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns null for "" (a cleared signature) and for text that is no image, since the callers
     * do not catch.
     */
    public static Bitmap convert(String base64) {
        if (base64.isEmpty()) {
            // a cleared signature
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            // not Base64 at all
            return null;
        }
    }
}
