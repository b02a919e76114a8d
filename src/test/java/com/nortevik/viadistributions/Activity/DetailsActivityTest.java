/*
 * Robolectric test of the order details screen. It stores one order line, puts the order into the
 * static DetailsActivity.currentOrder and starts the activity the way the completed list does. It
 * then checks the rendered text, the signature image and the signature line.
 */
package com.nortevik.viadistributions.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;

/** The rules of an order's details screen, opened as the completed list opens it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    Driver d;

    @After
    public void stop() {
        // Stops the driver's server after each test so the next test can start its own.
        d.server.stop();
    }

    @Test
    public void orderWithoutCentralIdOrSignatureShowsItsLocalIdAndPricesPerPiece() throws Exception {
        d = new Driver();
        d.launch();
        Date now = new Date();
        AppMrg.updateOrderReqItems(Arrays.asList(new Store_OrderReqItem(9, 7, 1, "CHP-150", "750100000042",
                "Potato Chips 150g", 1004, 3, 1.60, 1.60, "2", 12, 0, 0)));
        // The screen takes its order from this static field, so it must be set before the activity
        // starts.
        DetailsActivity.currentOrder = new Store_OrderReq(7, 0, 1, 3, 501, 7501, 1, "Corner Grocery", "Ana Ruiz",
                "12 Elm Street", "12 Elm Street", now, now, 4.8, now, now, "", 7, "", 1);
        d.top().startActivity(new Intent(d.top(), DetailsActivity.class));
        d.settle(0.5);

        assertTrue(d.top() instanceof DetailsActivity);
        String texts = d.texts();
        // The order has no central id, so the label shows its local id, 7.
        assertTrue(texts, texts.contains("[orderLabel] 7\n"));
        // 1.60 a pack of 12 is 0.133 a piece; the line is 3 packs
        assertTrue(texts, texts.contains("  3\n  Potato Chips 150g\n  $0.133\n     \n  $4.80\n"));
        // With no signature stored, the signature view has no drawable.
        assertNull(((ImageView) d.find("signDetail")).getDrawable());
        // The signature line is hidden too, not just left empty.
        assertEquals(View.GONE, d.find("lineSignature").getVisibility());
    }
}
