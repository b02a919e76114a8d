/*
 * Checks the order history of the role-7 account. Most steps tap and read the history screen
 * through the Driver. Other tests call HomeActivity.insertDownloadedOrdersHistory directly with a
 * reply fetched from the Driver's server. That reply has two parts joined by "^|", the order
 * headers first and then their lines, and historyReply splits it at that mark. Those tests change
 * one part and use getSpecificHeaderBalance to check which order ids were stored. onCard climbs
 * from a shown text to the card that holds a given button.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.DetailsActivity;
import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.R;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Order history of a role-7 account: Home downloads it once from the old web service, the
 * history screen shows it as cards; a card opens its details; reorder, edit and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryFragmentTest {

    /**
     * Each test makes its own launch, because one of them signs in with trailing spaces.
     */
    private Driver d;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
    }

    @After
    public void tearDown() {
        d.server.stop();
    }

    @Test
    public void cardsOpenDetailsAndReorderEditAndDeleteAPendingOne() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        d.tap("Order history");
        String texts = d.texts();
        // The amount must follow the order code on the same card, and order -4104 must not be
        // listed; a downloaded card shows no edit button.
        assertTrue(texts, texts.contains("[txt_orderCode] Order #: -4101\n  [txt_Amount] $32.20"));
        assertTrue(texts, texts.contains("Order #: -4102") && texts.contains("Order #: -4103"));
        assertFalse(texts, texts.contains("Order #: -4104"));
        assertEquals(View.GONE, onCard("Order #: -4101", R.id.imb_edit).getVisibility());

        // Tapping a card opens DetailsActivity, which lists the order's products.
        d.tap("Order #: -4101");
        assertTrue(d.top() instanceof DetailsActivity);
        assertTrue(d.texts().contains("Whole Milk 1L"));
        d.run("back");

        // A confirmed reorder copies the order's lines into checkout, so the total equals the
        // card's $32.20; the order is then saved for later.
        d.tap("Reorder");
        d.tap("Yes");
        assertTrue(d.texts().contains("[txt_total] $32.20"));
        d.clickActionBar("action_bar_back");
        d.choose("Save for later");
        d.clickActionBar("action_bar_back");
        d.tap("Order history");
        assertTrue(d.texts().contains("Order #: -4101\n  [txt_Amount] $32.20\n  [txt_orderDateTime] "));
        // After the save, the -4101 card offers delete, and the edit and delete steps below act on
        // this card.
        assertEquals(View.VISIBLE, onCard("Order #: -4101", R.id.imb_delete).getVisibility());

        // A confirmed edit reopens the order in checkout with the static isEdited flag set.
        onCard("Order #: -4101", R.id.imb_edit).performClick();
        d.tap("Yes");
        assertTrue(CheckoutFragment.isEdited);
        assertTrue(d.texts().contains("[txt_total] $32.20"));
        d.clickActionBar("action_bar_back");
        d.choose("Save for later");
        d.clickActionBar("action_bar_back");
        d.tap("Order history");

        // A confirmed delete removes only this card, and -4102 stays listed.
        onCard("Order #: -4101", R.id.imb_delete).performClick();
        d.tap("Yes");
        texts = d.texts();
        assertFalse(texts, texts.contains("Order #: -4101"));
        assertTrue(texts, texts.contains("Order #: -4102"));
    }

    @Test
    public void historyIsDownloadedOnceAndAStartAgainLandsOnHome() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        d.settle(1);
        // savedHistory "1" marks the download as done; with -4103 removed locally, a new launch
        // must not download it again, while -4101 stays stored.
        assertEquals("1", AppMrg.getSpecificConfig("savedHistory").getValue());
        AppMrg.removeOrderReq(-4103);

        d.launch();
        d.settle(1);
        assertTrue(d.top() instanceof HomeActivity);
        assertTrue(((HomeActivity) d.top()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertNull(AppMrg.sharedAppMrg().commonDataHandler.getSpecificHeaderBalance(-4103));
        assertNotNull(AppMrg.sharedAppMrg().commonDataHandler.getSpecificHeaderBalance(-4101));
    }

    /** Back from an order's details, the list keeps a single divider. */
    @Test
    public void backFromDetailsKeepsOneDivider() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        d.tap("Order history");
        d.tap("Order #: -4101");
        d.run("back");
        assertEquals(1, ((RecyclerView) d.find("rv_orderHistory")).getItemDecorationCount());
    }

    @Test
    public void historyIsDownloadedAfterSignInWithSpacesTypedAfterNameAndPassword() throws Exception {
        // The history is still downloaded when both the name and the password end with a space.
        d.launch().signIn("greenleaf@example.com ", "market123 ");
        d.settle(1);
        assertNotNull(AppMrg.sharedAppMrg().commonDataHandler.getSpecificHeaderBalance(-4101));
    }

    @Test
    public void aReplyPartThatIsNotJsonKeepsTheHistory() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        d.settle(1);
        // Each call swaps one part of a good reply for HTML, and the history stored after sign-in
        // must survive both.
        String[] reply = historyReply();
        ((HomeActivity) d.top()).insertDownloadedOrdersHistory("<html></html>^|" + reply[1]);
        ((HomeActivity) d.top()).insertDownloadedOrdersHistory(reply[0] + "^|<html></html>");
        assertNotNull(AppMrg.sharedAppMrg().commonDataHandler.getSpecificHeaderBalance(-4101));
    }

    @Test
    public void anOrderMissingAFieldIsSkippedAndTheOthersStored() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        d.settle(1);
        String[] reply = historyReply();
        JSONObject headers = new JSONObject(reply[0]);
        // Dropping shipDate from the first header loses only that order, -4101, while -4102 is
        // still stored.
        headers.getJSONObject("ResultSet").getJSONArray("Result").getJSONObject(0).remove("shipDate");
        ((HomeActivity) d.top()).insertDownloadedOrdersHistory(headers + "^|" + reply[1]);
        assertNull(AppMrg.sharedAppMrg().commonDataHandler.getSpecificHeaderBalance(-4101));
        assertNotNull(AppMrg.sharedAppMrg().commonDataHandler.getSpecificHeaderBalance(-4102));
    }

    /** The stand-in's order history reply for the role-7 account, split into headers and lines. */
    private String[] historyReply() throws Exception {
        // The query carries the account name, password, database and params, URL-encoded ("%40" is
        // "@" and "%7C" is "|"); 503 is the role-7 account's id.
        URL url = new URL(d.server.getAddress() + "/sqrlws/Getdata.aspx?table=wpi_getCustomerHistory"
                + "&id=greenleaf%40example.com&pw=market123&db=SQRL_1042&params=503%7C6%7C1");
        // Both "^" and "|" are regex metacharacters, so they are escaped to split on the literal
        // "^|".
        return new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8).split("\\^\\|");
    }

    /** The button id on the card that shows text. */
    private View onCard(String text, int id) {
        // Climbs from the view showing the text through its parents until one holds a view with
        // the id, which is that card's button.
        View card = d.find(text);
        while (card.findViewById(id) == null) {
            card = (View) card.getParent();
        }
        return card.findViewById(id);
    }
}
