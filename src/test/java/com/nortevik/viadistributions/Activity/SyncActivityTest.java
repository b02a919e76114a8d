/*
 * Checks the download that follows sign-in: the session values stored as configs, the rows stored
 * for each module, the order of the run's log, and the service the app asks to start afterwards.
 * Two tests hand SyncActivity.insertData a customers page fetched from the test server with one
 * row altered, to show that the bad row is dropped while the rest of the page is stored. The last
 * test starts SyncActivity with a token the server does not know and follows the error dialog back
 * to sign-in. Each test builds its own Driver, whose server tearDown stops.
 */
package com.nortevik.viadistributions.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_cFile;
import com.nortevik.viadistributions.Model.Struct_ItemLog;

import io.realm.Realm;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in stores the session and the download stores every module, then Home. */
@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    private Driver d;

    @After
    public void tearDown() {
        d.server.stop();
    }

    @Test
    public void signInDownloadsEverythingAndOpensHome() throws Exception {
        // until(LoginActivity) waits for MainActivity to hand over to sign-in, because signIn
        // types into fields found on the top screen.
        d = new Driver().launch().until(LoginActivity.class).signIn("sales@example.com", "sales123");

        assertTrue(d.top() instanceof HomeActivity);
        assertEquals("sales@example.com", AppMrg.getSpecificConfig("lastLogin").getValue());
        assertEquals("3", AppMrg.getSpecificConfig("UserRoles").getValue());
        assertEquals("files-key-1042", AppMrg.getSpecificConfig("rackSpaceApiKey").getValue());
        assertEquals("1042", AppMrg.getSpecificConfig("tenantId").getValue());
        assertEquals("true", AppMrg.getSpecificConfig("SyncDone").getValue());
        // The Driver resets startDate to an empty string, so a non-empty value shows that this
        // run's download set it.
        assertTrue(!AppMrg.getSpecificConfig("startDate").getValue().isEmpty());
        // active rows only
        Realm realm = AppMrg.sharedAppMrg().commonDataHandler.realm;
        assertEquals(11, realm.where(Store_Item.class).findAll().size());
        assertEquals(5, realm.where(Store_Customer.class).findAll().size());
        assertEquals(7, realm.where(Store_cFile.class).findAll().size());
        // Each log entry is joined as "type message;". The prefix check therefore fixes both the
        // order of the first four modules and their counts, while any entries after Customers are
        // free.
        StringBuilder log = new StringBuilder();
        for (Struct_ItemLog entry : AppMrg.listLog) {
            log.append(entry.type).append(' ').append(entry.message).append(';');
        }
        assertTrue(log.toString(), log.toString().startsWith("Configurations 8;Items 11;Catalog 7;Customers 5;"));
        // Robolectric records started services without running them, so reading the next recorded
        // start shows which service the app asked for after the download.
        assertEquals(RackSpaceService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aCustomerRowMissingAFieldIsSkippedAndTheRestOfThePageStored() throws Exception {
        JSONObject page = customersPageWithNoCustomersStored();
        // Removing accountNumber from the first row should leave 4 customers stored, one fewer
        // than the 5 the full sync stores.
        page.getJSONArray("value").getJSONObject(0).remove("accountNumber");
        SyncActivity.insertData(page, "Customers");
        // Runs the main looper before counting, so any work insertData posts there has come
        // through.
        d.settle(0.5);
        assertEquals(4, AppMrg.sharedAppMrg().commonDataHandler.realm.where(Store_Customer.class).findAll().size());
    }

    @Test
    public void aCustomerRowWithAnEmptyCreditLineIsSkippedAndTheRestOfThePageStored() throws Exception {
        JSONObject page = customersPageWithNoCustomersStored();
        // An empty creditLine string is a second kind of bad row, and the count again drops by
        // exactly one.
        page.getJSONArray("value").getJSONObject(0).put("creditLine", "");
        SyncActivity.insertData(page, "Customers");
        d.settle(0.5);
        assertEquals(4, AppMrg.sharedAppMrg().commonDataHandler.realm.where(Store_Customer.class).findAll().size());
    }

    /** Signs in, removes the stored customers and gets the stand-in's customers page as the sync does. */
    private JSONObject customersPageWithNoCustomersStored() throws Exception {
        d = new Driver().launch().until(LoginActivity.class).signIn("sales@example.com", "sales123");
        Realm realm = AppMrg.sharedAppMrg().commonDataHandler.realm;
        // Emptying the customer table in a transaction means the later count reflects only what
        // insertData stores.
        realm.beginTransaction();
        realm.where(Store_Customer.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        URLConnection connection = new URL(d.server.getAddress() + "/API/odata/v1/account").openConnection();
        // Sends the session token from sign-in as a basic Authorization header to the same account
        // endpoint the sync reads.
        connection.setRequestProperty("Authorization", "basic " + AppMrg.token);
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void unknownTokenShowsErrorDialogThatLeadsToSignIn() throws Exception {
        d = new Driver().launch().until(LoginActivity.class);
        Activity login = d.top();
        // The token is set before SyncActivity is built, so its first request carries a token the
        // server rejects.
        AppMrg.token = "unknown";
        Robolectric.buildActivity(SyncActivity.class).setup();
        d.settle(2);

        assertTrue(d.texts(), d.texts().contains("Your session has expired. Sign in again."));
        d.run("click customDialogOk");
        assertTrue(d.top() instanceof LoginActivity);
        // assertNotSame shows that a new sign-in screen was started rather than the earlier one
        // brought back.
        assertNotSame(login, d.top());
        // SyncDone stays unset because the download never finished.
        assertNull(AppMrg.getSpecificConfig("SyncDone"));
    }
}
