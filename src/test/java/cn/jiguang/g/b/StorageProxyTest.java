package cn.jiguang.g.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.SharedPreferences;

import com.lanmero.client.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The storage proxy d on its SharedPreferences route (the app declares no DataProvider). */
@RunWith(RobolectricTestRunner.class)
public class StorageProxyTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startHost();
        app = RuntimeEnvironment.getApplication();
    }

    /** One proxy per name stores and reads typed values in the preferences file of that name, and clears them. */
    @Test
    public void proxyPerNameKeepsTypedValuesInThePreferencesOfThatName() {
        d store = d.a(app, "j21_values");
        assertSame(store, d.a(app, "j21_values"));
        assertNull(d.a(app, ""));

        assertTrue(store.b("s", "text") && store.b("i", 42) && store.b("z", true)
                && store.b("l", 1L << 40) && store.b("f", 1.5f));
        assertEquals("text", store.a("s", "none"));
        assertEquals(Integer.valueOf(42), store.a("i", (Integer) 0));
        assertEquals(Boolean.TRUE, store.a("z", false));
        assertEquals(Long.valueOf(1L << 40), store.a("l", 0L));
        assertEquals(Float.valueOf(1.5f), store.a("f", 0f));
        assertEquals(42, store.a("i", a.TYPE_INTEGER));

        ContentValues values = new ContentValues();
        values.put("cv", "bulk");
        assertTrue(store.a(values));
        SharedPreferences prefs = app.getSharedPreferences("j21_values", 0);
        assertEquals("text", prefs.getString("s", null));
        assertEquals(42, prefs.getInt("i", 0));
        assertEquals(1L << 40, prefs.getLong("l", 0));
        assertEquals("bulk", prefs.getString("cv", null));

        assertTrue(store.a());
        assertTrue(prefs.getAll().isEmpty());
    }

    /** Rule: a null or empty record reads as a new empty record; a record reads back what was stored; absent keys keep their defaults. */
    @Test
    public void recordsAndDefaults() {
        d store = d.a(app, "j21_records");
        assertEquals(0, store.a((a) null).b());
        a empty = new a();
        a read = store.a(empty);
        assertNotSame(empty, read);
        assertEquals(0, read.b());

        assertTrue(store.b(new a().put("name", "Lan").put("age", 30)));
        read = store.a(new a().put("name", "").put("age", 0).put("absent", 9L));
        assertEquals("Lan", read.get("name"));
        assertEquals(30, read.get("age"));
        assertEquals(9L, read.get("absent"));
        assertEquals("none", store.a("absent", "none"));
        assertNull(store.a("absent", a.TYPE_STRING));
    }
}
