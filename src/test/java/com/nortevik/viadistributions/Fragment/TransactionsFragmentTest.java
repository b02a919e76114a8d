/*
 * Checks the Transactions tab's two child lists and the details screen of a completed order, using
 * Driver after a real sign-in. signInAtTransactions stores one order listed as "Order #: 1" and
 * one listed as "Order #: 4200", with one line each, then opens the tab. ApprovedFragment must
 * show only the first and CompletedFragment only the second. shows() searches a fragment's view
 * tree for a text, and transactions() picks the tab fragment out of TabActivity. The second test
 * opens and leaves a details screen, then counts each list's dividers.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.nortevik.viadistributions.Activity.DetailsActivity;
import com.nortevik.viadistributions.Activity.TabActivity;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.ImageConvert;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.R;

/** The Transactions tab: approved and completed lists, and a completed order's details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsFragmentTest {

    Driver d;

    @After
    public void stop() {
        d.server.stop();
    }

    /**
     * findViewsWithText matches views whose text contains the argument, ignoring case, so "Order
     * #: 1" would not match "Order #: 4200".
     */
    private static boolean shows(Fragment fragment, String text) {
        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Signed in, at Transactions, with approved order 1 and completed order 4200 stored. */
    private void signInAtTransactions() throws Exception {
        d = new Driver();
        // The field is static, so it keeps its value between tests in the same JVM unless it is
        // reset here.
        TransactionsFragment.selectedPage = 0; // the page an earlier test left selected
        d.launch().signIn("sales@example.com", "sales123");
        d.settle(2.5); // Home's own send of approved orders has looked and found none
        Date now = new Date();
        // A blank 60×30 bitmap converted to text gives order 4200 a signature, so its details
        // screen shows the signature image and line.
        String signature = new ImageConvert().convert(Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888));
        AppMrg.updateOrderReq(new Store_OrderReq(1, 0, 1, 2, 501, 7501, 1, "Corner Grocery", "Ana Ruiz",
                "12 Elm Street", "12 Elm Street", now, now, 19.0, now, now, "", 1, "", 1));
        AppMrg.updateOrderReq(new Store_OrderReq(2, 4200, 1, 3, 502, 7502, 1, "Harbor Deli", "Tom Becker",
                "PO Box 88", "4 Pier Road", now, now, 13.8, now, now, signature, 2, "Leave at the back door", 1));
        AppMrg.updateOrderReqItems(Arrays.asList(
                new Store_OrderReqItem(1, 1, 1, "COF-250", "750100000011", "Ground Coffee 250g", 1001, 4, 4.75, 4.75, "1", 1, 0, 0),
                new Store_OrderReqItem(2, 2, 1, "TEA-020", "750100000028", "Green Tea 20 bags", 1002, 6, 2.30, 2.30, "1", 1, 4200, 0)));
        d.run("click btnSync");
        d.run("click Transactions");
    }

    private Fragment transactions() {
        // Index 1 is the Transactions tab among TabActivity's fragments; its child fragments are
        // Approved (0) and Completed (1).
        return ((TabActivity) d.top()).getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void listsApprovedAndCompletedOrdersAndACompletedOneOpensItsDetails() throws Exception {
        signInAtTransactions();
        Fragment transactions = transactions();
        Fragment approved = transactions.getChildFragmentManager().getFragments().get(0);
        Fragment completed = transactions.getChildFragmentManager().getFragments().get(1);
        assertTrue(approved instanceof ApprovedFragment && completed instanceof CompletedFragment);
        assertTrue(shows(approved, "Order #: 1") && !shows(approved, "Order #: 4200"));
        assertTrue(shows(completed, "Order #: 4200") && !shows(completed, "Order #: 1"));

        d.run("click Order #: 1"); // an approved order has no details to open
        assertTrue(d.top() instanceof TabActivity);
        // The Completed page must be selected before its rows can be clicked.
        d.run("click Completed");
        d.run("click Order #: 4200");

        assertTrue(d.top() instanceof DetailsActivity);
        String texts = d.texts();
        // The total is 6 × 2.30 = 13.80, shown with two decimals, while the unit price appears
        // unformatted as $2.3.
        for (String shown : new String[] {"[orderLabel] 4200", "[customerLabel] Harbor Deli",
                "[memoOrderValue] Leave at the back door", "  6\n  Green Tea 20 bags\n  $2.3\n", "[totalValueChk] $13.80"}) {
            assertTrue(texts, texts.contains(shown));
        }
        assertNotNull(((ImageView) d.find("signDetail")).getDrawable());
        assertEquals(View.VISIBLE, d.find("lineSignature").getVisibility());
    }

    @Test
    public void returningFromAnOrdersDetailsKeepsOneDividerPerList() throws Exception {
        signInAtTransactions();
        d.run("click Completed");
        d.run("click Order #: 4200");
        d.run("back");

        assertTrue(d.top() instanceof TabActivity);
        for (Fragment list : transactions().getChildFragmentManager().getFragments()) {
            // Each RecyclerView must still have exactly one divider after the return; a divider
            // added again on return would make this 2.
            assertEquals(1, ((RecyclerView) list.getView().findViewById(R.id.rv_pendignOrder)).getItemDecorationCount());
        }
    }
}
