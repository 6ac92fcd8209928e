// Stand-in for Realm's io.realm.RealmQuery (not served by Maven Central): conditions on the
// beans' fields, read by reflection, run over the objects a Realm (or a list) holds. Conditions
// are joined by AND; or() starts an alternative; beginGroup()/endGroup() bracket a sub-query.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object value);
    }

    /** One bracket level: alternatives (or) of conditions joined by and. */
    private static final class Group {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        boolean test(Object object) {
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition condition : all) {
                    if (!condition.test(object)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Class<E> clazz;
    private final Collection<E> source;
    private final List<Group> groups = new ArrayList<>();

    RealmQuery(Class<E> clazz, Collection<E> source) {
        this.clazz = clazz;
        this.source = source;
        groups.add(new Group());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        Group group = groups.get(groups.size() - 1);
        group.alternatives.get(group.alternatives.size() - 1).add(object -> matches(object, fieldName, condition));
        return this;
    }

    /** A dotted name follows links; through a list, any element may match. */
    private static boolean matches(Object object, String fieldName, Condition condition) {
        int dot = fieldName.indexOf('.');
        Object value = read(object, dot < 0 ? fieldName : fieldName.substring(0, dot));
        if (dot < 0) {
            return condition.test(value);
        }
        String rest = fieldName.substring(dot + 1);
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                if (element != null && matches(element, rest, condition)) {
                    return true;
                }
            }
            return false;
        }
        return value != null && matches(value, rest, condition);
    }

    /**
     * Field names are resolved by reflection only when an object is tested, so an unknown name
     * goes unnoticed over an empty source, whereas Realm rejects it with IllegalArgumentException
     * when the condition is added.
     */
    static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + object.getClass().getSimpleName() + "'.");
    }

    private static boolean same(Object value, Object expected) {
        if (value instanceof Number && expected instanceof Number) {
            return compare(value, expected) == 0;
        }
        return Objects.equals(value, expected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> !same(v, value));
    }

    /**
     * An empty values array simply matches nothing here, whereas Realm throws
     * IllegalArgumentException for it.
     */
    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    /** Empty means a 0-length string or list; null is not empty. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> !empty(v));
    }

    private static boolean empty(Object value) {
        return (value instanceof String && ((String) value).isEmpty())
                || (value instanceof Collection && ((Collection<?>) value).isEmpty());
    }

    /**
     * Here contains, beginsWith and endsWith test any non-null value through toString, whereas
     * Realm accepts these conditions only on string fields and throws IllegalArgumentException for
     * other field types.
     */
    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v != null && v.toString().contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, v -> v != null && v.toString().startsWith(value));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return add(fieldName, v -> v != null && v.toString().endsWith(value));
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.remove(groups.size() - 1);
        Group outer = groups.get(groups.size() - 1);
        outer.alternatives.get(outer.alternatives.size() - 1).add(group::test);
        return this;
    }

    private List<E> found() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing right parenthesis, 'endGroup()'");
        }
        List<E> found = new ArrayList<>();
        synchronized (Realm.LOCK) {
            for (E object : source) {
                if (groups.get(0).test(object)) {
                    found.add(object);
                }
            }
        }
        return found;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, found());
    }

    /** The stand-in answers at once, so the asynchronous form returns what findAll finds. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAllSorted(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        List<E> found = found();
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<E> byField = (a, b) -> compare(read(a, fieldName), read(b, fieldName));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        found.sort(order);
        return new RealmResults<>(clazz, found);
    }

    /** The first match, or null when none matches. */
    public E findFirst() {
        List<E> found = found();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The stand-in answers at once. Where nothing matches it returns an empty object of the class
     * (never stored), as an asynchronous query that found nothing gives an object without data.
     */
    public E findFirstAsync() {
        E first = findFirst();
        return first != null ? first : Realm.newInstance(clazz);
    }

    public long count() {
        return found().size();
    }
}
