/*
 * Binds SearchDetailActivity's ten annotated views by id. The back icon, delete icon and both
 * radio buttons are connected to onViewClicked through debouncing listeners, and those four views
 * are kept so unbind can detach their listeners. After unbind the activity's view fields are null,
 * and a second call throws.
 */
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
     * Null after unbind; a repeat unbind detects this and throws.
     */
    private SearchDetailActivity target;

    /**
     * Kept only so unbind can remove these four listeners.
     */
    private View ivBackView;
    private View ivDeleteView;
    private View rbShopView;
    private View rbStoreView;

    public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
        // Searches from the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field and method if the id is missing from the
        // layout.
        View view =
                Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        this.ivBackView = view;
        // Debounced: further clicks are ignored until the posted re-enable runs, so a quick double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search,
                "field 'etSearch'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_delete,
                "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete,
                "field 'ivDelete'", ImageView.class);

        this.ivDeleteView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view =
                Utils.findRequiredView(source, R.id.rb_shop, "field 'rbShop' and method 'onViewClicked'");
        // castView throws if the view at this id is not a RadioButton.
        target.rbShop = Utils.castView(view, R.id.rb_shop, "field 'rbShop'",
                RadioButton.class);

        this.rbShopView = view;

        // Setting a click listener does not stop the RadioButton from toggling and updating its
        // RadioGroup; the listener only adds the tab switch in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view =
                Utils.findRequiredView(source, R.id.rb_store, "field 'rbStore' and method 'onViewClicked'");
        target.rbStore = Utils.castView(view, R.id.rb_store, "field 'rbStore'",
                RadioButton.class);

        this.rbStoreView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'",
                RadioGroup.class);

        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
        target.rcySearch = Utils.findRequiredViewAsType(source, R.id.rcy_search, "field 'rcySearch'", RecyclerView.class);
        // Lookups run in order, so if a later id is missing the exception leaves the fields
        // assigned before it set on the activity.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    public void unbind() {
        SearchDetailActivity target = this.target;
        if (target != null) {
            // target is cleared first so a second call falls through to the throw.
            this.target = null;
            // Every field the constructor assigned is nulled, so the activity no longer reaches
            // these views after unbind.
            target.ivBack = null;
            target.etSearch = null;
            target.ivDelete = null;
            target.rbShop = null;
            target.rbStore = null;
            target.rgGroup = null;
            target.tvLine1 = null;
            target.tvLine2 = null;
            target.rcySearch = null;
            target.refreshLayout = null;

            // Removing the listeners drops the views' references to the activity through the
            // anonymous classes.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;

            this.ivDeleteView.setOnClickListener(null);
            this.ivDeleteView = null;

            this.rbShopView.setOnClickListener(null);
            this.rbShopView = null;

            this.rbStoreView.setOnClickListener(null);
            this.rbStoreView = null;
        } else {
            // Reached only on a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
