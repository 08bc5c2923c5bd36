/*
 * Robolectric tests of the account screens: each builds activities directly, taps views and idles
 * the main looper so posted work finishes before asserting. Support.server() runs before each
 * test. The tests then expect fixed answers, such as user "2" at 13800000002 with password
 * "654321", and read the verification code from System.out. Started screens are checked through
 * the Intents from nextStarted, toasts through ShadowToast, and login state through the
 * preferences file Utils names.
 */
package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.nextStarted;
import static com.valbedor.helpthepeople.Support.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbedor.helpthepeople.activity.LoginActivity;
import com.valbedor.helpthepeople.activity.MainActivity;
import com.valbedor.helpthepeople.activity.MineAddressActivity;
import com.valbedor.helpthepeople.activity.PeasonActivity;
import com.valbedor.helpthepeople.activity.RegisterActivity;
import com.valbedor.helpthepeople.activity.SetActivity;
import com.valbedor.helpthepeople.activity.ShopSettledActivity;
import com.valbedor.helpthepeople.activity.web.DisCountWebWebActivity;
import com.valbedor.helpthepeople.activity.web.InviteWebAcivty;
import com.valbedor.helpthepeople.activity.web.OrderListWebActivity;
import com.valbedor.helpthepeople.activity.web.RecordWebActivity;
import com.valbedor.helpthepeople.activity.web.ScoreWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.utils.Utils;
import com.valbedor.helpthepeople.view.RoundMessageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * ENTRIES, SCREENS and TYPES run in parallel. When logged in, clicking ENTRIES[i] should start
     * SCREENS[i], with the "type" extra TYPES[i] when that isn't null, so all three arrays must
     * keep the same length and order.
     */
    private static final int[] ENTRIES = {R.id.layout_user, R.id.layout_coupon, R.id.layout_myscore, R.id.layout_address,
            R.id.rl_set, R.id.rl_invite, R.id.tv_more_order, R.id.ll_all_order, R.id.ll_tobepaid, R.id.ll_tobeshipped,
            R.id.ll_goods_tobereceived, R.id.ll_cancel, R.id.ll_after_sale, R.id.rl_store_settled, R.id.rl_record};
    private static final Class<?>[] SCREENS = {PeasonActivity.class, DisCountWebWebActivity.class, ScoreWebActivity.class,
            MineAddressActivity.class, SetActivity.class, InviteWebAcivty.class, OrderListWebActivity.class,
            OrderListWebActivity.class, OrderListWebActivity.class, OrderListWebActivity.class, OrderListWebActivity.class,
            OrderListWebActivity.class, OrderListWebActivity.class, ShopSettledActivity.class, RecordWebActivity.class};
    /**
     * For example, index 7, ll_all_order, expects OrderListWebActivity with type "0".
     * tv_more_order gives "-1", and ll_cancel and ll_after_sale both give "4".
     */
    private static final String[] TYPES = {null, null, null, null, null, null, "-1", "0", "1", "2", "3", "4", "4", null, null};

    @Before
    public void setUp() throws Exception {
        Support.server();
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Runs what the tab switch posted, so the mine page is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void click(View view) {
        view.performClick();
        // Idling after each click lets posted work, such as a toast or a dialog, happen before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static SharedPreferences user() {
        // The same preferences file the app keeps the logged-in user in.
        return RuntimeEnvironment.getApplication().getSharedPreferences(Utils.SPNAME, Context.MODE_PRIVATE);
    }

    private static String badge(MainActivity main, int id) {
        RoundMessageView badge = main.findViewById(id);
        // A hidden badge reads as "", which is what RoundMessageView shows for a count of 0 or
        // less.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void mineTabOpensLoginWhenLoggedOutAndEachScreenOnceLoggedIn() throws Exception {
        MainActivity main = mineTab();
        // While logged out, every entry leads to the login screen instead of its own.
        for (int id : ENTRIES) {
            click(main.findViewById(id));
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_pass, "wrong");
        click(login.findViewById(R.id.tv_login));
        // The wrong password is answered asynchronously, so the test waits for the toast and
        // expects the screen to stay open.
        until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.et_pass, "654321");
        click(login.findViewById(R.id.tv_login));
        until(login::isFinishing);
        assertEquals("2", user().getString(Utils.UID, ""));
        // The head image is stored as a full URL: HttpUrl.IMG_URL plus head.png.
        assertEquals(HttpUrl.IMG_URL + "head.png", user().getString(Utils.HEADIMG, ""));

        // A fresh MainActivity, so the page loads as the logged-in user.
        main = mineTab();
        MainActivity tab = main;
        // Counts arrive after the page loads, so the test waits on the first badge before reading
        // the rest; "" for message4 means no count is shown.
        until(() -> badge(tab, R.id.message1).equals("2"));
        assertEquals("李小红", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("1", badge(main, R.id.message2));
        assertEquals("3", badge(main, R.id.message3));
        assertEquals("", badge(main, R.id.message4));
        assertEquals("1", badge(main, R.id.message6));
        for (int i = 0; i < ENTRIES.length; i++) {
            click(main.findViewById(ENTRIES[i]));
            Intent screen = nextStarted();
            assertEquals(SCREENS[i].getName(), screen.getComponent().getClassName());
            if (TYPES[i] != null) {
                assertEquals(TYPES[i], screen.getStringExtra("type"));
            }
        }

        click(main.findViewById(R.id.rl_call));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and starts nothing.
        click(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        assertNull(nextStarted());
        click(main.findViewById(R.id.rl_call));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        Intent dial = nextStarted();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void registerWithTheServersCodeThenLogIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, "13900001111");
        // The code is visible only in what the app prints, so System.out is captured while it is
        // requested.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click(register.findViewById(R.id.tv_get_code));
            until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, so a failed wait doesn't leave later output captured.
            System.setOut(console);
        }
        Matcher code = Pattern.compile("code for 13900001111 is (\\d{6})").matcher(printed.toString());
        assertTrue(code.find());

        type(register, R.id.et_code, code.group(1));
        type(register, R.id.et_pass, "secret");
        click(register.findViewById(R.id.tv_register));
        // A correct code and a password aren't enough; the agreement must also be accepted.
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        click(register.findViewById(R.id.textView_protocol));
        assertEquals(HttpUrl.HTML + "protocol.html", nextStarted().getDataString());
        click(register.findViewById(R.id.layout_radio));
        ImageView radio = register.findViewById(R.id.imageView_radio);
        // Tapping the row switches the radio image to select1.
        assertEquals(R.drawable.select1, shadowOf(radio.getDrawable()).getCreatedFromResId());

        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(register, R.id.et_code, "000000".equals(code.group(1)) ? "111111" : "000000");
        click(register.findViewById(R.id.tv_register));
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.et_code, code.group(1));
        click(register.findViewById(R.id.tv_register));
        until(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900001111");
        type(login, R.id.et_pass, "secret");
        click(login.findViewById(R.id.tv_login));
        until(login::isFinishing);
        assertEquals("13900001111", user().getString(Utils.PHONE, ""));
    }

    @Test
    public void personalInfoShowsTheUserAndLogOutEmptiesTheMineTab() throws Exception {
        // Stores a logged-in user directly instead of going through the login screen.
        Support.login("2", "李小红", "13800000002");
        PeasonActivity person = Robolectric.buildActivity(PeasonActivity.class).setup().get();
        assertEquals("李小红", ((TextView) person.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) person.findViewById(R.id.tv_phone)).getText().toString());

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.rl_clear_cache));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        click(settings.findViewById(R.id.tv_logout));
        assertTrue(settings.isFinishing());
        // Logging out finishes settings and leaves UID empty, the logged-out state.
        assertEquals("", user().getString(Utils.UID, ""));

        MainActivity main = mineTab();
        // After logout, the mine tab shows no name and the user entry leads back to login.
        assertEquals("", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        click(main.findViewById(R.id.layout_user));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
