/*
 * Settings screen. Clearing the cache removes cookies and the WebView cache through CacheUtils,
 * then confirms with a toast. Logout wipes the preferences file written by LoginActivity and
 * closes the screen.
 */
package com.valbedor.helpthepeople.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.utils.CacheUtils;
import com.valbedor.helpthepeople.utils.Toasts;
import com.valbedor.helpthepeople.utils.Utils;

/**
 * 设置: clear the cache, log out.
 */
public class SetActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_set);
    }

    @Override
    public void initData() {
        tvTobTitle.setText("设置");
    }

    @OnClick({R.id.iv_back, R.id.rl_clear_cache, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_clear_cache:
                // Both CacheUtils calls run before the toast, so the confirmation appears after
                // the clearing calls return.
                CacheUtils.clearCookie(this);
                CacheUtils.clearWebViewCache(this);
                Toasts.show(this, "缓存已清除");
                break;
            case R.id.tv_logout:
                // clear() removes every key in the file, not only the user keys, and commit writes
                // it before finish returns.
                getSharedPreferences(Utils.SPNAME, MODE_PRIVATE).edit().clear().commit();
                finish();
                break;
        }
    }
}
