/*
 * ButterKnife binder for AddOrEditeAddressActivity. The constructor finds each annotated view by
 * id under the source view, casts it into the activity's field, and sends clicks on back and save
 * to onViewClicked. unbind undoes this by nulling the fields and removing both click listeners; it
 * may run only once. Because it writes the activity's package-private fields directly, it has to
 * stay in the same package and match those field names and types.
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

public class AddOrEditeAddressActivity_ViewBinding implements Unbinder {
  private AddOrEditeAddressActivity target;

  private View ivBackClickView;
  private View tvSaveClickView;

  @UiThread
  public AddOrEditeAddressActivity_ViewBinding(AddOrEditeAddressActivity target) {
    // Uses the window's decor view as the root, so ids are searched in everything set by
    // setContentView. This means it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditeAddressActivity_ViewBinding(final AddOrEditeAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-loop pass, so a quick
    // double tap on save does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTobTitle = Utils.findRequiredViewAsType(source, R.id.tv_tob_title, "field 'tvTobTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etProvinces = Utils.findRequiredViewAsType(source, R.id.et_provinces, "field 'etProvinces'", EditText.class);
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'etDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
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
    AddOrEditeAddressActivity target = this.target;
    // A second unbind lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTobTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etProvinces = null;
    target.etDetails = null;
    target.tvSave = null;

    // The saved view references let unbind detach the listeners even though the target fields are
    // already nulled.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
