package com.valbedor.helpthepeople.utils;

/**
 * Where the logged-in user is kept: the preferences file SPNAME, under these keys. An empty UID
 * means nobody is logged in.
 */
public class Utils {
    public static final String SPNAME = "user";
    public static final String UID = "uid";
    public static final String UNAME = "uname";
    public static final String PHONE = "phone";
    public static final String HEADIMG = "headImg";
}
