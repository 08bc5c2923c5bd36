/*
 * Hides the soft keyboard through the window's focused view, and does nothing when no view has
 * focus.
 */
package com.valbedor.helpthepeople.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class KeyBoard {

    /**
     * Hides the soft keyboard of the window's focused view.
     */
    public static void hintKbTwo(Context context, Window window) {
        View focus = window.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
