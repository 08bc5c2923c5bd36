package com.valbedor.helpthepeople.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Messages for the user. One toast is reused, so a message repeated at once shows once.
 */
public class Toasts {
    private static Toast toast;

    public static void show(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * A request that did not reach the server.
     */
    public static void clientEx(Context context) {
        show(context, "网络异常，请稍后重试");
    }
}
