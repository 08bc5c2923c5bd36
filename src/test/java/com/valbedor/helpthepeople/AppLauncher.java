/*
 * Walks the app from first start to the main screen under Robolectric and records each screen.
 * launch clicks through the splash, the agreement popup and the storage-permission result, then
 * clicks each of four bottom tabs in turn. show prints a screen's visible texts and draws the
 * screen into a PNG in "screens". collect gathers those texts by walking the view tree depth
 * first. Support.server is called before any screen is built, so the screens load their data from
 * that server.
 */
package com.valbedor.helpthepeople;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valbedor.helpthepeople.activity.SplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a first-time user does, with Robolectric as its host and the backend stand-in
 * on this machine: the agreement is agreed, the permissions granted, then each tab is shown. It
 * prints what each screen shows and saves a screenshot of each to the folder "screens".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Relative to the working directory of the test run; launch creates it with mkdirs before the
     * first screenshot is written.
     */
    private final File folder = new File("screens");

    @Test
    public void launch() throws Exception {
        Support.server();
        folder.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create, start and resume; focus is given afterwards, and the agreement popup
        // is looked up only after that.
        ActivityController<SplayActivity> splash = Robolectric.buildActivity(SplayActivity.class, launcher).setup();
        splash.windowFocusChanged(true);
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        show("1-splash", splash.get().getWindow().getDecorView());
        show("2-agreement", agreement.getContentView());

        agreement.getContentView().findViewById(R.id.tv_agree).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Request code 10 is the code LaunchTest sees the splash request with; the single granted
        // result stands for the whole request.
        splash.get().onRequestPermissionsResult(10, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next;
        // Skips started intents that have no component, such as the permission request recorded as
        // a started screen, until the first explicit one. If none is found, next is null and the
        // next step throws.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && next.getComponent() == null) {
            // the permission request's own screen
        }
        // Robolectric records started activities but does not run them, so the target class is
        // built by name from the intent, and the intent is passed on so its extras reach it.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        int[] tabs = {R.id.rb_home, R.id.rb_classify, R.id.rb_cart, R.id.rb_mine};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // 50 rounds of 20 ms move both the main looper clock and real time on by about one
            // second, so replies from background requests can post back before the shot.
            for (int wait = 0; wait < 50; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            // Screens are numbered from 3 after the splash and the agreement; substring(3) cuts
            // "rb_" from the entry name, so rb_home is saved as "3-home".
            show((i + 3) + "-" + main.getResources().getResourceEntryName(tabs[i]).substring(3), main.getWindow().getDecorView());
        }
    }

    private void show(String name, View screen) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        System.out.println("[" + name + "]" + texts);
        // A view that was never laid out, like the popup content, reports 0; it then gets 360 wide
        // and up to 640 high.
        int width = screen.getWidth() > 0 ? screen.getWidth() : 360;
        int height = screen.getHeight() > 0 ? screen.getHeight() : 640;
        // Only an unlaid view is measured; its height becomes the measured height, at most 640, so
        // the bitmap fits the content.
        if (screen.getWidth() == 0) {
            screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            height = screen.getMeasuredHeight();
            screen.layout(0, 0, width, height);
        }
        // With GraphicsMode NATIVE the draw fills real pixels rather than leaving the bitmap
        // blank.
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view is skipped with its whole subtree, except a view with no parent, so a
        // detached root is still read. Each non-empty text is added with " | " before it.
        if (!view.isShown() && view.getParent() != null) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
