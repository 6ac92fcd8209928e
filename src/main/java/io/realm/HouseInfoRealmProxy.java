/*
 * Maps the HouseInfo model onto rows of the Realm table "class_HouseInfo". Each instance getter
 * and setter reads or writes one column of the row held in proxyState, using column positions that
 * HouseInfoColumnInfo resolves once per table. The static methods build and check the schema, turn
 * JSON into stored objects, copy unmanaged objects in (copyOrUpdate, which hands off to copy or
 * update), write them in bulk through the native table pointer (insert, insertOrUpdate), and copy
 * stored objects back out (createDetachedCopy). The integer houseid is the primary key: each write
 * path looks it up before it creates a row, and the managed setter refuses to change it. The
 * single link field slist is passed to HouseResInfoRealmProxy together with the same cache map, so
 * each linked object is handled at most once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.bean.HouseResInfo;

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
 * Subclass of HouseInfo whose accessor overrides redirect every field to a stored row instead of
 * Java fields. An instance is usable only after realm$injectObjectContext has filled columnInfo
 * and proxyState from the shared object context.
 */
public class HouseInfoRealmProxy extends HouseInfo
        implements RealmObjectProxy, HouseInfoRealmProxyInterface {

    /**
     * Holds the column position of each HouseInfo field in one table, so the accessors address
     * columns by number instead of searching by name on every call. The indices map set at the end
     * of the constructor offers the same positions keyed by field name.
     */
    static final class HouseInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of these eleven fields holds the column position of the same-named model field. The
         * values are only meaningful for the table they were read from; copyColumnInfoFrom
         * replaces them all at once when the table layout is read again.
         */
        public long houseNameIndex;
        public long houseidIndex;
        public long useridIndex;
        public long queryUseridIndex;
        public long villageidIndex;
        public long is_defaultIndex;
        public long is_deleteIndex;
        public long create_timeIndex;
        public long room_idIndex;
        public long is_shareIndex;
        public long slistIndex;

        /**
         * Resolves all eleven columns by field name in the "HouseInfo" class of the given table,
         * storing each position both in its own field and in the name map. The order matches
         * FIELD_NAMES and the column checks in validateTable.
         */
        HouseInfoColumnInfo(String path, Table table) {
            // An initial capacity of 11 is rounded up to 16 buckets with a resize threshold of 12,
            // so the eleven puts below fit without the map growing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.houseNameIndex = getValidColumnIndex(path, table, "HouseInfo", "houseName");
            indicesMap.put("houseName", this.houseNameIndex);

            this.houseidIndex = getValidColumnIndex(path, table, "HouseInfo", "houseid");
            indicesMap.put("houseid", this.houseidIndex);

            this.useridIndex = getValidColumnIndex(path, table, "HouseInfo", "userid");
            indicesMap.put("userid", this.useridIndex);

            this.queryUseridIndex = getValidColumnIndex(path, table, "HouseInfo", "queryUserid");
            indicesMap.put("queryUserid", this.queryUseridIndex);

            this.villageidIndex = getValidColumnIndex(path, table, "HouseInfo", "villageid");
            indicesMap.put("villageid", this.villageidIndex);

            this.is_defaultIndex = getValidColumnIndex(path, table, "HouseInfo", "is_default");
            indicesMap.put("is_default", this.is_defaultIndex);

            this.is_deleteIndex = getValidColumnIndex(path, table, "HouseInfo", "is_delete");
            indicesMap.put("is_delete", this.is_deleteIndex);

            this.create_timeIndex = getValidColumnIndex(path, table, "HouseInfo", "create_time");
            indicesMap.put("create_time", this.create_timeIndex);

            this.room_idIndex = getValidColumnIndex(path, table, "HouseInfo", "room_id");
            indicesMap.put("room_id", this.room_idIndex);

            this.is_shareIndex = getValidColumnIndex(path, table, "HouseInfo", "is_share");
            indicesMap.put("is_share", this.is_shareIndex);

            this.slistIndex = getValidColumnIndex(path, table, "HouseInfo", "slist");
            indicesMap.put("slist", this.slistIndex);

            // Publishes the name-to-position map once every column has been resolved, so the map
            // never shows a half-filled state.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every column position with those of another instance and takes over its name
         * map. The cast requires the argument to be a HouseInfoColumnInfo; any other ColumnInfo
         * subclass throws ClassCastException here.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The single cast lets each assignment below read a typed field directly instead of
            // going through the map.
            final HouseInfoColumnInfo otherInfo = (HouseInfoColumnInfo) other;
            this.houseNameIndex = otherInfo.houseNameIndex;
            this.houseidIndex = otherInfo.houseidIndex;
            this.useridIndex = otherInfo.useridIndex;
            this.queryUseridIndex = otherInfo.queryUseridIndex;
            this.villageidIndex = otherInfo.villageidIndex;
            this.is_defaultIndex = otherInfo.is_defaultIndex;
            this.is_deleteIndex = otherInfo.is_deleteIndex;
            this.create_timeIndex = otherInfo.create_timeIndex;
            this.room_idIndex = otherInfo.room_idIndex;
            this.is_shareIndex = otherInfo.is_shareIndex;
            this.slistIndex = otherInfo.slistIndex;

            // The name map is taken from the same source as the fields, so the two views of the
            // positions stay in step.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the superclass clone narrowed to this type, so callers receive the index fields
         * without casting. The long fields are primitives, so a field-by-field clone gives the
         * copy its own values.
         */
        @Override
        public final HouseInfoColumnInfo clone() {
            return (HouseInfoColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this object's table; assigned once in realm$injectObjectContext and
     * read by every accessor.
     */
    private HouseInfoColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded-field list for this object; null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<HouseInfo> proxyState;
    /**
     * Field names in the same order as the column lookups, wrapped unmodifiable so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("houseName");
        fieldNames.add("houseid");
        fieldNames.add("userid");
        fieldNames.add("queryUserid");
        fieldNames.add("villageid");
        fieldNames.add("is_default");
        fieldNames.add("is_delete");
        fieldNames.add("create_time");
        fieldNames.add("room_id");
        fieldNames.add("is_share");
        fieldNames.add("slist");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, which has no initializer in this class, so
     * realm$injectObjectContext must already have run before this body starts; otherwise it throws
     * NullPointerException. Marking construction finished switches every setter from the
     * default-value branch to the checked, managed branch.
     */
    HouseInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields that a caller
     * placed in the shared object context. createOrUpdateUsingJsonObject and copyOrUpdate set that
     * context right before new HouseInfoRealmProxy() and clear it in a finally block, so the
     * context is only valid during construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call returns at once, so a later call cannot replace the row and realm bound
        // by the first one.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries the column info of HouseInfo; column info of
        // another class would throw ClassCastException here.
        this.columnInfo = (HouseInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HouseInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list is only consulted by realmSet$slist while the object is under
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read so that a Realm that can no longer be used fails with its
     * own error rather than a native read error. A null column comes back as a null String.
     */
    @Override
    public String realmGet$houseName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.houseNameIndex);
    }

    /**
     * While the object is still being constructed, assignments count as default values: they are
     * dropped unless the context accepted defaults, and if accepted they go through the Table with
     * the default flag set to true. After construction the Realm is checked first, then null
     * clears the column and any other value is stored as is.
     */
    @Override
    public void realmSet$houseName(String value) {
        // This branch runs only before the constructor body has called setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // copy and the update lookups set acceptDefaultValue to false, so a value assigned
            // during construction cannot overwrite the row that is about to be filled or updated.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level setters take the row position explicitly, so this branch uses the
            // table together with the row's index instead of the row setters used after
            // construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.houseNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.houseNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction every write first checks that the Realm can still be used.
        proxyState.getRealm$realm().checkIfValid();
        // A null value is written as a null column rather than skipped, so setting null clears a
        // value stored earlier.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.houseNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.houseNameIndex, value);
    }

    /**
     * The column is stored as a long and narrowed to int; a stored value outside the int range
     * keeps only its low 32 bits, for example 4294967301 reads back as 5.
     */
    @Override
    public int realmGet$houseid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.houseidIndex);
    }

    /**
     * The key is written only when the row is created (createObjectInternal or
     * addEmptyRowWithPrimaryKey), so this setter never writes a value in either phase.
     */
    @Override
    public void realmSet$houseid(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to changed for managed RealmObjects
        proxyState.getRealm$realm().checkIfValid();
        // The throw comes after checkIfValid, so a Realm that can no longer be used reports that
        // error first; any call after construction ends up in an exception.
        throw new RealmException("Primary key field 'houseid' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable userid string the same way as realmGet$houseName.
     */
    @Override
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    /**
     * Follows the same two-phase rules as realmSet$houseName, writing to the userid column.
     */
    @Override
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
    }

    /**
     * Reads the nullable queryUserid string from its column.
     */
    @Override
    public String realmGet$queryUserid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.queryUseridIndex);
    }

    /**
     * Same two-phase write as realmSet$houseName, targeting the queryUserid column.
     */
    @Override
    public void realmSet$queryUserid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.queryUseridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.queryUseridIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.queryUseridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.queryUseridIndex, value);
    }

    /**
     * Reads the nullable villageid string from its column.
     */
    @Override
    public String realmGet$villageid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.villageidIndex);
    }

    /**
     * Same two-phase write as realmSet$houseName, targeting the villageid column.
     */
    @Override
    public void realmSet$villageid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.villageidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.villageidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.villageidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.villageidIndex, value);
    }

    /**
     * Returns is_default as stored text; the column type is String, so nothing here converts it to
     * a boolean.
     */
    @Override
    public String realmGet$is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.is_defaultIndex);
    }

    /**
     * Same two-phase write as realmSet$houseName, targeting the is_default column.
     */
    @Override
    public void realmSet$is_default(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_defaultIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.is_defaultIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_defaultIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_defaultIndex, value);
    }

    /**
     * Returns is_delete as stored text, with null for an empty column.
     */
    @Override
    public String realmGet$is_delete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.is_deleteIndex);
    }

    /**
     * Same two-phase write as realmSet$houseName, targeting the is_delete column.
     */
    @Override
    public void realmSet$is_delete(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.is_deleteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_deleteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_deleteIndex, value);
    }

    /**
     * Returns create_time as stored text; no date parsing is done here.
     */
    @Override
    public String realmGet$create_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.create_timeIndex);
    }

    /**
     * Same two-phase write as realmSet$houseName, targeting the create_time column.
     */
    @Override
    public void realmSet$create_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.create_timeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.create_timeIndex, value);
    }

    /**
     * Reads the nullable room_id string from its column.
     */
    @Override
    public String realmGet$room_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.room_idIndex);
    }

    /**
     * Same two-phase write as realmSet$houseName, targeting the room_id column.
     */
    @Override
    public void realmSet$room_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.room_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.room_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.room_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.room_idIndex, value);
    }

    /**
     * Returns is_share as stored text, with null for an empty column.
     */
    @Override
    public String realmGet$is_share() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.is_shareIndex);
    }

    /**
     * Same two-phase write as realmSet$houseName, targeting the is_share column.
     */
    @Override
    public void realmSet$is_share(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_shareIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.is_shareIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_shareIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_shareIndex, value);
    }

    /**
     * A null link gives null; otherwise the linked row position is wrapped in a HouseResInfo
     * object of the same Realm, with defaults rejected and no excluded fields, so building the
     * wrapper does not write to the linked row.
     */
    @Override
    public HouseResInfo realmGet$slist() {
        proxyState.getRealm$realm().checkIfValid();
        // Checking isNullLink first avoids asking for a row at a link that points nowhere.
        if (proxyState.getRow$realm().isNullLink(columnInfo.slistIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HouseResInfo.class, proxyState.getRow$realm().getLink(columnInfo.slistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a HouseResInfo row. During construction an unmanaged value is first copied
     * into this Realm, while after construction only an already managed, valid object of this same
     * Realm is accepted. Null clears the link in both phases.
     */
    @Override
    public void realmSet$slist(HouseResInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds "slist" to the excluded fields when the JSON carries that key,
            // so the link is left alone here and set afterwards from the JSON value.
            if (proxyState.getExcludeFields$realm().contains("slist")) {
                return;
            }
            // An unmanaged value has no row to link to, so it is stored first; the cast assumes
            // the owning instance is a Realm, because copyToRealm is called on that type.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.slistIndex);
            } else {
                // A managed object whose row was deleted or whose Realm is closed has no usable
                // row position, so it is rejected before the link is written.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The comparison is by reference, so an object from a second Realm instance is
                // rejected even if that instance opened the same file.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row position, which is why the target must live in
                // this Realm's file.
                row.getTable().setLink(columnInfo.slistIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Unlike the construction branch, this path never copies an unmanaged value; the caller
        // must store it first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.slistIndex);
            return;
        }
        // The two checks are combined so that an unmanaged value and a deleted or closed one
        // produce the same error.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.slistIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Registers the HouseInfo class with eleven fields unless the schema already has it, in which
     * case the existing class is returned unchanged, so calling it twice is harmless. houseid is
     * the only field added with all three flags set, which lines up with the primary-key,
     * search-index and non-null checks in validateTable; the string fields are added with all
     * three flags clear.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("HouseInfo")) {
            realmObjectSchema = realmSchema.create("HouseInfo");
            realmObjectSchema.add("houseName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("houseid", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("userid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("queryUserid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("villageid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("is_default", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("is_delete", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("create_time", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("room_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("is_share", RealmFieldType.STRING, false, false, false);
            // The link column needs its target class, so HouseResInfo is registered first if it is
            // missing; realmSchema.get below then finds it.
            if (!realmSchema.contains("HouseResInfo")) {
                HouseResInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("slist", RealmFieldType.OBJECT, realmSchema.get("HouseResInfo"));
        } else {
            realmObjectSchema = realmSchema.get("HouseInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Checks an existing file against this model and returns the column positions the proxies will
     * use. The order is: table present, column count, primary key, then each field's presence,
     * type and nullability, and finally the link target. Fewer than 11 columns always fails; more
     * than 11 is logged at debug level when allowExtraColumns is true and fails otherwise. For
     * example, 12 columns with the flag set passes this step, and 10 columns fails with either
     * setting.
     */
    public static HouseInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_HouseInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HouseInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HouseInfo");
        final long columnCount = table.getColumnCount();
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // The name-to-type map lets each check below find a column by name regardless of its
        // position in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved here, before the field-by-field checks below, and the
        // primary-key and nullability checks compare against these positions.
        final HouseInfoColumnInfo columnInfo = new HouseInfoColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key and it must be the houseid column; a key on any other
        // column is reported by its current column name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'houseid' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.houseidIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field houseid");
            }
        }

        // Each string field follows the same three steps: it must exist, be of type STRING and be
        // nullable, because the accessors store null into these columns.
        if (!columnTypes.containsKey("houseName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'houseName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("houseName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'houseName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.houseNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'houseName' is required. Either set @Required to field 'houseName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("houseid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'houseid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("houseid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'houseid' in existing Realm file.");
        }
        // A nullable houseid column passes as long as it holds no null; a single null row aborts
        // with IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.houseidIndex) && table.findFirstNull(columnInfo.houseidIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'houseid'. Either maintain the same type for primary key field 'houseid', or remove the object with null value before migration.");
        }
        // The search index is looked up by column name rather than through columnInfo, and a
        // missing index fails validation.
        if (!table.hasSearchIndex(table.getColumnIndex("houseid"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'houseid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("userid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.useridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userid' is required. Either set @Required to field 'userid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("queryUserid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'queryUserid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("queryUserid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'queryUserid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.queryUseridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'queryUserid' is required. Either set @Required to field 'queryUserid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("villageid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'villageid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("villageid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'villageid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.villageidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'villageid' is required. Either set @Required to field 'villageid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("is_default")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_default' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_default") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_default' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_defaultIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_default' is required. Either set @Required to field 'is_default' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("is_delete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_delete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_delete") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_delete' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_deleteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_delete' is required. Either set @Required to field 'is_delete' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("create_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'create_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("create_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'create_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.create_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'create_time' is required. Either set @Required to field 'create_time' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("room_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'room_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'room_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.room_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'room_id' is required. Either set @Required to field 'room_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("is_share")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_share' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_share") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_share' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_shareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_share' is required. Either set @Required to field 'is_share' or migrate using RealmObjectSchema.setNullable().");
        }

        // The link field must be an OBJECT column, the class_HouseResInfo table must exist, and
        // the column's link target must have the same schema as that table.
        if (!columnTypes.containsKey("slist")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'slist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("slist") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'HouseResInfo' for field 'slist'");
        }
        if (!sharedRealm.hasTable("class_HouseResInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_HouseResInfo' for field 'slist'");
        }
        Table table_2 = sharedRealm.getTable("class_HouseResInfo");
        if (!table.getLinkTarget(columnInfo.slistIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'slist': '" + table.getLinkTarget(columnInfo.slistIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        // The returned positions belong to this table only; proxies created later read all their
        // columns through them.
        return columnInfo;
    }

    /**
     * The "class_" prefix matches the table name looked up in validateTable.
     */
    public static String getTableName() {
        return "class_HouseInfo";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot reorder or extend the field names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a stored HouseInfo from a JSONObject. With update set, an existing row
     * with the same houseid is reused; otherwise a new row is created with that key, and a JSON
     * object without "houseid" throws. Only keys present in the JSON are applied: an explicit null
     * clears a field, an absent key leaves it as it was. The nested slist object goes through the
     * same import with the same update flag.
     */
    @SuppressWarnings("cast")
    public static HouseInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for a single entry, since "slist" is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        HouseInfo obj = null;
        if (update) {
            Table table = realm.getTable(HouseInfo.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null or missing houseid skips the lookup, so update mode falls through to the
            // create path below.
            if (!json.isNull("houseid")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("houseid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The shared context is filled only for the length of the proxy constructor and
                // cleared in finally, so a failing constructor leaves no stale row behind for the
                // next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are rejected and no fields are excluded, so values assigned while
                    // the wrapper is built do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HouseInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HouseInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding slist stops a default link being written during construction when the JSON
            // is about to supply the real value.
            if (json.has("slist")) {
                excludeFields.add("slist");
            }
            if (json.has("houseid")) {
                if (json.isNull("houseid")) {
                    // An explicit null key creates the row with a null primary key; the true flag
                    // lets defaults assigned during construction be written.
                    obj = (io.realm.HouseInfoRealmProxy) realm.createObjectInternal(HouseInfo.class, null, true, excludeFields);
                } else {
                    // The update lookup above reads the key with getLong, while creation reads it
                    // with getInt.
                    obj = (io.realm.HouseInfoRealmProxy) realm.createObjectInternal(HouseInfo.class, json.getInt("houseid"), true, excludeFields);
                }
            } else {
                // Reached only when neither an update match nor a "houseid" key exists, so there
                // is no key to create a row with.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'houseid'.");
            }
        }
        // has() tests only presence: {"houseName":null} clears the field, while a JSON object
        // without that key keeps the stored value.
        if (json.has("houseName")) {
            if (json.isNull("houseName")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$houseName(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$houseName((String) json.getString("houseName"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$userid(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("queryUserid")) {
            if (json.isNull("queryUserid")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid((String) json.getString("queryUserid"));
            }
        }
        if (json.has("villageid")) {
            if (json.isNull("villageid")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$villageid(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$villageid((String) json.getString("villageid"));
            }
        }
        if (json.has("is_default")) {
            if (json.isNull("is_default")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_default(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_default((String) json.getString("is_default"));
            }
        }
        if (json.has("is_delete")) {
            if (json.isNull("is_delete")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete((String) json.getString("is_delete"));
            }
        }
        if (json.has("create_time")) {
            if (json.isNull("create_time")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$create_time(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$create_time((String) json.getString("create_time"));
            }
        }
        if (json.has("room_id")) {
            if (json.isNull("room_id")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$room_id(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$room_id((String) json.getString("room_id"));
            }
        }
        if (json.has("is_share")) {
            if (json.isNull("is_share")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_share(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_share((String) json.getString("is_share"));
            }
        }
        // Same rule for the link: explicit null unlinks, an absent key leaves the link unchanged.
        if (json.has("slist")) {
            if (json.isNull("slist")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$slist(null);
            } else {
                // The nested object is created or updated in this Realm first, so it reaches the
                // setter already managed and passes its same-Realm check.
                HouseResInfo slistObj = HouseResInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("slist"), update);
                ((HouseInfoRealmProxyInterface) obj).realmSet$slist(slistObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged HouseInfo and stores it at the end with
     * copyToRealm, so this path only creates and never updates. Keys may appear in any order,
     * unknown keys are skipped, a null houseid throws at once, and a missing houseid throws once
     * the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static HouseInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain HouseInfo, not a proxy, so the setters below only fill Java fields and nothing
        // is stored for this object until copyToRealm.
        final HouseInfo obj = new HouseInfo();
        // beginObject and the matching endObject after the loop consume the braces, leaving the
        // reader positioned after this object for the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("houseName")) {
                // peek followed by skipValue consumes the JSON null, which reading it with
                // nextString would reject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$houseName(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$houseName((String) reader.nextString());
                }
            } else if (name.equals("houseid")) {
                // The key cannot be null, so a JSON null for houseid stops the import at once.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'houseid' to null.");
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$houseid((int) reader.nextInt());
                }
                // The flag is set only after the key has been read, so the check after the loop
                // can report a missing key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$userid(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$userid((String) reader.nextString());
                }
            } else if (name.equals("queryUserid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid((String) reader.nextString());
                }
            } else if (name.equals("villageid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$villageid(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$villageid((String) reader.nextString());
                }
            } else if (name.equals("is_default")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_default(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_default((String) reader.nextString());
                }
            } else if (name.equals("is_delete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete((String) reader.nextString());
                }
            } else if (name.equals("create_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$create_time(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$create_time((String) reader.nextString());
                }
            } else if (name.equals("room_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$room_id(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$room_id((String) reader.nextString());
                }
            } else if (name.equals("is_share")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_share(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_share((String) reader.nextString());
                }
            } else if (name.equals("slist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$slist(null);
                } else {
                    // The nested reader consumes the entire slist object from the same stream
                    // before this loop continues with the next name.
                    HouseResInfo slistObj = HouseResInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((HouseInfoRealmProxyInterface) obj).realmSet$slist(slistObj);
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects and
                // arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so the position of "houseid" within the
        // JSON does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'houseid'.");
        }
        // copyToRealm writes the whole object in one step and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an object into one stored in this Realm. The order is: reject an object from another
     * thread, return an object already stored in this file, return a result cached earlier in the
     * same operation, then update a row with the same houseid when update is set, or copy into a
     * new row. The cache is shared with nested calls so that repeated or cyclic references resolve
     * to a single row.
     */
    public static HouseInfo copyOrUpdate(Realm realm, HouseInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object whose Realm belongs to another thread cannot be read here, so it is
        // rejected before any field is touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Files are compared by path, so an object from another Realm instance on the same file is
        // returned as is rather than copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their stored counterparts for the whole operation,
        // including nested slist calls.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HouseInfo) cachedRealmObject;
        } else {
            HouseInfo realmObject = null;
            // canUpdate turns false when no row has this houseid, so update mode falls back to
            // creating a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(HouseInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Reading the key through the interface works for both unmanaged and managed
                // inputs.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HouseInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.HouseInfoRealmProxy();
                        // The wrapper is cached before update runs, so a link that leads back to
                        // this object resolves to this row instead of being copied again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy receives the caller's original update flag, so nested links can still
                // update existing rows.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by houseid and copies the nine string fields and the link onto it.
     * The new object is cached before slist is resolved, so a link chain that leads back here
     * finds this row instead of creating a second row with the same key.
     */
    public static HouseInfo copy(Realm realm, HouseInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HouseInfo) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            HouseInfo realmObject = realm.createObjectInternal(HouseInfo.class, ((HouseInfoRealmProxyInterface) newObject).realmGet$houseid(), false, Collections.<String>emptyList());
            // Caching at this point is what breaks cycles between HouseInfo and HouseResInfo
            // during the recursive copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$houseName(((HouseInfoRealmProxyInterface) newObject).realmGet$houseName());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$userid(((HouseInfoRealmProxyInterface) newObject).realmGet$userid());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$queryUserid(((HouseInfoRealmProxyInterface) newObject).realmGet$queryUserid());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$villageid(((HouseInfoRealmProxyInterface) newObject).realmGet$villageid());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$is_default(((HouseInfoRealmProxyInterface) newObject).realmGet$is_default());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$is_delete(((HouseInfoRealmProxyInterface) newObject).realmGet$is_delete());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$create_time(((HouseInfoRealmProxyInterface) newObject).realmGet$create_time());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$room_id(((HouseInfoRealmProxyInterface) newObject).realmGet$room_id());
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$is_share(((HouseInfoRealmProxyInterface) newObject).realmGet$is_share());

            // The link is resolved from the cache first; otherwise the linked object goes through
            // copyOrUpdate with the same update flag. A null link is written as null.
            HouseResInfo slistObj = ((HouseInfoRealmProxyInterface) newObject).realmGet$slist();
            if (slistObj != null) {
                HouseResInfo cacheslist = (HouseResInfo) cache.get(slistObj);
                if (cacheslist != null) {
                    ((HouseInfoRealmProxyInterface) realmObject).realmSet$slist(cacheslist);
                } else {
                    ((HouseInfoRealmProxyInterface) realmObject).realmSet$slist(HouseResInfoRealmProxy.copyOrUpdate(realm, slistObj, update, cache));
                }
            } else {
                ((HouseInfoRealmProxyInterface) realmObject).realmSet$slist(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight through the native table and returns its row position, with no
     * proxy created. An object already stored in this file returns its existing position. A
     * houseid that already exists is reported as a duplicate-key error, and null string fields and
     * a null link are skipped rather than written.
     */
    public static long insert(Realm realm, HouseInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HouseInfo.class);
        // The native pointer lets the static setters below write by position without building Row
        // objects.
        long tableNativePtr = table.getNativeTablePointer();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The boxed key is kept for the duplicate-key exception below.
        Object primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((HouseInfoRealmProxyInterface) object).realmGet$houseid(), false);
        } else {
            // insert never overwrites: an existing row with the same key ends in an exception
            // instead of an update.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row position is cached before the link is followed, so a cycle back to this object
        // reuses this row.
        cache.put(object, rowIndex);
        String realmGet$houseName = ((HouseInfoRealmProxyInterface) object).realmGet$houseName();
        // A null value is skipped, so the new row keeps whatever its column holds when the row is
        // created.
        if (realmGet$houseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
        }
        String realmGet$userid = ((HouseInfoRealmProxyInterface) object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        }
        String realmGet$queryUserid = ((HouseInfoRealmProxyInterface) object).realmGet$queryUserid();
        if (realmGet$queryUserid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
        }
        String realmGet$villageid = ((HouseInfoRealmProxyInterface) object).realmGet$villageid();
        if (realmGet$villageid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
        }
        String realmGet$is_default = ((HouseInfoRealmProxyInterface) object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        }
        String realmGet$is_delete = ((HouseInfoRealmProxyInterface) object).realmGet$is_delete();
        if (realmGet$is_delete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
        }
        String realmGet$create_time = ((HouseInfoRealmProxyInterface) object).realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
        }
        String realmGet$room_id = ((HouseInfoRealmProxyInterface) object).realmGet$room_id();
        if (realmGet$room_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.room_idIndex, rowIndex, realmGet$room_id, false);
        }
        String realmGet$is_share = ((HouseInfoRealmProxyInterface) object).realmGet$is_share();
        if (realmGet$is_share != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
        }

        // The linked object is inserted once and its row position reused; a null link leaves the
        // column untouched.
        HouseResInfo slistObj = ((HouseInfoRealmProxyInterface) object).realmGet$slist();
        if (slistObj != null) {
            Long cacheslist = cache.get(slistObj);
            if (cacheslist == null) {
                cacheslist = HouseResInfoRealmProxy.insert(realm, slistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.slistIndex, rowIndex, cacheslist, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column positions and key column are resolved once, then each
     * object is handled like the single version. Objects already in the cache, for example because
     * an earlier object's link reached them, are skipped, and objects already stored in this file
     * are recorded with their existing position.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HouseInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        HouseInfo object = null;
        while (objects.hasNext()) {
            object = (HouseInfo) objects.next();
            // This skip is what stops an object that is both in the list and linked from another
            // listed object from being inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in this file is recorded under its current row
                    // position and not written again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((HouseInfoRealmProxyInterface) object).realmGet$houseid(), false);
                } else {
                    // As in the single insert, a repeated key ends in a duplicate-key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$houseName = ((HouseInfoRealmProxyInterface) object).realmGet$houseName();
                if (realmGet$houseName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
                }
                String realmGet$userid = ((HouseInfoRealmProxyInterface) object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                }
                String realmGet$queryUserid = ((HouseInfoRealmProxyInterface) object).realmGet$queryUserid();
                if (realmGet$queryUserid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
                }
                String realmGet$villageid = ((HouseInfoRealmProxyInterface) object).realmGet$villageid();
                if (realmGet$villageid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
                }
                String realmGet$is_default = ((HouseInfoRealmProxyInterface) object).realmGet$is_default();
                if (realmGet$is_default != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
                }
                String realmGet$is_delete = ((HouseInfoRealmProxyInterface) object).realmGet$is_delete();
                if (realmGet$is_delete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
                }
                String realmGet$create_time = ((HouseInfoRealmProxyInterface) object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
                }
                String realmGet$room_id = ((HouseInfoRealmProxyInterface) object).realmGet$room_id();
                if (realmGet$room_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.room_idIndex, rowIndex, realmGet$room_id, false);
                }
                String realmGet$is_share = ((HouseInfoRealmProxyInterface) object).realmGet$is_share();
                if (realmGet$is_share != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
                }

                HouseResInfo slistObj = ((HouseInfoRealmProxyInterface) object).realmGet$slist();
                if (slistObj != null) {
                    Long cacheslist = cache.get(slistObj);
                    if (cacheslist == null) {
                        cacheslist = HouseResInfoRealmProxy.insert(realm, slistObj, cache);
                    }
                    // This path links through table.setLink, while the single insert uses
                    // Table.nativeSetLink.
                    table.setLink(columnInfo.slistIndex, rowIndex, cacheslist, false);
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same houseid is reused instead of raising an error, and
     * every column is written: null strings become null columns and a null slist clears the link.
     * The row therefore ends up matching the object exactly, whether or not it existed before.
     */
    public static long insertOrUpdate(Realm realm, HouseInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HouseInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
        }
        // Only a missing key adds a new row; an existing one is taken over for overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((HouseInfoRealmProxyInterface) object).realmGet$houseid(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$houseName = ((HouseInfoRealmProxyInterface) object).realmGet$houseName();
        if (realmGet$houseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
        } else {
            // Writing null explicitly clears any value that a reused row still carries.
            Table.nativeSetNull(tableNativePtr, columnInfo.houseNameIndex, rowIndex, false);
        }
        String realmGet$userid = ((HouseInfoRealmProxyInterface) object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        String realmGet$queryUserid = ((HouseInfoRealmProxyInterface) object).realmGet$queryUserid();
        if (realmGet$queryUserid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, false);
        }
        String realmGet$villageid = ((HouseInfoRealmProxyInterface) object).realmGet$villageid();
        if (realmGet$villageid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.villageidIndex, rowIndex, false);
        }
        String realmGet$is_default = ((HouseInfoRealmProxyInterface) object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
        }
        String realmGet$is_delete = ((HouseInfoRealmProxyInterface) object).realmGet$is_delete();
        if (realmGet$is_delete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, false);
        }
        String realmGet$create_time = ((HouseInfoRealmProxyInterface) object).realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
        }
        String realmGet$room_id = ((HouseInfoRealmProxyInterface) object).realmGet$room_id();
        if (realmGet$room_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.room_idIndex, rowIndex, realmGet$room_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.room_idIndex, rowIndex, false);
        }
        String realmGet$is_share = ((HouseInfoRealmProxyInterface) object).realmGet$is_share();
        if (realmGet$is_share != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_shareIndex, rowIndex, false);
        }

        HouseResInfo slistObj = ((HouseInfoRealmProxyInterface) object).realmGet$slist();
        if (slistObj != null) {
            Long cacheslist = cache.get(slistObj);
            if (cacheslist == null) {
                // The nested object also goes through insertOrUpdate, so its row is reused when
                // its key already exists.
                cacheslist = HouseResInfoRealmProxy.insertOrUpdate(realm, slistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.slistIndex, rowIndex, cacheslist, false);
        } else {
            // Clearing the link means a reused row does not keep pointing to an old HouseResInfo.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.slistIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-file shortcut as the bulk
     * insert. Because rows with existing keys are overwritten, a list holding two objects with one
     * houseid ends with the values of the later object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HouseInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        HouseInfo object = null;
        while (objects.hasNext()) {
            object = (HouseInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((HouseInfoRealmProxyInterface) object).realmGet$houseid(), false);
                }
                // Caching before the link is followed lets nested objects that point back here
                // reuse this row.
                cache.put(object, rowIndex);
                String realmGet$houseName = ((HouseInfoRealmProxyInterface) object).realmGet$houseName();
                if (realmGet$houseName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.houseNameIndex, rowIndex, false);
                }
                String realmGet$userid = ((HouseInfoRealmProxyInterface) object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
                }
                String realmGet$queryUserid = ((HouseInfoRealmProxyInterface) object).realmGet$queryUserid();
                if (realmGet$queryUserid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, false);
                }
                String realmGet$villageid = ((HouseInfoRealmProxyInterface) object).realmGet$villageid();
                if (realmGet$villageid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.villageidIndex, rowIndex, false);
                }
                String realmGet$is_default = ((HouseInfoRealmProxyInterface) object).realmGet$is_default();
                if (realmGet$is_default != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
                }
                String realmGet$is_delete = ((HouseInfoRealmProxyInterface) object).realmGet$is_delete();
                if (realmGet$is_delete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, false);
                }
                String realmGet$create_time = ((HouseInfoRealmProxyInterface) object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
                }
                String realmGet$room_id = ((HouseInfoRealmProxyInterface) object).realmGet$room_id();
                if (realmGet$room_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.room_idIndex, rowIndex, realmGet$room_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.room_idIndex, rowIndex, false);
                }
                String realmGet$is_share = ((HouseInfoRealmProxyInterface) object).realmGet$is_share();
                if (realmGet$is_share != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_shareIndex, rowIndex, false);
                }

                HouseResInfo slistObj = ((HouseInfoRealmProxyInterface) object).realmGet$slist();
                if (slistObj != null) {
                    Long cacheslist = cache.get(slistObj);
                    if (cacheslist == null) {
                        cacheslist = HouseResInfoRealmProxy.insertOrUpdate(realm, slistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.slistIndex, rowIndex, cacheslist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.slistIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Copies a stored object into a plain HouseInfo, following slist down to maxDepth. For
     * example, with maxDepth 0 the fields are copied but the slist call runs at depth 1, returns
     * null, and the copy has no link. The cache is keyed by the stored object and remembers the
     * shallowest depth at which it was copied.
     */
    public static HouseInfo createDetachedCopy(HouseInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input or a depth past the limit yields null, which the caller stores as an empty
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        HouseInfo unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // An object first copied at depth 2 with maxDepth 2 had its link cut off; reaching it
        // again at depth 1 refills that same copy so the link is followed one level deeper.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HouseInfo)cachedObject.object;
            } else {
                unmanagedObject = (HouseInfo)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new HouseInfo();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$houseName(((HouseInfoRealmProxyInterface) realmObject).realmGet$houseName());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$houseid(((HouseInfoRealmProxyInterface) realmObject).realmGet$houseid());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$userid(((HouseInfoRealmProxyInterface) realmObject).realmGet$userid());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$queryUserid(((HouseInfoRealmProxyInterface) realmObject).realmGet$queryUserid());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$villageid(((HouseInfoRealmProxyInterface) realmObject).realmGet$villageid());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$is_default(((HouseInfoRealmProxyInterface) realmObject).realmGet$is_default());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$is_delete(((HouseInfoRealmProxyInterface) realmObject).realmGet$is_delete());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$create_time(((HouseInfoRealmProxyInterface) realmObject).realmGet$create_time());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$room_id(((HouseInfoRealmProxyInterface) realmObject).realmGet$room_id());
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$is_share(((HouseInfoRealmProxyInterface) realmObject).realmGet$is_share());

        // Deep copy of slist
        ((HouseInfoRealmProxyInterface) unmanagedObject).realmSet$slist(HouseResInfoRealmProxy.createDetachedCopy(((HouseInfoRealmProxyInterface) realmObject).realmGet$slist(), currentDepth + 1, maxDepth, cache));
        // The nested copy is built at currentDepth + 1 with the same cache, so shared HouseResInfo
        // objects map to one detached copy.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of a stored object with the values of newObject, nulls
     * included. houseid is left alone, since its setter would throw on a constructed proxy. The
     * link is resolved through the cache or through copyOrUpdate with update forced to true.
     */
    static HouseInfo update(Realm realm, HouseInfo realmObject, HouseInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$houseName(((HouseInfoRealmProxyInterface) newObject).realmGet$houseName());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$userid(((HouseInfoRealmProxyInterface) newObject).realmGet$userid());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$queryUserid(((HouseInfoRealmProxyInterface) newObject).realmGet$queryUserid());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$villageid(((HouseInfoRealmProxyInterface) newObject).realmGet$villageid());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$is_default(((HouseInfoRealmProxyInterface) newObject).realmGet$is_default());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$is_delete(((HouseInfoRealmProxyInterface) newObject).realmGet$is_delete());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$create_time(((HouseInfoRealmProxyInterface) newObject).realmGet$create_time());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$room_id(((HouseInfoRealmProxyInterface) newObject).realmGet$room_id());
        ((HouseInfoRealmProxyInterface) realmObject).realmSet$is_share(((HouseInfoRealmProxyInterface) newObject).realmGet$is_share());
        // A null link in newObject clears the stored link rather than keeping the old one.
        HouseResInfo slistObj = ((HouseInfoRealmProxyInterface) newObject).realmGet$slist();
        if (slistObj != null) {
            HouseResInfo cacheslist = (HouseResInfo) cache.get(slistObj);
            if (cacheslist != null) {
                ((HouseInfoRealmProxyInterface) realmObject).realmSet$slist(cacheslist);
            } else {
                ((HouseInfoRealmProxyInterface) realmObject).realmSet$slist(HouseResInfoRealmProxy.copyOrUpdate(realm, slistObj, true, cache));
            }
        } else {
            ((HouseInfoRealmProxyInterface) realmObject).realmSet$slist(null);
        }
        return realmObject;
    }

    /**
     * Renders the fields as {name:value} pairs inside "HouseInfo = [ ... ]", for example
     * "HouseInfo = [{houseName:A},{houseid:3},...,{slist:null}]". A row that is no longer valid
     * prints "Invalid object" instead of failing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first keeps toString from throwing on a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HouseInfo = [");
        stringBuilder.append("{houseName:");
        // Each getter runs twice, once for the null test and once for the value; null prints as
        // the text "null".
        stringBuilder.append(realmGet$houseName() != null ? realmGet$houseName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{houseid:");
        stringBuilder.append(realmGet$houseid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queryUserid:");
        stringBuilder.append(realmGet$queryUserid() != null ? realmGet$queryUserid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{villageid:");
        stringBuilder.append(realmGet$villageid() != null ? realmGet$villageid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_default:");
        stringBuilder.append(realmGet$is_default() != null ? realmGet$is_default() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_delete:");
        stringBuilder.append(realmGet$is_delete() != null ? realmGet$is_delete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_time:");
        stringBuilder.append(realmGet$create_time() != null ? realmGet$create_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room_id:");
        stringBuilder.append(realmGet$room_id() != null ? realmGet$room_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_share:");
        stringBuilder.append(realmGet$is_share() != null ? realmGet$is_share() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slist:");
        // The linked object is shown only by its class name, so printing does not follow the link.
        stringBuilder.append(realmGet$slist() != null ? "HouseResInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and static helpers the realm and row of this object, as used in the
     * same-Realm checks of realmSet$slist and in the same-file shortcuts.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 pattern. The row index is
     * folded into an int by XOR-ing its high and low halves; for row 5 that is 5 ^ 0 = 5. The same
     * three values decide equals, so equal proxies have equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm file path, table name and row index, so
     * wrappers of one row obtained from different Realm instances of the same file compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged HouseInfo is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        HouseInfoRealmProxy aHouseInfo = (HouseInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHouseInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared with a null check on both sides, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHouseInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row position is compared last, once file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aHouseInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
