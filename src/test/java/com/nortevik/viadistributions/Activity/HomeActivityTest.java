/*
 * Robolectric tests of the home screen, run through a Driver that launches the app against a test
 * server. One test signs in, checks the figures, then opens each tile and returns. One test makes
 * the local data stale, leaves a draft order, clears the in-memory state and launches again. It
 * then checks that config, items and files come back and that the draft opens in checkout. The
 * last two tests cover tokens: one the server refuses, which shows a session dialog and sign-in,
 * and one past its stored expiry, which leaves Home for LoginActivity.
 */
package com.nortevik.viadistributions.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Fragment.HomeFragment;
import com.nortevik.viadistributions.Fragment.LoginFragment;
import com.nortevik.viadistributions.Fragment.NewOrderFragment;
import com.nortevik.viadistributions.Fragment.PendingOrdersFragment;
import com.nortevik.viadistributions.Fragment.SettingFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_cFile;
import com.nortevik.viadistributions.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's figures and tiles, its refresh at start, and the draft reopened in checkout. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Assigned by each test. tearDown stops its server.
     */
    private Driver d;

    @After
    public void tearDown() {
        d.server.stop();
    }

    private Object shown() {
        // The fragment the container shows now, in whichever activity is on top.
        return ((AppCompatActivity) d.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Clicks a tile, checks the screen it opened, then pops the back stack. The next tile is then
     * clicked from Home again.
     */
    private void tile(String id, Class<?> screen) throws Exception {
        d.run("click " + id);
        assertTrue(id, screen.isInstance(shown()));
        FragmentManager fragments = ((AppCompatActivity) d.top()).getSupportFragmentManager();
        // popBackStackImmediate, not popBackStack, so Home's views are back before the next click
        // looks for them.
        fragments.popBackStackImmediate();
    }

    @Test
    public void figuresAndTiles() throws Exception {
        d = new Driver().launch().until(LoginActivity.class).signIn("sales@example.com", "sales123");
        String texts = d.texts();
        assertTrue(texts, texts.contains("[txtUserName] sales@example.com"));
        assertTrue(texts, texts.contains("[txtFecha] Last sync: "));
        assertTrue(texts, texts.contains("[tvCountNewOrdCust] 5"));
        assertTrue(texts, texts.contains("[tvCountPending] 0"));
        // This user does not see the history tile. The greenleaf user in LoginActivityTest does.
        assertEquals(View.GONE, d.find("historyOptionHome").getVisibility());

        tile("newOrderOptionHome", NewOrderFragment.class);
        tile("pendingOptionHome", PendingOrdersFragment.class);
        tile("btnSetting", SettingFragment.class);
        d.run("click btnSync");
        // Sync opens an activity, not a fragment, so the top activity is checked rather than the
        // container.
        assertTrue(d.top() instanceof TabActivity);
    }

    @Test
    public void startRefreshesConfigItemsAndCatalogueAndReopensTheDraft() throws Exception {
        d = new Driver().launch().until(LoginActivity.class).signIn("sales@example.com", "sales123");
        // All changes go in one Realm write transaction. Each one removes or alters data the
        // start-up refresh must bring back from the server.
        Realm realm = AppMrg.sharedAppMrg().commonDataHandler.realm;
        realm.beginTransaction();
        AppMrg.getSpecificConfig("CompanyName").setValue("old");
        realm.where(Store_Config.class).equalTo("name", "lastSyncItems").findAll().deleteAllFromRealm();
        realm.where(Store_Item.class).equalTo("itemId", 1001).findAll().deleteAllFromRealm();
        realm.where(Store_cFile.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        Date now = new Date();
        // A draft order with no central id, which the next start should reopen in checkout.
        AppMrg.baseInsertDataHandlerRecords(new RealmList<>(new Store_OrderReq(1, 0, 1, 1, 501, 7501, 1,
                "Corner Grocery", "Ana Ruiz", "12 Elm Street", "12 Elm Street", now, now, 0.0, now, now, "", 1, "", 0)));
        // a new process
        AppMrg.clear();
        // The token is dropped too, so the relaunch cannot reuse the session held in memory.
        AppMrg.token = null;
        d.launch().until(HomeActivity.class);

        assertTrue(d.top() instanceof HomeActivity);
        assertTrue(shown() instanceof CheckoutFragment);
        // The reopened order is the draft inserted above, id 1.
        assertEquals(1, (int) CheckoutFragment.currentOrder.getOrderReqId());
        // The stale "old" value is replaced by the server's company name.
        assertEquals("Example Distributors", AppMrg.getSpecificConfig("CompanyName").getValue());
        assertNotNull(AppMrg.getSpecificItem(1001));
        // The cFile rows deleted above are downloaded again, seven of them.
        assertEquals(7, AppMrg.getAllcFileRecords().size());
    }

    @Test
    public void tokenTheServerRefusesShowsSessionDialogAndSignIn() throws Exception {
        d = new Driver();
        // Realm is opened directly, with no launch first, so the stored config can be seeded as if
        // an earlier run had synced.
        AppMrg.initRealm(RuntimeEnvironment.getApplication());
        RealmList<Store_Config> stored = new RealmList<>();
        // Name and value pairs. The expiry is far in the future, so only the server's answer can
        // reject the "unknown" token.
        String[] configs = {"SyncDone", "true", "lastLogin", "sales@example.com", "commonToken", "unknown",
                "expriresDate", "2099-01-01T00:00:00.0000000+0000", "lastSyncDate", "01/12/2026 10:00 AM",
                "languageConfig", "en", "fonsizeConfig", "medium", "tenantId", "1042",
                "rackSpaceApi", "catalogue", "rackSpaceApiKey", "files-key-1042"};
        // Steps by 2 so that each pair becomes one Store_Config.
        for (int i = 0; i < configs.length; i += 2) {
            stored.add(new Store_Config(configs[i], configs[i + 1], true));
        }
        AppMrg.baseInsertDataHandlerRecords(stored);
        d.launch().until(HomeActivity.class);

        // The refusal shows the session-expired dialog, and sign-in is shown under it.
        assertTrue(d.texts(), d.texts().contains("Your session has expired. Sign in again to sync."));
        assertTrue(shown() instanceof LoginFragment);
    }

    @Test
    public void tokenPastItsExpiryOpensSignInAndTakesHomeAway() throws Exception {
        d = new Driver().launch().until(LoginActivity.class).signIn("sales@example.com", "sales123");
        // Held because once the expiry is checked, the top activity is no longer Home.
        HomeActivity home = (HomeActivity) d.top();
        RealmList<Store_Config> expired = new RealmList<>();
        // An expiry date in the past, written over the one stored at sign-in.
        expired.add(new Store_Config("expriresDate", "2020-01-01T00:00:00.0000000+0000", true));
        AppMrg.baseInsertDataHandlerRecords(expired);
        d.tap("btnSetting");
        // Going back from Settings leads to the check that finds the expired date.
        d.clickActionBar("action_bar_back");

        assertTrue(d.top() instanceof LoginActivity);
        // The added fragments, not findFragmentById: that also finds the Home kept on the back stack.
        assertFalse(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
    }
}
