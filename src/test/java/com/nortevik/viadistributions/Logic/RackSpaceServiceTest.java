/*
 * Signs in as a second account through Driver, runs the app's services, and checks the image files
 * written under the app's files directory and the imageName stored on items. The first test
 * expects non-empty Catalog and Thumb files for seven item ids and an empty name for item 1003,
 * which gets no image. The second test puts a wrong key in AppMrg before the services run and
 * expects neither folder and no name.
 */
package com.nortevik.viadistributions.Logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nortevik.viadistributions.Driver;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Catalogue images: after the download the image service signs in at the file store with the
 * rackSpaceApi and rackSpaceApiKey config rows, saves each item's image and thumbnail and sets
 * the item's imageName.
 */
@RunWith(RobolectricTestRunner.class)
public class RackSpaceServiceTest {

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
    public void savesEachItemImageAndThumbnailAndSetsItsName() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        d.startServices(3);

        File files = d.top().getFilesDir();
        for (String name : new String[] {"1001.png", "1002.png", "1004.png", "1005.png", "1007.png", "1009.png", "1011.png"}) {
            assertTrue(name, new File(files, "Catalog/" + name).length() > 0);
            assertTrue(name, new File(files, "Thumb/" + name).length() > 0);
        }
        assertEquals("1001.png", AppMrg.getSpecificItem(1001).getImageName());
        assertEquals("", AppMrg.getSpecificItem(1003).getImageName());
    }

    @Test
    public void wrongFileStoreKeySavesNothing() throws Exception {
        d.launch().signIn("greenleaf@example.com", "market123");
        // Set after sign-in and before the services start, so the image service signs in with this
        // value.
        AppMrg.rackSpaceApiKey = "not-the-key";
        d.startServices(3);

        assertFalse(new File(d.top().getFilesDir(), "Catalog").exists());
        assertFalse(new File(d.top().getFilesDir(), "Thumb").exists());
        assertEquals("", AppMrg.getSpecificItem(1001).getImageName());
    }
}
