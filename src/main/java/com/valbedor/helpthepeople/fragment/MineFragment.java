/*
 * Shows the signed-in user's avatar and name from SharedPreferences, refreshes the order-count
 * badges from a server request each time the fragment resumes, and sends row clicks to other
 * screens. initView creates the preferences handle and the shared Intent, and onResume and
 * openAcyivity both use them, so initView must have run first. Navigation clicks go through
 * openAcyivity, which opens LoginActivity while no user id is stored and otherwise opens the
 * requested screen. For the order rows it also passes a "type" extra. The support row instead asks
 * for confirmation in a dialog before opening the dialer.
 */
package com.valbedor.helpthepeople.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseFragment;
import com.base.maxb.base.headImg.CircleImageView;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.bumptech.glide.Glide;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.LoginActivity;
import com.valbedor.helpthepeople.activity.MineAddressActivity;
import com.valbedor.helpthepeople.activity.PeasonActivity;
import com.valbedor.helpthepeople.activity.SetActivity;
import com.valbedor.helpthepeople.activity.ShopSettledActivity;
import com.valbedor.helpthepeople.activity.web.DisCountWebWebActivity;
import com.valbedor.helpthepeople.activity.web.InviteWebAcivty;
import com.valbedor.helpthepeople.activity.web.OrderListWebActivity;
import com.valbedor.helpthepeople.activity.web.RecordWebActivity;
import com.valbedor.helpthepeople.activity.web.ScoreWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.OrderNumberBean;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.utils.Utils;
import com.valbedor.helpthepeople.utils.view.CommomDialog;
import com.valbedor.helpthepeople.view.RoundMessageView;

