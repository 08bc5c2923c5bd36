/*
 * Connects a RegisterActivity to its layout with ButterKnife. The constructor looks up each view
 * by id under a root view and stores typed references in the activity's fields. It gives five
 * views click listeners that all forward to the activity's onViewClicked, and keeps those five
 * views here so unbind can detach them later. unbind clears the activity's fields and the
 * listeners, and throws if it is called a second time.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

/**
 * 注册
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to tell a repeated unbind apart from the first one.
   */
  private RegisterActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. The protocol text
   * and the radio layout get no field on the activity, so these two fields are the only references
   * to them.
   */
  private View ivBackView;
  private View tvGetCodeView;
  private View tvRegisterView;
  private View textViewProtocolView;
  private View layoutRadioView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so every id looked up below must already be in the
    // content view tree, that is, setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. A layout missing this view therefore fails at bind time rather than with a later
    // NullPointerException.
    View view =
        Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",
        ImageView.class);
    this.ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title,
        "field 'tvTobTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'",
        EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'",
        EditText.class);
    view =
        Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'",
        TextView.class);
    this.tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'",
        EditText.class);
    view =
        Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register,
        "field 'tvRegister'", TextView.class);
    this.tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioImage = Utils.findRequiredViewAsType(source, R.id.imageView_radio,
        "field 'radioImage'", ImageView.class);

    // Looked up for its click only; no activity field receives this view.
    textViewProtocolView = Utils.findRequiredView(source, R.id.textView_protocol, "method 'onViewClicked'");
    textViewProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    layoutRadioView = Utils.findRequiredView(source, R.id.layout_radio, "method 'onViewClicked'");
    layoutRadioView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  public void unbind() {
    // this.target is cleared first, so the binding counts as unbound and a repeat call reaches the
    // throw below.
    RegisterActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.ivBack = null;
      target.tvTobTitle = null;
      target.etPhone = null;
      target.etCode = null;
      target.tvGetCode = null;
      target.etPass = null;
      target.tvRegister = null;
      target.radioImage = null;
      // Removing the listeners stops the views from holding the anonymous classes, each of which
      // references the activity.
      this.ivBackView.setOnClickListener(null);
      this.ivBackView = null;
      this.tvGetCodeView.setOnClickListener(null);
      this.tvGetCodeView = null;
      this.tvRegisterView.setOnClickListener(null);
      this.tvRegisterView = null;
      this.textViewProtocolView.setOnClickListener(null);
      this.textViewProtocolView = null;
      this.layoutRadioView.setOnClickListener(null);
      this.layoutRadioView = null;
      return;
    }
    // Reached only when target is already null, i.e. on a second unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
