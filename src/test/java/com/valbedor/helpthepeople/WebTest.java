/*
 * Robolectric tests of the app's web screens. Each test builds a screen with its intent extras,
 * checks the URL its web view loaded, and drives the JavaScript bridge as the page's script would.
 * It then reads the activities the screen started from Robolectric's queue. A login is only the
 * user's fields written to shared preferences, so screens built after Support.login see userId 2
 * and screens built before it see an empty one.
 */
package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.valbedor.helpthepeople.activity.ClassfiyWebActivity;
import com.valbedor.helpthepeople.activity.LoginActivity;
import com.valbedor.helpthepeople.activity.MainActivity;
import com.valbedor.helpthepeople.activity.NewsListActivity;
import com.valbedor.helpthepeople.activity.web.ChatWebActivity;
import com.valbedor.helpthepeople.activity.web.CommoditydListWebActivity;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.activity.web.DisCountWebWebActivity;
import com.valbedor.helpthepeople.activity.web.InviteWebAcivty;
import com.valbedor.helpthepeople.activity.web.OrderListWebActivity;
import com.valbedor.helpthepeople.activity.web.RecordWebActivity;
import com.valbedor.helpthepeople.activity.web.ScoreWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Takes the activity through Robolectric's setup, from create to resume. Extras are given as
     * key-value pairs, so ("itemCatId", "101") becomes one string extra. An odd count throws when
     * extras[i + 1] is read.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Calls the page's bridge ("android") as the page's script does.
     */
    private static void call(Activity screen, String method, Object... args) throws Exception {
        // getView on the com.tencent.smtt WebView gives the android.webkit.WebView under it, whose
        // shadow keeps the objects added with addJavascriptInterface; the cast fails if getView
        // returns anything else.
        Object bridge = shadowOf((android.webkit.WebView) Web.of(screen.getWindow().getDecorView()).getView()).getJavascriptInterface("android");
        // Invokes each public method with that name, inherited ones included. If two overloads
        // share the name, the one whose parameters don't fit args throws IllegalArgumentException.
        // A name with no match does nothing, so a misspelt method shows up only as a failed assert
        // later.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                // Lets the reflective call go through even when the bridge's class is not public.
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
        // Runs whatever the call left queued on the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        // StubServer.start returns the instance already running and nothing here stops it, so
        // later tests reuse the same server and its data.
        Support.server();
    }

    /**
     * Logged out, the page gets an empty userId and the cart leads to login. Logged in as user 2,
     * the same calls reach the cart tab and an item's detail screen. title sets the bar and shows
     * or hides the share menu, and androidShare fills the share that the menu's popup sends.
     */
    @Test
    public void categoryGoodsPageAnswersItsCallsAndShares() throws Exception {
        ClassfiyWebActivity logout = open(ClassfiyWebActivity.class, "itemCatId", "101");
        Web.assertPage(logout.getWindow().getDecorView(), "classifyFiltrate.html?userId=&itemCatId=101");
        call(logout, "openShopCar");
        // nextStarted takes the next started intent off Robolectric's queue, so each check reads
        // the activity started by the call just before it.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The logged-out page already built its URL with an empty userId, so a second page is
        // opened to see user 2.
        Support.login("2", "李小红", "13800000002");
        ClassfiyWebActivity page = open(ClassfiyWebActivity.class, "itemCatId", "101");
        Web.assertPage(page.getWindow().getDecorView(), "classifyFiltrate.html?userId=2&itemCatId=101");
        call(page, "openShopCar");
        Intent cart = nextStarted();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getBooleanExtra("isShop", false));
        // openDetail's argument comes through as the itemId extra of the detail screen.
        call(page, "openDetail", "4");
        Intent detail = nextStarted();
        assertEquals(DetailWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("itemId"));

        TextView menu = page.findViewById(R.id.tv_tob_menu);
        // With 商品列表 as the title the menu is hidden; 商品详情 both becomes the bar's title and brings
        // the menu back.
        call(page, "title", "商品列表");
        assertEquals(View.GONE, menu.getVisibility());
        call(page, "title", "商品详情");
        assertEquals("商品详情", ((TextView) page.findViewById(R.id.tv_tob_title)).getText().toString());
        assertEquals(View.VISIBLE, menu.getVisibility());

        // The asserts below show the first argument becomes the shared link, the fifth the
        // description and the sixth the subject; 4, 2 and goods.png are not checked.
        call(page, "androidShare", "http://share/4", "4", "2", "goods.png", "好吃的苹果", "红富士苹果");
        // The menu opens the share popup. Its ll_pyq row closes the popup and goes through the
        // stub ShareAction, which starts the system chooser in place of the platform share.
        menu.performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_pyq).performClick();
        assertFalse(share.isShowing());
        Intent sheet = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        // The stub puts the title in EXTRA_SUBJECT, and the description, a newline and the URL in
        // EXTRA_TEXT.
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("红富士苹果", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("好吃的苹果\nhttp://share/4", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Opens nine web screens as user 2 and checks each one's URL. It then checks that back first
     * walks the web history and only then closes the screen.
     */
    @Test
    public void eachWebScreenLoadsItsPageWithItsExtrasAndBackWalksItsHistory() {
        Support.login("2", "李小红", "13800000002");
        View[] screens = {
                open(DetailWebActivity.class, "itemId", "1").getWindow().getDecorView(),
                open(CommoditydListWebActivity.class, "titleName", "新鲜水果", "homeCatId", "2").getWindow().getDecorView(),
                open(DisCountWebWebActivity.class).getWindow().getDecorView(),
                open(ScoreWebActivity.class).getWindow().getDecorView(),
                open(InviteWebAcivty.class).getWindow().getDecorView(),
                open(OrderListWebActivity.class, "type", "3").getWindow().getDecorView(),
                open(RecordWebActivity.class).getWindow().getDecorView(),
                open(NewsListActivity.class).getWindow().getDecorView(),
                open(ChatWebActivity.class).getWindow().getDecorView()};
        // Every page carries userId=2 plus the screen's own extras as query keys. The chat page
        // adds the login name, URL-encoded as UTF-8, as personName, and the phone as hxUserId.
        String[] pages = {"goodsDetail.html?userId=2&itemId=1", "commodityList.html?userId=2&homeCatId=2",
                "coupon.html?userId=2", "score.html?userId=2", "invite.html?userId=2", "orderList.html?userId=2&type=3",
                "record.html?userId=2", "newsList.html?userId=2", "chatServer.html?userId=2&personName=%E6%9D%8E%E5%B0%8F%E7%BA%A2&hxUserId=13800000002"};
        for (int i = 0; i < screens.length; i++) {
            Web.assertPage(screens[i], pages[i]);
        }
        // titleName is not in the URL; it becomes the bar's title instead.
        assertEquals("新鲜水果", ((TextView) screens[1].findViewById(R.id.tv_tob_title)).getText().toString());

        DetailWebActivity detail = open(DetailWebActivity.class, "itemId", "1");
        WebView web = Web.of(detail.getWindow().getDecorView());
        ShadowWebView history = shadowOf((android.webkit.WebView) web.getView());
        // Robolectric's web view keeps no history from loads, so two entries are pushed to give
        // back a page behind the current one.
        history.pushEntryToHistory(web.getUrl());
        history.pushEntryToHistory("http://127.0.0.1/next.html");
        // With a page to go back to, back calls goBack once and leaves the screen open.
        detail.findViewById(R.id.iv_back).performClick();
        assertFalse(detail.isFinishing());
        assertEquals(1, history.getGoBackInvocations());
        // ButterKnife's debounce turns clicks off until a re-enable that it posts to the main
        // thread runs. Idling runs it; otherwise the second click would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        // The first goBack used up the pushed entry, so this click finds nothing to go back to and
        // finishes the screen.
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }
}
