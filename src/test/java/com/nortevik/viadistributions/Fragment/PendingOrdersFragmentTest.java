/*
 * Checks orders saved for later as the sales account. An order built in checkout is saved and
 * counted on Home. It is then listed and searched on the pending screen and reopened in checkout
 * with its quantities. Saving it again must not create a second order. qty reads the quantity
 * shown on a product's row, and OrderFlowTest.orders reads the stored orders.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * An order saved for later is pending (PendingOrdersFragment): listed, found by search, and a row
 * reopens it in checkout with its quantities; saving it again keeps one order.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingOrdersFragmentTest {

    private Driver d;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
    }

    @After
    public void tearDown() {
        d.server.stop();
    }

    @Test
    public void savedOrderIsListedFoundAndReopenedWithItsQuantities() throws Exception {
        d.run("click New order");
        d.run("click Corner Grocery");
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.clickActionBar("action_bar_back");
        d.choose("Save for later");
        d.clickActionBar("action_bar_back");
        // Home's pending badge counts the one saved order.
        assertEquals("1", ((TextView) d.find("tvCountPending")).getText().toString());

        d.run("click Pending");
        assertTrue(d.texts().contains("Order #1"));
        // The search matches customer names, so "harbor" hides Corner Grocery's order.
        d.run("type search_src_text harbor");
        assertFalse(d.texts().contains("Corner Grocery"));
        d.run("type search_src_text corner");
        d.run("click Corner Grocery");
        assertEquals("2", qty("Ground Coffee 250g"));
        assertEquals("1", qty("Green Tea 20 bags"));

        // Tea goes from 1 to 2, so the total becomes 11.8 + 2.3 = 14.1.
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.clickActionBar("action_bar_back");
        d.choose("Save for later");
        List<Store_OrderReq> orders = OrderFlowTest.orders();
        assertEquals(1, orders.size());
        // The order keeps status 1, the pending status, and saving again leaves one stored order.
        assertEquals(1, (int) orders.get(0).getStatusId());
        assertEquals(14.1, orders.get(0).getTotalAmount(), 0.001);
    }

    @Test
    public void returningToThePendingListKeepsOneDivider() throws Exception {
        d.run("click Pending");
        d.leaveAndReturn();
        assertEquals(1, ((RecyclerView) d.find("rv_newOrder")).getItemDecorationCount());
    }

    /**
     * Climbs until the parent is the RecyclerView, so row is the item view that holds txt_prodQty.
     */
    private String qty(String product) {
        View row = d.find(product);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(R.id.txt_prodQty)).getText().toString();
    }
}
