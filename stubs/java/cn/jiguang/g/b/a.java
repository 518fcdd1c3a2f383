// Stand-in for a JPush/JCore (cn.jiguang) internal type: a record of typed key/value
// entries that the storage proxy cn.jiguang.g.b.d reads or writes in one batch.
package cn.jiguang.g.b;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class a {

    public static final int TYPE_UNKNOWN = 0;
    /** String, and also null (a null value is treated as a string). */
    public static final int TYPE_STRING = 1;
    public static final int TYPE_INTEGER = 2;
    public static final int TYPE_BOOLEAN = 3;
    public static final int TYPE_LONG = 4;
    public static final int TYPE_FLOAT = 5;
    /** HashSet whose elements are all strings. */
    public static final int TYPE_STRING_SET = 6;

    private final Map<String, Serializable> values = new LinkedHashMap<>();

    /** Type code of a value; null counts as a string. */
    public static int a(Serializable value) {
        if (value == null || value instanceof String) {
            return TYPE_STRING;
        }
        if (value instanceof Integer) {
            return TYPE_INTEGER;
        }
        if (value instanceof Boolean) {
            return TYPE_BOOLEAN;
        }
        if (value instanceof Long) {
            return TYPE_LONG;
        }
        if (value instanceof Float) {
            return TYPE_FLOAT;
        }
        if (value instanceof HashSet) {
            for (Object element : (HashSet<?>) value) {
                if (!(element instanceof String)) {
                    return TYPE_UNKNOWN;
                }
            }
            return TYPE_STRING_SET;
        }
        return TYPE_UNKNOWN;
    }

    /** Number of entries. */
    public int b() {
        return values.size();
    }

    /**
     * Adds (or replaces) an entry. Its type is the value's type; for a read the value is the
     * default, and reading replaces it with the stored value.
     */
    public a put(String key, Serializable value) {
        values.put(key, value);
        return this;
    }

    /** The entry's current value (null when there is no such entry). */
    public Serializable get(String key) {
        return values.get(key);
    }

    /** The entry's type code, TYPE_UNKNOWN when there is no such entry. */
    public int type(String key) {
        return values.containsKey(key) ? a(values.get(key)) : TYPE_UNKNOWN;
    }

    /** The entry keys in the order they were added. */
    public Set<String> keys() {
        return Collections.unmodifiableSet(values.keySet());
    }
}
