/*
 * Tests the launch flow of the splash screen and the extras that MainActivity reads. launch builds
 * the splash and gives its window focus, and firstOpen reads the "isFirstOpen" flag from the
 * "start" preferences. The tests cover the first launch with agreement, a deep link and the
 * permission results. They also cover disagreeing, which exits, later launches without the
 * agreement, and the tab switching and extras of MainActivity.
 */
package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.nextStarted;
import static com.valbedor.helpthepeople.Support.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.valbedor.helpthepeople.activity.MainActivity;
import com.valbedor.helpthepeople.activity.SplayActivity;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.fragment.CartFragment;
import com.valbedor.helpthepeople.fragment.ClassifyFragment;
import com.valbedor.helpthepeople.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The order is write then read; the result arrays passed below follow the same order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        Support.server();
    }

    /**
     * Every test gives the window focus right after setup, before reading the popup or letting
     * time pass.
     */
    private static ActivityController<SplayActivity> launch(Intent intent) {
        ActivityController<SplayActivity> splash = Robolectric.buildActivity(SplayActivity.class, intent).setup();
        splash.windowFocusChanged(true);
        return splash;
    }

    /**
     * Empty when the flag was never stored; "1" once the agreement is accepted.
     */
    private static String firstOpen() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("start", 0).getString("isFirstOpen", "");
    }

    @Test
    public void firstLaunchAgreedOpensMainWithTheLinkedProductOncePermitted() {
        // The deep link carries itemId 5, which has to reach MainActivity as an extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zfhm://open?itemId=5"));
        ActivityController<SplayActivity> controller = launch(link);
        SplayActivity splash = controller.get();
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        agreement.getContentView().findViewById(R.id.tv_agree).performClick();

        // Agreeing stores the flag and asks for storage with request code 10. Robolectric records
        // that request as a started intent with the REQUEST_PERMISSIONS action, which nextStarted
        // takes here.
        assertEquals("1", firstOpen());
        assertEquals(10, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // With write denied, regaining focus and 2 s of looper time start nothing, not even a
        // second request.
        splash.onRequestPermissionsResult(10, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull("asked again", nextStarted());
        // Only when both results are granted is MainActivity started, with itemId "5" from the
        // link.
        splash.onRequestPermissionsResult(10, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("5", main.getStringExtra("itemId"));
    }

    @Test
    public void disagreeEndsTheApp() {
        SplayActivity splash = launch(new Intent()).get();
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // This manager allows every permission check, so that setting and clearing it still work.
        // It turns System.exit into a SecurityException that names the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            agreement.getContentView().findViewById(R.id.tv_disagree).performClick();
            fail("the app did not exit");
        } catch (SecurityException exit) {
            // Disagreeing calls exit with status 0; finally removes the manager so later tests can
            // exit normally.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The splash is finishing and the first-open flag is still empty, so the next launch asks
        // again.
        assertTrue(splash.isFinishing());
        assertEquals("", firstOpen());
    }

    @Test
    public void laterLaunchSkipsTheAgreement() {
        // With the flag stored and the permissions granted, the splash needs neither the agreement
        // nor a request.
        RuntimeEnvironment.getApplication().getSharedPreferences("start", 0).edit().putString("isFirstOpen", "1").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // A splash left before its delay runs out opens nothing, even after 2 s.
        launch(new Intent()).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull("opened after leaving", nextStarted());

        ActivityController<SplayActivity> splash = launch(new Intent());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Losing and regaining focus must still lead to a single MainActivity start, with no
        // itemId and the splash finishing.
        splash.windowFocusChanged(false).windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra("itemId"));
        assertNull("opened twice", nextStarted());
        assertTrue(splash.get().isFinishing());
    }

    /**
     * Returns the first fragment of the type that is not hidden, so it finds the tab on screen
     * among the fragments the manager keeps.
     */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void mainTabsSwitchAndItsExtrasOpenTheProductOrTheCart() throws Exception {
        // An itemId extra makes MainActivity open DetailWebActivity with the same id as it starts.
        Intent product = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("itemId", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, product).setup().get();
        Intent detail = nextStarted();
        assertEquals(DetailWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("itemId"));

        main.findViewById(R.id.rb_classify).performClick();
        // Idling runs the fragment change before the shown fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView left = shown(main, ClassifyFragment.class).getView().findViewById(R.id.listview_left);
        until(() -> left.getAdapter() != null && left.getAdapter().getCount() == 4);
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(main, MineFragment.class);

        // After login, the isShop extra shows the cart tab, whose page is opened with the
        // logged-in user's id 2.
        Support.login("2", "李小红", "13800000002");
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isShop", true);
        MainActivity cart = Robolectric.buildActivity(MainActivity.class, shop).setup().get();
        Web.assertPage(shown(cart, CartFragment.class).getView(), "shopCar.html?userId=2");
    }
}
