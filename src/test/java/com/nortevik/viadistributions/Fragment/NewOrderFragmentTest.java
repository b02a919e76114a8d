/*
 * Checks how a new order starts. A salesperson searches a customer list and opens checkout for the
 * chosen customer. An account with role 7 skips the list and goes to checkout for its own account,
 * whose product list holds only items in stock. The h1000dp qualifier gives a tall screen, so that
 * RecyclerView lays out more of its rows at once and the row texts can be read.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Driver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A new order starts from a chosen customer; a role-7 account goes straight to its own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NewOrderFragmentTest {

    /**
     * A new Driver is made in each test, and tearDown stops its server.
     */
    private Driver d;

    @After
    public void tearDown() {
        if (d != null) {
            d.server.stop();
        }
    }

    @Test
    public void salespersonPicksCustomerWithSearch() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click New order");
        assertTrue(d.texts(), d.texts().contains("[txtInfoText] Choose a customer to start an order"));
        // All five customers of the sales account are listed before any search.
        assertEquals(5, d.rows("rv_newOrder", "txt_cName").size());

        d.run("type search_src_text harb");
        assertEquals(Arrays.asList("Harbor Deli"), d.rows("rv_newOrder", "txt_cName"));
        d.run("click Harbor Deli");
        // Account 502 ties the chosen row to Harbor Deli, and CheckoutFragment keeps that customer
        // in a static field.
        assertEquals(Integer.valueOf(502), CheckoutFragment.currentCustomer.getAccountId());
        assertTrue(d.texts(), d.texts().contains("[countProds] 11"));
    }

    /** Back from the background, the list keeps a single divider. */
    @Test
    public void returningKeepsOneDivider() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click New order");
        d.leaveAndReturn();
        assertEquals(1, ((RecyclerView) d.find("rv_newOrder")).getItemDecorationCount());
    }

    /** Role 7 skips the customer list; its config lists only the items in stock. */
    @Test
    public void role7GoesStraightToItsOwnCheckoutWithItemsInStock() throws Exception {
        d = new Driver();
        // The greenleaf account is the role-7 account, so New order leads straight to checkout.
        d.launch().signIn("greenleaf@example.com", "market123");
        d.run("click New order");
        assertEquals(Integer.valueOf(503), CheckoutFragment.currentCustomer.getAccountId());
        // This is 8 products against the 11 the salesperson sees; Orange Juice is left out as not
        // in stock.
        assertTrue(d.texts(), d.texts().contains("[countProds] 8"));
        assertFalse(d.rows("rv_newOrder", "txt_prodName").contains("Orange Juice 1L"));
        assertTrue(d.rows("rv_newOrder", "txt_prodName").contains("Green Tea 20 bags"));
    }
}
