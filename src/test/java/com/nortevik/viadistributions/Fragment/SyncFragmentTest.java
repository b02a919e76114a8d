/*
 * Drives the app through Driver from sign-in to the Sync tab and checks what a sync run does with
 * approved orders stored through AppMrg. Each test builds its own Driver, signs in, seeds orders,
 * opens Sync and confirms with Yes. It then compares the server's recorded posts, AppMrg's order
 * counts and log list, the top activity and the visible texts with what is expected. Besides the
 * normal send-then-download run, tests cover a device time zone other than UTC, the Spanish log,
 * no approved orders, a refused or expired token, a non-success answer and an unreachable server.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Activity.LogActivity;
import com.nortevik.viadistributions.Activity.LoginActivity;
import com.nortevik.viadistributions.Activity.TabActivity;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.R;

import io.realm.RealmList;

/** The Sync tab: approved orders sent, the download run again, the log of the run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough for every log row to be laid out
public class SyncFragmentTest {

    /**
     * Set by each test before anything can fail, because stop() dereferences it after every test.
     */
    Driver d;

    @After
    public void stop() {
        d.server.stop();
    }

    /** Signed in at Home, an approved order of 4 coffees stored as checkout stores it. */
    private void signInWithApprovedOrder() throws Exception {
        signInWithApprovedOrders(1);
    }

    /** As signInWithApprovedOrder, with that many such orders (ids 1 up). */
    private void signInWithApprovedOrders(int count) throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.settle(2.5); // Home's own send of approved orders has looked and found none
        Date now = new Date();
        for (int id = 1; id <= count; id++) {
            // Each order and its single line (4 of item 1001 at 4.75) are keyed by the loop's id,
            // so a count of 2 stores orders 1 and 2.
            AppMrg.updateOrderReq(new Store_OrderReq(id, 0, 1, 2, 501, 7501, 1, "Corner Grocery", "Ana Ruiz",
                    "12 Elm Street", "12 Elm Street", now, now, 19.0, now, now, "", id, "", 1));
            AppMrg.updateOrderReqItems(Arrays.asList(new Store_OrderReqItem(id, id, 1, "COF-250", "750100000011",
                    "Ground Coffee 250g", 1001, 4, 4.75, 4.75, "1", 1, 0, 0)));
        }
        // btnSync opens the Sync tab and btn_sync starts the run, which leaves the confirmation
        // open for the test to answer Yes.
        d.run("click btnSync");
        d.run("click btn_sync");
    }

    /**
     * Counts AppMrg.listLog entries whose type equals the argument; after sign-in plus one sync
     * run, "Configurations" gives 2.
     */
    private static int logged(String type) {
        int n = 0;
        for (Struct_ItemLog entry : AppMrg.listLog) {
            n += entry.type.equals(type) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void approvedOrderIsSentThenTheDataDownloadsAgainAndTheLogShowsBoth() throws Exception {
        signInWithApprovedOrder();
        d.run("click Yes");

        assertEquals(1, d.server.postedOrders().size());
        JSONObject posted = d.server.postedOrders().get(0);
        assertEquals(1, posted.getInt("orderReqId"));
        assertEquals(1001, posted.getJSONArray("detail").getJSONObject(0).getInt("itemId"));
        assertEquals(4, posted.getJSONArray("detail").getJSONObject(0).getInt("qty"));
        // The id comes from the server's recorded post, so the dialog text and the stored central
        // id are both checked against it.
        String orderId = String.valueOf(posted.getInt("orderId"));
        assertTrue(d.texts(), d.texts().contains("Sent 1 orders: \n  " + orderId + "\n"));
        // The sent order is found under status 3, and no order is left counted as approved.
        Store_OrderReq sent = AppMrg.getOrdersByStatus(3).get(0);
        assertEquals(orderId, String.valueOf(sent.getOrderCentralId()));
        assertEquals(0, (int) AppMrg.countApprovedOrders());

        d.run("click customDialogOk");
        assertTrue(d.top() instanceof HomeActivity);

        // On a device the summary goes with the finished tab screen; Robolectric keeps it showing.
        ShadowDialog.getLatestDialog().dismiss();
        // The log is reached from the Sync tab's action bar item, not from Home.
        d.run("click btnSync");
        d.run("click action_bar_item");
        assertTrue(d.top() instanceof LogActivity);
        String log = d.texts();
        // the sign-in's download, the send, then this run's download
        assertTrue(log, log.matches("(?s).*Configurations.*Order sent: " + orderId + ".*Configurations.*"));
    }

    @Test
    public void orderDatesAreSentInUtcOnADeviceOutsideUtc() throws Exception {
        // The JVM default is saved and restored in finally so that later tests in the same process
        // run in their usual zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        try {
            signInWithApprovedOrder();
            d.run("click Yes");

            Instant sent = Instant.parse(d.server.postedOrders().get(0).getString("orderReqDate"));
            // Chicago is 5 or 6 hours behind UTC, so a local time labelled as UTC would miss this
            // 5-minute window by hours.
            assertTrue(sent.toString(), Duration.between(sent, Instant.now()).abs().toMinutes() < 5);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void inSpanishTheLogShowsTheSentOrderAsSent() throws Exception {
        signInWithApprovedOrder();
        d.run("click Yes");
        String orderId = String.valueOf(d.server.postedOrders().get(0).getInt("orderId"));
        d.run("click customDialogOk");
        ShadowDialog.getLatestDialog().dismiss();
        // The language is switched through Settings after the send, so the log entry already
        // written must still show in Spanish.
        d.tap("btnSetting");
        d.tap("tv_languageConfi");
        d.choose("Español");
        d.clickActionBar("action_bar_back");

        d.run("click btnSync");
        d.run("click action_bar_item");
        assertTrue(d.top() instanceof LogActivity);
        assertTrue(d.texts(), d.texts().contains("Pedido enviado: " + orderId));
    }

    @Test
    public void withoutApprovedOrdersOnlyTheDownloadRuns() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click btnSync");
        d.run("click btn_sync");
        d.run("click Yes");
        // No post is awaited, so the test settles for a second before checking that only the
        // download ran.
        d.settle(1);

        assertTrue(d.top() instanceof HomeActivity);
        assertTrue(d.server.postedOrders().isEmpty());
        // One entry comes from the sign-in's download and one from this run's.
        assertEquals(2, logged("Configurations"));
    }

    @Test
    public void refusedTokenLeadsToSignInWithTheOrderStillApproved() throws Exception {
        signInWithApprovedOrder();
        AppMrg.token = "refused"; // a token the stand-in no longer knows
        // The send is refused before any post is recorded, so the order must keep its approved
        // state.
        d.run("click Yes");

        // The token error shows over TabActivity; its OK returns to Home with LoginFragment in the
        // container.
        assertTrue(d.texts(), d.texts().contains(d.top().getString(R.string.error_token)));
        assertTrue(d.top() instanceof TabActivity);
        d.run("click customDialogOk");
        assertTrue(d.top() instanceof HomeActivity);
        assertTrue(((HomeActivity) d.top()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof LoginFragment);
        assertTrue(d.server.postedOrders().isEmpty());
        assertEquals(1, (int) AppMrg.countApprovedOrders());
    }

    @Test
    public void expiredTokenOpensSignInOnceAndSendsNoOrder() throws Exception {
        signInWithApprovedOrders(2);
        // The expiry row under this name is set in the past, so the run should treat the token as
        // expired before sending.
        AppMrg.baseInsertDataHandlerRecords(new RealmList<>(
                new Store_Config("expriresDate", "2020-01-01T00:00:00.0000000+0000", true)));
        // Clicked directly and the main looper idled, so the activities this click asks to start
        // can be read from the application's queue.
        d.find("Yes").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Application app = RuntimeEnvironment.getApplication();
        // Exactly one LoginActivity start is queued even with two orders waiting, and the second
        // read finds nothing.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        d.settle(2); // long enough for a sent order to arrive
        assertTrue(d.server.postedOrders().isEmpty());
        assertEquals(2, (int) AppMrg.countApprovedOrders());
    }

    @Test
    public void orderAnsweredWithAnotherStatusShowsTheErrorDialogWithTheOrderStillApproved() throws Exception {
        signInWithApprovedOrder();
        // Order posts are answered with 409 instead of success.
        d.server.orderStatus = 409;
        d.run("click Yes");

        assertTrue(d.texts(), d.texts().contains(d.top().getString(R.string.error)));
        d.run("click customDialogOk");
        assertTrue(d.top() instanceof HomeActivity);
        assertEquals(1, (int) AppMrg.countApprovedOrders());
    }

    @Test
    public void unreachableServerShowsTheOfflineDialogWithTheOrderStillApproved() throws Exception {
        signInWithApprovedOrder();
        // Stopped before Yes, so the send cannot connect and the offline dialog is expected
        // instead of the general error.
        d.server.stop();
        d.run("click Yes");

        assertTrue(d.texts(), d.texts().contains(d.top().getString(R.string.error_offLine_order)));
        d.run("click OK");
        assertTrue(d.top() instanceof TabActivity);
        assertEquals(1, (int) AppMrg.countApprovedOrders());
    }
}
