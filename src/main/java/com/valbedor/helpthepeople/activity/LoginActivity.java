/*
 * Login screen. It checks that phone and password are non-empty and posts them. On result 0 it
 * stores the returned user's id, name, phone and full head image URL in the preferences file named
 * by Utils.SPNAME, then closes. Other screens read these keys: PeasonActivity displays them, and
 * AddOrEditeAddressActivity sends UID as userId. A non-zero result shows the server message and
 * keeps the screen open. The register button opens RegisterActivity on top, so finishing
 * registration returns here.
 */
package com.valbedor.helpthepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.model.bean.UserBean;
import com.valbedor.helpthepeople.utils.Toasts;
import com.valbedor.helpthepeople.utils.Utils;

/**
 * 登录: phone and password; the user is stored under the Utils keys.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initData() {
        tvTobTitle.setText("登录");
    }

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    /**
     * Returns at the first empty field, so at most one prompt is shown and no request is sent.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toasts.show(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            Toasts.show(this, "请输入密码");
            return;
        }
        // Both callbacks start by dismissing this dialog, so it closes on every outcome.
        showProgress();
        OkHttpClientManager.postAsyn(HttpUrl.LOGIN, new OkHttpClientManager.ResultCallback<ResponseBean<UserBean>>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissProgress();
                Toasts.clientEx(LoginActivity.this);
            }

            @Override
            public void onResponse(ResponseBean<UserBean> response) {
                dismissProgress();
                // The result is checked before getData, so a failed login never reads or stores
                // user data.
                if (response.getResult() != 0) {
                    Toasts.show(LoginActivity.this, response.getMsg());
                    return;
                }
                UserBean user = response.getData();
                // The head image is stored as HttpUrl.IMG_URL plus the returned path, so readers
                // can load it directly. commit writes synchronously, so the values are saved
                // before finish hands control back.
                getSharedPreferences(Utils.SPNAME, MODE_PRIVATE).edit()
                        .putString(Utils.UID, user.getUserId())
                        .putString(Utils.UNAME, user.getUserName())
                        .putString(Utils.PHONE, user.getPhone())
                        .putString(Utils.HEADIMG, HttpUrl.IMG_URL + user.getHeadImg())
                        .commit();
                finish();
            }
        }, new OkHttpClientManager.Param("phone", phone), new OkHttpClientManager.Param("password", pass));
    }
}
