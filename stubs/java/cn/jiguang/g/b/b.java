// Stand-in for a JPush/JCore (cn.jiguang) internal helper: the SharedPreferences route of
// the storage proxy cn.jiguang.g.b.d, reading and writing values by their type codes.
package cn.jiguang.g.b;

import android.content.ContentValues;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class b {

    private b() {
    }

    /** Fills each entry of the record with its stored value (or keeps its default). */
    public static a a(SharedPreferences sp, a record) {
        if (record == null) {
            return new a();
        }
        for (String key : record.keys()) {
            Serializable stored = a(sp, key, record.type(key));
            if (stored != null) {
                record.put(key, stored);
            }
        }
        return record;
    }

    /**
     * The stored value of that type code; null when absent, stored as another type, or when
     * the code is TYPE_UNKNOWN.
     */
    public static Serializable a(SharedPreferences sp, String key, int type) {
        if (!sp.contains(key)) {
            return null;
        }
        try {
            switch (type) {
                case a.TYPE_STRING:
                    return sp.getString(key, null);
                case a.TYPE_INTEGER:
                    return sp.getInt(key, 0);
                case a.TYPE_BOOLEAN:
                    return sp.getBoolean(key, false);
                case a.TYPE_LONG:
                    return sp.getLong(key, 0L);
                case a.TYPE_FLOAT:
                    return sp.getFloat(key, 0f);
                case a.TYPE_STRING_SET:
                    Set<String> set = sp.getStringSet(key, null);
                    return set == null ? null : new HashSet<>(set);
                default:
                    return null;
            }
        } catch (ClassCastException e) {
            return null;
        }
    }

    /** The stored value of the default's type, or the default. */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T a(SharedPreferences sp, String key, T defaultValue) {
        Serializable stored = a(sp, key, a.a(defaultValue));
        return stored == null ? defaultValue : (T) stored;
    }

    /**
     * Writes every value by its Java type (Byte and Short as int, null removes the key).
     * Returns false, writing nothing, when a value has no preferences type (Double, byte[]).
     */
    public static boolean a(SharedPreferences sp, ContentValues values) {
        if (values == null) {
            return false;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            Object value = entry.getValue();
            if (value instanceof Byte || value instanceof Short) {
                value = ((Number) value).intValue();
            }
            if (!(value == null || value instanceof Serializable)
                    || !put(editor, entry.getKey(), (Serializable) value)) {
                return false;
            }
        }
        return editor.commit();
    }

    /**
     * Writes all entries of the record in one commit. Returns false, writing nothing, for a
     * null or empty record or when an entry has no preferences type.
     */
    public static boolean b(SharedPreferences sp, a record) {
        if (record == null || record.b() == 0) {
            return false;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (String key : record.keys()) {
            if (!put(editor, key, record.get(key))) {
                return false;
            }
        }
        return editor.commit();
    }

    /** Writes one value of its type (null removes the key); false if not written. */
    public static <T extends Serializable> boolean b(SharedPreferences sp, String key, T value) {
        SharedPreferences.Editor editor = sp.edit();
        return put(editor, key, value) && editor.commit();
    }

    /** Puts the value by its type code; false for TYPE_UNKNOWN. */
    @SuppressWarnings("unchecked")
    private static boolean put(SharedPreferences.Editor editor, String key, Serializable value) {
        if (value == null) {
            editor.remove(key);
            return true;
        }
        switch (a.a(value)) {
            case a.TYPE_STRING:
                editor.putString(key, (String) value);
                return true;
            case a.TYPE_INTEGER:
                editor.putInt(key, (Integer) value);
                return true;
            case a.TYPE_BOOLEAN:
                editor.putBoolean(key, (Boolean) value);
                return true;
            case a.TYPE_LONG:
                editor.putLong(key, (Long) value);
                return true;
            case a.TYPE_FLOAT:
                editor.putFloat(key, (Float) value);
                return true;
            case a.TYPE_STRING_SET:
                editor.putStringSet(key, new HashSet<>((HashSet<String>) value));
                return true;
            default:
                return false;
        }
    }
}
