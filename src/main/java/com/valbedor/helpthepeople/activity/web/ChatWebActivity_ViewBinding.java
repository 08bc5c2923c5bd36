/*
 * Binds ChatWebActivity's back button, title and container by id and sends back clicks to
 * onViewClicked(); unbind clears the fields and the listener.
 */
package com.valbedor.helpthepeople.activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class ChatWebActivity_ViewBinding implements Unbinder {
  private ChatWebActivity target;

  private View ivBackClickView;

  @UiThread
  public ChatWebActivity_ViewBinding(ChatWebActivity target) {
    // Uses the decor view, so setContentView in initViews must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatWebActivity_ViewBinding(final ChatWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title, "field 'tvTobTitle'", TextView.class);
    // initData adds the WebView to this container, so it must be bound before initData runs.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWebActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTobTitle = null;
    target.mLinearLayout = null;

    // Removing the listener drops its captured reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
