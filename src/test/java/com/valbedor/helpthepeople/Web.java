/*
 * Finds the web view that a screen put as the first child of its R.id.linearLayout, and checks
 * that it loaded HttpUrl.HTML followed by the given page.
 */
package com.valbedor.helpthepeople;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebView;
import com.valbedor.helpthepeople.model.HttpUrl;

/**
 * The web view that a screen adds to its linearLayout.
 */
final class Web {

    static WebView of(View screen) {
        return (WebView) ((LinearLayout) screen.findViewById(R.id.linearLayout)).getChildAt(0);
    }

    static void assertPage(View screen, String page) {
        assertEquals(HttpUrl.HTML + page, of(screen).getUrl());
    }
}
