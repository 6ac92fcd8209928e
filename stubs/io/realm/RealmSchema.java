// Stand-in for Realm's io.realm.RealmSchema (not served by Maven Central): the classes a
// migration declares, by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /** The schema of the class; a class not seen before is taken as existing. */
    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null) {
            schema = create(className);
        }
        return schema;
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        classes.remove(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }
}
