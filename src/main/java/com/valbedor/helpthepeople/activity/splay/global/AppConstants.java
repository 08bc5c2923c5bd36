/*
 * Holds the preference key "first_open" as a shared constant.
 */
package com.valbedor.helpthepeople.activity.splay.global;

public class AppConstants {
    public static final String FIRST_OPEN = "first_open";
}
