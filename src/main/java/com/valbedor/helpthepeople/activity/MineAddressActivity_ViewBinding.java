/*
 * Connects the address screen's toolbar and list views to the activity's fields, and routes clicks
 * on the back icon and the add menu to onViewClicked. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. unbind reverses every field assignment
 * and detaches both click listeners.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbedor.helpthepeople.R;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View ivTobBackView;
  private View tvTobMenuView;

  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivTobBack' and method 'onViewClicked'");
    target.ivTobBack = Utils.castView(view, R.id.iv_back, "field 'ivTobBack'", ImageView.class);
    ivTobBackView = view;
    // The debouncing listener drops any click that arrives before the main thread has handled its
    // posted re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title, "field 'tvTobTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tob_menu, "field 'tvTobMenu' and method 'onViewClicked'");
    target.tvTobMenu = Utils.castView(view, R.id.tv_tob_menu, "field 'tvTobMenu'", TextView.class);
    tvTobMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rcyAddress = Utils.findRequiredViewAsType(source, R.id.rcy_address, "field 'rcyAddress'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineAddressActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTobBack = null;
    target.tvTobTitle = null;
    target.tvTobMenu = null;
    target.rcyAddress = null;
    target.refreshLayout = null;

    ivTobBackView.setOnClickListener(null);
    ivTobBackView = null;
    tvTobMenuView.setOnClickListener(null);
    tvTobMenuView = null;
  }
}
