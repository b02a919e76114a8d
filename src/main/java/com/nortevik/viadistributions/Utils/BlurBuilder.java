/*
 * Produces a blurred, downscaled copy of a bitmap or of a view's current drawing. blur(View)
 * renders the view through getScreenshot and passes the result to blur(Context, Bitmap), which
 * shrinks it to 60% and runs the RenderScript intrinsic blur on it. The returned bitmap is smaller
 * than its source.
 */
package com.nortevik.viadistributions.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

/**
 * Simple blur effect sample using RenderScript
 *
 * Note: execute this in a background thread to prevent main
 * thread locking - or use AsyncTask
 */
public class BlurBuilder {
    private static final float BITMAP_SCALE = 0.6f;
    private static final float BLUR_RADIUS = 8.5f;

    public static Bitmap blur(View v) {
        return blur(v.getContext(), getScreenshot(v));
    }

    public static Bitmap blur(Context ctx, Bitmap image) {
        // For example, 1080×1920 becomes 648×1152; blurring the smaller image costs less.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // Copies the scaled input so the blur has a separate output target of the same size.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(ctx);
        ScriptIntrinsicBlur theBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));


            Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            theBlur.setRadius(BLUR_RADIUS);
            theBlur.setInput(tmpIn);
            // Blurs every pixel of tmpIn into tmpOut; the result lives in the allocation until it
            // is copied out.
            theBlur.forEach(tmpOut);



        tmpOut.copyTo(outputBitmap);
        // Releases the native allocations, script and context that RenderScript created for this
        // call.
        tmpIn.destroy();
        tmpOut.destroy();
        theBlur.destroy();
        rs.destroy();

        return outputBitmap;
    }



    private static Bitmap getScreenshot(View v) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
}
