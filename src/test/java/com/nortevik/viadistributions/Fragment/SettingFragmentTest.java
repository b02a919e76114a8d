/*
 * Checks the settings screen. Each choice is checked both on screen and in the config that
 * AppMrg.getSpecificConfig reads back. Log out and delete local data are followed until the
 * sign-in screens show. setUp makes a new Driver, and each test signs in itself: one as the role-7
 * account and two as the sales account. text reads a TextView by id, and fragment returns what
 * HomeActivity's container holds.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Activity.LoginActivity;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings: tenant, language, font size, images, about, log out and sign in again, delete local
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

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
    public void tenantFontSizeImagesAboutAndDeleteLocalData() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        d.tap("btnSetting");
        assertEquals("1042", text("tv_numTenant"));
        d.tap("tv_fontSizeConfi");
        d.choose("Large");
        // Large sets a font scale of 1.5 on the configuration and stores "large".
        assertEquals(1.5f, d.top().getResources().getConfiguration().fontScale, 0f);
        assertEquals("Large", text("tv_fontSizeConfi"));
        assertEquals("large", AppMrg.getSpecificConfig("fonsizeConfig").getValue());
        // The toggle stores "show" under imageConfig, so the checkout row's thumbnail is visible
        // below.
        d.tap("togglebutton");
        assertEquals("show", AppMrg.getSpecificConfig("imageConfig").getValue());

        d.tap("btnInfo");
        String texts = d.texts();
        for (String shown : new String[] {"Company: Example Distributors", "[slogan] Fresh stock, on time",
                "Tenant: 1042", "Version 2.4 (2595)", "Device: robolectric"}) {
            assertTrue(texts, texts.contains(shown));
        }
        d.clickActionBar("action_bar_back");
        d.clickActionBar("action_bar_back");
        d.tap("New order");
        assertEquals(View.VISIBLE, d.find("img_prodThumb").getVisibility());
        d.clickActionBar("action_bar_back");

        // Robolectric's ImageDecoder decodes no file, so the images come after the checkout.
        d.startServices(3);
        // The thumbnail file for product 1001 must exist before the delete, so that its removal
        // can be checked.
        File files = d.top().getFilesDir();
        assertTrue(new File(files, "Thumb/1001.png").exists());
        d.tap("btnSetting");
        d.tap("btn_Drop");
        d.tap("Delete");
        // Deleting local data removes the Catalog and Thumb folders and the lastLogin config, and
        // the app ends on LoginActivity.
        d.settle(3);
        assertTrue(d.top() instanceof LoginActivity);
        assertFalse(new File(files, "Catalog").exists());
        assertFalse(new File(files, "Thumb").exists());
        assertNull(AppMrg.getSpecificConfig("lastLogin"));
    }

    @Test
    public void spanishChangesTheTextsOfTheScreens() throws Exception {
        d.launch().signIn("sales@example.com", "sales123");
        d.tap("btnSetting");
        d.tap("tv_languageConfi");
        d.choose("Español");
        String texts = d.texts();
        // The language applies at once to the settings texts, and to Home after going back.
        assertTrue(texts, texts.contains("[tv_languageConfi] Español") && texts.contains("[btn_LogOut] Cerrar sesión"));
        assertEquals("es", AppMrg.getSpecificConfig("languageConfig").getValue());
        d.clickActionBar("action_bar_back");
        assertTrue(d.texts().contains("Nuevo pedido"));
    }

    @Test
    public void logOutShowsSignInAndSigningInReturnsHome() throws Exception {
        d.launch().signIn("sales@example.com", "sales123");
        d.tap("btnSetting");
        d.tap("btn_LogOut");
        d.tap("Yes");
        assertTrue(fragment() instanceof LoginFragment);
        // Log out empties the stored token, and the sign-in form keeps the name in a disabled
        // field, so only the password is typed.
        assertEquals("", AppMrg.getSpecificConfig("commonToken").getValue());
        assertEquals("sales@example.com", text("edtName"));
        assertFalse(d.find("edtName").isEnabled());

        d.run("type edtPassword sales123");
        d.run("click loginLayout");
        assertTrue(fragment() instanceof HomeFragment);
        assertEquals("sales@example.com", text("txtUserName"));
        // Signing in again stores a new, non-empty token.
        assertFalse(AppMrg.getSpecificConfig("commonToken").getValue().isEmpty());
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /**
     * Returns Object because the tests check it against both LoginFragment and HomeFragment.
     */
    private Object fragment() {
        return ((HomeActivity) d.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
