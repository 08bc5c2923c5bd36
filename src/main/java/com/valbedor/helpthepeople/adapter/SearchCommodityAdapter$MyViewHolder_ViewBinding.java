/*
 * Binds the seven views of a SearchCommodityAdapter.MyViewHolder by id when ButterKnife.bind runs
 * on that holder, and clears them on unbind.
 */
package com.valbedor.helpthepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbedor.helpthepeople.R;

public class SearchCommodityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCommodityAdapter.MyViewHolder target;

  @UiThread
  public SearchCommodityAdapter$MyViewHolder_ViewBinding(SearchCommodityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row's views or the view has another type,
    // naming the field in the message, so a layout that drops an id fails when the holder is
    // created rather than when the field is first used.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommodityAdapter.MyViewHolder target = this.target;
    // A second unbind throws rather than clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its view references once unbound.
    target.ivImg = null;
    target.tvName = null;
    target.tvDetail = null;
    target.tvRmb = null;
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.ivAdd = null;
  }
}
