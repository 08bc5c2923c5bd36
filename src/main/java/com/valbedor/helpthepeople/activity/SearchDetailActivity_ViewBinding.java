package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbedor.helpthepeople.R;

public class SearchDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind(), which marks the bindings as released.
     */
    private SearchDetailActivity target;

    /**
     * These four views carry click listeners and are kept so unbind() can detach them. The other
     * bound views have no listener.
     */
    private View ivBackView;
    private View ivDeleteView;
    private View rbShopView;
    private View rbStoreView;

    public SearchDetailActivity_ViewBinding(SearchDetailActivity searchDetailActivity) {
        // Ids are looked up in the decor view, so the content view set in initViews must already
        // exist.
        this(searchDetailActivity, searchDetailActivity.getWindow().getDecorView());
    }

    /**
     * Each clickable view is cast and assigned to its activity field before its listener is set. A
     * missing id or a wrong view type throws here.
     */
    public SearchDetailActivity_ViewBinding(final SearchDetailActivity searchDetailActivity, View view) {
        this.target = searchDetailActivity;

        View iv_back_view =
                Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        searchDetailActivity.ivBack = Utils.castView(iv_back_view, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        this.ivBackView = iv_back_view;
        // Every listener forwards to onViewClicked, which dispatches on the view id.
        iv_back_view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchDetailActivity.onViewClicked(view);
            }
        });
        searchDetailActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search,
                "field 'etSearch'", EditText.class);

        View iv_delete_view = Utils.findRequiredView(view, R.id.iv_delete,
                "field 'ivDelete' and method 'onViewClicked'");
        searchDetailActivity.ivDelete = Utils.castView(iv_delete_view, R.id.iv_delete,
                "field 'ivDelete'", ImageView.class);

        this.ivDeleteView = iv_delete_view;

        iv_delete_view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchDetailActivity.onViewClicked(view);
            }
        });

        // The radio buttons keep their normal checking inside rgGroup. The click listener runs in
        // addition to it and switches the list and the highlight lines.
        View rb_shop_view =
                Utils.findRequiredView(view, R.id.rb_shop, "field 'rbShop' and method 'onViewClicked'");
        searchDetailActivity.rbShop = Utils.castView(rb_shop_view, R.id.rb_shop, "field 'rbShop'",
                RadioButton.class);

        this.rbShopView = rb_shop_view;

        rb_shop_view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchDetailActivity.onViewClicked(view);
            }
        });

        View rb_store_view =
                Utils.findRequiredView(view, R.id.rb_store, "field 'rbStore' and method 'onViewClicked'");
        searchDetailActivity.rbStore = Utils.castView(rb_store_view, R.id.rb_store, "field 'rbStore'",
                RadioButton.class);

        this.rbStoreView = rb_store_view;

        rb_store_view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchDetailActivity.onViewClicked(view);
            }
        });
        // These views are bound to fields only, so unbind() just nulls them.
        searchDetailActivity.rgGroup = Utils.findRequiredViewAsType(view, R.id.rg_group, "field 'rgGroup'",
                RadioGroup.class);

        searchDetailActivity.tvLine1 = Utils.findRequiredViewAsType(view, R.id.tv_line1, "field 'tvLine1'", TextView.class);
        searchDetailActivity.tvLine2 = Utils.findRequiredViewAsType(view, R.id.tv_line2, "field 'tvLine2'", TextView.class);
        searchDetailActivity.rcySearch = Utils.findRequiredViewAsType(view, R.id.rcy_search, "field 'rcySearch'", RecyclerView.class);
        searchDetailActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    /**
     * Releases the bindings once. A second call reaches the else branch and throws.
     */
    public void unbind() {
        SearchDetailActivity searchDetailActivity = this.target;
        if (searchDetailActivity != null) {
            this.target = null;
            searchDetailActivity.ivBack = null;
            searchDetailActivity.etSearch = null;
            searchDetailActivity.ivDelete = null;
            searchDetailActivity.rbShop = null;
            searchDetailActivity.rbStore = null;
            searchDetailActivity.rgGroup = null;
            searchDetailActivity.tvLine1 = null;
            searchDetailActivity.tvLine2 = null;
            searchDetailActivity.rcySearch = null;
            searchDetailActivity.refreshLayout = null;

            // Removing each listener drops its reference to the activity before the stored view
            // reference is cleared.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;

            this.ivDeleteView.setOnClickListener(null);
            this.ivDeleteView = null;

            this.rbShopView.setOnClickListener(null);
            this.rbShopView = null;

            this.rbStoreView.setOnClickListener(null);
            this.rbStoreView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
