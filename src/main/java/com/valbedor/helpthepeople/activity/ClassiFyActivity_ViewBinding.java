/*
 * Binds ClassiFyActivity's back icon, title, left list and right list by id from a source view,
 * and routes iv_back taps to onViewClicked through a debouncing click listener. The one-argument
 * constructor uses the window's decor view, so the content view must already be set. unbind clears
 * the fields and the listener and may run once; a second call throws IllegalStateException.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class ClassiFyActivity_ViewBinding implements Unbinder {
  private ClassiFyActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View view7f0800a6;

  public ClassiFyActivity_ViewBinding(ClassiFyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassiFyActivity_ViewBinding(final ClassiFyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title, "field 'tvTobTitle'", TextView.class);
    target.listviewLeft = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'listviewLeft'", ListView.class);
    target.rcyRight = Utils.findRequiredViewAsType(source, R.id.rcy_right, "field 'rcyRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassiFyActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTobTitle = null;
    target.listviewLeft = null;
    target.rcyRight = null;

    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
  }
}
