/*
 * Read-only profile screen showing the head image, name and phone that LoginActivity saved in
 * preferences. It sends no request, and any missing key falls back to an empty string.
 */
package com.valbedor.helpthepeople.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.base.maxb.base.headImg.CircleImageView;
import com.bumptech.glide.Glide;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.utils.Utils;

/**
 * 个人信息: the logged-in user's head image, name and phone.
 */
public class PeasonActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_peason);
    }

    @Override
    public void initData() {
        tvTobTitle.setText("个人信息");
        SharedPreferences sp = getSharedPreferences(Utils.SPNAME, MODE_PRIVATE);
        // The placeholder shows while loading, and the error drawable when the load fails. The
        // target is a CircleImageView, so the picture is clipped to a circle.
        Glide.with(this).load(sp.getString(Utils.HEADIMG, ""))
                .placeholder(R.drawable.user_default)
                .error(R.drawable.user_default)
                .into(civHead);
        tvName.setText(sp.getString(Utils.UNAME, ""));
        tvPhone.setText(sp.getString(Utils.PHONE, ""));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
