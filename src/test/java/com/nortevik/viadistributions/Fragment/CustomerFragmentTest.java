/*
 * Checks the customer list, its search, the customer detail and the detail's cart bar, mostly
 * through a Driver that launches the app, signs in and reads the screen text. The filter test
 * instead builds ListCustomerAdapter by hand. It sets the static CustomerFragment.messageInfo and
 * ListCustomerAdapter.setcount so that each filter writes its row count into a TextView the test
 * owns. After each action, static state on AppMrg and CheckoutFragment is read to confirm what the
 * screens stored. tearDown stops the Driver's server whether a test passed or failed.
 */
package com.nortevik.viadistributions.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.nortevik.viadistributions.Activity.HomeActivity;

import com.nortevik.viadistributions.Adapter.ListCustomerAdapter;
import com.nortevik.viadistributions.Driver;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The customer list and its search, the detail, and the detail's cart bar. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentTest {

    /**
     * Stays null in searchRulesAndRowCount, which builds no Driver, so tearDown checks for null
     * before stopping the server.
     */
    private Driver d;

    @After
    public void tearDown() {
        if (d != null) {
            d.server.stop();
        }
    }

    @Test
    public void listSearchDetailAndCartBar() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        // Home sends approved orders 2 s after it shows; that moment passes before any is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Home hides this tile for every role (HomeFragment); its click is what opens the list.
        d.run("click customersOptionHome");
        // The info line counts the rows the list shows, so five rows means every customer of the
        // sales account is listed.
        assertTrue(d.texts(), d.texts().contains("[txtInfoText] 5 rows"));

        // The filter also rewrites the info line, so the count drops from 5 to 1 along with the
        // list.
        d.run("type search_src_text pier");
        assertEquals(Arrays.asList("Harbor Deli"), d.rows("rv_newOrder", "txt_cName"));
        assertTrue(d.texts().contains("[txtInfoText] 1 rows"));

        // The last order amount is that of the latest approved order not yet sent.
        AppMrg.baseInsertDataHandlerObject(order(1, 502, 18.4, new Date(1000)));
        AppMrg.baseInsertDataHandlerObject(order(2, 502, 27.65, new Date()));
        d.run("click Harbor Deli");
        String detail = d.texts();
        assertTrue(detail, detail.contains("[textName] Harbor Deli"));
        assertTrue(detail.contains("[tv_contact] Tom Becker"));
        assertTrue(detail.contains("[tv_terms] Net 30"));
        assertTrue(detail.contains("[tv_creditLine] $2,500.00"));
        assertTrue(detail.contains("[tv_orderAmount] $27.65"));

        // The cart bar opens checkout for the shown customer, which CheckoutFragment keeps in a
        // static field; the product count and product rows are read from that screen.
        d.run("click customBar");
        assertEquals("Harbor Deli", CheckoutFragment.currentCustomer.getName());
        assertTrue(d.texts(), d.texts().contains("[countProds] 11"));
        assertTrue(d.rows("rv_newOrder", "txt_prodName").contains("Ground Coffee 250g"));
    }

    /** Back from the background, the list keeps a single divider. */
    @Test
    public void returningKeepsOneDivider() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click customersOptionHome");
        // A divider added again on each return would raise the decoration count to 2.
        d.leaveAndReturn();
        assertEquals(1, ((RecyclerView) d.find("rv_newOrder")).getItemDecorationCount());
    }

    /** After the process was ended, the system brings the list back before any customer is loaded. */
    @Test
    public void listComesBackAfterTheProcessEnded() throws Exception {
        d = new Driver();
        d.launch().signIn("sales@example.com", "sales123");
        d.run("click customersOptionHome");
        Bundle state = new Bundle();
        // The bundle holds the top activity's saved state, and clearing the customer list imitates
        // a new process in which no customer has been loaded yet.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(d.top(), state);
        AppMrg.listItemCustomer = null;

        // setup(state) runs the activity from create to resume with the saved bundle, so the
        // restored list must load the customers itself to show 5 rows.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup(state).get();
        assertEquals("5 rows", ((TextView) home.findViewById(R.id.txtInfoText)).getText().toString());
    }

    /** Digits match account ids from the start only; other text matches names and addresses. */
    @Test
    public void searchRulesAndRowCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 312 carries "12" only inside its id and in "12 Elm Street", so a digit search that
        // matches ids from the start keeps 120 and 1234 but not 312.
        List<Store_Customer> all = Arrays.asList(customer(120, "Twelve Oaks 12", "5 Oak Avenue"),
                customer(312, "Corner Grocery", "12 Elm Street"), customer(1234, "Harbor Deli", "4 Pier Road"));
        ListCustomerAdapter adapter = new ListCustomerAdapter(context, new ArrayList<>(all), new ArrayList<>(all));
        CustomerFragment.messageInfo = new TextView(context);
        // With setcount on, each finished filter writes "N rows" into messageInfo, which the
        // asserts below read.
        ListCustomerAdapter.setcount = true;

        assertEquals(Arrays.asList(120, 1234), filter(adapter, "12"));
        assertEquals("2 rows", CustomerFragment.messageInfo.getText().toString());
        // Upper-case "ELM" still finds "12 Elm Street", so letter case is ignored for addresses.
        assertEquals(Arrays.asList(312), filter(adapter, "ELM"));
        assertEquals(Arrays.asList(1234), filter(adapter, "deli"));
        // Matches 120 through "5 Oak Avenue"; the other two customers contain no "oak" at all.
        assertEquals(Arrays.asList(120), filter(adapter, "oak "));
        assertEquals("1 rows", CustomerFragment.messageInfo.getText().toString());
        // "99" starts no account id, so the list empties and the count reads "0 rows".
        assertEquals(Arrays.asList(), filter(adapter, "99"));
        assertEquals("0 rows", CustomerFragment.messageInfo.getText().toString());
    }

    /**
     * Android's Filter works out results on a worker thread and publishes them on the main looper,
     * so the loop sleeps and idles the main looper until the listener sets the flag; the one-slot
     * array lets the lambda write it.
     */
    private static List<Integer> filter(ListCustomerAdapter adapter, String text) throws Exception {
        boolean[] done = new boolean[1];
        adapter.getFilter().filter(text, count -> done[0] = true);
        while (!done[0]) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Ids are read back in adapter order, so the asserts also check the order of the matches.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.getItem(i).getAccountId());
        }
        return ids;
    }

    private static Store_Customer customer(int accountId, String name, String address) {
        Store_Customer customer = new Store_Customer();
        customer.setAccountId(accountId);
        customer.setName(name);
        customer.setShipAddress(address);
        return customer;
    }

    /**
     * Status 2 is what the detail reads when it picks the latest order for the last order amount.
     */
    private static Store_OrderReq order(int id, int accountId, double total, Date modified) {
        Store_OrderReq order = new Store_OrderReq();
        order.setOrderReqId(id);
        order.setAccountId(accountId);
        order.setStatusId(2);
        order.setTotalAmount(total);
        order.setModifyDateTime(modified);
        return order;
    }
}
