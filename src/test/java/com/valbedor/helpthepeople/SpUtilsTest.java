/*
 * Checks that SpUtils writes strings, booleans, ints and longs to the private preferences file
 * "app" and reads them back. It also checks that missing keys read as "", false, -1 or -1L, or as
 * a given default.
 */
package com.valbedor.helpthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.valbedor.helpthepeople.activity.splay.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void typedValuesLiveInThePrivateFileApp() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.putString(context, "name", "value");
        SpUtils.putBoolean(context, "flag", true);
        SpUtils.putInt(context, "count", 7);
        SpUtils.putLong(context, "time", 9L);

        assertEquals("value", SpUtils.getString(context, "name"));
        assertTrue(SpUtils.getBoolean(context, "flag"));
        assertEquals(7, SpUtils.getInt(context, "count"));
        assertEquals(9L, SpUtils.getLong(context, "time"));
        // Read straight from the "app" file, to show where SpUtils stores its values.
        assertEquals(7, context.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void missingKeysReadAsTheirMarkersOrTheGivenDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // Each test gets a fresh application, so "none" is missing and the markers come back.
        assertEquals("", SpUtils.getString(context, "none"));
        assertEquals("d", SpUtils.getString(context, "none", "d"));
        assertFalse(SpUtils.getBoolean(context, "none"));
        assertTrue(SpUtils.getBoolean(context, "none", true));
        assertEquals(-1, SpUtils.getInt(context, "none"));
        assertEquals(3, SpUtils.getInt(context, "none", 3));
        assertEquals(-1L, SpUtils.getLong(context, "none"));
        assertEquals(4L, SpUtils.getLong(context, "none", 4L));
    }
}
