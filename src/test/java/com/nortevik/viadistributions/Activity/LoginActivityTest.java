/*
 * Robolectric tests of the sign-in screen. They cover the field errors, a wrong password, a
 * stopped server and a captive-portal HTML answer. One test takes an expired session to sign-in,
 * enters a different user, confirms the wipe and checks that thumbnails, lastLogin and items are
 * gone. It then signs in as the new user, whose roles show the history tile. The last test checks
 * that the name field keeps a composing span when a character is dropped.
 */
package com.nortevik.viadistributions.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Item;

import com.sun.net.httpserver.HttpServer;

import io.realm.RealmList;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What the sign-in screen refuses, and another user than the last. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Assigned by each test. tearDown stops its server.
     */
    private Driver d;

    @After
    public void tearDown() {
        d.server.stop();
    }

    @Test
    public void emptyFieldsWrongPasswordAndOffline() throws Exception {
        d = new Driver().launch().until(LoginActivity.class);
        Activity login = d.top();

        // With both fields empty, only the name error is checked. The password error is checked
        // once a name is typed.
        d.run("click loginLayout");
        assertEquals("Enter your user name", ((EditText) d.find("edtName")).getError().toString());
        d.run("type edtName sales@example.com");
        d.run("click loginLayout");
        assertEquals("Enter your password", ((EditText) d.find("edtPassword")).getError().toString());

        d.run("type edtPassword wrong");
        d.run("click loginLayout");
        // A refused password shows a toast, and the screen stays.
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertSame(login, d.top());
        // A failed sign-in stores no lastLogin.
        assertNull(AppMrg.getSpecificConfig("lastLogin"));

        // With the server stopped, the next sign-in cannot connect and reports no connection.
        d.server.stop();
        d.run("type edtPassword sales123");
        d.run("click loginLayout");
        assertTrue(d.texts(), d.texts().contains("No connection"));
        assertSame(login, d.top());
    }

    @Test
    public void aSignInAnswerThatIsNotJsonShowsServerError() throws Exception {
        d = new Driver().launch().until(LoginActivity.class);
        // a network's sign-in page answering in place of the server
        HttpServer portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/", exchange -> {
            byte[] page = "<html>Connect to the network</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        portal.start();
        // ServerAddress.of reads this property, so every request goes to the portal with its path
        // kept.
        System.setProperty("sales.server", "http://127.0.0.1:" + portal.getAddress().getPort());
        d.run("type edtName sales@example.com");
        d.run("type edtPassword sales123");
        d.run("click loginLayout");
        // The portal stops after the click, since the sign-in answer has already been taken.
        portal.stop(0);
        assertEquals("Server error. Try again later.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top() instanceof LoginActivity);
    }

    @Test
    public void expiredTokenLeadsToSignInWhereAnotherUserAsksThenWipes() throws Exception {
        d = new Driver().launch().until(LoginActivity.class).signIn("sales@example.com", "sales123");
        // Only the expiry changes, and the relaunch must stop at sign-in.
        AppMrg.baseInsertDataHandlerRecords(new RealmList<>(
                new Store_Config("expriresDate", "2020-01-01T00:00:00.0000000+0000", true)));
        d.launch().until(LoginActivity.class);
        assertTrue(d.top() instanceof LoginActivity);

        // A different user from the stored lastLogin, which brings up the confirm dialog.
        d.run("type edtName greenleaf@example.com");
        d.run("type edtPassword market123");
        d.run("click loginLayout");
        assertTrue(d.texts(), d.texts().contains("You are signing in as another user."));
        // A thumbnail file is made before confirming, so its removal shows that the wipe clears
        // the Thumb directory.
        File thumb = new File(d.top().getFilesDir(), "Thumb");
        thumb.mkdirs();
        new File(thumb, "1001.png").createNewFile();
        d.run("click Yes");
        d.until(LoginActivity.class);
        assertFalse(thumb.exists());
        assertTrue(d.top() instanceof LoginActivity);
        assertNull(AppMrg.getSpecificConfig("lastLogin"));
        // No items are left in Realm after the wipe.
        assertEquals(0, AppMrg.sharedAppMrg().commonDataHandler.realm.where(Store_Item.class).findAll().size());

        d.signIn("greenleaf@example.com", "market123");
        assertTrue(d.top() instanceof HomeActivity);
        // The new user's roles are stored as "7", and with them the history tile is visible.
        assertEquals("7", AppMrg.getSpecificConfig("UserRoles").getValue());
        assertEquals(View.VISIBLE, d.find("historyOptionHome").getVisibility());
    }

    @Test
    public void composingTextKeepsItsComposingSpanWhenALetterIsDropped() throws Exception {
        d = new Driver().launch().until(LoginActivity.class);
        EditText name = (EditText) d.find("edtName");
        // Types through an input connection as a keyboard does, composing "José" with the cursor
        // after it.
        name.onCreateInputConnection(new EditorInfo()).setComposingText("José", 1);

        // The é is dropped from the field's text.
        assertEquals("Jos", name.getText().toString());
        // The composing span still starts at 0 after the change, so the keyboard keeps composing
        // the same word.
        assertEquals(0, BaseInputConnection.getComposingSpanStart(name.getText()));
    }
}
