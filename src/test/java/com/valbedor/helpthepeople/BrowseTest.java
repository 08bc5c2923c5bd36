/*
 * Tests the category and search screens with the data served by Support.server. Each test builds
 * an activity, waits with until for the data to arrive, and gives the lists a fixed size, since
 * nothing else lays them out. It then clicks rows and reads what was opened through nextStarted.
 * Categories are checked for the selected colour and for the scroll position kept in step between
 * the two panes. Search is checked for the switch between goods and shops and for the empty-result
 * toast.
 */
package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.nextStarted;
import static com.valbedor.helpthepeople.Support.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbedor.helpthepeople.activity.ClassfiyWebActivity;
import com.valbedor.helpthepeople.activity.ClassiFyActivity;
import com.valbedor.helpthepeople.activity.SearchActivity;
import com.valbedor.helpthepeople.activity.SearchDetailActivity;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.adapter.SearchCommodityAdapter;
import com.valbedor.helpthepeople.adapter.SearchShopAdapter;
import com.valbedor.helpthepeople.utils.view.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen finds the server up.
        Support.server();
    }

    @Test
    public void categoriesFillBothPanesMoveTogetherAndOpenASubCategory() throws Exception {
        ClassiFyActivity activity = Robolectric.buildActivity(ClassiFyActivity.class).setup().get();
        ListView left = activity.findViewById(R.id.listview_left);
        RecyclerView right = activity.findViewById(R.id.rcy_right);
        // Both adapters are set only after the data has loaded, so their counts are read after
        // this wait.
        until(() -> left.getAdapter() != null && right.getAdapter() != null);
        assertEquals(4, left.getAdapter().getCount());
        assertEquals(4, right.getAdapter().getItemCount());
        // The panes are 100 and 260 px wide and 200 high, small enough that the lists need to
        // scroll.
        layout(left, 100);
        layout(right, 260);

        // The click alone changes the selection; the second layout is what applies the new text
        // colours and the scroll of the right pane.
        left.performItemClick(left.getChildAt(2), 2, 0);
        layout(left, 100);
        layout(right, 260);
        assertEquals(Color.WHITE, ((TextView) left.getChildAt(2).findViewById(R.id.text_content)).getCurrentTextColor());
        // the picked category's row is scrolled to 50 px below the top
        View picked = right.getLayoutManager().findViewByPosition(2);
        assertEquals(50, picked.getTop());

        // the header stuck on top (the row above, partly shown) moves the left pick back to it
        right.draw(new Canvas(Bitmap.createBitmap(260, 200, Bitmap.Config.ARGB_8888)));
        layout(left, 100);
        assertEquals(Color.WHITE, ((TextView) left.getChildAt(1).findViewById(R.id.text_content)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) left.getChildAt(2).findViewById(R.id.text_content)).getCurrentTextColor());

        // The picked row holds its own list of sub-categories; its first entry opens
        // ClassfiyWebActivity with id 301.
        RecyclerView subs = picked.findViewById(R.id.rcy_detail);
        subs.getChildAt(0).performClick();
        Intent sub = nextStarted();
        assertEquals(ClassfiyWebActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("301", sub.getStringExtra("itemCatId"));
    }

    /**
     * Lays a pane out small, so that the list scrolls.
     */
    private static void layout(View pane, int width) {
        // Both dimensions are EXACTLY, so the pane takes this size whatever its content.
        pane.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pane.layout(0, 0, width, 200);
    }

    @Test
    public void searchShowsKeywordsThenFindsGoodsAndShops() throws Exception {
        SearchActivity keywords = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowLayout labels = keywords.findViewById(R.id.fl_flowlayout);
        // The keyword labels are added once the data arrives; four are expected.
        until(() -> labels.getChildCount() == 4);
        labels.getChildAt(0).performClick();
        // The first label passes its own text on as the "searchTable" extra.
        Intent search = nextStarted();
        assertEquals("苹果", search.getStringExtra("searchTable"));

        SearchDetailActivity activity = Robolectric.buildActivity(SearchDetailActivity.class, search).setup().get();
        RecyclerView results = activity.findViewById(R.id.rcy_search);
        // The goods adapter is in place once results arrive. The rb_store click swaps in the shop
        // adapter at once, with no looper idling in between.
        until(() -> results.getAdapter() instanceof SearchCommodityAdapter);
        assertEquals(1, results.getAdapter().getItemCount());
        activity.findViewById(R.id.rb_store).performClick();
        assertTrue(results.getAdapter() instanceof SearchShopAdapter);
        assertEquals(1, results.getAdapter().getItemCount());

        // a search made on the store tab leaves the shops there
        EditText input = activity.findViewById(R.id.et_search);
        input.setText("米");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // About 1.5 s of idling and sleeping, checking each round that the reply to the new search
        // never puts the goods adapter back while the store tab is chosen.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(results.getAdapter() instanceof SearchShopAdapter);
            Thread.sleep(30);
        }
        // Back on rb_shop there is one result, and its row opens DetailWebActivity with item 2.
        activity.findViewById(R.id.rb_shop).performClick();
        assertEquals(1, results.getAdapter().getItemCount());
        // Lays the activity out so the results list has child rows to click.
        Support.layout(activity);
        results.getChildAt(0).performClick();
        Intent product = nextStarted();
        assertEquals(DetailWebActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2", product.getStringExtra("itemId"));

        // A keyword with no matches gives only the toast and opens nothing.
        input.setText("没有的东西");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> "暂未搜索到该商品和店铺".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }
}
