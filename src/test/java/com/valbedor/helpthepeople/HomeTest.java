/*
 * Tests the home tab of MainActivity with the data from Support.server. loadedHome builds the
 * activity, waits until both lists are filled and lays it out, so that rows exist to click. The
 * first test clicks each part of the page and checks the screen it opens. The second makes the
 * server report a newer version through reflection and follows the update through to the install
 * intent. The third stops the server to check the failure toasts.
 */
package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.nextStarted;
import static com.valbedor.helpthepeople.Support.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valbedor.helpthepeople.activity.ClassiFyActivity;
import com.valbedor.helpthepeople.activity.MainActivity;
import com.valbedor.helpthepeople.activity.NewsListActivity;
import com.valbedor.helpthepeople.activity.SearchActivity;
import com.valbedor.helpthepeople.activity.web.CommoditydListWebActivity;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Support.server();
    }

    /**
     * The shop list is ready at 1 + 2 + 6 rows and the tab list at 4. The layout afterwards
     * creates the view holders the tests click.
     */
    private MainActivity loadedHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shop = activity.findViewById(R.id.rcy_shop);
        RecyclerView tabs = activity.findViewById(R.id.rcy_tab);
        until(() -> shop.getAdapter().getItemCount() == 1 + 2 + 6 && tabs.getAdapter().getItemCount() == 4);
        Support.layout(activity);
        return activity;
    }

    /**
     * Idles the main looper so the click's posted work runs. It then takes the next started
     * intent; if nothing was started, the assertion line throws.
     */
    private static void click(View view, Class<?> opens) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(opens.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeShowsItsPartsAndEachOpensItsScreen() throws Exception {
        MainActivity activity = loadedHome();
        RecyclerView shop = activity.findViewById(R.id.rcy_shop);
        RecyclerView tabs = activity.findViewById(R.id.rcy_tab);

        Banner banner = activity.findViewById(R.id.home_banner);
        // The same child of the banner first opens item 1. After 3.5 s of looper time the banner
        // has moved on, so the same child opens item 2.
        banner.getChildAt(0).performClick();
        assertEquals("1", nextStarted().getStringExtra("itemId"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        banner.getChildAt(0).performClick();
        assertEquals("2", nextStarted().getStringExtra("itemId"));

        // Tab 0 opens the category screen. Tab 1 opens the web list and passes its title, here
        // "新鲜水果".
        click(tabs.findViewHolderForAdapterPosition(0).itemView, ClassiFyActivity.class);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent tab = nextStarted();
        assertEquals(CommoditydListWebActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("新鲜水果", tab.getStringExtra("titleName"));

        // Laid out again after the clicks, so the shop rows read below have view holders.
        Support.layout(activity);
        // Row 1 is the "热卖推荐" header; its "more" link passes that title and home category "1".
        TextView header = shop.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        assertEquals("热卖推荐", header.getText().toString());
        shop.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more).performClick();
        Intent more = nextStarted();
        assertEquals("热卖推荐", more.getStringExtra("titleName"));
        assertEquals("1", more.getStringExtra("homeCatId"));
        // Row 3 is a product, which opens DetailWebActivity with item 2.
        shop.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent item = nextStarted();
        assertEquals(DetailWebActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("2", item.getStringExtra("itemId"));

        click(activity.findViewById(R.id.iv_news), NewsListActivity.class);
        click(activity.findViewById(R.id.llySearch), SearchActivity.class);
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // 1.10.0 is newer than 1.9.0, though it sorts before it as text
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.9.0";
        // The private "data" field of StubServer is read by reflection, and the first "versions"
        // entry is changed in place to report 1.10.0.
        Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject version = ((JsonObject) data.get(Support.server())).getAsJsonArray("versions").get(0).getAsJsonObject();
        version.addProperty("code", "1.10.0");
        // The code is set back to "1.1.0" once loading ends, even when loading throws, so other
        // tests see the old value.
        try {
            loadedHome();
        } finally {
            version.addProperty("code", "1.1.0");
        }
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1. 修复已知问题\n2. 优化购物体验", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        update.findViewById(R.id.tv_update).performClick();
        // After the update click, the latest dialog is the progress dialog. peek waits for the
        // install intent without taking it from the queue.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The download ends at 100, and the file written is 204800 bytes, that is 200 × 1024.
        assertEquals(100, progress.getProgress());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(204800, new File(MyApplication.sdCardPath, "ZFHM.apk").length());
    }

    @Test
    public void failedRequestsShowTheirMessageOnce() throws Exception {
        // With the server stopped, every request on the home screen fails.
        StubServer.stop();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Two toasts are shown, but the set of Toast objects has one member, so the same toast
            // was shown twice with the network error text.
            until(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size() == 2);
            assertEquals(1, new HashSet<>(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()).size());
            assertEquals("网络异常，请稍后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            // Started again in finally, so later tests find the server up.
            Support.server();
        }
    }
}
