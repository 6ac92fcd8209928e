/*
 * Maps ProductInfo objects onto rows of the "class_ProductInfo" table and moves product data
 * between plain objects, JSON and that table. Each managed instance reads and writes its row
 * through a ProxyState and column indices from ProductInfoColumnInfo, which are filled in only
 * from the thread-local BaseRealm.objectContext; so callers set that context, construct the proxy,
 * then clear the context. The static methods serve the surrounding Realm code: they build or check
 * the schema, copy or update objects keyed by commodity_id, insert straight into the table by
 * native pointer, and make detached copies. Managed proxies compare and hash by file path, table
 * name and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garnotra.ehomeharbin.data.bean.ProductInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Managed form of ProductInfo: every realmGet$/realmSet$ goes to the underlying table row instead
 * of to the object's own fields, and commodity_id is the primary key that all lookups and
 * duplicate checks use.
 */
public class ProductInfoRealmProxy extends ProductInfo
        implements RealmObjectProxy, ProductInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the eight fields in one table, so accessors can address a
     * column without looking up its name on every call.
     */
    static final class ProductInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions inside the table, not positions in FIELD_NAMES; they are set only by
         * the constructor or copyColumnInfoFrom, and every accessor and native write reads them.
         */
        public long commodity_idIndex;
        public long commodity_nameIndex;
        public long commodity_titleIndex;
        public long commodity_priceIndex;
        public long commodity_imagesIndex;
        public long commodity_numberIndex;
        public long commodity_stockIndex;
        public long commodity_taobaourlIndex;

        /**
         * Resolves each field name against the given table and records it twice, in its own field
         * and in a name-to-index map, so lookups by name and by field agree. The map is sized for
         * the eight entries added below.
         */
        ProductInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.commodity_idIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_id");
            indicesMap.put("commodity_id", this.commodity_idIndex);

            this.commodity_nameIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_name");
            indicesMap.put("commodity_name", this.commodity_nameIndex);

            this.commodity_titleIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_title");
            indicesMap.put("commodity_title", this.commodity_titleIndex);

            this.commodity_priceIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_price");
            indicesMap.put("commodity_price", this.commodity_priceIndex);

            this.commodity_imagesIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_images");
            indicesMap.put("commodity_images", this.commodity_imagesIndex);

            this.commodity_numberIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_number");
            indicesMap.put("commodity_number", this.commodity_numberIndex);

            this.commodity_stockIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_stock");
            indicesMap.put("commodity_stock", this.commodity_stockIndex);

            this.commodity_taobaourlIndex = getValidColumnIndex(path, table, "ProductInfo", "commodity_taobaourl");
            indicesMap.put("commodity_taobaourl", this.commodity_taobaourlIndex);

            // Stores the map in the ColumnInfo base, so code that holds only a ColumnInfo can
            // still find a column by its field name.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all eight indices and the name map in place from another instance of the same
         * class. Passing any other ColumnInfo subtype fails at the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ProductInfoColumnInfo otherInfo = (ProductInfoColumnInfo) other;
            this.commodity_idIndex = otherInfo.commodity_idIndex;
            this.commodity_nameIndex = otherInfo.commodity_nameIndex;
            this.commodity_titleIndex = otherInfo.commodity_titleIndex;
            this.commodity_priceIndex = otherInfo.commodity_priceIndex;
            this.commodity_imagesIndex = otherInfo.commodity_imagesIndex;
            this.commodity_numberIndex = otherInfo.commodity_numberIndex;
            this.commodity_stockIndex = otherInfo.commodity_stockIndex;
            this.commodity_taobaourlIndex = otherInfo.commodity_taobaourlIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the narrower type so callers need no cast; the copy comes from Object.clone,
         * which this class allows by implementing Cloneable.
         */
        @Override
        public final ProductInfoColumnInfo clone() {
            return (ProductInfoColumnInfo) super.clone();
        }

    }
    /**
     * Taken from the object context during realm$injectObjectContext; every getter and setter uses
     * it to pick the column, so it must be set before any accessor runs.
     */
    private ProductInfoColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and row, and tracks whether construction has
     * finished; while it is null no accessor can work.
     */
    private ProxyState<ProductInfo> proxyState;
    /**
     * The eight field names, in the same order that createRealmObjectSchema adds the columns.
     * Wrapped as unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("commodity_id");
        fieldNames.add("commodity_name");
        fieldNames.add("commodity_title");
        fieldNames.add("commodity_price");
        fieldNames.add("commodity_images");
        fieldNames.add("commodity_number");
        fieldNames.add("commodity_stock");
        fieldNames.add("commodity_taobaourl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires proxyState to be set before this body runs; the field has no initializer, so a
     * value assigned while the ProductInfo constructor runs is not reset. Ending construction here
     * switches the setters from their construction branch to normal writes.
     */
    ProductInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to whatever the current thread's object context holds; the early return
     * makes a second call a no-op, so an already bound proxy is never moved to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must have called set on it on this same
        // thread before constructing the proxy; copyOrUpdate and createOrUpdateUsingJsonObject do
        // this and clear it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still usable, then reads the primary key from the current row.
     */
    @SuppressWarnings("cast")
    public int realmGet$commodity_id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and cut to int here; for example a stored 4294967301
        // keeps only its low 32 bits and reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commodity_idIndex);
    }

    /**
     * Primary key setter: while the proxy is under construction the call is ignored, since the key
     * was already set when the row was created; afterwards any call throws, whatever the value.
     */
    public void realmSet$commodity_id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so on a closed or invalid Realm that error is raised
        // instead of the primary key message.
        throw new RealmException("Primary key field 'commodity_id' cannot be changed after object was created.");
    }

    /**
     * Reads the string column straight from the row; a null in the table is returned as null.
     */
    public String realmGet$commodity_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_nameIndex);
    }

    /**
     * Two paths: while under construction it writes through the Table with the row's index, but
     * only when default values are accepted; after construction it writes through the Row after
     * checking the Realm is valid.
     */
    public void realmSet$commodity_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Values assigned while the object is being built are dropped unless the context
            // allowed default values, so in that case construction does not overwrite the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes through row.getTable() with the row index and a
            // final flag of true, which the normal path below does not pass.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A normal write: fails if the Realm is closed or invalid; null becomes setNull so the
        // nullable column holds a real null and not a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commodity_nameIndex, value);
    }

    /**
     * Same read path as commodity_name, for the title column.
     */
    public String realmGet$commodity_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_titleIndex);
    }

    /**
     * Same construction and normal write rules as realmSet$commodity_name, for the title column.
     */
    public void realmSet$commodity_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commodity_titleIndex, value);
    }

    /**
     * The price is kept as a string column, so it is returned exactly as stored, with no numeric
     * parsing.
     */
    public String realmGet$commodity_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_priceIndex);
    }

    /**
     * Same construction and normal write rules as realmSet$commodity_name, for the price column.
     */
    public void realmSet$commodity_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commodity_priceIndex, value);
    }

    /**
     * Same read path as commodity_name, for the images column.
     */
    public String realmGet$commodity_images() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_imagesIndex);
    }

    /**
     * Same construction and normal write rules as realmSet$commodity_name, for the images column.
     */
    public void realmSet$commodity_images(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_imagesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_imagesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_imagesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commodity_imagesIndex, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$commodity_id.
     */
    @SuppressWarnings("cast")
    public int realmGet$commodity_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commodity_numberIndex);
    }

    /**
     * Int columns are non-nullable, so unlike the string setters there is no null branch; the int
     * widens to long for setLong.
     */
    public void realmSet$commodity_number(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write, used only when default values are accepted, through the
            // Table with the final flag true.
            row.getTable().setLong(columnInfo.commodity_numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commodity_numberIndex, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$commodity_id.
     */
    @SuppressWarnings("cast")
    public int realmGet$commodity_stock() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commodity_stockIndex);
    }

    /**
     * Same rules as realmSet$commodity_number, for the stock column.
     */
    public void realmSet$commodity_stock(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commodity_stockIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commodity_stockIndex, value);
    }

    /**
     * Same read path as commodity_name, for the commodity_taobaourl column.
     */
    public String realmGet$commodity_taobaourl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_taobaourlIndex);
    }

    /**
     * Same construction and normal write rules as realmSet$commodity_name, for the
     * commodity_taobaourl column.
     */
    public void realmSet$commodity_taobaourl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_taobaourlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_taobaourlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_taobaourlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commodity_taobaourlIndex, value);
    }

    /**
     * Returns the ProductInfo entry of the schema, creating it with all eight fields only when it
     * is missing; an existing entry is returned unchanged, with no check of its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("ProductInfo")) {
            realmObjectSchema = realmSchema.create("ProductInfo");
            // The boolean flags put on each field line up with what validateTable demands:
            // commodity_id is the primary key, is indexed and is non-null, the two other int
            // fields are non-null, and the string fields allow null.
            realmObjectSchema.add("commodity_id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("commodity_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("commodity_title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("commodity_price", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("commodity_images", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("commodity_number", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("commodity_stock", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("commodity_taobaourl", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // Reached when the class already exists; its fields are not compared with the ones listed
        // above.
        return realmSchema.get("ProductInfo");
    }

    /**
     * Checks that the table in an open file matches this class and returns the resolved column
     * indices, or throws RealmMigrationNeededException on the first mismatch. The checks run in
     * order: table exists, column count, primary key, then for each field its presence, type,
     * nullability and, for commodity_id, its search index.
     */
    public static ProductInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ProductInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ProductInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ProductInfo");
        final long columnCount = table.getColumnCount();
        // Example: 7 columns always throws; 9 columns only logs a debug line when
        // allowExtraColumns is true and throws otherwise; exactly 8 skips both.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Collects every column's name and type, including any extra columns, so the checks below
        // can look fields up by name no matter where they sit.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved here, before the per-field checks, because the primary key and
        // nullability checks below need the column positions.
        final ProductInfoColumnInfo columnInfo = new ProductInfoColumnInfo(sharedRealm.getPath(), table);

        // A table without a primary key, or with one on another column, does not match this class
        // and needs migration; the second message names the column that currently holds the key.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'commodity_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.commodity_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field commodity_id");
            }
        }

        if (!columnTypes.containsKey("commodity_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commodity_id' in existing Realm file.");
        }
        // Only reached after the type check. A nullable key column may pass if it holds no null;
        // if any row has a null key this throws IllegalStateException, not a migration exception,
        // because those rows would have to be removed first.
        if (table.isColumnNullable(columnInfo.commodity_idIndex) && table.findFirstNull(columnInfo.commodity_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'commodity_id'. Either maintain the same type for primary key field 'commodity_id', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index, matching the indexed flag set in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("commodity_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'commodity_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("commodity_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_name' in existing Realm file.");
        }
        // The string fields must be nullable in the file, because the Java fields are plain String
        // and may hold null.
        if (!table.isColumnNullable(columnInfo.commodity_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_name' is required. Either set @Required to field 'commodity_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commodity_titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_title' is required. Either set @Required to field 'commodity_title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commodity_priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_price' is required. Either set @Required to field 'commodity_price' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_images") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_images' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commodity_imagesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_images' is required. Either set @Required to field 'commodity_images' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_number")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_number") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commodity_number' in existing Realm file.");
        }
        // The reverse rule for int fields: the file column must not allow null, because a
        // primitive int cannot hold one.
        if (table.isColumnNullable(columnInfo.commodity_numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_number' does support null values in the existing Realm file. Use corresponding boxed type for field 'commodity_number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_stock")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_stock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_stock") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commodity_stock' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.commodity_stockIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_stock' does support null values in the existing Realm file. Use corresponding boxed type for field 'commodity_stock' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_taobaourl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_taobaourl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_taobaourl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_taobaourl' in existing Realm file.");
        }
        // The last of the eight checks; each field goes through the same presence, type and
        // nullability steps.
        if (!table.isColumnNullable(columnInfo.commodity_taobaourlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_taobaourl' is required. Either set @Required to field 'commodity_taobaourl' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when every check passed; the caller receives the indices resolved against
        // this file.
        return columnInfo;
    }

    /**
     * The table name is the class name with the "class_" prefix, the same string validateTable
     * looks up.
     */
    public static String getTableName() {
        return "class_ProductInfo";
    }

    /**
     * Returns the shared unmodifiable list; changing it throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed object: with update set it reuses the row whose key equals
     * commodity_id, otherwise it creates a new row, then copies each field that is present in the
     * JSON. Fields missing from the JSON are left alone, and a JSON null clears a string field.
     */
    @SuppressWarnings("cast")
    public static ProductInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ProductInfo obj = null;
        // Lookup happens only when update is true; with update false a key that already exists
        // goes on to createObjectInternal.
        if (update) {
            Table table = realm.getTable(ProductInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null or absent key leaves rowIndex as NO_MATCH, so the object is then created
            // below instead of looked up. Here the key is read as a long, while creation reads it
            // as an int.
            if (!json.isNull("commodity_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("commodity_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with default values off and no excluded fields; the new
                    // proxy's constructor takes these from the context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ProductInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ProductInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps this thread's context from leaking into a later
                    // construction, even if constructing the proxy throws.
                    objectContext.clear();
                }
            }
        }
        // No existing row was used, either because update was false or because the key was not
        // found.
        if (obj == null) {
            if (!json.has("commodity_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commodity_id'.");
            }
            // An explicit JSON null key is handed to createObjectInternal as null; whether the int
            // key column accepts that is left to createObjectInternal.
            if (json.isNull("commodity_id")) {
                obj = (io.realm.ProductInfoRealmProxy) realm.createObjectInternal(ProductInfo.class, null, true, excludeFields);
            } else {
                // The third argument is true here and false in copy; excludeFields is the empty
                // list built at the top.
                obj = (io.realm.ProductInfoRealmProxy) realm.createObjectInternal(ProductInfo.class, json.getInt("commodity_id"), true, excludeFields);
            }
        }
        // Each string field follows the same three cases: absent, left as is; null, set to null;
        // otherwise set to getString's value, which for a JSON number is its text form.
        if (json.has("commodity_name")) {
            if (json.isNull("commodity_name")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name((String) json.getString("commodity_name"));
            }
        }
        if (json.has("commodity_title")) {
            if (json.isNull("commodity_title")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title((String) json.getString("commodity_title"));
            }
        }
        if (json.has("commodity_price")) {
            if (json.isNull("commodity_price")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price((String) json.getString("commodity_price"));
            }
        }
        if (json.has("commodity_images")) {
            if (json.isNull("commodity_images")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images((String) json.getString("commodity_images"));
            }
        }
        // Int fields reject an explicit null. The row was already created or found and earlier
        // fields already written before this exception is thrown.
        if (json.has("commodity_number")) {
            if (json.isNull("commodity_number")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_number' to null.");
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_number((int) json.getInt("commodity_number"));
            }
        }
        if (json.has("commodity_stock")) {
            if (json.isNull("commodity_stock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_stock' to null.");
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_stock((int) json.getInt("commodity_stock"));
            }
        }
        if (json.has("commodity_taobaourl")) {
            if (json.isNull("commodity_taobaourl")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl((String) json.getString("commodity_taobaourl"));
            }
        }
        // Returns the managed object, which is a proxy on both the lookup and the create path.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain ProductInfo, then copies it into the Realm.
     * Unlike the JSONObject version it never updates an existing row, and a missing key is only
     * detected after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProductInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain object gathers the values first, since the key may arrive after other fields in
        // the stream and the row cannot be created without it.
        ProductInfo obj = new ProductInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commodity_id")) {
                // A null value is skipped before throwing, so the reader stays past the value; the
                // key and the int fields cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_id' to null.");
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_id((int) reader.nextInt());
                }
                // Recorded only after a non-null key was read; the check after endObject depends
                // on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("commodity_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name((String) reader.nextString());
                }
            } else if (name.equals("commodity_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title((String) reader.nextString());
                }
            } else if (name.equals("commodity_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price((String) reader.nextString());
                }
            } else if (name.equals("commodity_images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images((String) reader.nextString());
                }
            } else if (name.equals("commodity_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_number' to null.");
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_number((int) reader.nextInt());
                }
            } else if (name.equals("commodity_stock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_stock' to null.");
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_stock((int) reader.nextInt());
                }
            } else if (name.equals("commodity_taobaourl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been consumed; a stream without commodity_id throws
        // even if every other field was valid.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commodity_id'.");
        }
        // copyToRealm turns the plain object into a managed one; the plain object built above is
        // dropped for the returned proxy.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed ProductInfo for the given object. Objects already managed by this Realm
     * come back as they are, objects from another thread's Realm are rejected, and otherwise
     * either the row with the same key is updated (update true and key found) or a new row is made
     * through copy.
     */
    public static ProductInfo copyOrUpdate(Realm realm, ProductInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy from a Realm on another thread cannot be read here, so the call fails before any
        // field is touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored in this Realm, so it is returned with
        // no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // reached twice yields the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductInfo) cachedRealmObject;
        }
        ProductInfo realmObject = null;
        // Starts as update and falls to false when no row has the key, which sends the call to
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the key read from the source object; for example key 42 with a row holding
            // 42 gives that row's index, otherwise NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ProductInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ProductInfoRealmProxy();
                    // Cached before update runs, so a later encounter of the same source object
                    // returns this proxy instead of doing the lookup again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Key not found: a new row is needed, so the copy path runs.
                canUpdate = false;
            }
        }

        // On the update path every non-key field of the row is overwritten with the source values,
        // nulls included.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's commodity_id and copies the seven other fields into
     * it, unless the cache already holds a proxy for this source object.
     */
    public static ProductInfo copy(Realm realm, ProductInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductInfo) cachedRealmObject;
        } else {
            // The key is given at creation because realmSet$commodity_id throws once the proxy is
            // built; the false flag differs from the JSON path.
            ProductInfo realmObject = realm.createObjectInternal(ProductInfo.class, ((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_id(), false, Collections.<String>emptyList());
            // Cached before the field copies, so the mapping is recorded as soon as the row
            // exists.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_name(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_name());
            ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_title(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_title());
            ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_price(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_price());
            ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_images(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_images());
            ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_number(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_number());
            ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_stock(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_stock());
            ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_taobaourl(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_taobaourl());
            // Returns the new managed proxy, not the source object.
            return realmObject;
        }
    }

    /**
     * Writes one object directly into the table through native calls and returns its row index,
     * with no proxy made. A key that already exists throws a duplicate primary key exception
     * instead of overwriting.
     */
    public static long insert(Realm realm, ProductInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed to an Object so the same value can be handed to the duplicate
        // exception below.
        Object primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
        }
        // Example: key 7 not found, so a row with key 7 is added; key 7 found, so the call throws
        // and nothing more is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ProductInfoRealmProxyInterface) object).realmGet$commodity_id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded per object, so the batch insert can skip objects it has
        // already written.
        cache.put(object, rowIndex);
        String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
        // Null strings are skipped, leaving the new row's column as it was created; insertOrUpdate
        // instead writes null explicitly.
        if (realmGet$commodity_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
        }
        String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
        if (realmGet$commodity_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
        }
        String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
        if (realmGet$commodity_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
        }
        String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
        if (realmGet$commodity_images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
        }
        // Int fields are always written, since a primitive int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
        String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
        if (realmGet$commodity_taobaourl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
        }
        // The index of the newly added row.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and key column are looked up once, and then each
     * object gets the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        ProductInfo object = null;
        while (objects.hasNext()) {
            object = (ProductInfo) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm are only recorded with their existing row index,
                // then the loop goes to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ProductInfoRealmProxyInterface) object).realmGet$commodity_id(), false);
                } else {
                    // Any key already in the table stops the whole batch; rows written for earlier
                    // objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
                if (realmGet$commodity_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
                }
                String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
                if (realmGet$commodity_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
                }
                String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
                if (realmGet$commodity_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
                }
                String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
                if (realmGet$commodity_images != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
                String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
                if (realmGet$commodity_taobaourl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing key updates that row instead of throwing, so the call is an
     * upsert keyed by commodity_id.
     */
    public static long insertOrUpdate(Realm realm, ProductInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
        }
        // Only a missing key adds a row; a found key reuses rowIndex as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ProductInfoRealmProxyInterface) object).realmGet$commodity_id(), false);
        }
        // Cached with the index of the row that was written to, whether new or existing.
        cache.put(object, rowIndex);
        String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
        if (realmGet$commodity_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
        } else {
            // Null is written explicitly, so an existing row's old value is cleared; for example a
            // stored name "A" becomes null when the object's name is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, false);
        }
        String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
        if (realmGet$commodity_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, false);
        }
        String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
        if (realmGet$commodity_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, false);
        }
        String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
        if (realmGet$commodity_images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
        String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
        if (realmGet$commodity_taobaourl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and index lookups done once for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        ProductInfo object = null;
        while (objects.hasNext()) {
            object = (ProductInfo) objects.next();
            // Repeated objects and objects already managed by this Realm are handled as in the
            // batch insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ProductInfoRealmProxyInterface) object).realmGet$commodity_id(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
                if (realmGet$commodity_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
                } else {
                    // As in the single form, nulls overwrite the stored strings, so the row ends
                    // up matching the object field for field.
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, false);
                }
                String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
                if (realmGet$commodity_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, false);
                }
                String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
                if (realmGet$commodity_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, false);
                }
                String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
                if (realmGet$commodity_images != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
                String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
                if (realmGet$commodity_taobaourl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ProductInfo holding the row's current values. Depth and the cache
     * prevent copying the same source object more than needed.
     */
    public static ProductInfo createDetachedCopy(ProductInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null input the result is null; for example currentDepth 3
        // with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keys on the managed source object and stores the copy along with the smallest
        // depth at which it was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductInfo) cachedObject.object;
            }
            // Reached at a smaller depth than before, for example first at 2 and now at 1: the
            // same unmanaged instance is reused and refilled, and minDepth drops to the current
            // depth.
            unmanagedObject = (ProductInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a fresh plain object is cached with the current depth before its fields
            // are filled.
            unmanagedObject = new ProductInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_id(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_id());
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_name(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_name());
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_title(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_title());
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_price(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_price());
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_images(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_images());
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_number(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_number());
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_stock(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_stock());
        ((ProductInfoRealmProxyInterface) unmanagedObject).realmSet$commodity_taobaourl(((ProductInfoRealmProxyInterface) realmObject).realmGet$commodity_taobaourl());
        // The key is copied too, since the plain ProductInfo has no under-construction key rule.
        return unmanagedObject;
    }

    /**
     * Copies every field except commodity_id from newObject into the managed realmObject and
     * returns realmObject; the key is left alone because its setter throws after construction and
     * both objects already share the key.
     */
    static ProductInfo update(Realm realm, ProductInfo realmObject, ProductInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_name(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_name());
        ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_title(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_title());
        ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_price(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_price());
        ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_images(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_images());
        ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_number(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_number());
        ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_stock(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_stock());
        ((ProductInfoRealmProxyInterface) realmObject).realmSet$commodity_taobaourl(((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_taobaourl());
        // The cache argument is not read; the managed object passed in is returned.
        return realmObject;
    }

    /**
     * Prints every field in a fixed bracketed format, for example ProductInfo =
     * [{commodity_id:3},{commodity_name:null},...]; null strings print as the word null.
     */
    @Override
    public String toString() {
        // On an invalid object the getters would fail their validity check, so a fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductInfo = [");
        stringBuilder.append("{commodity_id:");
        stringBuilder.append(realmGet$commodity_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commodity_name:");
        stringBuilder.append(realmGet$commodity_name() != null ? realmGet$commodity_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commodity_title:");
        stringBuilder.append(realmGet$commodity_title() != null ? realmGet$commodity_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commodity_price:");
        stringBuilder.append(realmGet$commodity_price() != null ? realmGet$commodity_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commodity_images:");
        stringBuilder.append(realmGet$commodity_images() != null ? realmGet$commodity_images() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commodity_number:");
        stringBuilder.append(realmGet$commodity_number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commodity_stock:");
        stringBuilder.append(realmGet$commodity_stock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commodity_taobaourl:");
        stringBuilder.append(realmGet$commodity_taobaourl() != null ? realmGet$commodity_taobaourl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state through the RealmObjectProxy interface; the static methods use it to
     * find the owning Realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its contents: file path, table name and row index, so two
     * proxies for the same row give the same hash even when read at different times.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; for example
        // index 5 stays 5, while an index with high bits set mixes them into the low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both proxies point at the same path, table and row index, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // getClass is used, so a plain ProductInfo never equals a proxy even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) return false;

        ProductInfoRealmProxy aProductInfo = (ProductInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Paths and table names already match, so the row index alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aProductInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
