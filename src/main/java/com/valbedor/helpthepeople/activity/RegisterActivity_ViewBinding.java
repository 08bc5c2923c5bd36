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
   * Holds the bound activity. unbind() sets it to null, and a null target means the bindings were
   * already released.
   */
  private RegisterActivity target;

  /**
   * These are the views that got a click listener. They are kept so unbind() can detach each
   * listener. Views bound only to a field need no entry here.
   */
  private View ivBackView;
  private View tvGetCodeView;
  private View tvRegisterView;
  private View textViewProtocolView;
  private View layoutRadioView;

  public RegisterActivity_ViewBinding(RegisterActivity registerActivity) {
    // Ids are looked up in the window's decor view, so the activity's content view must be set
    // before this binding is created.
    this(registerActivity, registerActivity.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity registerActivity, View view) {
    this.target = registerActivity;

    // findRequiredView throws at bind time when the id is missing, so a layout that drops one of
    // these views fails here rather than on first use.
    View view2 =
        Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    registerActivity.ivBack = Utils.castView(view2, R.id.iv_back, "field 'ivBack'",
        ImageView.class);
    this.ivBackView = view2;
    // All five clickable views route to the single onViewClicked, which has to tell them apart by
    // view id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        registerActivity.onViewClicked(view);
      }
    });
    registerActivity.tvTobTitle = Utils.findRequiredViewAsType(view, R.id.tv_tob_title,
        "field 'tvTobTitle'", TextView.class);
    registerActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'",
        EditText.class);
    registerActivity.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'",
        EditText.class);
    View view3 =
        Utils.findRequiredView(view, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    registerActivity.tvGetCode = Utils.castView(view3, R.id.tv_get_code, "field 'tvGetCode'",
        TextView.class);
    this.tvGetCodeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        registerActivity.onViewClicked(view);
      }
    });
    registerActivity.etPass = Utils.findRequiredViewAsType(view, R.id.et_pass, "field 'etPass'",
        EditText.class);
    View findRequiredView =
        Utils.findRequiredView(view, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    registerActivity.tvRegister = Utils.castView(findRequiredView, R.id.tv_register,
        "field 'tvRegister'", TextView.class);
    this.tvRegisterView = findRequiredView;
    findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        registerActivity.onViewClicked(view);
      }
    });
    registerActivity.radioImage = Utils.findRequiredViewAsType(view, R.id.imageView_radio,
        "field 'radioImage'", ImageView.class);

    // The protocol text and the radio layout only carry a click handler. They are kept for
    // unbind() but never assigned to an activity field.
    textViewProtocolView = Utils.findRequiredView(view, R.id.textView_protocol, "method 'onViewClicked'");
    textViewProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        registerActivity.onViewClicked(view);
      }
    });
    layoutRadioView = Utils.findRequiredView(view, R.id.layout_radio, "method 'onViewClicked'");
    layoutRadioView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        registerActivity.onViewClicked(view);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call cleared the target.
   */
  public void unbind() {
    RegisterActivity registerActivity = this.target;
    if (registerActivity != null) {
      this.target = null;
      registerActivity.ivBack = null;
      registerActivity.tvTobTitle = null;
      registerActivity.etPhone = null;
      registerActivity.etCode = null;
      registerActivity.tvGetCode = null;
      registerActivity.etPass = null;
      registerActivity.tvRegister = null;
      registerActivity.radioImage = null;
      // Removing the listeners drops the anonymous classes that hold the activity, so the views no
      // longer keep it reachable.
      this.ivBackView.setOnClickListener((View.OnClickListener) null);
      this.ivBackView = null;
      this.tvGetCodeView.setOnClickListener((View.OnClickListener) null);
      this.tvGetCodeView = null;
      this.tvRegisterView.setOnClickListener((View.OnClickListener) null);
      this.tvRegisterView = null;
      this.textViewProtocolView.setOnClickListener(null);
      this.textViewProtocolView = null;
      this.layoutRadioView.setOnClickListener(null);
      this.layoutRadioView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
