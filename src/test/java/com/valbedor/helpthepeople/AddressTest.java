/*
 * A Robolectric test of the address list and editor, logged in as user "1" after Support.server().
 * It drives the list as a user would: scrolling, synthetic pull gestures that refresh or load the
 * next page, taps on row buttons and the confirm dialog, and the editor started from the list's
 * Intents. Answers arrive asynchronously, so checks wait with until and then idle the main looper
 * until the RecyclerView lays out its next frame before rows are read.
 */
package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.nextStarted;
import static com.valbedor.helpthepeople.Support.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbedor.helpthepeople.activity.AddOrEditeAddressActivity;
import com.valbedor.helpthepeople.activity.MineAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Set by the test before rows, row, text or pull are used.
     */
    private MineAddressActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        Support.server();
        Support.login("1", "王小明", "13800000001");
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the list to hold that many rows, and for its next frame.
     */
    private void rows(int count) throws Exception {
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The row on screen at that position, after the frames that scroll it there.
     */
    private View row(int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This is null when that position isn't laid out, for example after its row was deleted.
        return rows.getLayoutManager().findViewByPosition(position);
    }

    private String text(int position, int id) {
        View row = row(position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A finger drags the list by dy: down at its top refreshes, up at its end loads more.
     */
    private void pull(float dy) {
        View refresh = list.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // Starts near the top for a downward drag and lower for an upward one, so the move stays
        // inside the view. For example, dy = -300 goes from 600 to 300 in five steps of 60.
        float y = dy > 0 ? 100 : 600;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 5; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + dy * i / 5, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, y + dy, 0));
        // 2.1 s of fake time lets the request the gesture starts be answered and shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void addressesPageAddEditDeleteAndSetTheDefault() throws Exception {
        ActivityController<MineAddressActivity> controller = Robolectric.buildActivity(MineAddressActivity.class).setup();
        list = controller.get();
        rows = list.findViewById(R.id.rcy_address);
        // The first page holds 10 rows, with row 0 as the default.
        rows(10);
        assertEquals("默认地址", text(0, R.id.cb_address_defaul));
        assertEquals("设为默认", text(1, R.id.cb_address_defaul));

        // Loading more needs the last row shown; the second page adds 2 rows, for 12.
        rows.scrollToPosition(9);
        pull(-300);
        rows(12);

        // setting another default moves the mark and starts the pages over; tapping the default
        // says it already is
        click(row(0).findViewById(R.id.cb_address_defaul));
        assertEquals("您选择的地址已经是默认地址了", ShadowToast.getTextOfLatestToast());
        click(row(2).findViewById(R.id.iv_defaul));
        // Setting a new default reloads from the first page, so the count drops back to 10 with
        // the mark on row 2.
        until(() -> rows.getAdapter().getItemCount() == 10 && "默认地址".equals(text(2, R.id.cb_address_defaul)));
        assertEquals("设为默认", text(0, R.id.cb_address_defaul));
        rows.scrollToPosition(9);
        pull(-300);
        rows(12);
        // Name and phone are shown joined by five spaces.
        assertEquals("收货人12     1390000" + "0012", text(11, R.id.tv_address_name_phone));
        // A further load finds no more rows, so the count stays at 12.
        pull(-300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(12, rows.getAdapter().getItemCount());

        // delete after the second page: cancel keeps the row, confirm removes it
        click(row(11).findViewById(R.id.tv_address_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_cancel));
        assertFalse(confirm.isShowing());
        assertEquals(12, rows.getAdapter().getItemCount());
        click(row(11).findViewById(R.id.tv_address_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        rows(11);
        // The row must be gone from the layout, not only from the adapter's count.
        assertNull("the deleted row is still shown", rows.getLayoutManager().findViewByPosition(11));
        assertEquals("收货人11     1390000" + "0011", text(10, R.id.tv_address_name_phone));

        // deleting a row above the default keeps the mark on the default
        click(row(0).findViewById(R.id.tv_address_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        rows(10);
        // Removing row 0 moves the default from row 2 up to row 1.
        assertEquals("默认地址", text(1, R.id.cb_address_defaul));
        assertEquals("设为默认", text(2, R.id.cb_address_defaul));

        // the list already holds 10 rows, so wait for the refresh's own answer
        RecyclerView.Adapter<?> beforeRefresh = rows.getAdapter();
        pull(300);
        // Relies on the refresh setting a new adapter, since the count is 10 both before and
        // after.
        until(() -> rows.getAdapter() != beforeRefresh);
        rows(10);

        // edit the default row after loading more, then add one
        rows.scrollToPosition(9);
        pull(-300);
        click(row(1).findViewById(R.id.tv_address_edit));
        Intent edit = nextStarted();
        // The edit Intent carries type 2, and the editor built from it starts with the row's
        // details.
        assertEquals(2, edit.getIntExtra("type", 0));
        AddOrEditeAddressActivity editor = Robolectric.buildActivity(AddOrEditeAddressActivity.class, edit).setup().get();
        EditText details = editor.findViewById(R.id.et_details);
        assertEquals("红谷滩区3号", details.getText().toString());
        details.setText("");
        click(editor.findViewById(R.id.tv_save));
        // Empty details stop the save with this toast.
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        details.setText("青山湖区8号");
        click(editor.findViewById(R.id.tv_save));
        until(editor::isFinishing);
        // The list is expected to reload on resume, which brings the edit to row 1.
        controller.pause().resume();
        until(() -> "江西省南昌市青山湖区8号".equals(text(1, R.id.tv_address_detail)));

        click(list.findViewById(R.id.tv_tob_menu));
        AddOrEditeAddressActivity adder = Robolectric.buildActivity(AddOrEditeAddressActivity.class, nextStarted()).setup().get();
        ((EditText) adder.findViewById(R.id.et_name)).setText("新收货人");
        ((EditText) adder.findViewById(R.id.et_phone)).setText("13911112222");
        ((EditText) adder.findViewById(R.id.et_provinces)).setText("江西省九江市");
        ((EditText) adder.findViewById(R.id.et_details)).setText("浔阳区1号");
        click(adder.findViewById(R.id.tv_save));
        until(adder::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        rows(10);
        rows.scrollToPosition(9);
        pull(-300);
        rows(11);
        // The new address comes last, as the 11th row after loading more.
        assertEquals("新收货人     13911112222", text(10, R.id.tv_address_name_phone));
    }
}
