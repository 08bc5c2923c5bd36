/*
 * Connects MineFragment's @BindView fields and its onViewClicked method to the inflated layout, in
 * the form ButterKnife's generated bindings take. The constructor looks up each id in source and
 * casts it to the field's type. For clickable ids it also installs a DebouncingOnClickListener
 * that forwards to target.onViewClicked. Views that only take clicks have no fragment field and
 * are kept in this class's view fields instead. unbind undoes all of this by nulling every
 * fragment field and removing each stored listener. It can succeed once, since a second call finds
 * target null and throws.
 */
package com.valbedor.helpthepeople.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.maxb.base.headImg.CircleImageView;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.view.RoundMessageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is kept until unbind, where setting it to null marks the bindings
   * as cleared.
   */
  private MineFragment target;

  private View view2131231025;
  private View view2131231147;
  private View view2131231021;
  private View view2131230923;
  private View view2131231019;
  private View view2131231016;
  private View view2131230929;
  private View view2131230930;
  private View view2131230925;
  private View view2131230922;
  private View view2131231024;
  private View view2131230924;
  private View view2131230911;
  private View view2131230909;
  private View view2131230913;
  private View view2131230907;

  /**
   * Every lookup here is required: ButterKnife fails with an error that includes the description
   * string when an id is missing from source or has the wrong type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.civUserHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_user_head_img, "field 'civUserHeadImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so the same instance gets the listener and the field. The description names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_more_order, "field 'tvMoreOrder' and method 'onViewClicked'");
    target.tvMoreOrder = Utils.castView(view, R.id.tv_more_order, "field 'tvMoreOrder'", TextView.class);
    view2131231147 = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and re-enables it on
    // the next main-thread post, so a second tap before then on any bound view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so the typed lookup is done in one step.
    target.tvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    target.tvTobepaid = Utils.findRequiredViewAsType(source, R.id.tv_tobepaid, "field 'tvTobepaid'", TextView.class);
    target.tvTobeshipped = Utils.findRequiredViewAsType(source, R.id.tv_tobeshipped, "field 'tvTobeshipped'", TextView.class);
    target.tvGoodsTobereceived = Utils.findRequiredViewAsType(source, R.id.tv_goods_tobereceived, "field 'tvGoodsTobereceived'", TextView.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
    target.llAllOrder = Utils.castView(view, R.id.ll_all_order, "field 'llAllOrder'", FrameLayout.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four status rows follow the same pattern as ll_all_order, each with its own stored view
    // and listener.
    view = Utils.findRequiredView(source, R.id.ll_tobepaid, "field 'llTobepaid' and method 'onViewClicked'");
    target.llTobepaid = Utils.castView(view, R.id.ll_tobepaid, "field 'llTobepaid'", FrameLayout.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tobeshipped, "field 'llTobeshipped' and method 'onViewClicked'");
    target.llTobeshipped = Utils.castView(view, R.id.ll_tobeshipped, "field 'llTobeshipped'", FrameLayout.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_tobereceived, "field 'llGoodsTobereceived' and method 'onViewClicked'");
    target.llGoodsTobereceived = Utils.castView(view, R.id.ll_goods_tobereceived, "field 'llGoodsTobereceived'", FrameLayout.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "field 'llAfterSale' and method 'onViewClicked'");
    target.llAfterSale = Utils.castView(view, R.id.ll_after_sale, "field 'llAfterSale'", FrameLayout.class);
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_invite, rl_store_settled, rl_record, rl_call, ll_cancel and rl_set are bound the same
    // way: field, stored view and forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlOrder is only a field, because R.id.rl_order does not appear in the @OnClick list.
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_store_settled, "field 'rlStoreSettled' and method 'onViewClicked'");
    target.rlStoreSettled = Utils.castView(view, R.id.rl_store_settled, "field 'rlStoreSettled'", RelativeLayout.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onViewClicked'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", FrameLayout.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six badge views are only fields. The fragment sets their counts and they take no clicks
    // here.
    target.mMessage1 = Utils.findRequiredViewAsType(source, R.id.message1, "field 'mMessage1'", RoundMessageView.class);
    target.mMessage2 = Utils.findRequiredViewAsType(source, R.id.message2, "field 'mMessage2'", RoundMessageView.class);
    target.mMessage3 = Utils.findRequiredViewAsType(source, R.id.message3, "field 'mMessage3'", RoundMessageView.class);
    target.mMessage4 = Utils.findRequiredViewAsType(source, R.id.message4, "field 'mMessage4'", RoundMessageView.class);
    target.mMessage5 = Utils.findRequiredViewAsType(source, R.id.message5, "field 'mMessage5'", RoundMessageView.class);
    target.mMessage6 = Utils.findRequiredViewAsType(source, R.id.message6, "field 'mMessage6'", RoundMessageView.class);
    // These ids appear only in @OnClick, so no fragment field is set, and the stored view field is
    // the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_user, "method 'onViewClicked'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myscore, "method 'onViewClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view bound, layout_coupon, is handled like the other layouts that have no
    // field.
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onViewClicked'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding, after which the fragment's bound fields are all null
   * until a new binding is made.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A repeated call is caught here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding counts as released.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout. Code in the
    // fragment that runs after this, such as a late network callback, sees null fields.
    target.civUserHeadImg = null;
    target.tvUserName = null;
    target.tvMoreOrder = null;
    target.tvAllOrder = null;
    target.tvTobepaid = null;
    target.tvTobeshipped = null;
    target.tvGoodsTobereceived = null;
    target.tvAfterSale = null;
    target.llAllOrder = null;
    target.llTobepaid = null;
    target.llTobeshipped = null;
    target.llGoodsTobereceived = null;
    target.llAfterSale = null;
    target.rlInvite = null;
    target.rlOrder = null;
    target.rlStoreSettled = null;
    target.rlRecord = null;
    target.rlCall = null;
    target.llCancel = null;
    target.rlSet = null;
    target.mMessage1 = null;
    target.mMessage2 = null;
    target.mMessage3 = null;
    target.mMessage4 = null;
    target.mMessage5 = null;
    target.mMessage6 = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // fragment before the stored reference is dropped.
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    // The field-less click views are released the same way as the others.
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
  }
}