public class MineFragment extends BaseFragment {
    @BindView(R.id.civ_user_head_img)
    CircleImageView civUserHeadImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_more_order)
    TextView tvMoreOrder;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_tobepaid)
    TextView tvTobepaid;
    @BindView(R.id.tv_tobeshipped)
    TextView tvTobeshipped;
    @BindView(R.id.tv_goods_tobereceived)
    TextView tvGoodsTobereceived;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.ll_all_order)
    FrameLayout llAllOrder;
    @BindView(R.id.ll_tobepaid)
    FrameLayout llTobepaid;
    @BindView(R.id.ll_tobeshipped)
    FrameLayout llTobeshipped;
    @BindView(R.id.ll_goods_tobereceived)
    FrameLayout llGoodsTobereceived;
    @BindView(R.id.ll_after_sale)
    FrameLayout llAfterSale;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_store_settled)
    RelativeLayout rlStoreSettled;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.ll_cancel)
    FrameLayout llCancel;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.message1)
    RoundMessageView mMessage1;
    @BindView(R.id.message2)
    RoundMessageView mMessage2;
    @BindView(R.id.message3)
    RoundMessageView mMessage3;
    @BindView(R.id.message4)
    RoundMessageView mMessage4;
    @BindView(R.id.message5)
    RoundMessageView mMessage5;
    @BindView(R.id.message6)
    RoundMessageView mMessage6;


    /**
     * A single Intent that every openAcyivity call re-targets with setClass, rather than a new
     * Intent per click.
     */
    private Intent intent;
    /**
     * Preferences file named by Utils.SPNAME, which holds the user id, display name and avatar URL
     * read by this fragment.
     */
    private SharedPreferences sp;

    @Override
    public void initData() {

    }

    @Override
    public View initView(LayoutInflater inflater, Bundle savedInstance) {
        // Inflated with a null parent, so the root element's layout_* attributes are not applied
        // against a container here.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        sp = getActivity().getSharedPreferences(Utils.SPNAME, Context.MODE_PRIVATE);
        intent = new Intent();
        return view;
    }

    @Override
    public void onResume() {
        // Falls back to an empty URL when no avatar is stored, and the placeholder and error
        // drawables cover both the loading period and a failed load.
        String url = sp.getString(Utils.HEADIMG, "");
        // Decodes the image at 300x300 and shows it without a transition animation.
        Glide.with(getActivity())
                .load(url)
                .override(300, 300)
                .dontAnimate()
                .placeholder(R.drawable.user_default)
                .error(R.drawable.user_default)
                .into(civUserHeadImg);
        // An empty name is shown when none is stored.
        tvUserName.setText(sp.getString(Utils.UNAME, ""));
        // Counts are fetched again on every resume, so they reflect changes made on screens opened
        // from here once the user returns.
        getOrderNumber();
        super.onResume();
    }

    /**
     * One handler for every clickable id. The binding class attaches it through debounced
     * listeners, so a rapid second tap on any bound view is dropped.
     */
    @OnClick({R.id.layout_user, R.id.layout_coupon, R.id.layout_myscore, R.id.layout_address, R.id.rl_set, R.id.rl_invite, R.id.tv_more_order, R.id.ll_all_order, R.id.ll_tobepaid, R.id.ll_tobeshipped, R.id.ll_goods_tobereceived, R.id.ll_cancel, R.id.ll_after_sale, R.id.rl_store_settled, R.id.rl_record, R.id.rl_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_user:
                openAcyivity(PeasonActivity.class, "");
                break;
            case R.id.layout_coupon:
                openAcyivity(DisCountWebWebActivity.class, "");
                break;
            case R.id.layout_myscore:
                openAcyivity(ScoreWebActivity.class, "");
                break;
            case R.id.layout_address:
                openAcyivity(MineAddressActivity.class, "");
                break;
            case R.id.rl_set:
                openAcyivity(SetActivity.class, "");
                break;
            case R.id.rl_invite:
                openAcyivity(InviteWebAcivty.class, "");
                break;
            // The second argument becomes the "type" extra. For example, tv_more_order passes
            // "-1", ll_all_order "0", ll_tobepaid "1", ll_tobeshipped "2", ll_goods_tobereceived
            // "3" and ll_after_sale "4".
            case R.id.tv_more_order:
                openAcyivity(OrderListWebActivity.class, "-1");
                break;
            case R.id.ll_all_order:
                openAcyivity(OrderListWebActivity.class, "0");
                break;
            case R.id.ll_tobepaid:
                openAcyivity(OrderListWebActivity.class, "1");
                break;
            case R.id.ll_tobeshipped:
                openAcyivity(OrderListWebActivity.class, "2");
                break;
            case R.id.ll_goods_tobereceived:
                openAcyivity(OrderListWebActivity.class, "3");
                break;
            case R.id.ll_after_sale:
                openAcyivity(OrderListWebActivity.class, "4");
                break;
            case R.id.rl_store_settled:
                openAcyivity(ShopSettledActivity.class, "");
                break;
            case R.id.rl_record:
                openAcyivity(RecordWebActivity.class, "");
                break;
            case R.id.ll_cancel:
                openAcyivity(OrderListWebActivity.class, "4");
                break;
            // The only click that does not go through openAcyivity, so it needs no login.
            case R.id.rl_call:
                // The listener runs for both buttons, and confirm tells them apart. The dialog is
                // dismissed either way.
                CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "您是否确认联系客服?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认").setNegativeButton("取消").setTitle("提示");
                dialog.show();
                break;
        }
    }

    /**
     * 获取订单数目
     */
    private void getOrderNumber() {
        // An asynchronous GET with the stored user id as the userId query parameter, which is
        // empty when logged out. The JSON reply is parsed into ResponseBean<OrderNumberBean>.
        OkHttpClientManager.getAsyn(HttpUrl.ORDER_NUMBER + "?userId=" + sp.getString(Utils.UID, ""), new OkHttpClientManager.ResultCallback<ResponseBean<OrderNumberBean>>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ResponseBean<OrderNumberBean> response) {
                // A result of 0 is treated as success, and any other result leaves the badges
                // unchanged.
                if (response.getResult() == 0) {
                    // Mapping from counts to badges: waitPay to message1, waitSend to message2,
                    // waitReceive to message3, waitComment to message4, and waitRefund to
                    // message6.
                    mMessage1.setMessageNumber(response.getData().getWaitPay());
                    mMessage2.setMessageNumber(response.getData().getWaitSend());
                    mMessage3.setMessageNumber(response.getData().getWaitReceive());
                    mMessage4.setMessageNumber(response.getData().getWaitComment());
                    mMessage6.setMessageNumber(response.getData().getWaitRefund());
                }
            }
        });
    }

    /**
     * 传入跳转的Acyivity,如果已经登录,则直接跳转,没有登录,跳入登录界面
     */
    private void openAcyivity(Class activity, String type) {
        // Login is judged only by whether a non-empty user id is stored.
        String s = sp.getString(Utils.UID, "");
        if (s.equals("")) {
            intent.setClass(getActivity(), LoginActivity.class);
        } else {
            if (type.equals("")) {
                intent.setClass(getActivity(), activity);
            } else {
                // The extra is added only for a non-empty type, for example "2" from
                // ll_tobeshipped.
                intent.putExtra("type", type);
                intent.setClass(getActivity(), activity);
            }
        }
        // Runs in both branches, so a click always opens a screen, either the target or the login
        // screen.
        startActivity(intent);
    }
}
