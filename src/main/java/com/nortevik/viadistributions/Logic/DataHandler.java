/*
 * Wraps one Realm database for the app's local store: config rows, items, customers, order headers
 * (Store_OrderReq) with their line items (Store_OrderReqItem), and file records. setRealm must run
 * first, because every other method reads the shared realm field. Calls must come from the thread
 * that called setRealm, since a Realm instance is tied to the thread that opened it. Read methods
 * return either managed, live RealmResults and objects, or detached copies made by copyFromRealm
 * that can be kept and edited outside a transaction. Writes run in synchronous transactions,
 * except the baseInsert*Directly and baseInsertWithCallback path, which runs asynchronously and
 * only logs the outcome.
 */
package com.nortevik.viadistributions.Logic;

import android.content.Context;
import android.util.Log;

import com.nortevik.viadistributions.Model.Migration;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.Model.Store_cFile;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class DataHandler implements CommonValue{

    /**
     * Null until setRealm runs; it is public, so callers may also query it directly.
     */
    public Realm realm;

    /**
     * Realm.init must run before the configuration is built. The file is salesDB.realm, and a file
     * with an older schema version is upgraded through Migration up to DB_VERSION. Because the
     * configuration becomes the default, Realm.getDefaultInstance elsewhere opens this same file.
     */
    public void setRealm(Context context)
    {
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration
                .Builder()
                .name("salesDB.realm").
                        schemaVersion(DB_VERSION)
                .migration(new Migration())
                .build();
        Realm.setDefaultConfiguration(config);

        realm = Realm.getDefaultInstance();
    }

    /**
     * Realm.deleteRealm refuses while an instance for the configuration is still open, so close
     * comes first. Any failure is only printed, and the realm field is then left holding a closed
     * instance until setRealm runs again.
     */
    public void deleteRealm() {
        try {
            realm.close();
            Realm.deleteRealm(realm.getConfiguration());
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void baseInsertOneDirectly(RealmObject realmObject){
        Log.i("DataHandler","baseInsertOneDirectly");
        // Wraps the single object in a one-element RealmList so it takes the asynchronous upsert
        // path; this returns before the write is done.
        baseInsertWithCallback(new RealmList<>(realmObject));

    }

    @SuppressWarnings("unchecked")
    public void baseInsertRecordsDirectly(RealmList realmObject){
        // Hands the caller's list straight to the asynchronous upsert.
        baseInsertWithCallback(realmObject);
    }

    /*************************************************************************
     * SINGLE OR MULTIPLE INSERT
     *******************************************************************************/

    public void baseInsert(RealmList realmObject){
        // Synchronous counterpart of baseInsertWithCallback: the upsert is committed before this
        // method returns.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(realmObject);
        realm.commitTransaction();
    }

    public void baseInsertWithCallback(final RealmList realmList){
        // copyToRealmOrUpdate runs on Realm's background thread with its own instance, so the
        // caller is not blocked. Rows whose primary key already exists are overwritten and the
        // rest are added. Success and error are only logged, so the caller gets no signal of when
        // or whether the write landed.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(realmList);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.i("DataHandler","onSuccess");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.i("DataHandler","Error: "+error);

            }
        });
    }

    /*************************************************************************
     * STORE CONFIG
     *******************************************************************************/
    public RealmResults getAllStoreConfigRecords(){
        // Managed, live results of every config row, usable only on this thread while the realm is
        // open.
        return realm.where(Store_Config.class).findAll();
    }

    public Store_Config getStoreConfigObject(String fieldName){
        // findFirst returns the managed row whose name equals fieldName, or null when none
        // matches; any edit to it needs a transaction.
        return realm.where(Store_Config.class).equalTo("name",fieldName).findFirst();
    }

    public Store_Config changeStoreConfigObject(String fieldName){
        // Finds the same row as getStoreConfigObject but returns a detached copy, so fields can be
        // changed without a transaction. The changes reach the database only when the copy is
        // written back, for example through baseInsert.
        Store_Config storeConfig =  realm.where(Store_Config.class).equalTo("name",fieldName).findFirst();
        return realm.copyFromRealm(storeConfig);
    }

    /*************************************************************************
     * STORE ITEMS
     *******************************************************************************/
    public RealmResults getAllStoreItemRecords(){
        return realm.where(Store_Item.class).findAll();
    }

    public Store_Item getStoreItemObject(Integer itemId){
        // The returned item is managed and live, not a copy.
        return realm.where(Store_Item.class).equalTo("itemId",itemId).findFirst();
    }

    public List<Store_Item> getAllStoreItemRecords2(){
        // Same rows as getAllStoreItemRecords, but copied into plain objects, so the list stays
        // usable after the realm closes and does not follow later changes.
        RealmResults<Store_Item> realmStoreItems = realm.where(Store_Item.class).findAll();
        return realm.copyFromRealm(realmStoreItems);
    }

    public List<Store_Item> getAllStoreItemRecordsInstock(){
        // The test is strictly greater than, so an item with inStock 0.5 is kept while 0.0 or a
        // negative value is left out.
        RealmResults<Store_Item> realmStoreItems = realm.where(Store_Item.class).greaterThan("inStock",0.0).findAll();
        return realm.copyFromRealm(realmStoreItems);
    }

    /*************************************************************************
     * STORE PENDING ORDERS
     *******************************************************************************/

    public List<Store_OrderReq> getAllPendingOrders2(){
        // Uses the same statusId 1 filter as countPendingOrderRecords and
        // getAllPendingOrderRecords, but returns detached copies.
        RealmResults<Store_OrderReq> pendingOrdersReq = realm.where(Store_OrderReq.class).equalTo("statusId",1).findAll();
        return realm.copyFromRealm(pendingOrdersReq);
    }


    /*************************************************************************
     * STORE CUSTOMERS
     *******************************************************************************/
    public List<Store_Customer> getAllStoreCustomerRecords(){
        // Only the findAll query is timed, and its milliseconds are logged under REALM_EXEC; the
        // copy that follows is not included.
        long startFetchTime = System.currentTimeMillis();
        RealmResults<Store_Customer> realmCustomers = realm.where(Store_Customer.class).findAll();
        long execFetchTime = System.currentTimeMillis() - startFetchTime;
        Log.i("REALM_EXEC", String.valueOf(execFetchTime));
        Log.i("REALM_EXEC", "exec -> getStoreItemObject");
        return realm.copyFromRealm(realmCustomers);
    }

    public List<Store_Customer> getAllStoreCustomerRecords2(){
        RealmResults<Store_Customer>realmCustomers = realm.where(Store_Customer.class).findAll();
        return realm.copyFromRealm(realmCustomers);
    }

    public Integer getCustomerSize(){
        // Counts customers by loading the full result and taking its size.
        return realm.where(Store_Customer.class).findAll().size();
    }

    public Store_Customer getStoreCustomerObject(Integer accountId){
        // Returns a detached copy of the customer with this accountId.
        Store_Customer realmCustomer = realm.where(Store_Customer.class).equalTo("accountId",accountId).findFirst();
        return realm.copyFromRealm(realmCustomer);
    }

    /*************************************************************************
     * STORE ORDER HEADER BALANCE
     *******************************************************************************/

    public int nextId(final Class realmClass, final String fieldId) {
        // The one-element array lets the anonymous transaction pass its value back, because a
        // local it captures must be effectively final.
        final int [] maxValue = new int[1] ;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // max returns null when the class has no rows, which makes 1 the first id;
                // otherwise the result is the highest stored value plus one, so 41 yields 42.
                // Nothing is written, so the id is not reserved: a second call made before the new
                // row is inserted returns the same number.
                Number currentIdNum = realm.where(realmClass).max(fieldId);
                if(currentIdNum == null) {
                    maxValue[0]= 1;
                } else {
                    maxValue[0]= currentIdNum.intValue() + 1;
                }
                Log.i("DataHandler","next Id: "+maxValue[0]);
            }
        }) ;
        return maxValue[0];
    }

    public Store_OrderReq getSpecificHeaderBalance(Integer orderReqId){
        // Same lookup as getSpecificOrderReq, but returns the managed object rather than a copy.
        return realm.where(Store_OrderReq.class).equalTo("orderReqId",orderReqId).findFirst();
    }

    public Store_OrderReq getSpecificOrderReq(Integer orderReqId){
        Store_OrderReq orderReq = realm.where(Store_OrderReq.class).equalTo("orderReqId",orderReqId).findFirst();
        return realm.copyFromRealm(orderReq);
    }

    public RealmResults getAllHeaderBalance(){
        return realm.where(Store_OrderReq.class).findAll();
    }

    @SuppressWarnings("unchecked")
    public List<Store_OrderReqItem> getOrderItemsForSync(Integer orderReqId){
        // Returns the order's line items as detached copies, which SyncAction in NewOrderSync
        // passes to makeJsonObject for the request detail.
        RealmResults<Store_OrderReqItem>res = realm.where(Store_OrderReqItem.class).equalTo("orderReqId",orderReqId).findAll();
        return realm.copyFromRealm(res);
    }

    @SuppressWarnings("unchecked")
    public RealmResults getAllBodyBalance(){
        return realm.where(Store_OrderReqItem.class).findAll();
    }

    public void removeOldOrderItem(Integer orderReqId){
        // The query runs before the transaction, but RealmResults are live, so deleteAllFromRealm
        // removes every line item matching orderReqId at that moment. No match deletes nothing.
        final RealmResults <Store_OrderReqItem>records = realm.where(Store_OrderReqItem.class).equalTo("orderReqId",orderReqId).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                records.deleteAllFromRealm();
            }
        });
    }

    public boolean removeOrdersWithStatusId(Integer statusId){
        // It is set only inside the transaction body, and executeTransaction rethrows any failure.
        // Whenever this method returns, the value is therefore true, even when no order had that
        // status.
        final boolean [] result = {false};
        final RealmResults <Store_OrderReq>records = realm.where(Store_OrderReq.class).equalTo("statusId",statusId).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                records.deleteAllFromRealm();
                result[0] = true;
            }
        });
        return result[0];
    }


    public void removeOldOrderReq(Integer orderReqId){
        // Only header rows with this orderReqId are deleted; their Store_OrderReqItem rows are a
        // separate class, and removeOldOrderItem deletes those.
        final RealmResults <Store_OrderReq>records = realm.where(Store_OrderReq.class).equalTo("orderReqId",orderReqId).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                records.deleteAllFromRealm();
            }
        });
    }

    public void updateOrderReq(final Store_OrderReq orderHeader){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // insertOrUpdate writes by primary key, replacing a stored header with the same
                // key or adding a new one.
                realm.insertOrUpdate(orderHeader);
            }
        });

    }

    public void updateOrderReqItems(final List<Store_OrderReqItem> orderReqItems){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // All line items are written in one transaction, so they are committed together or
                // not at all.
                realm.insertOrUpdate(orderReqItems);
            }
        });
    }

    public List<Store_OrderReq> getUnSavedOrder(){
        // Returns the live, managed results for savedStatus 0, even though they are typed as a
        // plain List; they must stay on this thread.
        return realm.where(Store_OrderReq.class).equalTo("savedStatus",0).findAll();
    }

    @SuppressWarnings("unchecked")
    public RealmResults getAllPendingOrderRecords(){
        return realm.where(Store_OrderReq.class).equalTo("statusId",1).findAll();
    }

    public Integer countPendingOrderRecords(){
        // Counts orders with statusId 1.
        return realm.where(Store_OrderReq.class).equalTo("statusId",1).findAll().size();
    }

    public Integer countApprovedOrderRecords(){
        // Counts orders with statusId 2.
        return realm.where(Store_OrderReq.class).equalTo("statusId",2).findAll().size();
    }

    public List<Store_OrderReq> getAllOrdersByStatus(Integer statusId){
        // Detached copies of every order with the given statusId.
        RealmResults<Store_OrderReq> records = realm.where(Store_OrderReq.class).equalTo("statusId",statusId).findAll();
        return realm.copyFromRealm(records);
    }

    @SuppressWarnings("unchecked")
    public RealmResults getAllOrdersFromCustomer(Integer accountId){
        return realm.where(Store_OrderReq.class).equalTo("accountId",accountId).findAll();
    }


    @SuppressWarnings("unchecked")
    public List<Store_OrderReqItem> getOrderItemsForHistory(Integer orderReqId){
        // Unlike getOrderItemsForSync, this returns the live managed results directly.
        return realm.where(Store_OrderReqItem.class).equalTo("orderReqId",orderReqId).findAll();
    }

    public Integer countOrdersFromCustomer(Integer accountId){
        return realm.where(Store_OrderReq.class).equalTo("accountId",accountId).findAll().size();
    }

    @SuppressWarnings("unchecked")
    public Store_OrderReq getLastApprovedOrder(Integer accountId){
        // Keeps this account's orders with statusId 2, sorts them by modifyDateTime with the
        // newest first, and takes the first one. The result is null when the account has no such
        // order.
        return  realm.where(Store_OrderReq.class).
                equalTo("accountId",accountId).
                equalTo("statusId",2).
                findAll().
                sort("modifyDateTime", Sort.DESCENDING).
                where().findFirst();
    }

    public List<Store_cFile> getAllStorecFileRecords(){
        // Detached copies of every file record.
        RealmResults<Store_cFile>realmStorecFiles = realm.where(Store_cFile.class).findAll();
        return realm.copyFromRealm(realmStorecFiles);
    }

    public Store_cFile getcFileRecord(String nameFile){
        // Managed record whose nameFile matches, or null when none does.
        return realm.where(Store_cFile.class).equalTo("nameFile",nameFile).findFirst();
    }

    @SuppressWarnings("unchecked")
    public void setImageNameItem(Integer itemId, String imageName){
        // The item is changed while it is managed, so the setter has to run between
        // beginTransaction and commitTransaction.
        Store_Item storeItem = realm.where(Store_Item.class).equalTo("itemId",itemId).findFirst();
        realm.beginTransaction();
        storeItem.setImageName(imageName);
        realm.commitTransaction();
    }
}
