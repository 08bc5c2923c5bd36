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
     * Set to null by unbind(). After that, a second unbind() throws.
     */
    private SearchActivity target;

    private View ivBackView;
    private View rlSearchView;

    public SearchActivity_ViewBinding(SearchActivity searchActivity) {
        // Ids are looked up in the decor view, so setContentView must already have run.
        this(searchActivity, searchActivity.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity searchActivity, View view) {
        this.target = searchActivity;

        View view2 =
                Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        searchActivity.ivBack = Utils.castView(view2, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        this.ivBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchActivity.onViewClicked(view);
            }
        });
        searchActivity.tvTobTitle = Utils.findRequiredViewAsType(view, R.id.tv_tob_title,
                "field 'tvTobTitle'", TextView.class);
        View findRequiredView =
                Utils.findRequiredView(view, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
        searchActivity.rlSearch = Utils.castView(findRequiredView, R.id.rl_search,
                "field 'rlSearch'", RelativeLayout.class);
        this.rlSearchView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchActivity.onViewClicked(view);
            }
        });
        // The flow layout is bound to a field only. The labels inside it get their own listeners
        // in SearchActivity.addTabel.
        searchActivity.flFlowlayout = Utils.findRequiredViewAsType(view,
                R.id.fl_flowlayout,
                "field 'flFlowlayout'", FlowLayout.class);
    }

    /**
     * Clears the activity fields and listeners once. Calling it again throws
     * IllegalStateException.
     */
    public void unbind() {
        SearchActivity searchActivity = this.target;
        if (searchActivity != null) {
            this.target = null;
            searchActivity.ivBack = null;
            searchActivity.tvTobTitle = null;
            searchActivity.rlSearch = null;
            searchActivity.flFlowlayout = null;
            // Detaching the listeners stops the views from keeping the activity reachable through
            // the anonymous classes.
            this.ivBackView.setOnClickListener((View.OnClickListener) null);
            this.ivBackView = null;
            this.rlSearchView.setOnClickListener((View.OnClickListener) null);
            this.rlSearchView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
