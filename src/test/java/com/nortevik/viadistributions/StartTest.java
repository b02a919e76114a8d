/*
 * Launches the app twice through Driver. On an empty store the start must reach LoginActivity, and
 * the monospace typeface must come from a font file named MostardesignFont.otf. After a sign-in
 * and a stored languageConfig of es, with AppMrg's memory and token cleared, the start must reach
 * HomeActivity showing the signed-in email in a Spanish locale.
 */
package com.nortevik.viadistributions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Activity.LoginActivity;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;

import io.realm.RealmList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start picks Login or Home from what is stored, with the stored settings applied. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Driver d;

    @After
    public void tearDown() {
        d.server.stop();
    }

    @Test
    public void freshInstallOpensLoginAndSignedInStartOpensHome() throws Exception {
        d = new Driver().launch().until(LoginActivity.class);
        assertTrue(d.top() instanceof LoginActivity);
        assertTrue(shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName().endsWith("MostardesignFont.otf"));

        d.signIn("sales@example.com", "sales123");
        // Written after sign-in so that the second launch can only find the language in storage.
        AppMrg.baseInsertDataHandlerRecords(new RealmList<>(new Store_Config("languageConfig", "es", true)));
        // a new process: nothing kept in memory
        AppMrg.clear();
        // The token is reset too, so Home is chosen from stored data alone.
        AppMrg.token = null;
        d.launch().until(HomeActivity.class);
        assertTrue(d.top() instanceof HomeActivity);
        assertTrue(d.texts(), d.texts().contains("sales@example.com"));
        assertEquals("es", d.top().getResources().getConfiguration().locale.getLanguage());
    }
}
