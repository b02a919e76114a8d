/*
 * Drives an order into the cart screen and checks its rows, the plus and minus buttons, the line
 * totals, the product image screen, and the totals the checkout panel shows on return. Two shorter
 * tests share openCartWithTea. One sends the app to the background and back and counts the list's
 * item decorations. The other saves the screen's state, clears the static product list, and
 * rebuilds HomeActivity from that state as the system does for an ended process. tearDown checks d
 * because it stays null if a test fails before creating it.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The cart lists what is in it and changes quantities; a product's image and back. */
@RunWith(RobolectricTestRunner.class)
public class CartDetailFragmentTest {

    private Driver d;

    @After
    public void tearDown() {
        if (d != null) {
            d.server.stop();
        }
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    @Test
    public void cartChangesQuantitiesAndOpensImages() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        // imageConfig "show" is stored before the order is opened, so cart rows carry the
        // thumbnails that the later img_cartThumb click needs.
        Store_Config images = AppMrg.sharedAppMrg().commonDataHandler.changeStoreConfigObject("imageConfig");
        images.setValue("show");
        AppMrg.baseInsertDataHandlerObject(images);
        d.run("click New order");
        d.run("click Corner Grocery");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.find("customBar").performClick();
        d.drawFrames(1);

        d.run("click yourCartIcon");
        // The cart lists coffee before tea, which is not the order in which they were added.
        assertEquals(Arrays.asList("Ground Coffee 250g", "Green Tea 20 bags"), d.rows("rv_cartDetail", "txt_cartName"));
        // Tea goes from 2 to 1 and coffee from 1 to 2. That gives quantities 2 and 1, and totals
        // of $9.50 for two coffees at $4.75 each and $2.30 for one tea.
        d.clickIn("Green Tea 20 bags", "imb_cartMinus");
        d.clickIn("Ground Coffee 250g", "imb_cartPlus");
        assertEquals(Arrays.asList("2", "1"), d.rows("rv_cartDetail", "txt_cartQty"));
        assertEquals(Arrays.asList("$9.50", "$2.30"), d.rows("rv_cartDetail", "txt_cartTotal"));

        d.clickIn("Green Tea 20 bags", "img_cartThumb");
        assertEquals("Green Tea 20 bags", text("txt_nameProduct"));
        assertEquals("$2.30", text("txt_price"));
        d.run("click action_bar_back");
        // Coming back from the image screen leaves the cart's quantities as they were.
        assertEquals(Arrays.asList("2", "1"), d.rows("rv_cartDetail", "txt_cartQty"));

        // Back in checkout, the panel is open with the cart's totals.
        d.run("click action_bar_back");
        d.drawFrames(1);
        // The panel shows 2 lines and 3 units, and the balance is $9.50 + $2.30 = $11.80.
        assertEquals("2", text("txt_totalLine"));
        assertEquals("3", text("txt_quantity"));
        assertEquals("$11.80", text("txt_amountBalance"));
        assertTrue(d.texts().contains("[customBar_title] Your cart"));
    }

    /** Back from the background, the cart keeps a single divider. */
    @Test
    public void returningKeepsOneDivider() throws Exception {
        openCartWithTea();
        d.leaveAndReturn();
        // leaveAndReturn pauses, stops, restarts and resumes the top activity. A count of 1 shows
        // that returning did not add a second divider.
        assertEquals(1, ((RecyclerView) d.find("rv_cartDetail")).getItemDecorationCount());
    }

    /** After the process was ended, the system brings the cart back with no products handed to it. */
    @Test
    public void cartComesBackAfterTheProcessEnded() throws Exception {
        openCartWithTea();
        Bundle state = new Bundle();
        // The state is saved as the system saves it before ending the process. Nulling the static
        // productList then makes the rebuild start with no products, as a new process would.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(d.top(), state);
        CartDetailFragment.productList = null;

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup(state).get();
        // Rebuilt from that bundle, the cart comes up without failing and shows no rows.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_cartDetail)).getAdapter().getItemCount());
    }

    private void openCartWithTea() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click New order");
        d.run("click Corner Grocery");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.find("customBar").performClick();
        d.drawFrames(1);
        d.run("click yourCartIcon");
    }
}
