/*
 * Checks leaving checkout. Each test starts in checkout for Corner Grocery as the sales account
 * (setUp), leaves through the action bar's back button and picks an option there. Results are
 * checked on two sides: the orders the Driver's server received (postedOrders) and the
 * Store_OrderReq rows that orders() reads from the local Realm. orders() has package access, and
 * PendingOrdersFragmentTest reuses it.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Leaving checkout (CheckoutFragment's back): approve sends the order (NewOrderSync) and it
 * becomes sent; an empty cart goes back without asking; delete removes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    /**
     * Set in setUp before any test runs, so tearDown needs no null check.
     */
    private Driver d;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click New order");
        d.run("click Corner Grocery");
    }

    @After
    public void tearDown() {
        d.server.stop();
    }

    @Test
    public void approvedOrderIsSentWithItsLinesAndBecomesSent() throws Exception {
        // Two taps on plus give coffee a quantity of 2 and one tap gives tea 1; the posted lines
        // must carry these in this order.
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.clickActionBar("action_bar_back");
        d.choose("Approve order");
        d.run("click Yes");
        // The wait gives the send time to reach the server before its received orders are read.
        d.run("wait 1");

        List<JSONObject> posted = d.server.postedOrders();
        assertEquals(1, posted.size());
        JSONArray lines = posted.get(0).getJSONArray("detail");
        assertEquals(2, lines.length());
        assertEquals("COF-250 2 TEA-020 1", lines.getJSONObject(0).getString("code") + " "
                + lines.getJSONObject(0).getInt("qty") + " " + lines.getJSONObject(1).getString("code")
                + " " + lines.getJSONObject(1).getInt("qty"));
        List<Store_OrderReq> orders = orders();
        assertEquals(1, orders.size());
        // Status 3 marks the order as sent, and its central id is the orderId the server received.
        assertEquals(3, (int) orders.get(0).getStatusId());
        assertEquals(posted.get(0).getInt("orderId"), (int) orders.get(0).getOrderCentralId());
        // PendingOrdersFragmentTest adds one tea to this same cart and the total goes from 11.8 to
        // 14.1, so tea costs 2.30 and coffee 4.75: 2 × 4.75 + 2.30 = 11.80.
        assertEquals(11.8, orders.get(0).getTotalAmount(), 0.001);
    }

    @Test
    public void emptyCartGoesBackWithoutAskingAndDeleteRemovesTheOrder() throws Exception {
        // With an empty cart, back returns straight to the customer list and no order is stored.
        d.clickActionBar("action_bar_back");
        assertTrue(d.texts().contains("Choose a customer to start an order"));
        assertEquals(0, orders().size());

        d.run("click Harbor Deli");
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickActionBar("action_bar_back");
        // Once the cart has a line, back asks what to do first, so the customer list is not shown
        // yet.
        assertFalse(d.texts().contains("Choose a customer to start an order"));
        d.choose("Delete order");
        d.run("click Yes");
        assertTrue(d.texts().contains("Choose a customer to start an order"));
        assertEquals(0, orders().size());
    }

    @Test
    public void expiredTokenEndsTheSendWithSignInAndTheOrderStillApproved() throws Exception {
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickActionBar("action_bar_back");
        d.choose("Approve order");
        // The token expiry is moved into the past inside a Realm write transaction, after Approve
        // is chosen and before Yes starts the send.
        AppMrg.sharedAppMrg().commonDataHandler.realm.beginTransaction();
        AppMrg.getSpecificConfig("expriresDate").setValue("2020-01-01T00:00:00.0000000+0000");
        AppMrg.sharedAppMrg().commonDataHandler.realm.commitTransaction();
        d.run("click Yes");
        d.run("wait 4");

        assertTrue(d.texts(), d.texts().contains(d.top().getString(R.string.error_token_sync)));
        // The send stops with the token message, leaves no sync line, posts nothing, and the order
        // still counts as approved.
        assertNull(HomeActivity.lineSync);
        assertTrue(d.server.postedOrders().isEmpty());
        assertEquals(1, (int) AppMrg.countApprovedOrders());
    }

    @Test
    public void offlineDialogClosedWithBackShowsAgainOverTheNextStart() throws Exception {
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickActionBar("action_bar_back");
        d.choose("Approve order");
        // Stopping the server before confirming makes the send fail with the offline message.
        d.server.stop();
        d.run("click Yes");
        assertTrue(d.texts(), d.texts().contains(d.top().getString(R.string.error_offLine_order)));
        // Back closes the offline dialog.
        d.run("back");

        // After a new launch reaches HomeActivity and 5 s pass, the offline message shows again,
        // on a dialog whose context wraps the new top activity.
        d.launch().until(HomeActivity.class);
        d.run("wait 5");
        assertTrue(d.texts(), d.texts().contains(d.top().getString(R.string.error_offLine_order)));
        assertSame(d.top(), ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    /**
     * All Store_OrderReq rows in the Realm held by AppMrg's data handler.
     */
    static List<Store_OrderReq> orders() {
        return AppMrg.sharedAppMrg().commonDataHandler.realm.where(Store_OrderReq.class).findAll();
    }
}
