/*
 * Tests the shop settlement form with a logged-in user and the server from Support.server.
 * commitSays presses commit and reads the toast, so each missing part is checked in turn. The
 * licence image is supplied by answering the pick intent with a file. After the agreement is
 * ticked, the form must finish and the server must hold one more application with the entered
 * values.
 */
package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.nextStarted;
import static com.valbedor.helpthepeople.Support.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valbedor.helpthepeople.activity.ShopSettledActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettlementTest {

    /**
     * Idles the main looper so the commit's toast is shown before the latest one is read.
     */
    private static void commitSays(ShopSettledActivity form, String message) {
        form.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filledFormWithImageAndAgreementReachesTheServerElseTheMissingPartIsNamed() throws Exception {
        StubServer server = Support.server();
        // The server can hold applications from earlier tests, so the count before this test is
        // kept, and the new entry is read at that index.
        int held = server.settlements().size();
        Support.login("2", "李小红", "13800000002");
        ShopSettledActivity form = Robolectric.buildActivity(ShopSettledActivity.class).setup().get();

        // The checks come in order: company name, industry, licence, agreement. Contact and phone
        // are filled without a message of their own being checked.
        commitSays(form, "请输入企业名称");
        ((EditText) form.findViewById(R.id.et_corporate_name)).setText("红谷果业");
        ((EditText) form.findViewById(R.id.et_contact)).setText("李小红");
        ((EditText) form.findViewById(R.id.et_contact_number)).setText("13800000002");
        commitSays(form, "请输入所属行业");
        ((EditText) form.findViewById(R.id.et_industry)).setText("生鲜");
        commitSays(form, "请上传营业执照");

        form.findViewById(R.id.iv_img).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The licence is a copy of an app image in the cache dir; the pick result points to it by
        // a file URI.
        File licence = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        Files.write(licence.toPath(), Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/login_logo.png").toPath()));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        shadowOf(Looper.getMainLooper()).idle();
        commitSays(form, "请阅读并同意入驻协议");

        // Ticking the agreement is the last missing part, so this commit goes to the server and
        // the form finishes.
        form.findViewById(R.id.layout_radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_commit).performClick();
        until(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        List<JsonObject> applications = server.settlements();
        assertEquals(held + 1, applications.size());
        JsonObject application = applications.get(held);
        assertEquals("2", application.get("userId").getAsString());
        assertEquals("红谷果业", application.get("corporateName").getAsString());
        assertEquals("生鲜", application.get("industry").getAsString());
        // The server records the size of the upload, which must equal the file that was picked.
        assertEquals(licence.length(), application.get("imageBytes").getAsLong());
    }
}
