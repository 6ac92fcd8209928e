// Stand-in for Realm's io.realm.RealmObjectSchema (not served by Maven Central): records the
// fields a migration adds, removes, renames or marks.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Object> fieldTypes = new LinkedHashMap<>();
    private final Map<String, Boolean> nullable = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fieldTypes.put(fieldName, fieldType);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                primaryKey = fieldName;
            } else if (attribute == FieldAttribute.REQUIRED) {
                nullable.put(fieldName, false);
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fieldTypes.put(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fieldTypes.put(fieldName, objectSchema);
        return this;
    }

    /**
     * A field that does not exist is silently ignored here, whereas Realm throws
     * IllegalArgumentException for it.
     */
    public RealmObjectSchema removeField(String fieldName) {
        fieldTypes.remove(fieldName);
        nullable.remove(fieldName);
        return this;
    }

    /**
     * Realm throws if the current name is missing or the new name is taken; this stub checks
     * neither, and keeps nullability and the primary key under the old name.
     */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        fieldTypes.put(newFieldName, fieldTypes.remove(currentFieldName));
        return this;
    }

    public boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return fieldTypes.keySet();
    }

    public RealmObjectSchema setNullable(String fieldName, boolean isNullable) {
        nullable.put(fieldName, isNullable);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        return setNullable(fieldName, !isRequired);
    }

    public boolean isNullable(String fieldName) {
        return nullable.getOrDefault(fieldName, true);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        primaryKey = null;
        return this;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
