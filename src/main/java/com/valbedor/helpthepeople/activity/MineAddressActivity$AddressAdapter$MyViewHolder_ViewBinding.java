/*
 * Looks up the six views of one address row inside a given row view and stores them in the
 * matching fields of that row's holder, then clears those fields again on unbind. MyViewHolder
 * triggers the constructor through ButterKnife.bind each time a row is inflated, before the
 * adapter writes any text to the fields.
 */
package com.valbedor.helpthepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class MineAddressActivity$AddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MineAddressActivity.AddressAdapter.MyViewHolder target;

  public MineAddressActivity$AddressAdapter$MyViewHolder_ViewBinding(
      MineAddressActivity.AddressAdapter.MyViewHolder target, View source) {
    // Kept so unbind can clear this same holder; a null here marks the binding as already
    // released.
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted text only names the field in that error.
    target.tvAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_address_name_phone, "field 'tvAddressNamePhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.ivDefaul = Utils.findRequiredViewAsType(source, R.id.iv_defaul, "field 'ivDefaul'", ImageView.class);
    target.cbAddressDefaul = Utils.findRequiredViewAsType(source, R.id.cb_address_defaul, "field 'cbAddressDefaul'", TextView.class);
    target.tvAddressDelete = Utils.findRequiredViewAsType(source, R.id.tv_address_delete, "field 'tvAddressDelete'", TextView.class);
    target.tvAddressEdit = Utils.findRequiredViewAsType(source, R.id.tv_address_edit, "field 'tvAddressEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAddressActivity.AddressAdapter.MyViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressNamePhone = null;
    target.tvAddressDetail = null;
    target.ivDefaul = null;
    target.cbAddressDefaul = null;
    target.tvAddressDelete = null;
    target.tvAddressEdit = null;
  }
}
