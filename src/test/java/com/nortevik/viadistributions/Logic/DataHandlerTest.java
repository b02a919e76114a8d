/*
 * Exercises DataHandler directly on the application's Realm. Each test opens a new instance with
 * setRealm, and tearDown removes the stored data with deleteRealm. Tests cover replacement by key
 * on baseInsert, the stock filter, order counts by status, nextId, the last approved order per
 * account, detached copies versus stored objects, reopening the file, the async insert's callback
 * and migration of a version-1 file. The helpers build bare model objects that set only the fields
 * a test reads.
 */
package com.nortevik.viadistributions.Logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * DataHandler as AppMrg uses it, on the Realm stand-in: keys, queries, copies, the file and the
 * async write.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHandlerTest {

    private Context context;
    private DataHandler dataHandler;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        dataHandler = new DataHandler();
        // Each test starts on the same file; tearDown's deleteRealm keeps one test's rows out of
        // the next.
        dataHandler.setRealm(context);
    }

    @After
    public void tearDown() {
        dataHandler.deleteRealm();
    }

    private static Store_Item item(int itemId, Double inStock) {
        Store_Item item = new Store_Item();
        item.setItemId(itemId);
        item.setInStock(inStock);
        return item;
    }

    /**
     * The modified time is given in milliseconds, so orders can be ranked by it in
     * getLastApprovedOrder.
     */
    private static Store_OrderReq order(int orderReqId, int statusId, int accountId, long modified, double total) {
        Store_OrderReq order = new Store_OrderReq();
        order.setOrderReqId(orderReqId);
        order.setStatusId(statusId);
        order.setAccountId(accountId);
        order.setModifyDateTime(new Date(modified));
        order.setTotalAmount(total);
        return order;
    }

    private static Store_OrderReqItem line(int xrefId, int orderReqId) {
        Store_OrderReqItem line = new Store_OrderReqItem();
        line.setOrderReqItemXrefId(xrefId);
        line.setOrderReqId(orderReqId);
        return line;
    }

    @Test
    public void configWrittenTwiceUnderOneNameIsStoredOnceWithTheSecondValue() {
        // Config rows are keyed by name, so the second insert replaces the first rather than
        // adding a row.
        dataHandler.baseInsert(new RealmList<>(new Store_Config("lastLogin", "ana", true)));
        dataHandler.baseInsert(new RealmList<>(new Store_Config("lastLogin", "ben", true)));

        assertEquals(1, dataHandler.getAllStoreConfigRecords().size());
        assertEquals("ben", dataHandler.getStoreConfigObject("lastLogin").getValue());
    }

    @Test
    public void inStockItemsLeaveOutZeroAndBelow() {
        // Only values strictly above zero count as in stock, so items 2 (0.0) and 3 (-1.0) drop
        // out and 0.5 stays.
        dataHandler.baseInsert(new RealmList<>(item(1, 5.0), item(2, 0.0), item(3, -1.0), item(4, 0.5)));

        List<Integer> ids = new ArrayList<>();
        for (Store_Item item : dataHandler.getAllStoreItemRecordsInstock()) {
            ids.add(item.getItemId());
        }
        // Sorted because the query's result order is not what is being checked.
        Collections.sort(ids);
        assertEquals(List.of(1, 4), ids);
    }

    @Test
    public void orderCountsNextIdAndLastApprovedAmount() {
        // An empty table gives 1; after ids 1 to 5 it gives 6, one past the highest id.
        assertEquals(1, dataHandler.nextId(Store_OrderReq.class, "orderReqId"));
        dataHandler.baseInsert(new RealmList<>(
                order(1, 2, 10, 1000, 10.0),
                order(4, 2, 10, 3000, 30.0),
                order(2, 2, 10, 2000, 20.0),
                order(3, 1, 10, 5000, 40.0),
                order(5, 2, 11, 9000, 50.0)));

        assertEquals(Integer.valueOf(1), dataHandler.countPendingOrderRecords());
        assertEquals(Integer.valueOf(4), dataHandler.countApprovedOrderRecords());
        assertEquals(6, dataHandler.nextId(Store_OrderReq.class, "orderReqId"));
        // Account 10's status-2 orders are 1, 2 and 4, modified at 1000, 2000 and 3000, so order 4
        // (30.0) is latest; order 3 at 5000 has status 1 and is left out.
        assertEquals(Double.valueOf(30.0), dataHandler.getLastApprovedOrder(10).getTotalAmount());
        // Account 12 has no orders, so the result is null rather than an empty order.
        assertNull(dataHandler.getLastApprovedOrder(12));
    }

    @Test
    public void orderCopyChangesAreStoredOnlyByUpdateAndOldItemsGoByOrder() {
        dataHandler.baseInsert(new RealmList<>(order(1, 1, 10, 1000, 10.0)));
        dataHandler.baseInsert(new RealmList<>(line(1, 1), line(2, 1), line(3, 2)));

        // The copy is detached: the memo set on it is not seen in stored data until updateOrderReq
        // writes it back.
        Store_OrderReq copy = dataHandler.getSpecificOrderReq(1);
        copy.setMemo("call first");
        assertNull(dataHandler.getSpecificHeaderBalance(1).getMemo());
        dataHandler.updateOrderReq(copy);
        assertEquals("call first", dataHandler.getSpecificHeaderBalance(1).getMemo());

        // The results are live, so their size drops from 3 to 1 after removeOldOrderItem(1)
        // without querying again.
        RealmResults lines = dataHandler.getAllBodyBalance();
        assertEquals(3, lines.size());
        dataHandler.removeOldOrderItem(1);
        assertEquals(1, lines.size());
        assertEquals(2, (int) dataHandler.getOrderItemsForSync(2).get(0).getOrderReqId());
    }

    @Test
    public void writesOutliveANewSetRealmAndDeleteRealmEmptiesTheFile() {
        dataHandler.baseInsert(new RealmList<>(new Store_Config("SyncDone", "true", true)));
        dataHandler.baseInsert(new RealmList<>(order(7, 1, 10, 1000, 10.0)));
        // as CheckoutFragment keeps a memo: the stored order changed inside a transaction
        Store_OrderReq stored = dataHandler.getSpecificHeaderBalance(7);
        // Changes to a stored object must happen inside a transaction, as CheckoutFragment does
        // when it keeps a memo.
        dataHandler.realm.beginTransaction();
        stored.setMemo("gate code 12");
        dataHandler.realm.commitTransaction();
        // as a new launch: the last instance closes, so the next one reads the file
        dataHandler.realm.close();
        dataHandler = new DataHandler();
        dataHandler.setRealm(context);

        assertEquals("true", dataHandler.getStoreConfigObject("SyncDone").getValue());
        assertEquals("gate code 12", dataHandler.getSpecificHeaderBalance(7).getMemo());

        // After deleteRealm, a fresh instance opened on the same context finds no configs and no
        // orders.
        dataHandler.deleteRealm();
        dataHandler = new DataHandler();
        dataHandler.setRealm(context);
        assertEquals(0, dataHandler.getAllStoreConfigRecords().size());
        assertEquals(0, dataHandler.getAllHeaderBalance().size());
    }

    @Test
    public void insertWithCallbackIsStoredAndReportedOnTheMainLooper() throws InterruptedException {
        dataHandler.baseInsertWithCallback(new RealmList<>(new Store_Config("lastSyncItems", "today", true)));

        // Polls for up to 5 seconds, idling the main looper, because the success log is written by
        // a callback posted to that looper.
        long deadline = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag("DataHandler").stream().noneMatch(log -> log.msg.equals("onSuccess"))
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ShadowLog.getLogsForTag("DataHandler").stream().anyMatch(log -> log.msg.equals("onSuccess")));
        assertEquals("today", dataHandler.getStoreConfigObject("lastSyncItems").getValue());
    }

    @Test
    public void version1FileGetsSavedStatusThroughTheMigration() throws Exception {
        // Clears the file first so the version-1 file written below is the only data read on open.
        dataHandler.deleteRealm();
        // a version-1 file: Store_OrderReq rows without savedStatus
        Map<String, Object> row = new HashMap<>();
        // Every instance field of Store_OrderReq except savedStatus becomes a null entry, so the
        // row looks like one from before that field existed.
        for (Field field : Store_OrderReq.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("savedStatus")) {
                row.put(field.getName(), null);
            }
        }
        row.put("orderReqId", 8);
        Map<String, List<Map<String, Object>>> data = new HashMap<>();
        data.put(Store_OrderReq.class.getName(), new ArrayList<>(List.of(row)));
        // The file holds a schema version as a long, then a map from class name to its list of
        // rows.
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(new File(context.getFilesDir(), CommonValue.DB_NAME)))) {
            out.writeLong(1);
            out.writeObject(data);
        }

        dataHandler = new DataHandler();
        dataHandler.setRealm(context);
        // Order 8 is listed as unsaved, so the migration gave it a savedStatus that
        // getUnSavedOrder selects.
        assertEquals(8, (int) dataHandler.getUnSavedOrder().get(0).getOrderReqId());
    }
}
