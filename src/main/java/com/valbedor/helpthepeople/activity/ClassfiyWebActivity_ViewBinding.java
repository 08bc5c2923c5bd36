/*
 * Binds ClassfiyWebActivity's views by id from a source view and routes taps on iv_back and
 * tv_tob_menu to its onViewClicked through debouncing click listeners. The one-argument
 * constructor takes the window's decor view as source, so the content view must already be set.
 * unbind clears the bound fields and both listeners and may run once; a second call throws
 * IllegalStateException.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class ClassfiyWebActivity_ViewBinding implements Unbinder {
  private ClassfiyWebActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View view7f0800a6;

  private View view7f0801bc;

  public ClassfiyWebActivity_ViewBinding(ClassfiyWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassfiyWebActivity_ViewBinding(final ClassfiyWebActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no view with that id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title, "field 'tvTobTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tob_menu, "field 'tvTobMenu' and method 'onViewClicked'");
    target.tvTobMenu = Utils.castView(view, R.id.tv_tob_menu, "field 'tvTobMenu'", TextView.class);
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassfiyWebActivity target = this.target;
    // A null target marks bindings already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTobTitle = null;
    target.tvTobMenu = null;
    target.mLinearLayout = null;

    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
  }
}
