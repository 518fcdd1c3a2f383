// Stand-in for a JPush/JCore (cn.jiguang) internal helper: the content provider route of
// the storage proxy cn.jiguang.g.b.d. A read asks getType(uri?key=..&type=..), which the
// provider answers with the stored value as a string (null when absent); a write is an
// update of ContentValues on the uri.
package cn.jiguang.g.b;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.Serializable;

public final class c {

    private c() {
    }

    /**
     * Fills each entry with the provider's value converted to the entry's type, keeping the
     * default when the provider has none. Set and unknown entries keep their defaults, as a
     * string cannot carry them. A malformed number throws.
     */
    public static a a(ContentResolver resolver, String uri, a record) {
        for (String key : record.keys()) {
            int type = record.type(key);
            String text = resolver.getType(Uri.parse(uri).buildUpon()
                    .appendQueryParameter("key", key)
                    .appendQueryParameter("type", String.valueOf(type))
                    .build());
            if (text == null) {
                continue;
            }
            switch (type) {
                case a.TYPE_STRING:
                    record.put(key, text);
                    break;
                case a.TYPE_INTEGER:
                    record.put(key, Integer.valueOf(text));
                    break;
                case a.TYPE_BOOLEAN:
                    record.put(key, Boolean.valueOf(text));
                    break;
                case a.TYPE_LONG:
                    record.put(key, Long.valueOf(text));
                    break;
                case a.TYPE_FLOAT:
                    record.put(key, Float.valueOf(text));
                    break;
                default:
                    break;
            }
        }
        return record;
    }

    /** Updates {key: value} on the uri; true when a row was affected. */
    public static <T extends Serializable> boolean a(ContentResolver resolver, String uri,
            String key, T value) {
        return b(resolver, uri, new a().put(key, value));
    }

    /** Updates all entries of the record in one call; false for a null or empty record. */
    public static boolean b(ContentResolver resolver, String uri, a record) {
        if (record == null || record.b() == 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        for (String key : record.keys()) {
            put(values, key, record.get(key));
        }
        return resolver.update(Uri.parse(uri), values, null, null) > 0;
    }

    /** Null goes as putNull; a set or unknown value throws IllegalArgumentException. */
    private static void put(ContentValues values, String key, Serializable value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else {
            throw new IllegalArgumentException("no ContentValues type for " + key);
        }
    }
}
