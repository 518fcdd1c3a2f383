/*
 * Keeps a named key-value store that reads and writes either through a ContentResolver at a
 * per-name content URI or directly to SharedPreferences of the same name. a(Context, String) hands
 * out one cached instance per name, and its constructor runs setUp with the real context. Every
 * other public method calls setUp(null), so it relies on that first call having stored the
 * preferences. The provider-or-not choice is one static field shared by all names. Provider calls
 * sit in try blocks, and any Throwable falls through to the matching call on b with the
 * preferences.
 */
package cn.jiguang.g.b;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

import cn.jiguang.d.a_2;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class d
{
    /**
     * Holds one instance per name. It is a ConcurrentHashMap so that the first lookup in
     * a(Context, String) can run outside the lock.
     */
    private static Map<String, d> instances = new ConcurrentHashMap<>();
    private static final Object   lock = new Object();
    /**
     * Null until a setUp call resolves an application context. After that it is fixed for the
     * process and applies to every instance, whatever its name.
     */
    private static Boolean useProvider;
    private final String        name;
    private       String        uri;
    /**
     * uri and resolver are set only when useProvider is true and stay null otherwise. Every use of
     * them is guarded by a useProvider check.
     */
    private       ContentResolver resolver;
    private       SharedPreferences preferences;

    private d(Context context, String name)
    {
        this.name = name;
        setUp(context);
    }

    /**
     * A null or empty name gives null. Repeated calls with the same name return the same object,
     * and only the first call's context reaches setUp.
     */
    public static d a(Context context, String name)
    {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        d storageProxy = instances.get(name);
        if (storageProxy == null) {
            synchronized (lock)
            {
                // Checked again under the lock so that concurrent first callers for one name end
                // up sharing a single instance.
                storageProxy = instances.get(name);
                if (storageProxy == null)
                {
                    storageProxy = new d(context, name);
                    instances.put(name, storageProxy);
                }
            }
        }
        return storageProxy;
    }

    /**
     * Decides once per process (static useProvider) whether to use the provider, then sets up this
     * instance's handles. Returns false only when no application context is available, and every
     * public method then returns its default.
     */
    private boolean setUp(
            Context context)
    {
        if (useProvider == null)
        {
            Context appContext = a_2.a(context);
            if (appContext == null) {
                return false;
            }
            boolean providerRoute = false;
            ProviderInfo providerInfo = cn.jiguang.g.a_2.c(appContext);
            if (providerInfo != null)
            {
                // use the content provider unless running in the provider's own process
                String processName = cn.jiguang.d.b.a_2.c(appContext);
                // The provider route is taken when either process name is empty or the two differ.
                // For example, "app" against a provider in "app:remote" gives true, while "app"
                // against "app" gives false.
                providerRoute = TextUtils.isEmpty(processName) ||
                        TextUtils.isEmpty(providerInfo.processName) ||
                        !processName.equals(providerInfo.processName);
            }
            useProvider = providerRoute;
        }
        // Once preferences is set the instance is ready, so the null context passed by the public
        // methods is never resolved here.
        if (this.preferences != null) {
            return true;
        }
        Context appContext = a_2.a(context);
        if (appContext == null) {
            return false;
        }

        this.preferences = appContext.getSharedPreferences(this.name, Context.MODE_PRIVATE);
        if (useProvider)
        {

            this.uri = "content://" + appContext.getPackageName() + ".DataProvider" + '/' + this.name;
            this.resolver = appContext.getContentResolver();
        }

        return true;
    }

    /**
     * A null record, or one whose b() is 0, yields a new a without touching storage. If setUp
     * fails, the given record comes back unchanged.
     */
    public final a a(a record)
    {
        if (record == null || record.b() == 0) {
            return new a();
        }
        if (setUp(null))
        {
            if (useProvider) {
                try
                {
                    return c.a(this.resolver, this.uri, record);
                }
                catch (Throwable ignored) {}
            }
            return b.a(this.preferences, record);
        }
        return record;
    }

    /**
     * Reads only from SharedPreferences, even when the provider route was chosen.
     */
    public final Serializable a(String key, int type)
    {
        if (setUp(null)) {
            return b.a(this.preferences, key, type);
        }
        return null;
    }

    public final <T extends Serializable> T a(String key, T defaultValue)
    {
        if (setUp(null))
        {
            if (useProvider) {
                try
                {
                    String type = this.resolver.getType(Uri.parse(this.uri).buildUpon()
                            .appendQueryParameter("key", key)
                            .appendQueryParameter("type",
                                    String.valueOf(a.a(defaultValue)))
                            .build());
                    if (type == null) {
                        return defaultValue;
                    }
                    if (defaultValue == null) {
                        return (T)type;
                    }
                    // The reply is parsed by the runtime class of defaultValue: with Integer 0 and
                    // a reply of "5" the result is 5. A parse error such as Integer.valueOf("x")
                    // is caught, and the read is retried from SharedPreferences. A HashSet or any
                    // other class gives null, not the default.
                    if (defaultValue instanceof Integer) {
                        return (T)Integer.valueOf(type);
                    }
                    if (defaultValue instanceof Boolean) {
                        return (T)Boolean.valueOf(type);
                    }
                    if (defaultValue instanceof Long) {
                        return (T)Long.valueOf(type);
                    }
                    if (defaultValue instanceof Float) {
                        return (T)Float.valueOf(type);
                    }
                    if (defaultValue instanceof String) {
                        return (T)type;
                    }
                    if (defaultValue instanceof HashSet) {
                        return null;
                    }
                    return null;
                }
                catch (Throwable ignored) {}
            }
            return b.a(this.preferences, key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Clears only SharedPreferences, not the provider side. commit writes synchronously and
     * reports success.
     */
    public final boolean a()
    {
        if (setUp(null)) {
            return this.preferences.edit().clear().commit();
        }
        return false;
    }

    /**
     * Writes only to SharedPreferences, even when the provider route is on.
     */
    public final boolean a(ContentValues values)
    {
        if (setUp(null)) {
            return b.a(this.preferences, values);
        }
        return false;
    }

    /**
     * Unlike a(a), this method passes the record on without a null or b() check.
     */
    public final boolean b(a record)
    {
        if (setUp(null))
        {
            if (useProvider) {
                try
                {
                    return c.b(this.resolver, this.uri, record);
                }
                catch (Throwable ignored) {}
            }
            return b.b(this.preferences, record);
        }
        return false;
    }

    public final <T extends Serializable> boolean b(String key, T value)
    {
        if (setUp(null))
        {
            if (useProvider) {
                try
                {
                    return c.a(this.resolver, this.uri, key, value);
                }
                catch (Throwable ignored) {}
            }
            return b.b(this.preferences, key, value);
        }
        return false;
    }
}
