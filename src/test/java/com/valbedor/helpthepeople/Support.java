package com.valbedor.helpthepeople;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * What the tests share: the backend stand-in, waiting for answers, the logged-in user.
 */
final class Support {

    /**
     * Also re-enables ButterKnife's clicks: the re-enable that an earlier test's last click queued
     * went with that test's main looper.
     */
    static StubServer server() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        return StubServer.start(URI.create(HttpUrl.BASE).getPort());
    }

    /**
     * Runs the main thread until the condition holds, as answers arrive from the server.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    static void login(String uid, String name, String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences(Utils.SPNAME, Context.MODE_PRIVATE).edit()
                .putString(Utils.UID, uid).putString(Utils.UNAME, name).putString(Utils.PHONE, phone)
                .putString(Utils.HEADIMG, HttpUrl.IMG_URL + "head.png").commit();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Measures and lays out an activity's views at the screen's size, so lists bind their rows.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }
}
