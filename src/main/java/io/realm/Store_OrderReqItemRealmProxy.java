/*
 * Maps the Store_OrderReqItem model onto a Realm table row. It is a proxy subclass whose realmGet$
 * and realmSet$ methods read and write columns of the row held in proxyState, using column indices
 * resolved once into Store_OrderReqItemColumnInfo. Static helpers define the schema, check an
 * existing table against it, build managed objects from JSON objects or streams, copy or update
 * unmanaged instances into a Realm, bulk-insert through native table calls, and make detached
 * copies. A proxy works only after realm$injectObjectContext has taken the Realm, row and column
 * info from the thread-local object context, so callers fill that context before constructing a
 * proxy and clear it afterwards. Rows are keyed by the integer orderReqItemXrefId column, which
 * cannot change once construction ends.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.nortevik.viadistributions.Model.Store_OrderReqItem;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one Store_OrderReqItem row: it holds no field values of its own, and every
 * accessor goes through proxyState to the underlying row, so reads always reflect the current
 * table contents.
 */
public class Store_OrderReqItemRealmProxy extends Store_OrderReqItem
    implements RealmObjectProxy, Store_OrderReqItemRealmProxyInterface {

    /**
     * Caches the physical column index of each of the 14 fields so accessors can address columns
     * by number instead of by name on every call; one instance is shared per schema and handed to
     * proxies through the object context.
     */
    static final class Store_OrderReqItemColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field holds the table column number for the field of the same name, as
         * resolved by getValidColumnIndex against the table passed to the constructor.
         */
        public long orderReqItemXrefIdIndex;
        public long orderReqIdIndex;
        public long itemLineNumberIndex;
        public long codeIndex;
        public long upcCodeIndex;
        public long nameIndex;
        public long itemIdIndex;
        public long quantityIndex;
        public long unitPriceIndex;
        public long origPriceIndex;
        public long categoryIndex;
        public long packSizeIndex;
        public long orderCentralIdIndex;
        public long chkPriceIndex;

        /**
         * Resolves all 14 columns by name on the given table, so it is the place where a missing
         * column surfaces, and also records the name-to-index pairs so generic code can look
         * columns up by field name.
         */
        Store_OrderReqItemColumnInfo(String path, Table table) {
            // Sized for exactly the 14 fields put below; adding a field means adding both an index
            // field and a put here.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.orderReqItemXrefIdIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "orderReqItemXrefId");
            indicesMap.put("orderReqItemXrefId", this.orderReqItemXrefIdIndex);
            this.orderReqIdIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "orderReqId");
            indicesMap.put("orderReqId", this.orderReqIdIndex);
            this.itemLineNumberIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "itemLineNumber");
            indicesMap.put("itemLineNumber", this.itemLineNumberIndex);
            this.codeIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "code");
            indicesMap.put("code", this.codeIndex);
            this.upcCodeIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "upcCode");
            indicesMap.put("upcCode", this.upcCodeIndex);
            this.nameIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "name");
            indicesMap.put("name", this.nameIndex);
            this.itemIdIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "itemId");
            indicesMap.put("itemId", this.itemIdIndex);
            this.quantityIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "quantity");
            indicesMap.put("quantity", this.quantityIndex);
            this.unitPriceIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "unitPrice");
            indicesMap.put("unitPrice", this.unitPriceIndex);
            this.origPriceIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "origPrice");
            indicesMap.put("origPrice", this.origPriceIndex);
            this.categoryIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "category");
            indicesMap.put("category", this.categoryIndex);
            this.packSizeIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "packSize");
            indicesMap.put("packSize", this.packSizeIndex);
            this.orderCentralIdIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "orderCentralId");
            indicesMap.put("orderCentralId", this.orderCentralIdIndex);
            this.chkPriceIndex = getValidColumnIndex(path, table, "Store_OrderReqItem", "chkPrice");
            indicesMap.put("chkPrice", this.chkPriceIndex);

            // The map must be registered after all puts; without it the name-based lookups of the
            // base class would see no columns.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices with another's so an existing shared ColumnInfo can
         * be refreshed in place; the cast throws ClassCastException if handed info for a different
         * model.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final Store_OrderReqItemColumnInfo otherInfo = (Store_OrderReqItemColumnInfo) other;
            this.orderReqItemXrefIdIndex = otherInfo.orderReqItemXrefIdIndex;
            this.orderReqIdIndex = otherInfo.orderReqIdIndex;
            this.itemLineNumberIndex = otherInfo.itemLineNumberIndex;
            this.codeIndex = otherInfo.codeIndex;
            this.upcCodeIndex = otherInfo.upcCodeIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.itemIdIndex = otherInfo.itemIdIndex;
            this.quantityIndex = otherInfo.quantityIndex;
            this.unitPriceIndex = otherInfo.unitPriceIndex;
            this.origPriceIndex = otherInfo.origPriceIndex;
            this.categoryIndex = otherInfo.categoryIndex;
            this.packSizeIndex = otherInfo.packSizeIndex;
            this.orderCentralIdIndex = otherInfo.orderCentralIdIndex;
            this.chkPriceIndex = otherInfo.chkPriceIndex;

            // Shares the other instance's map rather than rebuilding it, keeping name lookups in
            // step with the index fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone so callers get the concrete column info
         * without a cast; the copy carries the same long index values.
         */
        @Override
        public final Store_OrderReqItemColumnInfo clone() {
            return (Store_OrderReqItemColumnInfo) super.clone();
        }

    }
    /**
     * Set only in realm$injectObjectContext; every accessor reads column numbers from here.
     */
    private Store_OrderReqItemColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks whether construction is still in progress,
     * which the setters use to choose between default-value writes and normal writes.
     */
    private ProxyState<Store_OrderReqItem> proxyState;
    /**
     * Field names in schema order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order matches the column order declared in createRealmObjectSchema and the index fields
        // of the column info.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("orderReqItemXrefId");
        fieldNames.add("orderReqId");
        fieldNames.add("itemLineNumber");
        fieldNames.add("code");
        fieldNames.add("upcCode");
        fieldNames.add("name");
        fieldNames.add("itemId");
        fieldNames.add("quantity");
        fieldNames.add("unitPrice");
        fieldNames.add("origPrice");
        fieldNames.add("category");
        fieldNames.add("packSize");
        fieldNames.add("orderCentralId");
        fieldNames.add("chkPrice");
        // Wrapped as unmodifiable so callers of getFieldNames cannot alter the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private so that only Realm code in this package builds proxies, and only inside a
     * filled object context.
     */
    Store_OrderReqItemRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run for this object when this line executes; from here on the setters leave their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields
     * stored in the thread-local object context by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second invocation keeps the original binding instead of
        // replacing it with whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones the current thread set
        // just before constructing this proxy; copyOrUpdate and createOrUpdateUsingJsonObject
        // clear it in a finally block right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Store_OrderReqItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Store_OrderReqItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether setters called while the object is still under construction write to
        // the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key; checkIfValid first throws if the Realm is closed or used from the
     * wrong thread, so no stale row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$orderReqItemXrefId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit long and cut to int, so only the low 32 bits survive; a
        // stored 4294967298 would come back as 2.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderReqItemXrefIdIndex);
    }

    /**
     * Primary key setter that accepts a value only during construction, where it returns without
     * writing because the key is supplied when the row is created.
     */
    public void realmSet$orderReqItemXrefId(int value) {
        // Returning here lets object construction assign the key field without tripping the
        // exception below.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any attempt to change the key throws, even when the new value equals
        // the current one.
        throw new RealmException("Primary key field 'orderReqItemXrefId' cannot be changed after object was created.");
    }

    /**
     * Nullable integer column: isNull is checked first because getLong on a null cell gives no way
     * to tell null from a stored number.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$orderReqId() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell maps to a null Integer rather than 0, keeping absent values distinct from
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.orderReqIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderReqIdIndex);
    }

    /**
     * Nullable setter with two paths: during construction it writes through the table with the
     * trailing flag set to true, and afterwards it writes through the row after a validity check.
     */
    public void realmSet$orderReqId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When the context says default values are not accepted, values assigned while the
            // object is being built are dropped, and the row keeps what the creating call put
            // there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with the row index because the write happens before the
                // proxy is fully set up; the trailing true differs from the false the insert
                // helpers pass.
                row.getTable().setNull(columnInfo.orderReqIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.orderReqIdIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal path after construction: fails fast if the Realm is closed or accessed from
            // another thread before changing the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderReqIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.orderReqIdIndex, value);
            }
        }
    }

    /**
     * Same null-aware int read as orderReqId, with the same low-32-bit truncation of the stored
     * long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$itemLineNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemLineNumberIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemLineNumberIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$orderReqId, targeting the
     * itemLineNumber column.
     */
    public void realmSet$itemLineNumber(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemLineNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.itemLineNumberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemLineNumberIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.itemLineNumberIndex, value);
            }
        }
    }

    /**
     * String columns need no isNull check: getString already returns null for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * String setter following the same construction and null branches as the integer setters,
     * using setString instead of setLong.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.codeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
            }
        }
    }

    /**
     * Returns null when the cell is null, as with code.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$upcCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.upcCodeIndex);
    }

    /**
     * Same two-path string write as realmSet$code, for the upcCode column.
     */
    public void realmSet$upcCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.upcCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.upcCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.upcCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.upcCodeIndex, value);
            }
        }
    }

    /**
     * Null-aware string read through the row, after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same string write pattern; null clears the cell instead of storing an empty string.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Nullable int read; a stored null comes back as null, not 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    /**
     * Same pattern as the other Integer setters, for the itemId column.
     */
    public void realmSet$itemId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.itemIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.itemIdIndex, value);
            }
        }
    }

    /**
     * Nullable int read for quantity with the usual truncation of the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
    }

    /**
     * Null clears the quantity cell; any Integer, including 0 or negatives, is stored as a long
     * without range checks here.
     */
    public void realmSet$quantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.quantityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.quantityIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.quantityIndex, value);
            }
        }
    }

    /**
     * Double column read; the (double) cast is only a widening no-op on the primitive before
     * boxing.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$unitPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unitPriceIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.unitPriceIndex);
    }

    /**
     * Nullable double setter with the same construction branch, using setDouble for non-null
     * values.
     */
    public void realmSet$unitPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.unitPriceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.unitPriceIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.unitPriceIndex, value);
            }
        }
    }

    /**
     * Same null-aware double read as unitPrice, for origPrice.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$origPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.origPriceIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.origPriceIndex);
    }

    /**
     * Same two-path double write as realmSet$unitPrice, for the origPrice column.
     */
    public void realmSet$origPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.origPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.origPriceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.origPriceIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.origPriceIndex, value);
            }
        }
    }

    /**
     * String read of the category column; null cells pass through as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * Same two-path string write as the other string setters, for the category column.
     */
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
            }
        }
    }

    /**
     * Nullable int read of packSize.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$packSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.packSizeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.packSizeIndex);
    }

    /**
     * Same construction and null handling as the other Integer setters, for packSize.
     */
    public void realmSet$packSize(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packSizeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.packSizeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.packSizeIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.packSizeIndex, value);
            }
        }
    }

    /**
     * Nullable int read of orderCentralId.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$orderCentralId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderCentralIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderCentralIdIndex);
    }

    /**
     * Same pattern as the other Integer setters, for orderCentralId.
     */
    public void realmSet$orderCentralId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderCentralIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.orderCentralIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderCentralIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.orderCentralIdIndex, value);
            }
        }
    }

    /**
     * Although the name suggests a price, this column is an INTEGER, read as a nullable int like
     * the other whole-number fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$chkPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.chkPriceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.chkPriceIndex);
    }

    /**
     * Integer setter for chkPrice; values are stored as longs with no conversion from any decimal
     * price.
     */
    public void realmSet$chkPrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chkPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.chkPriceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chkPriceIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.chkPriceIndex, value);
            }
        }
    }

    /**
     * Returns the schema entry for this class, creating it with all 14 fields on first call so
     * repeated calls are harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Checked first so an existing definition is reused and never added twice.
        if (!realmSchema.contains("Store_OrderReqItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Store_OrderReqItem");
            // Flags: primary key, indexed, required
            realmObjectSchema.add("orderReqItemXrefId", RealmFieldType.INTEGER, true, true, true);
            // The three false flags make this a plain, unindexed, nullable column; the same flags
            // apply to every field after the key.
            realmObjectSchema.add("orderReqId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("itemLineNumber", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("code", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("upcCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("itemId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("quantity", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("unitPrice", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("origPrice", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("category", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("packSize", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("orderCentralId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("chkPrice", RealmFieldType.INTEGER, false, false, false);
            return realmObjectSchema;
        }
        // When the class already exists, its stored definition is returned unchanged, even if it
        // differs from the fields listed above.
        return realmSchema.get("Store_OrderReqItem");
    }

    /**
     * Compares the table on disk with the expected layout and returns column info on success; any
     * mismatch throws, mostly RealmMigrationNeededException, so the caller knows a migration is
     * required.
     */
    public static Store_OrderReqItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Tables are stored under the class name with a class_ prefix, the same name getTableName
        // returns.
        if (!sharedRealm.hasTable("class_Store_OrderReqItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Store_OrderReqItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Store_OrderReqItem");
        // Column count is checked before names and types: a shortfall always fails, while extra
        // columns are tolerated only when allowExtraColumns is true.
        final long columnCount = table.getColumnCount();
        // For example, 13 columns throws; 15 columns logs a debug message and carries on if extras
        // are allowed, otherwise throws.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over every column actually present, including any extras, so
        // each expected field can be checked by name below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolving indices here means later checks can use columnInfo indices; a column absent
        // from the table would already fail during this construction.
        final Store_OrderReqItemColumnInfo columnInfo = new Store_OrderReqItemColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit on the orderReqItemXrefId column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'orderReqItemXrefId' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Compares column numbers, so a key on any other column is rejected and the message
            // names that column.
            if (table.getPrimaryKey() != columnInfo.orderReqItemXrefIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field orderReqItemXrefId");
            }
        }

        // From here each field gets up to three checks in turn: present, right type, and
        // nullability matching the model.
        if (!columnTypes.containsKey("orderReqItemXrefId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderReqItemXrefId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The key must be an INTEGER column to match the int field.
        if (columnTypes.get("orderReqItemXrefId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'orderReqItemXrefId' in existing Realm file.");
        }
        // A nullable key column is accepted only if it holds no null values; findFirstNull
        // returning -1 means none was found.
        if (table.isColumnNullable(columnInfo.orderReqItemXrefIdIndex) && table.findFirstNull(columnInfo.orderReqItemXrefIdIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'orderReqItemXrefId'. Either maintain the same type for primary key field 'orderReqItemXrefId', or remove the object with null value before migration.");
        }
        // The key column also needs a search index, matching the indexed flag used when the schema
        // is created.
        if (!table.hasSearchIndex(table.getColumnIndex("orderReqItemXrefId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'orderReqItemXrefId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // orderReqId is a boxed Integer in the model, so besides existing as an INTEGER its column
        // must also allow nulls.
        if (!columnTypes.containsKey("orderReqId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderReqId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderReqId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'orderReqId' in existing Realm file.");
        }
        // A non-nullable column would reject the null values the Integer setters can write.
        if (!table.isColumnNullable(columnInfo.orderReqIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderReqId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'orderReqId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemLineNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemLineNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemLineNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'itemLineNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemLineNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemLineNumber' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'itemLineNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'code' in existing Realm file.");
        }
        // String fields here are all nullable in the model, so a required column on disk is
        // rejected.
        if (!table.isColumnNullable(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'code' is required. Either set @Required to field 'code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("upcCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'upcCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("upcCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'upcCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.upcCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'upcCode' is required. Either set @Required to field 'upcCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'itemId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'itemId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("quantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quantity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'quantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quantity' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'quantity' or migrate using RealmObjectSchema.setNullable().");
        }
        // Double fields get the same presence, type and nullability checks, with DOUBLE as the
        // expected type.
        if (!columnTypes.containsKey("unitPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unitPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unitPrice") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'unitPrice' in existing Realm file.");
        }
        // unitPrice is a boxed Double, so its column must accept nulls.
        if (!table.isColumnNullable(columnInfo.unitPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unitPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'unitPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("origPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'origPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("origPrice") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'origPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.origPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'origPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'origPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("category")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'category' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'category' is required. Either set @Required to field 'category' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("packSize")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'packSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("packSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'packSize' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.packSizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'packSize' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'packSize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderCentralId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderCentralId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderCentralId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'orderCentralId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderCentralIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderCentralId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'orderCentralId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("chkPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'chkPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chkPrice") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'chkPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.chkPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'chkPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'chkPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when all 14 fields pass; the returned indices are what the proxies use.
        return columnInfo;
    }

    /**
     * Table name used by validateTable, matching the class_ prefix convention.
     */
    public static String getTableName() {
        return "class_Store_OrderReqItem";
    }

    /**
     * Returns the shared unmodifiable list, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, a row with the same
     * key is reused, otherwise a new row is created; then only keys present in the JSON are
     * written, so absent keys leave the row untouched.
     */
    @SuppressWarnings("cast")
    public static Store_OrderReqItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating through this path.
        final List<String> excludeFields = Collections.<String> emptyList();
        Store_OrderReqItem obj = null;
        // Update mode looks for an existing row before falling back to creation below.
        if (update) {
            Table table = realm.getTable(Store_OrderReqItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is also true when the key is absent, so a missing or null key skips the
            // lookup and leaves rowIndex at -1.
            if (!json.isNull("orderReqItemXrefId")) {
                // getLong is used for the lookup, though the key is later read with getInt when a
                // new row is created.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("orderReqItemXrefId"));
            }
            // -1 is the not-found result of findFirstLong.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be filled before the constructor runs so
                    // realm$injectObjectContext can bind the new proxy to this row; default values
                    // are not accepted, so construction cannot overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Store_OrderReqItem.class), false, Collections.<String>emptyList());
                    obj = new io.realm.Store_OrderReqItemRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched; obj is null in both cases.
        if (obj == null) {
            // The key must be present either way; for example, an update call whose JSON lacks
            // orderReqItemXrefId falls through the lookup above and ends at the throw below.
            if (json.has("orderReqItemXrefId")) {
                if (json.isNull("orderReqItemXrefId")) {
                    // A JSON null key is passed on as a null primary key for createObjectInternal
                    // to handle.
                    obj = (io.realm.Store_OrderReqItemRealmProxy) realm.createObjectInternal(Store_OrderReqItem.class, null, true, excludeFields);
                } else {
                    // createObjectInternal creates the row with this key, and default values are
                    // accepted during construction.
                    obj = (io.realm.Store_OrderReqItemRealmProxy) realm.createObjectInternal(Store_OrderReqItem.class, json.getInt("orderReqItemXrefId"), true, excludeFields);
                }
            } else {
                // Thrown only when the key field is absent altogether.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderReqItemXrefId'.");
            }
        }
        // Each field follows the same rule: absent leaves the column alone, JSON null writes null,
        // and any other value is converted and stored through the proxy setter.
        if (json.has("orderReqId")) {
            // The proxy is fully constructed here, so these setters take the normal path, with a
            // validity check and a direct row write.
            if (json.isNull("orderReqId")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderReqId(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderReqId((int) json.getInt("orderReqId"));
            }
        }
        if (json.has("itemLineNumber")) {
            if (json.isNull("itemLineNumber")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemLineNumber(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemLineNumber((int) json.getInt("itemLineNumber"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("upcCode")) {
            if (json.isNull("upcCode")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$upcCode(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$upcCode((String) json.getString("upcCode"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemId(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemId((int) json.getInt("itemId"));
            }
        }
        // getInt throws JSONException if the value cannot be read as a number, which aborts the
        // call with earlier fields already written.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$quantity(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        // Prices are read with getDouble and stored through the Double setter.
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$unitPrice(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$unitPrice((double) json.getDouble("unitPrice"));
            }
        }
        if (json.has("origPrice")) {
            if (json.isNull("origPrice")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$origPrice(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$origPrice((double) json.getDouble("origPrice"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("packSize")) {
            if (json.isNull("packSize")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$packSize(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$packSize((int) json.getInt("packSize"));
            }
        }
        if (json.has("orderCentralId")) {
            if (json.isNull("orderCentralId")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderCentralId(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderCentralId((int) json.getInt("orderCentralId"));
            }
        }
        if (json.has("chkPrice")) {
            if (json.isNull("chkPrice")) {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$chkPrice(null);
            } else {
                ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$chkPrice((int) json.getInt("chkPrice"));
            }
        }
        // Returns the managed proxy, either the updated existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged instance, then copies it into the
     * Realm; unlike the JSONObject variant it never updates an existing row.
     */
    @SuppressWarnings("cast")
    public static Store_OrderReqItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object collects the values first because the key is known only after the
        // stream is read and the row can be created only with it.
        Store_OrderReqItem obj = new Store_OrderReqItem();
        boolean jsonHasPrimaryKey = false;
        // Consumes the opening brace; the loop then reads name-value pairs until the object ends.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderReqItemXrefId")) {
                // A null key is rejected at once; the null is skipped first so the reader is left
                // past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderReqItemXrefId' to null.");
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderReqItemXrefId((int) reader.nextInt());
                    // Records that the key was seen, since the check at the end relies on it and
                    // not on the field value.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("orderReqId")) {
                // For nullable fields a JSON null must be consumed with skipValue, because peek
                // alone does not advance the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderReqId(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderReqId((int) reader.nextInt());
                }
            } else if (name.equals("itemLineNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemLineNumber(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemLineNumber((int) reader.nextInt());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$code(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("upcCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$upcCode(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$upcCode((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemId(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$itemId((int) reader.nextInt());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$quantity(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$quantity((int) reader.nextInt());
                }
            } else if (name.equals("unitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$unitPrice(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$unitPrice((double) reader.nextDouble());
                }
            } else if (name.equals("origPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$origPrice(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$origPrice((double) reader.nextDouble());
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$category(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$category((String) reader.nextString());
                }
            } else if (name.equals("packSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$packSize(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$packSize((int) reader.nextInt());
                }
            } else if (name.equals("orderCentralId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderCentralId(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$orderCentralId((int) reader.nextInt());
                }
            } else if (name.equals("chkPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$chkPrice(null);
                } else {
                    ((Store_OrderReqItemRealmProxyInterface) obj).realmSet$chkPrice((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left after this object.
        reader.endObject();
        // Checked after the whole object is read, so a key appearing last still counts.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderReqItemXrefId'.");
        }
        // copyToRealm inserts a new row; a key already present in the table makes it fail rather
        // than update.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. Objects already managed by this Realm are
     * returned as they are; otherwise, with update set and a matching key row present, that row is
     * overwritten via update, else a new row is made via copy.
     */
    public static Store_OrderReqItem copyOrUpdate(Realm realm, Store_OrderReqItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects that are proxies bound to some Realm can skip copying; plain unmanaged
        // instances always go on to the copy or update logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            // Mixing threads is refused because a managed object may only be read on the thread of
            // its own Realm instance.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same Realm file, so the object already lives here and is
            // returned without any write.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object handled in this operation to its managed result, so
        // the same source yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Store_OrderReqItem) cachedRealmObject;
        }
        // canUpdate starts from the caller's flag and is turned off when no row has the key.
        boolean canUpdate = update;
        Store_OrderReqItem realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(Store_OrderReqItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the row by the object's key; the int is widened to long for findFirstLong.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId());
            // No matching row: fall back to copy, which creates one.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The default-value flag is false here, so the existing row keeps its values
                    // until update writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Store_OrderReqItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.Store_OrderReqItemRealmProxy();
                    // Cached before update runs so any later encounter of the same source reuses
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the thread-local context never outlives the
                    // constructor call.
                    objectContext.clear();
                }
            }
        }
        // For example, update true with an existing key 7 overwrites row 7; update false with key
        // 7 goes to copy and tries to create a second row with that key.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row for an object not yet in the Realm and copies all 13 non-key fields into
     * it through the proxy setters.
     */
    public static Store_OrderReqItem copy(Realm realm, Store_OrderReqItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A cache hit returns the already created row without touching the table again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Store_OrderReqItem) cachedRealmObject;
        } else {
            // The key is given at creation because the key setter throws once construction ends;
            // default values are not accepted, so the copies below set every other column.
            Store_OrderReqItem realmObject = realm.createObjectInternal(Store_OrderReqItem.class, ((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$orderReqItemXrefId(), false, Collections.<String>emptyList());
            // Cached before the field copies so the mapping exists even if a later step throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$orderReqId(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$orderReqId());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$itemLineNumber(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$itemLineNumber());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$code(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$code());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$upcCode(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$upcCode());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$name(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$name());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$itemId(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$itemId());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$quantity(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$quantity());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$unitPrice(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$unitPrice());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$origPrice(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$origPrice());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$category(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$category());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$packSize(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$packSize());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$orderCentralId(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$orderCentralId());
            ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$chkPrice(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$chkPrice());
            // Each non-key column now holds the source value, nulls included, since the nullable
            // setters write null explicitly.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * without building a proxy; a key already present makes it throw.
     */
    public static long insert(Realm realm, Store_OrderReqItem object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not written again; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Store_OrderReqItem.class);
        // The native pointer lets each set call go straight to the table without per-call wrapper
        // lookups.
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqItemColumnInfo columnInfo = (Store_OrderReqItemColumnInfo) realm.schema.getColumnInfo(Store_OrderReqItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The int key is boxed into primaryKeyValue; since it comes from an int, the null test
        // below is always true here.
        Object primaryKeyValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId());
        }
        // -1 means the key is free, so a new row is created already carrying it.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId(), false);
        } else {
            // An existing row with the same key is an error in plain insert; insertOrUpdate reuses
            // the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object so batch callers can find it.
        cache.put(object, rowIndex);

        // Only non-null values are written; a null field leaves the new row's cell as created.
        Integer orderReqIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqId();
        if (orderReqIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderReqIdIndex, rowIndex, orderReqIdValue, false);
        }
        Integer itemLineNumberValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemLineNumber();
        if (itemLineNumberValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemLineNumberIndex, rowIndex, itemLineNumberValue, false);
        }
        String codeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$code();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, codeValue, false);
        }
        String upcCodeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$upcCode();
        if (upcCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upcCodeIndex, rowIndex, upcCodeValue, false);
        }
        String nameValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        Integer itemIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemId();
        if (itemIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, itemIdValue, false);
        }
        Integer quantityValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$quantity();
        if (quantityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, quantityValue, false);
        }
        Double unitPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$unitPrice();
        if (unitPriceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, unitPriceValue, false);
        }
        Double origPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$origPrice();
        if (origPriceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.origPriceIndex, rowIndex, origPriceValue, false);
        }
        String categoryValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$category();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
        }
        Integer packSizeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$packSize();
        if (packSizeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packSizeIndex, rowIndex, packSizeValue, false);
        }
        Integer orderCentralIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderCentralId();
        if (orderCentralIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdValue, false);
        }
        Integer chkPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$chkPrice();
        if (chkPriceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chkPriceIndex, rowIndex, chkPriceValue, false);
        }
        // Returns the index of the newly added row.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer, column info and key column are fetched once for the
     * whole iterator, then each object is written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Store_OrderReqItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqItemColumnInfo columnInfo = (Store_OrderReqItemColumnInfo) realm.schema.getColumnInfo(Store_OrderReqItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        Store_OrderReqItem object = null;
        // Every element is cast to Store_OrderReqItem, so the iterator must yield only that type.
        while (objects.hasNext()) {
            object = (Store_OrderReqItem) objects.next();
            // Objects already in the cache were written earlier in this batch and are skipped, so
            // duplicates in the input do not hit the duplicate-key check.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm are only recorded with their row index;
                // nothing is written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId(), false);
                } else {
                    // A key matching any existing row, including one added earlier in this batch
                    // by a different object, throws and stops the batch midway.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Integer orderReqIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqId();
                if (orderReqIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderReqIdIndex, rowIndex, orderReqIdValue, false);
                }
                Integer itemLineNumberValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemLineNumber();
                if (itemLineNumberValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemLineNumberIndex, rowIndex, itemLineNumberValue, false);
                }
                String codeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$code();
                if (codeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, codeValue, false);
                }
                String upcCodeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$upcCode();
                if (upcCodeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.upcCodeIndex, rowIndex, upcCodeValue, false);
                }
                String nameValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
                }
                Integer itemIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemId();
                if (itemIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, itemIdValue, false);
                }
                Integer quantityValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$quantity();
                if (quantityValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, quantityValue, false);
                }
                Double unitPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$unitPrice();
                if (unitPriceValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, unitPriceValue, false);
                }
                Double origPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$origPrice();
                if (origPriceValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.origPriceIndex, rowIndex, origPriceValue, false);
                }
                String categoryValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$category();
                if (categoryValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
                }
                Integer packSizeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$packSize();
                if (packSizeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.packSizeIndex, rowIndex, packSizeValue, false);
                }
                Integer orderCentralIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderCentralId();
                if (orderCentralIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdValue, false);
                }
                Integer chkPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$chkPrice();
                if (chkPriceValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.chkPriceIndex, rowIndex, chkPriceValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of causing an
     * error; returns the row index written.
     */
    public static long insertOrUpdate(Realm realm, Store_OrderReqItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Store_OrderReqItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqItemColumnInfo columnInfo = (Store_OrderReqItemColumnInfo) realm.schema.getColumnInfo(Store_OrderReqItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId());
        }
        // The new row is created only when no row with this key exists; otherwise the found row is
        // written over.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId(), false);
        }
        // Cached with the final row index whether the row was new or reused.
        cache.put(object, rowIndex);

        // Unlike insert, nulls are written explicitly, because a reused row may still hold older
        // values that must be cleared.
        Integer orderReqIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqId();
        if (orderReqIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderReqIdIndex, rowIndex, orderReqIdValue, false);
        } else {
            // For example, an existing row with quantity 5 and an object with null quantity ends
            // up null, not 5.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderReqIdIndex, rowIndex, false);
        }
        Integer itemLineNumberValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemLineNumber();
        if (itemLineNumberValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemLineNumberIndex, rowIndex, itemLineNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemLineNumberIndex, rowIndex, false);
        }
        String codeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$code();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String upcCodeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$upcCode();
        if (upcCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upcCodeIndex, rowIndex, upcCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upcCodeIndex, rowIndex, false);
        }
        String nameValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Integer itemIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemId();
        if (itemIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, itemIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
        }
        Integer quantityValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$quantity();
        if (quantityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, quantityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        Double unitPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$unitPrice();
        if (unitPriceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, unitPriceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, false);
        }
        Double origPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$origPrice();
        if (origPriceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.origPriceIndex, rowIndex, origPriceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.origPriceIndex, rowIndex, false);
        }
        String categoryValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$category();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        Integer packSizeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$packSize();
        if (packSizeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packSizeIndex, rowIndex, packSizeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packSizeIndex, rowIndex, false);
        }
        Integer orderCentralIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderCentralId();
        if (orderCentralIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, false);
        }
        Integer chkPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$chkPrice();
        if (chkPriceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chkPriceIndex, rowIndex, chkPriceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chkPriceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with shared table handles fetched once and the same per-object
     * rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Store_OrderReqItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        Store_OrderReqItemColumnInfo columnInfo = (Store_OrderReqItemColumnInfo) realm.schema.getColumnInfo(Store_OrderReqItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        Store_OrderReqItem object = null;
        while (objects.hasNext()) {
            object = (Store_OrderReqItem) objects.next();
            // Skips objects already handled in this batch, so the first occurrence of a repeated
            // object wins.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId());
                }
                // Two different objects with the same key both map to one row, and the later one's
                // values overwrite the earlier one's.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqItemXrefId(), false);
                }
                cache.put(object, rowIndex);

                Integer orderReqIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderReqId();
                if (orderReqIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderReqIdIndex, rowIndex, orderReqIdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderReqIdIndex, rowIndex, false);
                }
                Integer itemLineNumberValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemLineNumber();
                if (itemLineNumberValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemLineNumberIndex, rowIndex, itemLineNumberValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemLineNumberIndex, rowIndex, false);
                }
                String codeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$code();
                if (codeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, codeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String upcCodeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$upcCode();
                if (upcCodeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.upcCodeIndex, rowIndex, upcCodeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.upcCodeIndex, rowIndex, false);
                }
                String nameValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Integer itemIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$itemId();
                if (itemIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, itemIdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
                }
                Integer quantityValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$quantity();
                if (quantityValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, quantityValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
                }
                Double unitPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$unitPrice();
                if (unitPriceValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, unitPriceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, false);
                }
                Double origPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$origPrice();
                if (origPriceValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.origPriceIndex, rowIndex, origPriceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.origPriceIndex, rowIndex, false);
                }
                String categoryValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$category();
                if (categoryValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                Integer packSizeValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$packSize();
                if (packSizeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.packSizeIndex, rowIndex, packSizeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packSizeIndex, rowIndex, false);
                }
                Integer orderCentralIdValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$orderCentralId();
                if (orderCentralIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, orderCentralIdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderCentralIdIndex, rowIndex, false);
                }
                Integer chkPriceValue = ((Store_OrderReqItemRealmProxyInterface) object).realmGet$chkPrice();
                if (chkPriceValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.chkPriceIndex, rowIndex, chkPriceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chkPriceIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, with depth tracking through the cache. Returns
     * null past maxDepth, and copies all 14 fields, including the key, into a plain instance.
     */
    public static Store_OrderReqItem createDetachedCopy(Store_OrderReqItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the allowed depth, or for a null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache ties each managed object to its copy and the lowest depth at which that copy
        // was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Store_OrderReqItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen at this depth or shallower before, so the earlier copy is already at least
                // as complete and is reused. For example, cached at minDepth 1 and met again at
                // depth 3, it is returned as is.
                return (Store_OrderReqItem)cachedObject.object;
            } else {
                unmanagedObject = (Store_OrderReqItem)cachedObject.object;
                // Met at a shallower depth than before, so the same copy is filled again and
                // minDepth is lowered; cached at 2 and met at 1 sets minDepth to 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First encounter: a new plain instance is made and cached at this depth before its
            // fields are copied.
            unmanagedObject = new Store_OrderReqItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$orderReqItemXrefId(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$orderReqItemXrefId());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$orderReqId(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$orderReqId());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$itemLineNumber(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$itemLineNumber());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$code(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$code());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$upcCode(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$upcCode());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$name(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$name());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$itemId(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$itemId());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$quantity(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$quantity());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$unitPrice(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$unitPrice());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$origPrice(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$origPrice());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$category(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$category());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$packSize(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$packSize());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$orderCentralId(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$orderCentralId());
        ((Store_OrderReqItemRealmProxyInterface) unmanagedObject).realmSet$chkPrice(((Store_OrderReqItemRealmProxyInterface) realmObject).realmGet$chkPrice());
        // The copy is detached from the Realm, so later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of a managed object with the values of newObject; the key is
     * left alone since both already share it.
     */
    static Store_OrderReqItem update(Realm realm, Store_OrderReqItem realmObject, Store_OrderReqItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$orderReqId(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$orderReqId());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$itemLineNumber(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$itemLineNumber());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$code(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$code());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$upcCode(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$upcCode());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$name(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$name());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$itemId(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$itemId());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$quantity(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$quantity());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$unitPrice(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$unitPrice());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$origPrice(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$origPrice());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$category(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$category());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$packSize(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$packSize());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$orderCentralId(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$orderCentralId());
        ((Store_OrderReqItemRealmProxyInterface) realmObject).realmSet$chkPrice(((Store_OrderReqItemRealmProxyInterface) newObject).realmGet$chkPrice());
        // Returns the same managed instance it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Renders every field as {name:value} pairs inside brackets; a proxy whose row or Realm is no
     * longer valid prints as Invalid object without touching any getter.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, key 3 with only quantity 2 set prints as Store_OrderReqItem =
        // [{orderReqItemXrefId:3},{orderReqId:null},…,{quantity:2},…].
        StringBuilder stringBuilder = new StringBuilder("Store_OrderReqItem = [");
        stringBuilder.append("{");
        stringBuilder.append("orderReqItemXrefId:");
        stringBuilder.append(realmGet$orderReqItemXrefId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orderReqId:");
        // Nullable fields print the literal null when empty; the key is a primitive int and needs
        // no such test.
        stringBuilder.append(realmGet$orderReqId() != null ? realmGet$orderReqId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemLineNumber:");
        stringBuilder.append(realmGet$itemLineNumber() != null ? realmGet$itemLineNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("upcCode:");
        stringBuilder.append(realmGet$upcCode() != null ? realmGet$upcCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unitPrice:");
        stringBuilder.append(realmGet$unitPrice() != null ? realmGet$unitPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("origPrice:");
        stringBuilder.append(realmGet$origPrice() != null ? realmGet$origPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("packSize:");
        stringBuilder.append(realmGet$packSize() != null ? realmGet$packSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orderCentralId:");
        stringBuilder.append(realmGet$orderCentralId() != null ? realmGet$orderCentralId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("chkPrice:");
        stringBuilder.append(realmGet$chkPrice() != null ? realmGet$chkPrice() : "null");
        stringBuilder.append("}");
        // Closes the list opened in the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets Realm code reach the proxy's Realm and row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity in storage, namely Realm file path, table name and row index, not field
     * values, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Classic 17 and 31 combination; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for 4294967298, shifting right by 32 gives 1,
        // the XOR gives 4294967299, and the int cast leaves 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged Store_OrderReqItem never equals a proxy
        // even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;

        Store_OrderReqItemRealmProxy aStore_OrderReqItem = (Store_OrderReqItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStore_OrderReqItem.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStore_OrderReqItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aStore_OrderReqItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
