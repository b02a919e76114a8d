package com.nortevik.viadistributions.Logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

/** The signature's bitmap to text and back, as the order stores it; "" (cleared) gives null. */
@RunWith(RobolectricTestRunner.class)
public class ImageConvertTest {

    @Test
    public void roundTripAndEmpty() {
        // as on a device: bytes that are no image decode to null (Robolectric's default fakes a bitmap)
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Bitmap signature = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        signature.setPixel(2, 1, Color.BLUE);

        Bitmap back = ImageConvert.convert(new ImageConvert().convert(signature));

        assertEquals(8, back.getWidth());
        assertEquals(4, back.getHeight());
        assertEquals(Color.BLUE, back.getPixel(2, 1));
        assertNull(ImageConvert.convert(""));
        assertNull(ImageConvert.convert("not an image"));
    }
}
