// Stand-in for Realm's io.realm.Realm (not served by Maven Central; the real one is a native
// database). This one keeps the objects in memory, one store per configuration name, for the
// life of the process: copies in, queries over the beans' fields by reflection, copies out.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Realm's managed objects are live proxies confined to one thread, but the objects stored and
 * returned here are plain instances of the app's own classes. Any thread may read them, and their
 * setters change stored data with no check for an open transaction. A transaction only sets a
 * per-instance flag, so writers on different threads never wait for each other.
 */
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    static final Object LOCK = new Object();

    /** Stored objects by class, per file name. */
    private static final Map<String, Map<Class<?>, List<RealmModel>>> FILES = new HashMap<>();
    private static final Map<String, Long> VERSIONS = new HashMap<>();
    /** Where each stored object lives, and the objects deleted since. */
    private static final Map<RealmModel, List<RealmModel>> OWNERS = new IdentityHashMap<>();
    private static final Set<RealmModel> DELETED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** As Realm does, one instance per thread and file, counted by its opens and closes. */
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<RealmModel>> tables;
    private boolean inTransaction;
    private boolean closed;
    private int references;

    private Realm(RealmConfiguration configuration, Map<Class<?>, List<RealmModel>> tables) {
        this.configuration = configuration;
        this.tables = tables;
    }

    /**
     * The Context is never used, so a null one is accepted here, whereas Realm throws
     * IllegalArgumentException for it.
     */
    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = Objects.requireNonNull(configuration, "A non-null RealmConfiguration must be provided");
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Opens the store of the configuration's name; on one thread, the same instance until it is
     * closed as often as it was opened. A store met again under another schema
     * version is emptied (deleteRealmIfMigrationNeeded), migrated (a RealmMigration), or refused.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        String name = configuration.getRealmFileName();
        Realm open = OPEN.get().get(name);
        if (open != null) {
            open.references++;
            return open;
        }
        synchronized (LOCK) {
            Map<Class<?>, List<RealmModel>> tables = FILES.get(name);
            Long version = VERSIONS.get(name);
            if (tables == null) {
                tables = new HashMap<>();
                FILES.put(name, tables);
            } else if (version != configuration.getSchemaVersion()) {
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    for (List<RealmModel> table : tables.values()) {
                        removeAll(table);
                    }
                    tables.clear();
                } else if (configuration.getMigration() != null) {
                    configuration.getMigration().migrate(new DynamicRealm(configuration), version,
                            configuration.getSchemaVersion());
                } else {
                    throw new RealmMigrationNeededException(name, "Realm on disk need to migrate from v" + version
                            + " to v" + configuration.getSchemaVersion());
                }
            }
            VERSIONS.put(name, configuration.getSchemaVersion());
            open = new Realm(configuration, tables);
            open.references = 1;
            OPEN.get().put(name, open);
            return open;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * A second call while a transaction is open just sets the flag again, whereas Realm throws
     * IllegalStateException and also makes writers on other threads wait.
     */
    public void beginTransaction() {
        checkOpen();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Ends the transaction; what it wrote stays (the stand-in keeps no undo log). */
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs at once on the calling thread: the in-memory store needs no background work. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    @Override
    public void close() {
        // No thread check here: Realm throws IllegalStateException when an instance is closed from
        // another thread than the one that opened it.
        if (!closed && --references == 0) {
            closed = true;
            inTransaction = false;
            OPEN.get().remove(configuration.getRealmFileName());
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        synchronized (LOCK) {
            for (List<RealmModel> table : tables.values()) {
                if (!table.isEmpty()) {
                    return false;
                }
            }
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (LOCK) {
            // The query gets a copy of the table taken now, so objects written after this call
            // never appear in its results, unlike a Realm query.
            return new RealmQuery<>(clazz, (Collection<E>) new ArrayList<>(table(clazz)));
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store(object, false));
        }
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store(object, true));
        }
        return stored;
    }

    public void insert(RealmModel object) {
        store(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store(object, true);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return store(newInstance(clazz), false);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (LOCK) {
            removeAll(table(clazz));
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (LOCK) {
            for (List<RealmModel> table : tables.values()) {
                removeAll(table);
            }
        }
    }

    /** An unmanaged copy, with the linked objects and lists copied as well. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Realm accepts only valid managed objects and throws IllegalArgumentException otherwise;
        // this copies unmanaged and deleted objects alike.
        synchronized (LOCK) {
            return copy(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                copies.add(copy(object, done));
            }
        }
        return copies;
    }

    // ---- the store

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private <E extends RealmModel> E store(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            return store(object, update, new IdentityHashMap<>());
        }
    }

    /**
     * Stores a copy of the object (its linked objects too, each in its own class's table). An
     * object with the primary key of a stored one updates that one in place, when update is set.
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E store(E object, boolean update, Map<Object, Object> done) {
        List<RealmModel> owner = OWNERS.get(object);
        if (owner != null && owner == tables.get(object.getClass())) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        List<RealmModel> table = table(object.getClass());
        E target = null;
        Field primaryKey = primaryKey(object.getClass());
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            for (RealmModel stored : table) {
                if (Objects.equals(get(primaryKey, stored), key)) {
                    if (!update) {
                        throw new RealmException("Primary key value already exists: " + key);
                    }
                    target = (E) stored;
                    break;
                }
            }
        }
        if (target == null) {
            target = (E) newInstance(object.getClass());
            table.add(target);
            OWNERS.put(target, table);
        }
        done.put(object, target);
        for (Field field : fields(object.getClass())) {
            set(field, target, storedValue(get(field, object), update, done));
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private Object storedValue(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return store((RealmModel) value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<Object>) value) {
                list.add(storedValue(element, update, done));
            }
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Map<Object, Object> done) {
        if (object instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<Object>) object) {
                list.add(copy(element, done));
            }
            return (E) list;
        }
        if (!(object instanceof RealmModel)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            set(field, copy, copy(get(field, object), done));
        }
        return copy;
    }

    private static void removeAll(List<RealmModel> table) {
        for (RealmModel object : table) {
            OWNERS.remove(object);
            DELETED.add(object);
        }
        table.clear();
    }

    static void deleteObject(RealmModel object) {
        synchronized (LOCK) {
            List<RealmModel> table = OWNERS.remove(object);
            if (table == null) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            table.remove(object);
            DELETED.add(object);
        }
    }

    static boolean isManagedObject(RealmModel object) {
        synchronized (LOCK) {
            return OWNERS.containsKey(object) || DELETED.contains(object);
        }
    }

    static boolean isValidObject(RealmModel object) {
        synchronized (LOCK) {
            return !DELETED.contains(object);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** The stored fields: not static, not transient, not @Ignore, up to RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                                && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            if (Modifier.isFinal(field.getModifiers())) {
                return;
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
