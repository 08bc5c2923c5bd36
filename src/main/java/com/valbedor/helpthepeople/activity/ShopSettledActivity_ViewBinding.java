/*
 * Connects the views of a ShopSettledActivity layout to the activity's fields and sends clicks on
 * five views to its single onViewClicked(View) handler, which tells the sources apart by the view
 * it receives. The constructor looks each view up by id in the source tree, casting it where a
 * field receives it. The five clicked views are also kept here so that unbind can detach their
 * listeners. unbind clears everything and may run only once.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class ShopSettledActivity_ViewBinding implements Unbinder {
  private ShopSettledActivity target;

  /**
   * These references exist for unbind; the protocol and layout_radio views have no field on the
   * activity, so these are the only handles to them.
   */
  private View ivBackClickView;
  private View ivImgClickView;
  private View tvCommitClickView;
  private View protocolClickView;
  private View layoutRadioClickView;

  @UiThread
  public ShopSettledActivity_ViewBinding(ShopSettledActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettledActivity_ViewBinding(final ShopSettledActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset posts to the main
    // thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.radioImage = Utils.findRequiredViewAsType(source, R.id.imageView_radio, "field 'radioImage'", ImageView.class);
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title, "field 'tvTobTitle'", TextView.class);
    target.etCorporateName = Utils.findRequiredViewAsType(source, R.id.et_corporate_name, "field 'etCorporateName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'etIndustry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The protocol view only gets a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.textView_protocol, "method 'onViewClicked'");
    protocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_radio, "method 'onViewClicked'");
    layoutRadioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettledActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.radioImage = null;
    target.tvTobTitle = null;
    target.etCorporateName = null;
    target.etContact = null;
    target.etContactNumber = null;
    target.etIndustry = null;
    target.ivImg = null;
    target.tvCommit = null;

    // The anonymous listeners capture the final target parameter, so removing them is what lets
    // the views stop referencing the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivImgClickView.setOnClickListener(null);
    ivImgClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    protocolClickView.setOnClickListener(null);
    protocolClickView = null;
    layoutRadioClickView.setOnClickListener(null);
    layoutRadioClickView = null;
  }
}
