/*
 * Opens checkout for a customer through the Driver and checks the product list against quantity
 * taps, text, code and UPC searches, category filters, sorts, the totals panel, and the
 * LiteShowPrice and imageConfig settings. Driver.rows reads only the rows a RecyclerView has laid
 * out as children, so the h1400dp qualifier gives a tall screen on which more of the list is laid
 * out. setConfig writes a setting to Realm before checkout opens, so the screen reads the new
 * value. togglePanel opens or closes the sliding totals panel and draws frames until its slide
 * ends.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.SignatureActivity;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** The checkout's product list, its searches, sort, quantities, totals and images. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class CheckoutFragmentTest {

    private Driver d;

    @After
    public void tearDown() {
        if (d != null) {
            d.server.stop();
        }
    }

    private void openCheckout(String customer) throws Exception {
        d.run("click New order");
        d.run("click " + customer);
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    private void togglePanel() throws Exception {
        // The click only starts the slide; the drawn frames let it finish before the panel's texts
        // are read.
        d.find("customBar").performClick();
        d.drawFrames(1);
    }

    @Test
    public void quantitiesMoveTheBarAndTotals() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        openCheckout("Corner Grocery");
        // All 11 products are shown. The first row's price is $4.75, and thumbnails stay hidden
        // while imageConfig is unset.
        assertEquals("11", text("countProds"));
        assertEquals("$4.75", text("txt_prodPrice"));
        assertEquals(View.GONE, d.find("img_prodThumb").getVisibility());

        // Two teas at $2.30 and one coffee at $4.75 make 4.60 + 4.75 = $9.35. The chips are added
        // and removed again, so they add nothing.
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.clickIn("Ground Coffee 250g", "imb_prodPlus");
        d.clickIn("Potato Chips 150g", "imb_prodPlus");
        d.clickIn("Potato Chips 150g", "imb_prodMinus");
        assertEquals("$9.35", text("checkoutAmount"));

        d.run("type search_src_text tea");
        // The search narrows the list to the tea row, keeps its quantity of 2, and countProds
        // counts the rows shown.
        assertEquals(Arrays.asList("Green Tea 20 bags"), d.rows("rv_newOrder", "txt_prodName"));
        assertEquals(Arrays.asList("2"), d.rows("rv_newOrder", "txt_prodQty"));
        assertEquals("1", text("countProds"));

        togglePanel();
        // The panel counts the 2 products with a quantity as lines and 3 units in all, and the
        // search does not change the amount.
        assertEquals("2", text("txt_totalLine"));
        assertEquals("3", text("txt_quantity"));
        assertEquals("$9.35", text("txt_amountBalance"));
    }

    @Test
    public void searchModesAndSort() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        openCheckout("Harbor Deli");

        // Text matches the code too, in any case.
        d.run("type search_src_text chp");
        // "chp" matches the code CHP-150 even though the case differs.
        assertEquals(Arrays.asList("Potato Chips 150g"), d.rows("rv_newOrder", "txt_prodName"));
        // A type step with no text clears the search.
        d.run("type search_src_text");

        // UPC mode: typing alone filters nothing; a submitted code matches any of the three UPCs.
        d.touch("searchUpc");
        d.run("type search_src_text 750100000929");
        assertEquals("11", text("countProds"));
        d.run("click search_go_btn");
        assertEquals(Arrays.asList("Green Tea 20 bags"), d.rows("rv_newOrder", "txt_prodName"));
        d.run("type search_src_text 750100000936");
        d.run("click search_go_btn");
        assertEquals(Arrays.asList("Hand Soap 3 pack"), d.rows("rv_newOrder", "txt_prodName"));
        // Touching searchUpc again leaves UPC mode, and all 11 products come back.
        d.touch("searchUpc");
        assertEquals("11", text("countProds"));

        // Categories: All, Beverages, Cleaning, Dairy, Snacks.
        d.choose("btnFilterCategory", 2);
        // Position 2 is Cleaning; its two products are listed Laundry first, then Hand Soap.
        assertEquals(Arrays.asList("Laundry Detergent 1kg", "Hand Soap 3 pack"), d.rows("rv_newOrder", "txt_prodName"));
        assertEquals("2", text("countProds"));
        d.choose("btnFilterCategory", 0);
        assertEquals("11", text("countProds"));

        // Sorts: clear (item id), name, code, category.
        d.choose("btnSortNewOrder", 1);
        assertEquals(Arrays.asList("Butter Cookies 300g", "Cheddar Cheese 400g", "Green Tea 20 bags"),
                d.rows("rv_newOrder", "txt_prodName").subList(0, 3));
        d.choose("btnSortNewOrder", 2);
        assertEquals(Arrays.asList("CHE-400", "CHP-150", "CKY-300"), d.rows("rv_newOrder", "txt_prodCode").subList(0, 3));
        d.choose("btnSortNewOrder", 3);
        // Category sort puts the three Beverages codes first and then DET-1K from Cleaning,
        // following the category order shown above.
        assertEquals(Arrays.asList("COF-250", "JUI-1L", "TEA-020", "DET-1K"), d.rows("rv_newOrder", "txt_prodCode").subList(0, 4));
        // A search keeps the chosen sort.
        d.run("type search_src_text 0");
        // Searching "0" drops rows without a match, such as JUI-1L, and the remaining rows keep
        // the category order.
        assertEquals(Arrays.asList("COF-250", "TEA-020", "CHE-400", "CHP-150"), d.rows("rv_newOrder", "txt_prodCode").subList(0, 4));
    }

    /** "All" clears the chosen category, so checkout opens unfiltered again after the cart. */
    @Test
    public void allCategoryStaysChosenWhenCheckoutOpensAgain() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        openCheckout("Corner Grocery");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        d.choose("btnFilterCategory", 2);
        d.choose("btnFilterCategory", 0);
        togglePanel();
        d.run("click yourCartIcon");
        d.run("click action_bar_back");
        // After "All" is chosen, the cart visit and the return show all 11 products again.
        assertEquals("11", text("countProds"));
    }

    /** Back from the signature screen, one move of the totals panel is handled once. */
    @Test
    public void panelMoveIsHandledOnceAfterTheSignatureScreen() throws Exception {
        // Robolectric keeps statics between tests, so SignatureActivity.signed is reset first.
        SignatureActivity.signed = false;
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        openCheckout("Corner Grocery");
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        togglePanel();
        d.run("click signatureIcon");
        d.run("click btnDone");
        // The log is cleared so only entries from the next toggle are counted.
        ShadowLog.clear();
        togglePanel();
        // That toggle closes the open panel, and exactly one COLLAPSED entry under the Slide tag
        // is required for that single move.
        assertEquals(1, ShadowLog.getLogsForTag("Slide").stream()
                .filter(log -> log.msg.equals("onPanelStateChanged COLLAPSED")).count());
    }

    /** LiteShowPrice "false" hides prices and amounts; imageConfig "show" shows thumbnails. */
    @Test
    public void hiddenPricesAndThumbnails() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        setConfig("LiteShowPrice", "false");
        setConfig("imageConfig", "show");
        // The item given an image name here is the one the Green Tea row later shows a thumbnail
        // for.
        AppMrg.sharedAppMrg().commonDataHandler.setImageNameItem(1002, "1002.png");
        // Robolectric's image decoder reads no file, only a stream: the images the image service
        // would save under files/Thumb and files/Catalog are served at their addresses instead.
        File files = d.top().getFilesDir();
        // The same PNG bytes are served for both the thumbnail path and the catalog path.
        byte[] png = png();
        shadowOf(d.top().getContentResolver()).registerInputStreamSupplier(
                Uri.fromFile(new File(files, "Thumb/1002.png")), () -> new ByteArrayInputStream(png));
        shadowOf(d.top().getContentResolver()).registerInputStreamSupplier(
                Uri.fromFile(new File(files, "Catalog/1002.png")), () -> new ByteArrayInputStream(png));
        openCheckout("Corner Grocery");

        // The price is INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, d.find("txt_prodPrice").getVisibility());
        d.clickIn("Green Tea 20 bags", "imb_prodPlus");
        // The first img_prodThumb found is visible because imageConfig shows the column, but its
        // item has no image name, so it has no drawable.
        ImageView coffee = (ImageView) d.find("img_prodThumb");
        assertEquals(View.VISIBLE, coffee.getVisibility());
        assertNull(coffee.getDrawable());
        ImageView thumb = (ImageView) row("Green Tea 20 bags").findViewById(R.id.img_prodThumb);
        assertNotNull(thumb.getDrawable());
        // With prices hidden, the amount reads $0.00 even though one tea was added.
        assertEquals("$0.00", text("checkoutAmount"));

        // The thumbnail opens the image screen over checkout; its back arrow removes it.
        thumb.performClick();
        d.settle(1);
        assertEquals("Green Tea 20 bags", text("txt_nameProduct"));
        // The image screen decodes the same registered stream from the catalog path, and it hides
        // the price as well.
        assertNotNull(((ImageView) d.find("imageProduct")).getDrawable());
        assertEquals(View.INVISIBLE, d.find("txt_price").getVisibility());
        Fragment image = ((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("ImgFragment");
        // The back arrow is found inside the fragment's own view, and the check afterwards looks
        // the fragment up again by tag to confirm it was removed.
        image.getView().findViewById(R.id.action_bar_back).performClick();
        d.settle(1);
        assertNull(((FragmentActivity) d.top()).getSupportFragmentManager().findFragmentByTag("ImgFragment"));
        // Once the image screen is gone, checkout's action bar is shown again.
        assertTrue(((androidx.appcompat.app.AppCompatActivity) d.top()).getSupportActionBar().isShowing());

        togglePanel();
        assertEquals("1", text("txt_quantity"));
        // The quantity still shows 1, while the balance and total are invisible.
        assertEquals(View.INVISIBLE, d.find("txt_amountBalance").getVisibility());
        assertEquals(View.INVISIBLE, d.find("txt_total").getVisibility());
        // texts() skips views that are not visible, so the tea's $2.30 appears nowhere on screen.
        assertFalse(d.texts().contains("$2.30"));
    }

    private View row(String text) {
        View row = d.find(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes a 4 by 4 RGB image as PNG bytes using the JVM's ImageIO, which Robolectric's
        // decoder can then read as a stream.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", bytes);
        return bytes.toByteArray();
    }

    private static void setConfig(String name, String value) {
        Store_Config config = AppMrg.sharedAppMrg().commonDataHandler.changeStoreConfigObject(name);
        // The value is set on the object returned for that name and then written back through
        // baseInsertDataHandlerObject.
        config.setValue(value);
        AppMrg.baseInsertDataHandlerObject(config);
    }
}
