/*
 * Binds SearchActivity's four annotated views by id, casting each one to its field type. Clicks on
 * the back icon and the search bar go to onViewClicked through debouncing listeners, and those two
 * views are kept so unbind can remove the listeners. unbind nulls everything and throws on a
 * second call.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.utils.view.FlowLayout;

/**
 * 搜索
 */
public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private SearchActivity target;

    private View ivBackView;
    private View rlSearchView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field and method if the layout has no view with
        // this id.
        View view =
                Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        this.ivBackView = view;
        // Debounced, so rapid repeat taps reach onViewClicked once until the posted re-enable
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title,
                "field 'tvTobTitle'", TextView.class);
        // The local variable is reused; the previous view has already been stored in ivBackView.
        view =
                Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
        target.rlSearch = Utils.castView(view, R.id.rl_search,
                "field 'rlSearch'", RelativeLayout.class);
        this.rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Cast to the app's FlowLayout; a view of another class at this id fails the bind.
        target.flFlowlayout = Utils.findRequiredViewAsType(source,
                R.id.fl_flowlayout,
                "field 'flFlowlayout'", FlowLayout.class);
    }

    public void unbind() {
        SearchActivity target = this.target;
        if (target != null) {
            // target is cleared before anything else, so a later call takes the throwing branch.
            this.target = null;
            target.ivBack = null;
            target.tvTobTitle = null;
            target.rlSearch = null;
            target.flFlowlayout = null;
            // Removing the listeners drops the views' references to the activity through the
            // anonymous classes.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.rlSearchView.setOnClickListener(null);
            this.rlSearchView = null;
            return;
        }
        // Only a second unbind gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
