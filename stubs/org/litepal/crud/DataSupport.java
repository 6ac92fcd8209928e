// Stand-in for LitePal's DataSupport (org.litepal.crud): a model saves itself into the table named after its class,
// one TEXT column per field; rows are read back through where(...).find(Class). Values always go as SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field goes into a TEXT column of a table that is named after the class and made on first
 * use; LitePal instead maps each field's type to a column type and builds its tables from the
 * classes listed in litepal.xml.
 */
public class DataSupport {
    private long baseObjId;

    /** Inserts this object, or updates its row when it was saved or found before. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase database = LitePal.getDatabase();
            String table = tableOf(getClass(), database);
            ContentValues values = new ContentValues();
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
            if (baseObjId > 0) {
                return database.update(table, values, "id = ?", new String[]{Long.toString(baseObjId)}) == 1;
            }
            baseObjId = database.insert(table, null, values);
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    /** conditions[0] is the WHERE clause with ? marks, the rest are its values. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static <T> List<T> find(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase database = LitePal.getDatabase();
        String table = tableOf(modelClass, database);
        String selection = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] arguments = null;
        if (conditions != null && conditions.length > 1) {
            arguments = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, arguments, 0, arguments.length);
        }
        List<T> found = new ArrayList<>();
        try (Cursor cursor = database.query(table, null, selection, arguments, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    field.set(model, cursor.isNull(index) ? null : fromText(field.getType(), cursor.getString(index)));
                }
                found.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return found;
    }

    private static Object fromText(Class<?> type, String text) {
        if (type == int.class || type == Integer.class) return Integer.valueOf(text);
        if (type == long.class || type == Long.class) return Long.valueOf(text);
        if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(text);
        return text;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String tableOf(Class<?> modelClass, SQLiteDatabase database) {
        String table = modelClass.getSimpleName().toLowerCase();
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            create.append(", ").append(field.getName()).append(" TEXT");
        }
        database.execSQL(create.append(")").toString());
        return table;
    }
}
