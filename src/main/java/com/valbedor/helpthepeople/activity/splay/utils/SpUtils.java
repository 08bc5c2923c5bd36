/*
 * Static helpers that read and write single String, Boolean, int and long values in the private
 * "app" preferences file, opening it through the given Context on every call. Each getter comes in
 * two forms: one with a caller-supplied default and one with a fixed default of "" for strings,
 * false for booleans and -1 for int and long. With the fixed default, a stored -1 cannot be told
 * apart from a missing key. Writes use commit, which blocks until the data is on disk and returns
 * a success flag these methods drop.
 */
package com.valbedor.helpthepeople.activity.splay.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * Every method uses this one file, separate from the "start" file the splash screen uses.
     */
    private final static String spFileName = "app";


    public static String getString(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key holds a non-string value; the
        // same applies to the other typed getters.
        return sp.getString(name, "");
    }

    public static String getString(Context context, String name, String defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getString(name, defaultVal);
    }

    public static void putString(Context context, String name, String value) {
        SharedPreferences mFile = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor urlEdit = mFile.edit();
        urlEdit.putString(name, value);
        // commit runs on the calling thread, so calling this on the UI thread waits for disk I/O.
        urlEdit.commit();
    }

    public static Boolean getBoolean(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getBoolean(name, false);
    }

    /**
     * defaultVal is unboxed for getBoolean, so passing null throws NullPointerException;
     * putBoolean behaves the same with a null value.
     */
    public static Boolean getBoolean(Context context, String name, Boolean defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getBoolean(name, defaultVal);
    }

    public static void putBoolean(Context context, String name, Boolean value) {
        SharedPreferences mFile = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor urlEdit = mFile.edit();
        urlEdit.putBoolean(name, value);
        urlEdit.commit();
    }

    public static int getInt(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getInt(name, -1);
    }

    public static int getInt(Context context, String name, int defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getInt(name, defaultVal);
    }

    public static void putInt(Context context, String name, int value) {
        SharedPreferences mFile = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor urlEdit = mFile.edit();
        urlEdit.putInt(name, value);
        urlEdit.commit();
    }

    public static long getLong(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getLong(name, -1L);
    }

    public static long getLong(Context context, String name, long defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getLong(name, defaultVal);
    }

    public static void putLong(Context context, String name, long value) {
        SharedPreferences mFile = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor urlEdit = mFile.edit();
        urlEdit.putLong(name, value);
        urlEdit.commit();
    }
}
