/*
 * Binds the Store_OrderReq model to one row of the class_Store_OrderReq table. Each
 * realmGet$/realmSet$ pair reads or writes one column through a ProxyState that holds the realm
 * and the row, using column positions from a Store_OrderReqColumnInfo. A proxy works only after
 * realm$injectObjectContext has copied the realm, row, column info, default-value flag and
 * excluded fields out of BaseRealm.objectContext, so every path here that builds one sets that
 * context first and clears it afterwards. Static methods cover the table's lifecycle:
 * createRealmObjectSchema declares the twenty fields, validateTable checks an existing file
 * against them, and the JSON, copy, insert and detach helpers move values between unmanaged
 * objects, JSON input and rows, keyed on the integer primary key orderReqId.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.nortevik.viadistributions.Model.Store_OrderReq;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so callers can hold it as a plain Store_OrderReq while every accessor reads
 * and writes the bound database row instead of Java fields. Equality and hashing also follow the
 * row and not the field values, so two proxies on the same row are interchangeable even if
 * obtained separately.
 */
public class Store_OrderReqRealmProxy extends Store_OrderReq
    implements RealmObjectProxy, Store_OrderReqRealmProxyInterface {

    /**
     * Caches the column index of each of the twenty fields for one table. Each index is resolved
     * once by name, so accessors can address columns by number. The class is cloneable and can be
     * overwritten in place from another instance, which lets a holder refresh the indices without
     * swapping the object that proxies refer to.
     */
    static final class Store_OrderReqColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Index of the primary key column; validateTable compares it with table.getPrimaryKey()
         * and rejects the file when the table's key sits on any other column.
         */
        public long orderReqIdIndex;
        public long orderCentralIdIndex;
        public long orderTypeIdIndex;
        public long statusIdIndex;
        public long accountIdIndex;
        public long contacIdIndex;
        public long distributorIdIndex;
        public long companyNameIndex;
        public long contactNameIndex;
        public long billToIndex;
        public long shipToIndex;
        public long shipDateIndex;
        public long orderReqDateIndex;
        public long totalAmountIndex;
        public long insertDateTimeIndex;
        public long modifyDateTimeIndex;
        public long signatureIndex;
        public long localOrderIdIndex;
        public long memoIndex;
        /**
         * Index of the only column that validateTable requires to be non-nullable, because the
         * model field behind it is a primitive int.
         */
        public long savedStatusIndex;

        /**
         * Resolves each field through getValidColumnIndex, passing the realm path, the class name
         * "Store_OrderReq" and the field name. It stores each result twice: in the matching public
         * field for direct use by accessors, and in a name-to-index map sized for the twenty
         * entries. Field order here matches FIELD_NAMES and createRealmObjectSchema.
         */
        Store_OrderReqColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.orderReqIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "orderReqId");
            indicesMap.put("orderReqId", this.orderReqIdIndex);
            this.orderCentralIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "orderCentralId");
            indicesMap.put("orderCentralId", this.orderCentralIdIndex);
            this.orderTypeIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "orderTypeId");
            indicesMap.put("orderTypeId", this.orderTypeIdIndex);
            this.statusIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "statusId");
            indicesMap.put("statusId", this.statusIdIndex);
            this.accountIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "accountId");
            indicesMap.put("accountId", this.accountIdIndex);
            this.contacIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "contacId");
            indicesMap.put("contacId", this.contacIdIndex);
            this.distributorIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "distributorId");
            indicesMap.put("distributorId", this.distributorIdIndex);
            this.companyNameIndex = getValidColumnIndex(path, table, "Store_OrderReq", "companyName");
            indicesMap.put("companyName", this.companyNameIndex);
            this.contactNameIndex = getValidColumnIndex(path, table, "Store_OrderReq", "contactName");
            indicesMap.put("contactName", this.contactNameIndex);
            this.billToIndex = getValidColumnIndex(path, table, "Store_OrderReq", "billTo");
            indicesMap.put("billTo", this.billToIndex);
            this.shipToIndex = getValidColumnIndex(path, table, "Store_OrderReq", "shipTo");
            indicesMap.put("shipTo", this.shipToIndex);
            this.shipDateIndex = getValidColumnIndex(path, table, "Store_OrderReq", "shipDate");
            indicesMap.put("shipDate", this.shipDateIndex);
            this.orderReqDateIndex = getValidColumnIndex(path, table, "Store_OrderReq", "orderReqDate");
            indicesMap.put("orderReqDate", this.orderReqDateIndex);
            this.totalAmountIndex = getValidColumnIndex(path, table, "Store_OrderReq", "totalAmount");
            indicesMap.put("totalAmount", this.totalAmountIndex);
            this.insertDateTimeIndex = getValidColumnIndex(path, table, "Store_OrderReq", "insertDateTime");
            indicesMap.put("insertDateTime", this.insertDateTimeIndex);
            this.modifyDateTimeIndex = getValidColumnIndex(path, table, "Store_OrderReq", "modifyDateTime");
            indicesMap.put("modifyDateTime", this.modifyDateTimeIndex);
            this.signatureIndex = getValidColumnIndex(path, table, "Store_OrderReq", "signature");
            indicesMap.put("signature", this.signatureIndex);
            this.localOrderIdIndex = getValidColumnIndex(path, table, "Store_OrderReq", "localOrderId");
            indicesMap.put("localOrderId", this.localOrderIdIndex);
            this.memoIndex = getValidColumnIndex(path, table, "Store_OrderReq", "memo");
            indicesMap.put("memo", this.memoIndex);
            this.savedStatusIndex = getValidColumnIndex(path, table, "Store_OrderReq", "savedStatus");
            indicesMap.put("savedStatus", this.savedStatusIndex);

            // The map is published only after all twenty indices are filled, so the name lookup
            // and the public fields agree from the moment the map is visible.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance, and the name map as well. The
         * cast means the argument must itself be a Store_OrderReqColumnInfo; any other ColumnInfo
         * subtype throws ClassCastException before a single field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final Store_OrderReqColumnInfo otherInfo = (Store_OrderReqColumnInfo) other;
            this.orderReqIdIndex = otherInfo.orderReqIdIndex;
            this.orderCentralIdIndex = otherInfo.orderCentralIdIndex;
            this.orderTypeIdIndex = otherInfo.orderTypeIdIndex;
            this.statusIdIndex = otherInfo.statusIdIndex;
            this.accountIdIndex = otherInfo.accountIdIndex;
            this.contacIdIndex = otherInfo.contacIdIndex;
            this.distributorIdIndex = otherInfo.distributorIdIndex;
            this.companyNameIndex = otherInfo.companyNameIndex;
            this.contactNameIndex = otherInfo.contactNameIndex;
            this.billToIndex = otherInfo.billToIndex;
            this.shipToIndex = otherInfo.shipToIndex;
            this.shipDateIndex = otherInfo.shipDateIndex;
            this.orderReqDateIndex = otherInfo.orderReqDateIndex;
            this.totalAmountIndex = otherInfo.totalAmountIndex;
            this.insertDateTimeIndex = otherInfo.insertDateTimeIndex;
            this.modifyDateTimeIndex = otherInfo.modifyDateTimeIndex;
            this.signatureIndex = otherInfo.signatureIndex;
            this.localOrderIdIndex = otherInfo.localOrderIdIndex;
            this.memoIndex = otherInfo.memoIndex;
            this.savedStatusIndex = otherInfo.savedStatusIndex;

            // The map comes from the other instance through getIndicesMap, so after this call both
            // instances report the same name lookup as well as the same field values.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone() to this type so callers need no cast. The twenty
         * index fields are primitives, so the clone holds its own values for them.
         */
        @Override
        public final Store_OrderReqColumnInfo clone() {
            return (Store_OrderReqColumnInfo) super.clone();
        }

    }
    /**
     * Set only by realm$injectObjectContext. Every accessor reads its column index from here, so
     * it must describe the table that the bound row belongs to.
     */
    private Store_OrderReqColumnInfo columnInfo;
    /**
     * Holds the bound realm and row plus the construction and default-value flags. It stays null
     * until realm$injectObjectContext runs, and accessors use it without a null check, so calling
     * one on a proxy that was never injected throws NullPointerException.
     */
    private ProxyState<Store_OrderReq> proxyState;
    /**
     * Names of the twenty persisted fields in schema order, the same order used by the column
     * info, createRealmObjectSchema and validateTable. The list is wrapped unmodifiable, so
     * getFieldNames can hand out this single shared instance without copying it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("orderReqId");
        fieldNames.add("orderCentralId");
        fieldNames.add("orderTypeId");
        fieldNames.add("statusId");
        fieldNames.add("accountId");
        fieldNames.add("contacId");
        fieldNames.add("distributorId");
        fieldNames.add("companyName");
        fieldNames.add("contactName");
        fieldNames.add("billTo");
        fieldNames.add("shipTo");
        fieldNames.add("shipDate");
        fieldNames.add("orderReqDate");
        fieldNames.add("totalAmount");
        fieldNames.add("insertDateTime");
        fieldNames.add("modifyDateTime");
        fieldNames.add("signature");
        fieldNames.add("localOrderId");
        fieldNames.add("memo");
        fieldNames.add("savedStatus");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private: proxies are made only by the static helpers below, after they have set
     * BaseRealm.objectContext. proxyState must already be non-null when this body runs, because it
     * is dereferenced directly. Marking construction finished switches every setter from the
     * default-value path to ordinary row writes.
     */
    Store_OrderReqRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from the context obtained through BaseRealm.objectContext. The early return
     * makes any later call a no-op, so the first context seen stays bound for the proxy's
     * lifetime.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by the caller, as createOrUpdateUsingJsonObject and
        // copyOrUpdate do. Its column info is cast to this table's type, so a context prepared for
        // another model class fails here with ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Store_OrderReqColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Store_OrderReq>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is still under construction
        // write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then maps a null cell to null. Otherwise it narrows
     * the stored long to int; the Java cast keeps only the low 32 bits, so a stored 4294967297
     * would come back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$orderReqId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderReqIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderReqIdIndex);
    }

    /**
     * The key is given only when the row is created, through createObjectInternal. During
     * construction this setter silently ignores the model's initial value. Afterwards it always
     * throws, so copy and update never call it on a managed object.
     */
    public void realmSet$orderReqId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid runs first, so a realm that fails that check reports its own error ahead of
        // the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'orderReqId' cannot be changed after object was created.");
    }

    /**
     * Same pattern as the other boxed Integer getters: a null cell gives null, and any other value
     * is the stored long cast to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$orderCentralId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderCentralIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderCentralIdIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, the model's initial value is
     * either dropped or written through the Table with a trailing true that marks it as a default
     * value. Once construction is finished, the realm is checked and the Row is written directly.
     * In both paths a null value becomes setNull, because the column is nullable.
     */
    public void realmSet$orderCentralId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // The contexts set by copyOrUpdate and createOrUpdateUsingJsonObject pass false for
            // this flag. That keeps the model's initial field values from overwriting data already
            // stored in an existing row while the proxy is being built on it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The default-value write goes through Table, which takes the column and row positions
            // explicitly, so the row index is read from the bound Row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderCentralIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.orderCentralIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, a failed checkIfValid stops the write before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderCentralIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.orderCentralIdIndex, value);
        }
    }

    /**
     * Nullable Integer column read the same way as orderCentralId: the null test comes first, and
     * only then is the long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$orderTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderTypeIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderTypeIdIndex);
    }

    /**
     * Same construction/default and normal write rules as realmSet$orderCentralId. The Integer is
     * unboxed into setLong, and only null takes the setNull branch.
     */
    public void realmSet$orderTypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.orderTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderTypeIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.orderTypeIdIndex, value);
        }
    }

    /**
     * Reads the nullable status column; an empty cell surfaces as null, never as 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$statusId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIdIndex);
    }

    /**
     * Writes the status column under the same two-phase rules; a null argument clears the cell
     * instead of unboxing, which would throw.
     */
    public void realmSet$statusId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.statusIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusIdIndex, value);
        }
    }

    /**
     * Nullable Integer getter; the isNull test is what lets an empty cell return null instead of
     * the 0 that getLong would give.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$accountId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.accountIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.accountIdIndex);
    }

    /**
     * Write path mirrors the other Integer setters: a default write during construction only if
     * accepted, otherwise a validated direct row write.
     */
    public void realmSet$accountId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.accountIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.accountIdIndex, value);
        }
    }

    /**
     * Reads the contacId column, a nullable Integer with the same null-then-narrow sequence.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$contacId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contacIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.contacIdIndex);
    }

    /**
     * Writes contacId; null maps to setNull in both the construction path and the normal path.
     */
    public void realmSet$contacId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contacIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.contacIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contacIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.contacIdIndex, value);
        }
    }

    /**
     * Nullable Integer getter for the distributor column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distributorId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distributorIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distributorIdIndex);
    }

    /**
     * Same two-phase setter as the other Integer fields. During construction nothing is written
     * unless the context accepted default values.
     */
    public void realmSet$distributorId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distributorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.distributorIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distributorIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distributorIdIndex, value);
        }
    }

    /**
     * Unlike the number and date getters, there is no isNull test: the value from getString is
     * returned as is, and the cast to String adds nothing.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameIndex);
    }

    /**
     * String setter with the same construction rules. null uses setNull, and any other value,
     * including an empty string, is stored with setString.
     */
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.companyNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyNameIndex, value);
        }
    }

    /**
     * Reads the contact name string directly from the row, with no separate null branch.
     */
    @SuppressWarnings("cast")
    public String realmGet$contactName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNameIndex);
    }

    /**
     * String setter; during construction the write is a Table-level default write, otherwise a Row
     * write after checkIfValid.
     */
    public void realmSet$contactName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contactNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactNameIndex, value);
        }
    }

    /**
     * Reads billTo straight from the row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$billTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billToIndex);
    }

    /**
     * Same nullable String write rules as companyName.
     */
    public void realmSet$billTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billToIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.billToIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billToIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billToIndex, value);
        }
    }

    /**
     * Reads shipTo straight from the row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$shipTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipToIndex);
    }

    /**
     * Same nullable String write rules; the realm is checked only on the post-construction path.
     */
    public void realmSet$shipTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipToIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shipToIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipToIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shipToIndex, value);
        }
    }

    /**
     * Date columns need the isNull test before getDate; a non-null cell is returned as the Date
     * that the row produces.
     */
    @SuppressWarnings("cast")
    public Date realmGet$shipDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shipDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.shipDateIndex);
    }

    /**
     * Date setter: null clears the cell, and any other Date goes to setDate, on the Table during
     * construction or on the Row afterwards.
     */
    public void realmSet$shipDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.shipDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.shipDateIndex, value);
        }
    }

    /**
     * Nullable Date getter for the order request date, with the same isNull-first order.
     */
    @SuppressWarnings("cast")
    public Date realmGet$orderReqDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderReqDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.orderReqDateIndex);
    }

    /**
     * Same two-phase Date write as shipDate.
     */
    public void realmSet$orderReqDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderReqDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.orderReqDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderReqDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.orderReqDateIndex, value);
        }
    }

    /**
     * getDouble yields a primitive double that is boxed on return, so the preceding isNull check
     * is what lets an empty cell surface as null rather than 0.0.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalAmountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalAmountIndex);
    }

    /**
     * Double setter; the boxed value is unboxed into setDouble only on the non-null branch, which
     * avoids a NullPointerException on null.
     */
    public void realmSet$totalAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalAmountIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalAmountIndex, value);
        }
    }

    /**
     * Nullable Date getter for the insert timestamp column.
     */
    @SuppressWarnings("cast")
    public Date realmGet$insertDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.insertDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.insertDateTimeIndex);
    }

    /**
     * Same Date write rules; during construction the default value is written only if the context
     * accepted defaults.
     */
    public void realmSet$insertDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insertDateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.insertDateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insertDateTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.insertDateTimeIndex, value);
        }
    }

    /**
     * Nullable Date getter for the modify timestamp column.
     */
    @SuppressWarnings("cast")
    public Date realmGet$modifyDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifyDateTimeIndex);
    }

    /**
     * Same Date write rules as the other timestamp setters.
     */
    public void realmSet$modifyDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.modifyDateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifyDateTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.modifyDateTimeIndex, value);
        }
    }

    /**
     * Reads the signature string directly from the row, with no separate null test.
     */
    @SuppressWarnings("cast")
    public String realmGet$signature() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signatureIndex);
    }

    /**
     * Nullable String setter for signature, following the same two-phase rules.
     */
    public void realmSet$signature(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signatureIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signatureIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signatureIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signatureIndex, value);
        }
    }

    /**
     * Nullable Integer getter for localOrderId; it is a plain column, separate from the primary
     * key orderReqId.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$localOrderId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.localOrderIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.localOrderIdIndex);
    }

    /**
     * Integer setter for localOrderId. Unlike orderReqId it may be changed after creation, because
     * it is not the key.
     */
    public void realmSet$localOrderId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localOrderIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.localOrderIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localOrderIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.localOrderIdIndex, value);
        }
    }

    /**
     * Reads the memo string directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$memo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoIndex);
    }

    /**
     * Nullable String setter for memo, under the same construction/default rules.
     */
    public void realmSet$memo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.memoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.memoIndex, value);
        }
    }

    /**
     * The only primitive field: validateTable requires this column to be non-nullable, so there is
     * no null branch and the stored long is narrowed straight to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$savedStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.savedStatusIndex);
    }

    /**
     * An int cannot be null, so both the construction path and the normal path write straight to
     * the long column without a setNull case.
     */
    public void realmSet$savedStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.savedStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.savedStatusIndex, value);
    }

    /**
     * Declares the table on first use. If a definition already exists it is returned untouched, so
     * a stored schema with different fields is not altered here. Of the three flags, orderReqId
     * gets true, true, false and savedStatus false, false, true, matching validateTable's checks
     * for a primary key with a search index and a single non-nullable column.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Store_OrderReq")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Store_OrderReq");
            realmObjectSchema.add("orderReqId", RealmFieldType.INTEGER, true, true, false);
            realmObjectSchema.add("orderCentralId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("orderTypeId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("statusId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("accountId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("contacId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("distributorId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("companyName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("contactName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("billTo", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("shipTo", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("shipDate", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("orderReqDate", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("totalAmount", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("insertDateTime", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("modifyDateTime", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("signature", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("localOrderId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("memo", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("savedStatus", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("Store_OrderReq");
    }

    /**
     * Checks an existing file's table against the twenty expected fields and returns the resolved
     * column indices on success. Each mismatch throws RealmMigrationNeededException carrying the
     * realm path. The checks run in a fixed order: table, column count, primary key, then each
     * field in schema order, so the first mismatch found is the one reported.
     */
    public static Store_OrderReqColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name carries the class_ prefix, the same string getTableName returns.
        if (!sharedRealm.hasTable("class_Store_OrderReq")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Store_OrderReq' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Store_OrderReq");
        final long columnCount = table.getColumnCount();
        // Fewer than 20 columns always fails. More than 20 fails unless allowExtraColumns is set,
        // in which case the count is only logged at debug level. Example: 22 columns with
        // allowExtraColumns false throws; with true, validation continues and the two extra
        // columns are never inspected by the name checks below.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the field checks can ask by name; with extra
        // columns the map simply has more entries.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because nullability is queried by
        // column index rather than by name.
        final Store_OrderReqColumnInfo columnInfo = new Store_OrderReqColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit exactly on orderReqId's column. A key
        // on any other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'orderReqId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.orderReqIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field orderReqId");
            }
        }

        // Each field gets three checks: present by name, of the expected RealmFieldType, then a
        // nullability rule. The key must also be nullable, since the model uses a boxed Integer
        // for it.
        if (!columnTypes.containsKey("orderReqId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderReqId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderReqId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'orderReqId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderReqIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'orderReqId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The search index is checked on the column found again by name with getColumnIndex, not
        // on the cached index from columnInfo.
        if (!table.hasSearchIndex(table.getColumnIndex("orderReqId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'orderReqId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Boxed Integer fields must be nullable columns, so a column stored as required fails the
        // third check even when its name and type match.
        if (!columnTypes.containsKey("orderCentralId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderCentralId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderCentralId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'orderCentralId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderCentralIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderCentralId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'orderCentralId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderTypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderTypeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'orderTypeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderTypeId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'orderTypeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("statusId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'statusId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'statusId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("accountId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accountId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accountId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'accountId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accountIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accountId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'accountId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contacId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contacId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contacId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'contacId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contacIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contacId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'contacId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("distributorId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distributorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distributorId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distributorId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.distributorIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distributorId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distributorId' or migrate using RealmObjectSchema.setNullable().");
        }
        // String fields follow the same three steps; a non-nullable string column is rejected.
        if (!columnTypes.containsKey("companyName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'companyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("companyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'companyName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.companyNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'companyName' is required. Either set @Required to field 'companyName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contactName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contactName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contactName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contactName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contactNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contactName' is required. Either set @Required to field 'contactName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("billTo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'billTo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("billTo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'billTo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.billToIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'billTo' is required. Either set @Required to field 'billTo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shipTo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shipTo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shipTo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shipTo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shipToIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shipTo' is required. Either set @Required to field 'shipTo' or migrate using RealmObjectSchema.setNullable().");
        }
        // Date fields must be DATE columns and nullable, because the model uses java.util.Date
        // references that may be null.
        if (!columnTypes.containsKey("shipDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shipDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shipDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'shipDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shipDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shipDate' is required. Either set @Required to field 'shipDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderReqDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderReqDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderReqDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'orderReqDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderReqDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderReqDate' is required. Either set @Required to field 'orderReqDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // totalAmount is a boxed Double, so the column must be DOUBLE and must accept nulls.
        if (!columnTypes.containsKey("totalAmount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalAmount") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'totalAmount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalAmountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalAmount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'totalAmount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("insertDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'insertDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("insertDateTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'insertDateTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.insertDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'insertDateTime' is required. Either set @Required to field 'insertDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modifyDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'modifyDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modifyDateTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'modifyDateTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modifyDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'modifyDateTime' is required. Either set @Required to field 'modifyDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("signature")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signature") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signature' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.signatureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signature' is required. Either set @Required to field 'signature' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("localOrderId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localOrderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localOrderId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'localOrderId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localOrderIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'localOrderId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'localOrderId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'memo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.memoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memo' is required. Either set @Required to field 'memo' or migrate using RealmObjectSchema.setNullable().");
        }
        // Last field; passing it means all twenty names, types and nullability rules matched.
        if (!columnTypes.containsKey("savedStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'savedStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("savedStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'savedStatus' in existing Realm file.");
        }
        // The test is inverted here: savedStatus is a primitive int, so a nullable column is the
        // failure.
        if (table.isColumnNullable(columnInfo.savedStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'savedStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'savedStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned column info is what accessors later read through realm$injectObjectContext,
        // so its indices come from the same table that was just checked.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list; callers cannot add or remove names through it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Finds or creates the managed object for a JSON object, then applies only the keys present in
     * the JSON. Absent keys leave the row as it was for an update, or as created. With update true
     * and a matching primary key the existing row is reused; otherwise a new row is made, which
     * requires an orderReqId key.
     */
    @SuppressWarnings("cast")
    public static Store_OrderReq createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded for rows created here; the empty list goes to
        // createObjectInternal.
        final List<String> excludeFields = Collections.emptyList();
        Store_OrderReq obj = null;
        if (update) {
            Table table = realm.getTable(Store_OrderReq.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON object without
            // orderReqId searches for a row whose key is null. If none is found, the creation
            // branch below then rejects the missing key.
            if (json.isNull("orderReqId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The key is read with getLong for the search, while creation below reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("orderReqId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context lives just long enough for the new proxy's constructor to bind to
                // the found row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so the model's initial field values do not
                    // overwrite the stored row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Store_OrderReq.class), false, Collections.<String> emptyList());
                    obj = new io.realm.Store_OrderReqRealmProxy();
                } finally {
                    // Clearing in finally stops a stale context from reaching the next proxy even
                    // when construction throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null here when update was false or when no row held the key.
        if (obj == null) {
            if (json.has("orderReqId")) {
                if (json.isNull("orderReqId")) {
                    // A JSON null key creates a row whose primary key is null.
                    obj = (io.realm.Store_OrderReqRealmProxy) realm.createObjectInternal(Store_OrderReq.class, null, true, excludeFields);
                } else {
                    // Creation reads the key with getInt, so a value org.json cannot convert to
                    // int throws JSONException before any row is made.
                    obj = (io.realm.Store_OrderReqRealmProxy) realm.createObjectInternal(Store_OrderReq.class, json.getInt("orderReqId"), true, excludeFields);
                }
            } else {
                // Without the key there is nothing to look up or create, so the input is refused
                // before any other field is read.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderReqId'.");
            }
        }
        // Each remaining field is set only when its key exists: a JSON null clears the column, and
        // any other value is read with the matching org.json getter. obj is a constructed proxy
        // here, so every setter writes straight to the row.
        if (json.has("orderCentralId")) {
            if (json.isNull("orderCentralId")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderCentralId(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderCentralId((int) json.getInt("orderCentralId"));
            }
        }
        if (json.has("orderTypeId")) {
            if (json.isNull("orderTypeId")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderTypeId(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderTypeId((int) json.getInt("orderTypeId"));
            }
        }
        if (json.has("statusId")) {
            if (json.isNull("statusId")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$statusId(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$statusId((int) json.getInt("statusId"));
            }
        }
        if (json.has("accountId")) {
            if (json.isNull("accountId")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$accountId(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$accountId((int) json.getInt("accountId"));
            }
        }
        if (json.has("contacId")) {
            if (json.isNull("contacId")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$contacId(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$contacId((int) json.getInt("contacId"));
            }
        }
        if (json.has("distributorId")) {
            if (json.isNull("distributorId")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$distributorId(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$distributorId((int) json.getInt("distributorId"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$companyName(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$companyName((String) json.getString("companyName"));
            }
        }
        if (json.has("contactName")) {
            if (json.isNull("contactName")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$contactName(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$contactName((String) json.getString("contactName"));
            }
        }
        if (json.has("billTo")) {
            if (json.isNull("billTo")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$billTo(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$billTo((String) json.getString("billTo"));
            }
        }
        if (json.has("shipTo")) {
            if (json.isNull("shipTo")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipTo(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipTo((String) json.getString("shipTo"));
            }
        }
        if (json.has("shipDate")) {
            if (json.isNull("shipDate")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipDate(null);
            } else {
                // Date values take two shapes: a string is parsed by JsonUtils.stringToDate, and
                // anything else is read with getLong as milliseconds since the epoch. For example,
                // 86400000 becomes one day past the epoch.
                Object timestamp = json.get("shipDate");
                if (timestamp instanceof String) {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipDate(new Date(json.getLong("shipDate")));
                }
            }
        }
        if (json.has("orderReqDate")) {
            if (json.isNull("orderReqDate")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqDate(null);
            } else {
                // Same string-or-milliseconds handling as shipDate.
                Object timestamp = json.get("orderReqDate");
                if (timestamp instanceof String) {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqDate(new Date(json.getLong("orderReqDate")));
                }
            }
        }
        // The non-null value goes through getDouble and is boxed on the way into the setter.
        if (json.has("totalAmount")) {
            if (json.isNull("totalAmount")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$totalAmount(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$totalAmount((double) json.getDouble("totalAmount"));
            }
        }
        if (json.has("insertDateTime")) {
            if (json.isNull("insertDateTime")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$insertDateTime(null);
            } else {
                // Same string-or-milliseconds handling as the other date keys.
                Object timestamp = json.get("insertDateTime");
                if (timestamp instanceof String) {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$insertDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$insertDateTime(new Date(json.getLong("insertDateTime")));
                }
            }
        }
        if (json.has("modifyDateTime")) {
            if (json.isNull("modifyDateTime")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$modifyDateTime(null);
            } else {
                // Same string-or-milliseconds handling; a string in a format stringToDate cannot
                // read fails inside that call.
                Object timestamp = json.get("modifyDateTime");
                if (timestamp instanceof String) {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$modifyDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$modifyDateTime(new Date(json.getLong("modifyDateTime")));
                }
            }
        }
        if (json.has("signature")) {
            if (json.isNull("signature")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$signature(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$signature((String) json.getString("signature"));
            }
        }
        if (json.has("localOrderId")) {
            if (json.isNull("localOrderId")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$localOrderId(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$localOrderId((int) json.getInt("localOrderId"));
            }
        }
        if (json.has("memo")) {
            if (json.isNull("memo")) {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$memo(null);
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$memo((String) json.getString("memo"));
            }
        }
        // savedStatus has no null form, so a JSON null is rejected. The row already exists by then
        // and earlier keys are written; this method does not undo them.
        if (json.has("savedStatus")) {
            if (json.isNull("savedStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'savedStatus' to null.");
            } else {
                ((Store_OrderReqRealmProxyInterface) obj).realmSet$savedStatus((int) json.getInt("savedStatus"));
            }
        }
        // Returns the managed proxy, not a detached copy, so later field changes need a write
        // context.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Store_OrderReq, then copies it into
     * the realm in one step; unlike createOrUpdateUsingJsonObject it never updates an existing
     * row. The object must contain orderReqId, but that is checked only after the whole object has
     * been consumed.
     */
    @SuppressWarnings("cast")
    public static Store_OrderReq createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged model is used so the primary key can be set like any other field before a
        // row exists.
        Store_OrderReq obj = new Store_OrderReq();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderReqId")) {
                // A JSON null is consumed with skipValue before the field is set, which leaves the
                // reader positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqId((int) reader.nextInt());
                }
                // Marked present even when the value was null, so an explicit null key passes the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("orderCentralId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderCentralId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderCentralId((int) reader.nextInt());
                }
            } else if (name.equals("orderTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderTypeId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderTypeId((int) reader.nextInt());
                }
            } else if (name.equals("statusId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$statusId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$statusId((int) reader.nextInt());
                }
            } else if (name.equals("accountId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$accountId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$accountId((int) reader.nextInt());
                }
            } else if (name.equals("contacId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$contacId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$contacId((int) reader.nextInt());
                }
            } else if (name.equals("distributorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$distributorId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$distributorId((int) reader.nextInt());
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$companyName(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$companyName((String) reader.nextString());
                }
            } else if (name.equals("contactName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$contactName(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$contactName((String) reader.nextString());
                }
            } else if (name.equals("billTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$billTo(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$billTo((String) reader.nextString());
                }
            } else if (name.equals("shipTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipTo(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipTo((String) reader.nextString());
                }
            } else if (name.equals("shipDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date is read as milliseconds since the epoch. Only values of zero
                    // or more are applied: -1 or any other negative number is consumed and
                    // dropped, leaving the model's own value. Tokens that are neither null nor
                    // number are parsed as date strings.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipDate(new Date(timestamp));
                    }
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$shipDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("orderReqDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric/string date handling as shipDate, including dropping negative
                    // numbers.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqDate(new Date(timestamp));
                    }
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$orderReqDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("totalAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$totalAmount(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$totalAmount((double) reader.nextDouble());
                }
            } else if (name.equals("insertDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$insertDateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric/string date handling; a value of 0 is kept and becomes the
                    // epoch itself.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((Store_OrderReqRealmProxyInterface) obj).realmSet$insertDateTime(new Date(timestamp));
                    }
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$insertDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modifyDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$modifyDateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric/string date handling as the other date names.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((Store_OrderReqRealmProxyInterface) obj).realmSet$modifyDateTime(new Date(timestamp));
                    }
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$modifyDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("signature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$signature(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$signature((String) reader.nextString());
                }
            } else if (name.equals("localOrderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$localOrderId(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$localOrderId((int) reader.nextInt());
                }
            } else if (name.equals("memo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$memo(null);
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$memo((String) reader.nextString());
                }
            } else if (name.equals("savedStatus")) {
                // The null is skipped before throwing, but the rest of the object is left unread
                // and nothing is copied into the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'savedStatus' to null.");
                } else {
                    ((Store_OrderReqRealmProxyInterface) obj).realmSet$savedStatus((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys and
                // nested objects do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject runs before the key check, so a stream missing the key is still consumed to
        // the end of this object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderReqId'.");
        }
        // copyToRealm makes the managed row; the returned object is the managed one, not the local
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object. Objects from another thread's realm are rejected,
     * objects already in a realm with this path come back unchanged, and sources already in the
     * cache reuse their earlier result. With update true, a row with the same key is overwritten
     * through update; otherwise, or when no row matches, copy makes a new one.
     */
    public static Store_OrderReq copyOrUpdate(Realm realm, Store_OrderReq object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm is null is not managed, so it skips both this thread check and the
        // same-path check below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A realm with the same path counts as the same realm, so no copy is made and the caller
        // gets the very same instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one copy operation, so the same source
        // handed in twice yields one managed object.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Store_OrderReq) cachedRealmObject;
        } else {
            Store_OrderReq realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Store_OrderReq.class);
                final long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                // The key is read through the interface, which works both for unmanaged models and
                // for proxies of another realm.
                Number value = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue false binds the proxy to the existing row without
                        // letting the model's initial values overwrite it before update copies the
                        // source's fields.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Store_OrderReq.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.Store_OrderReqRealmProxy();
                        // Cached before update runs, matching copy, which also caches before it
                        // fills fields.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // The existing row keeps its key; update writes only the other nineteen fields.
                return update(realm, realmObject, object, cache);
            } else {
                // No matching row, or update false, means a fresh row keyed by the source's
                // orderReqId.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's primary key, registers it in the cache, then copies the
     * nineteen other fields through the managed setters. The key is not set again, because
     * realmSet$orderReqId throws on a constructed proxy.
     */
    public static Store_OrderReq copy(Realm realm, Store_OrderReq newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Store_OrderReq) cachedRealmObject;
        } else {
            // The key goes to createObjectInternal, which is the only place it can be set for a
            // managed object.
            Store_OrderReq realmObject = (Store_OrderReq) realm.createObjectInternal(Store_OrderReq.class, ((Store_OrderReqRealmProxyInterface) newObject).realmGet$orderReqId(), false, Collections.<String>emptyList());
            // Cached before the fields are written, so a repeated request for the same source
            // during this operation returns this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$orderCentralId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$orderCentralId());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$orderTypeId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$orderTypeId());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$statusId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$statusId());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$accountId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$accountId());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$contacId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$contacId());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$distributorId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$distributorId());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$companyName(((Store_OrderReqRealmProxyInterface) newObject).realmGet$companyName());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$contactName(((Store_OrderReqRealmProxyInterface) newObject).realmGet$contactName());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$billTo(((Store_OrderReqRealmProxyInterface) newObject).realmGet$billTo());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$shipTo(((Store_OrderReqRealmProxyInterface) newObject).realmGet$shipTo());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$shipDate(((Store_OrderReqRealmProxyInterface) newObject).realmGet$shipDate());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$orderReqDate(((Store_OrderReqRealmProxyInterface) newObject).realmGet$orderReqDate());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$totalAmount(((Store_OrderReqRealmProxyInterface) newObject).realmGet$totalAmount());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$insertDateTime(((Store_OrderReqRealmProxyInterface) newObject).realmGet$insertDateTime());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$modifyDateTime(((Store_OrderReqRealmProxyInterface) newObject).realmGet$modifyDateTime());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$signature(((Store_OrderReqRealmProxyInterface) newObject).realmGet$signature());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$localOrderId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$localOrderId());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$memo(((Store_OrderReqRealmProxyInterface) newObject).realmGet$memo());
            ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$savedStatus(((Store_OrderReqRealmProxyInterface) newObject).realmGet$savedStatus());
            // The object returned is the new managed proxy, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its row
     * index. A key already present throws through Table.throwDuplicatePrimaryKeyException. Null
     * fields are not written at all, so those cells keep whatever the newly added row started
     * with.
     */
    public static long insert(Realm realm, Store_OrderReq object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at this path is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Store_OrderReq.class);
        // The raw table pointer feeds the static native setters below, which take column and row
        // positions directly instead of going through Row objects.
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqColumnInfo columnInfo = (Store_OrderReqColumnInfo) realm.schema.getColumnInfo(Store_OrderReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId();
        // A null key searches for the row whose key is null. Since a match throws, a second
        // null-keyed object makes this method throw.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId());
        }
        // A row is added only when no match exists; a match means the key is taken, and the method
        // throws instead of overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object's row index in the cache, which the batch form consults to skip
        // repeats.
        cache.put(object, rowIndex);
        // Each nullable field is written only when non-null, and every write passes false as the
        // last argument, not the true used by construction-time default writes.
        Integer orderCentralIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderCentralId();
        if (orderCentralIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdVal, false);
        }
        Integer orderTypeIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderTypeId();
        if (orderTypeIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeIdIndex, rowIndex, orderTypeIdVal, false);
        }
        Integer statusIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$statusId();
        if (statusIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIdIndex, rowIndex, statusIdVal, false);
        }
        Integer accountIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$accountId();
        if (accountIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accountIdIndex, rowIndex, accountIdVal, false);
        }
        Integer contacIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contacId();
        if (contacIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contacIdIndex, rowIndex, contacIdVal, false);
        }
        Integer distributorIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$distributorId();
        if (distributorIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distributorIdIndex, rowIndex, distributorIdVal, false);
        }
        String companyNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$companyName();
        if (companyNameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameVal, false);
        }
        String contactNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contactName();
        if (contactNameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, contactNameVal, false);
        }
        String billToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$billTo();
        if (billToVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billToIndex, rowIndex, billToVal, false);
        }
        String shipToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipTo();
        if (shipToVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipToIndex, rowIndex, shipToVal, false);
        }
        java.util.Date shipDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipDate();
        if (shipDateVal != null) {
            // Dates are stored through nativeSetTimestamp as their getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.shipDateIndex, rowIndex, shipDateVal.getTime(), false);
        }
        java.util.Date orderReqDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqDate();
        if (orderReqDateVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.orderReqDateIndex, rowIndex, orderReqDateVal.getTime(), false);
        }
        Double totalAmountVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$totalAmount();
        if (totalAmountVal != null) {
            // The Double is unboxed into nativeSetDouble only after the null test.
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, totalAmountVal, false);
        }
        java.util.Date insertDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$insertDateTime();
        if (insertDateTimeVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertDateTimeIndex, rowIndex, insertDateTimeVal.getTime(), false);
        }
        java.util.Date modifyDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$modifyDateTime();
        if (modifyDateTimeVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, modifyDateTimeVal.getTime(), false);
        }
        String signatureVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$signature();
        if (signatureVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, signatureVal, false);
        }
        Integer localOrderIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$localOrderId();
        if (localOrderIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localOrderIdIndex, rowIndex, localOrderIdVal, false);
        }
        String memoVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$memo();
        if (memoVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memoVal, false);
        }
        // savedStatus is written unconditionally, because a primitive has no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.savedStatusIndex, rowIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$savedStatus(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer, column info and key index are fetched once for all
     * objects. Objects already in the cache are skipped, so an instance appearing twice in the
     * iterator is inserted once. A different instance with a key already taken still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Store_OrderReq.class);
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqColumnInfo columnInfo = (Store_OrderReqColumnInfo) realm.schema.getColumnInfo(Store_OrderReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        Store_OrderReq object = null;
        while (objects.hasNext()) {
            object = (Store_OrderReq) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are recorded with their current row index and
                    // otherwise left alone.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A duplicate key stops the whole loop; rows inserted for earlier objects are
                    // not removed by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached immediately after the row exists, so a later repeat of this instance in
                // the iterator is skipped.
                cache.put(object, rowIndex);
                Integer orderCentralIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderCentralId();
                if (orderCentralIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdVal, false);
                }
                Integer orderTypeIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderTypeId();
                if (orderTypeIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeIdIndex, rowIndex, orderTypeIdVal, false);
                }
                Integer statusIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$statusId();
                if (statusIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIdIndex, rowIndex, statusIdVal, false);
                }
                Integer accountIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$accountId();
                if (accountIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.accountIdIndex, rowIndex, accountIdVal, false);
                }
                Integer contacIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contacId();
                if (contacIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.contacIdIndex, rowIndex, contacIdVal, false);
                }
                Integer distributorIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$distributorId();
                if (distributorIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distributorIdIndex, rowIndex, distributorIdVal, false);
                }
                String companyNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$companyName();
                if (companyNameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameVal, false);
                }
                String contactNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contactName();
                if (contactNameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, contactNameVal, false);
                }
                String billToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$billTo();
                if (billToVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billToIndex, rowIndex, billToVal, false);
                }
                String shipToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipTo();
                if (shipToVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shipToIndex, rowIndex, shipToVal, false);
                }
                java.util.Date shipDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipDate();
                if (shipDateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.shipDateIndex, rowIndex, shipDateVal.getTime(), false);
                }
                java.util.Date orderReqDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqDate();
                if (orderReqDateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.orderReqDateIndex, rowIndex, orderReqDateVal.getTime(), false);
                }
                Double totalAmountVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$totalAmount();
                if (totalAmountVal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, totalAmountVal, false);
                }
                java.util.Date insertDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$insertDateTime();
                if (insertDateTimeVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertDateTimeIndex, rowIndex, insertDateTimeVal.getTime(), false);
                }
                java.util.Date modifyDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$modifyDateTime();
                if (modifyDateTimeVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, modifyDateTimeVal.getTime(), false);
                }
                String signatureVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$signature();
                if (signatureVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, signatureVal, false);
                }
                Integer localOrderIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$localOrderId();
                if (localOrderIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localOrderIdIndex, rowIndex, localOrderIdVal, false);
                }
                String memoVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$memo();
                if (memoVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memoVal, false);
                }
                // The primitive savedStatus is written for every inserted object, like the
                // single-object form.
                Table.nativeSetLong(tableNativePtr, columnInfo.savedStatusIndex, rowIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$savedStatus(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every field is
     * written, null included. An update therefore fully replaces the row's old values with the
     * object's.
     */
    public static long insertOrUpdate(Realm realm, Store_OrderReq object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Store_OrderReq.class);
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqColumnInfo columnInfo = (Store_OrderReqColumnInfo) realm.schema.getColumnInfo(Store_OrderReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId());
        }
        // Only a missing key adds a row; otherwise the found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Integer orderCentralIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderCentralId();
        if (orderCentralIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdVal, false);
        } else {
            // Nulls are written explicitly here, unlike insert, because a reused row may hold old
            // values that have to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, false);
        }
        Integer orderTypeIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderTypeId();
        if (orderTypeIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeIdIndex, rowIndex, orderTypeIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIdIndex, rowIndex, false);
        }
        Integer statusIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$statusId();
        if (statusIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIdIndex, rowIndex, statusIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIdIndex, rowIndex, false);
        }
        Integer accountIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$accountId();
        if (accountIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accountIdIndex, rowIndex, accountIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
        }
        Integer contacIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contacId();
        if (contacIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contacIdIndex, rowIndex, contacIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contacIdIndex, rowIndex, false);
        }
        Integer distributorIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$distributorId();
        if (distributorIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distributorIdIndex, rowIndex, distributorIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributorIdIndex, rowIndex, false);
        }
        String companyNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$companyName();
        if (companyNameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
        }
        String contactNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contactName();
        if (contactNameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, contactNameVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNameIndex, rowIndex, false);
        }
        String billToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$billTo();
        if (billToVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billToIndex, rowIndex, billToVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billToIndex, rowIndex, false);
        }
        String shipToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipTo();
        if (shipToVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipToIndex, rowIndex, shipToVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipToIndex, rowIndex, false);
        }
        java.util.Date shipDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipDate();
        if (shipDateVal != null) {
            // Date values are stored as getTime() milliseconds; a null Date clears the cell.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.shipDateIndex, rowIndex, shipDateVal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipDateIndex, rowIndex, false);
        }
        java.util.Date orderReqDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqDate();
        if (orderReqDateVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.orderReqDateIndex, rowIndex, orderReqDateVal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderReqDateIndex, rowIndex, false);
        }
        Double totalAmountVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$totalAmount();
        if (totalAmountVal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, totalAmountVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, false);
        }
        java.util.Date insertDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$insertDateTime();
        if (insertDateTimeVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertDateTimeIndex, rowIndex, insertDateTimeVal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insertDateTimeIndex, rowIndex, false);
        }
        java.util.Date modifyDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$modifyDateTime();
        if (modifyDateTimeVal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, modifyDateTimeVal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, false);
        }
        String signatureVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$signature();
        if (signatureVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, signatureVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
        }
        Integer localOrderIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$localOrderId();
        if (localOrderIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localOrderIdIndex, rowIndex, localOrderIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localOrderIdIndex, rowIndex, false);
        }
        String memoVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$memo();
        if (memoVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memoVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoIndex, rowIndex, false);
        }
        // savedStatus is always written, replacing whatever the reused row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.savedStatusIndex, rowIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$savedStatus(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: lookups are done per object against the same table pointer,
     * missing keys add rows, and found rows are overwritten field by field, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Store_OrderReq.class);
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqColumnInfo columnInfo = (Store_OrderReqColumnInfo) realm.schema.getColumnInfo(Store_OrderReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        Store_OrderReq object = null;
        while (objects.hasNext()) {
            object = (Store_OrderReq) objects.next();
            // The cache check keeps an instance that appears twice in the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed here only have their row index recorded; their
                    // values are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Two different instances with the same key both reach the found row; the
                    // later one's values win.
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                Integer orderCentralIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderCentralId();
                if (orderCentralIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, false);
                }
                Integer orderTypeIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderTypeId();
                if (orderTypeIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderTypeIdIndex, rowIndex, orderTypeIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIdIndex, rowIndex, false);
                }
                Integer statusIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$statusId();
                if (statusIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIdIndex, rowIndex, statusIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIdIndex, rowIndex, false);
                }
                Integer accountIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$accountId();
                if (accountIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.accountIdIndex, rowIndex, accountIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
                }
                Integer contacIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contacId();
                if (contacIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.contacIdIndex, rowIndex, contacIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contacIdIndex, rowIndex, false);
                }
                Integer distributorIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$distributorId();
                if (distributorIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distributorIdIndex, rowIndex, distributorIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distributorIdIndex, rowIndex, false);
                }
                String companyNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$companyName();
                if (companyNameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
                }
                String contactNameVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$contactName();
                if (contactNameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, contactNameVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNameIndex, rowIndex, false);
                }
                String billToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$billTo();
                if (billToVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billToIndex, rowIndex, billToVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billToIndex, rowIndex, false);
                }
                String shipToVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipTo();
                if (shipToVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shipToIndex, rowIndex, shipToVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shipToIndex, rowIndex, false);
                }
                java.util.Date shipDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$shipDate();
                if (shipDateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.shipDateIndex, rowIndex, shipDateVal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shipDateIndex, rowIndex, false);
                }
                java.util.Date orderReqDateVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$orderReqDate();
                if (orderReqDateVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.orderReqDateIndex, rowIndex, orderReqDateVal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderReqDateIndex, rowIndex, false);
                }
                Double totalAmountVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$totalAmount();
                if (totalAmountVal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, totalAmountVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, false);
                }
                java.util.Date insertDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$insertDateTime();
                if (insertDateTimeVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertDateTimeIndex, rowIndex, insertDateTimeVal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insertDateTimeIndex, rowIndex, false);
                }
                java.util.Date modifyDateTimeVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$modifyDateTime();
                if (modifyDateTimeVal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, modifyDateTimeVal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, false);
                }
                String signatureVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$signature();
                if (signatureVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, signatureVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
                }
                Integer localOrderIdVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$localOrderId();
                if (localOrderIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localOrderIdIndex, rowIndex, localOrderIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localOrderIdIndex, rowIndex, false);
                }
                String memoVal = ((Store_OrderReqRealmProxyInterface) object).realmGet$memo();
                if (memoVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, memoVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoIndex, rowIndex, false);
                }
                // The primitive savedStatus is written for every object handled in the loop.
                Table.nativeSetLong(tableNativePtr, columnInfo.savedStatusIndex, rowIndex, ((Store_OrderReqRealmProxyInterface) object).realmGet$savedStatus(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Store_OrderReq holding the current values of a managed one, using the
     * cache to share copies across one detach operation. It returns null past maxDepth or for a
     * null source. All fields here are scalars, so depth affects only whether a cached copy is
     * reused.
     */
    public static Store_OrderReq createDetachedCopy(Store_OrderReq realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Store_OrderReq unmanagedObject;
        if (cachedObject != null) {
            // A copy cached at the same or a shallower depth is returned as is. Example: cached
            // with minDepth 2 and requested at depth 3, it is returned; requested at depth 1, the
            // else branch lowers minDepth to 1 and rewrites all fields into the same object.
            if (currentDepth >= cachedObject.minDepth) {
                return (Store_OrderReq)cachedObject.object;
            } else {
                // Reuse cached object and update depth
                unmanagedObject = (Store_OrderReq)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Create unmanaged copy of object and add to cache
            unmanagedObject = new Store_OrderReq();
            // New copies are cached with the depth they were made at, which the test above
            // compares later requests against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$orderReqId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$orderReqId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$orderCentralId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$orderCentralId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$orderTypeId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$orderTypeId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$statusId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$statusId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$accountId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$accountId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$contacId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$contacId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$distributorId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$distributorId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$companyName(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$companyName());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$contactName(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$contactName());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$billTo(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$billTo());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$shipTo(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$shipTo());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$shipDate(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$shipDate());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$orderReqDate(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$orderReqDate());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$totalAmount(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$totalAmount());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$insertDateTime(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$insertDateTime());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$modifyDateTime(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$modifyDateTime());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$signature(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$signature());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$localOrderId(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$localOrderId());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$memo(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$memo());
        ((Store_OrderReqRealmProxyInterface) unmanagedObject).realmSet$savedStatus(((Store_OrderReqRealmProxyInterface) realmObject).realmGet$savedStatus());
        // Setting orderReqId works here because unmanagedObject is a plain model, not a
        // constructed proxy.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, null
     * included, and returns realmObject. The key is left alone, because copyOrUpdate found this
     * row by that same key.
     */
    static Store_OrderReq update(Realm realm, Store_OrderReq realmObject, Store_OrderReq newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$orderCentralId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$orderCentralId());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$orderTypeId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$orderTypeId());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$statusId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$statusId());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$accountId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$accountId());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$contacId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$contacId());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$distributorId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$distributorId());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$companyName(((Store_OrderReqRealmProxyInterface) newObject).realmGet$companyName());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$contactName(((Store_OrderReqRealmProxyInterface) newObject).realmGet$contactName());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$billTo(((Store_OrderReqRealmProxyInterface) newObject).realmGet$billTo());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$shipTo(((Store_OrderReqRealmProxyInterface) newObject).realmGet$shipTo());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$shipDate(((Store_OrderReqRealmProxyInterface) newObject).realmGet$shipDate());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$orderReqDate(((Store_OrderReqRealmProxyInterface) newObject).realmGet$orderReqDate());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$totalAmount(((Store_OrderReqRealmProxyInterface) newObject).realmGet$totalAmount());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$insertDateTime(((Store_OrderReqRealmProxyInterface) newObject).realmGet$insertDateTime());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$modifyDateTime(((Store_OrderReqRealmProxyInterface) newObject).realmGet$modifyDateTime());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$signature(((Store_OrderReqRealmProxyInterface) newObject).realmGet$signature());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$localOrderId(((Store_OrderReqRealmProxyInterface) newObject).realmGet$localOrderId());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$memo(((Store_OrderReqRealmProxyInterface) newObject).realmGet$memo());
        ((Store_OrderReqRealmProxyInterface) realmObject).realmSet$savedStatus(((Store_OrderReqRealmProxyInterface) newObject).realmGet$savedStatus());
        // Returns the existing managed proxy, now carrying newObject's values.
        return realmObject;
    }

    /**
     * Produces text of the form Store_OrderReq =
     * [{orderReqId:5},{orderCentralId:null},...,{savedStatus:0}], with one brace group per field
     * in schema order. An invalid object gets the fixed text instead of reading the row. Each
     * nullable getter is called twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        // Checking validity first keeps the getters, whose checkIfValid could throw, from running
        // on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Store_OrderReq = [");
        stringBuilder.append("{orderReqId:");
        stringBuilder.append(realmGet$orderReqId() != null ? realmGet$orderReqId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderCentralId:");
        stringBuilder.append(realmGet$orderCentralId() != null ? realmGet$orderCentralId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderTypeId:");
        stringBuilder.append(realmGet$orderTypeId() != null ? realmGet$orderTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusId:");
        stringBuilder.append(realmGet$statusId() != null ? realmGet$statusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountId:");
        stringBuilder.append(realmGet$accountId() != null ? realmGet$accountId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacId:");
        stringBuilder.append(realmGet$contacId() != null ? realmGet$contacId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distributorId:");
        stringBuilder.append(realmGet$distributorId() != null ? realmGet$distributorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactName:");
        stringBuilder.append(realmGet$contactName() != null ? realmGet$contactName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billTo:");
        stringBuilder.append(realmGet$billTo() != null ? realmGet$billTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipTo:");
        stringBuilder.append(realmGet$shipTo() != null ? realmGet$shipTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipDate:");
        // Dates are appended as objects, so they print through Date.toString().
        stringBuilder.append(realmGet$shipDate() != null ? realmGet$shipDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderReqDate:");
        stringBuilder.append(realmGet$orderReqDate() != null ? realmGet$orderReqDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount() != null ? realmGet$totalAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertDateTime:");
        stringBuilder.append(realmGet$insertDateTime() != null ? realmGet$insertDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifyDateTime:");
        stringBuilder.append(realmGet$modifyDateTime() != null ? realmGet$modifyDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signature:");
        stringBuilder.append(realmGet$signature() != null ? realmGet$signature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localOrderId:");
        stringBuilder.append(realmGet$localOrderId() != null ? realmGet$localOrderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memo:");
        stringBuilder.append(realmGet$memo() != null ? realmGet$memo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{savedStatus:");
        // Appended directly, since the primitive getter cannot return null.
        stringBuilder.append(realmGet$savedStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to the bound realm and row; copyOrUpdate, insert and
     * insertOrUpdate use it to spot objects already managed by a realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, the same three parts equals
     * compares, so equal proxies hash alike. Example: with path hash p, table hash t and row 5,
     * the result is 31*(31*(31*17+p)+t)+5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long index into an int; for any index below 2^32
        // this is just the index's low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a realm with the same path. Field values are not compared, so two rows with
     * identical data are unequal, and a proxy never equals an unmanaged Store_OrderReq.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so only this exact proxy class can match.
        if (o == null || getClass() != o.getClass()) return false;

        Store_OrderReqRealmProxy aStore_OrderReq = (Store_OrderReqRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStore_OrderReq.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStore_OrderReq.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last; the same index in different tables or files never makes
        // two proxies equal.
        if (proxyState.getRow$realm().getIndex() != aStore_OrderReq.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The class_ prefix plus the class name; validateTable looks up the same string.
     */
    public static String getTableName() {
        return "class_Store_OrderReq";
    }
}
