/*
 * Walks checkout through the Driver to record a memo and a signature on the order, then checks
 * what the stored order holds and what the signature screen shows when opened again. setUp brings
 * each test to the same point: signed in, a new order for one customer with one product added, and
 * the totals panel open, because the memo and signature icons are reached from there. The
 * signature is read back from Realm through ImageConvert.convert, so a non-null bitmap means a
 * stroke was stored, and an empty string means it was removed.
 */
package com.nortevik.viadistributions.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.ImageConvert;
import com.nortevik.viadistributions.Model.Store_OrderReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The memo and the signature of an order in checkout (dialog_memo, SignatureActivity): both are
 * stored on the order, the signature as Base64 text, shown again, and removed by New and Clear.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

    private Driver d;

    @Before
    public void setUp() throws Exception {
        // signed is a static on SignatureActivity, and Robolectric keeps statics between tests in
        // one JVM, so it is reset before the app starts.
        SignatureActivity.signed = false;
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click New order");
        d.run("click Corner Grocery");
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        // customBar toggles the sliding totals panel, and one second of drawn frames lets its
        // movement end so the icons on it can be clicked.
        d.run("click customBar");
        d.drawFrames(1);
    }

    @After
    public void tearDown() {
        // Stops the server this test's Driver started, so the next Driver can start its own.
        d.server.stop();
    }

    @Test
    public void memoAndSignatureAreStoredOnTheOrderAndShownAgain() throws Exception {
        d.run("click memoIcon");
        d.run("type text_dialog Leave at the back door");
        d.run("click btn_dialog");
        d.run("click signatureIcon");
        sign();
        d.run("click btnDone");

        Store_OrderReq order = order();
        assertEquals("Leave at the back door", order.getMemo());
        // Decoding the stored Base64 back to a bitmap shows that the stroke from sign() was kept
        // as an image.
        assertNotNull(ImageConvert.convert(order.getSignature()));
        d.run("click signatureIcon");
        // When the screen is opened on a signed order, it shows the saved image in imgSign and
        // hides the drawing pad.
        assertEquals(View.VISIBLE, d.find("rl_signature").getVisibility());
        assertEquals(View.GONE, d.find("signature_view").getVisibility());
        assertNotNull(((BitmapDrawable) ((ImageView) d.find("imgSign")).getDrawable()).getBitmap());
    }

    @Test
    public void newAndClearRemoveTheSignature() throws Exception {
        d.run("click signatureIcon");
        sign();
        d.run("click btnDone");
        assertNotNull(ImageConvert.convert(order().getSignature()));

        d.run("click signatureIcon");
        // New empties the pad, so Done then stores an empty signature.
        d.run("click btnNew");
        d.run("click btnDone");
        assertTrue(order().getSignature().isEmpty());

        d.run("click signatureIcon");
        assertEquals(View.VISIBLE, d.find("signature_view").getVisibility());
        sign();
        // Clear wipes a fresh stroke before Done, so no signature is stored this way either.
        d.run("click btnClear");
        d.run("click btnDone");
        assertTrue(order().getSignature().isEmpty());
    }

    /** Draws a stroke on the signature pad with the finger. */
    private void sign() throws Exception {
        // Makes sure the click reached the signature screen, so the touches go to its pad.
        assertTrue(d.top() instanceof SignatureActivity);
        View pad = d.find("signature_view");
        long t = SystemClock.uptimeMillis();
        // Down at (20,20), a move to (120,60) and up at (200,40), each 20 ms apart and all sharing
        // the down time t, form one continuous stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, 40, 0));
    }

    private static Store_OrderReq order() {
        // Takes the first stored order, which these tests treat as the one opened in setUp.
        return (Store_OrderReq) AppMrg.sharedAppMrg().commonDataHandler.realm.where(Store_OrderReq.class)
                .findFirst();
    }
}
