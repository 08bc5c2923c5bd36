/*
 * ButterKnife binder for PeasonActivity. It finds five views by id under the source view and
 * stores them in the activity's fields. Only the back view gets a click listener, which calls
 * onViewClicked. unbind nulls the five fields and removes that one listener, and throws if it is
 * called a second time. The class writes package-private fields directly, so it has to match the
 * activity's field names and types.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.base.maxb.base.headImg.CircleImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class PeasonActivity_ViewBinding implements Unbinder {
  private PeasonActivity target;

  private View ivBackClickView;

  @UiThread
  public PeasonActivity_ViewBinding(PeasonActivity target) {
    // The decor view is the root, so every id set by setContentView can be found; this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeasonActivity_ViewBinding(final PeasonActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no iv_back; the description text names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title, "field 'tvTobTitle'", TextView.class);
    // The view with id civ_head must be a CircleImageView, or the typed lookup throws.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeasonActivity target = this.target;
    // target is nulled below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTobTitle = null;
    target.civHead = null;
    target.tvName = null;
    target.tvPhone = null;

    // Only the back view had a listener, so it is the only one to detach.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
