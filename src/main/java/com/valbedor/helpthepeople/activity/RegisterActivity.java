/*
 * Register screen where one click handler serves five views. The code button posts the phone to
 * GET_CODE. The radio row toggles isAgree and swaps its check image. The protocol link opens
 * protocol.html under HttpUrl.HTML in an external viewer. Register checks phone, code, password
 * and agreement in that order, then posts the three fields. Both requests go through post, which
 * shows the server message either way and closes the screen only for a successful registration.
 */
package com.valbedor.helpthepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.valbedor.helpthepeople.utils.Toasts;

/**
 * 注册: a code for the phone, the protocol agreed, then phone, code and password.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.imageView_radio)
    ImageView radioImage;
    /**
     * Starts false each time this screen is created, so the protocol has to be agreed again.
     */
    private boolean isAgree;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initData() {
        tvTobTitle.setText("注册");
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_register, R.id.textView_protocol, R.id.layout_radio})
    public void onViewClicked(View view) {
        // Read once up front, because both the code branch and the register branch need the
        // trimmed phone.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    Toasts.show(this, "请输入手机号");
                } else {
                    // false keeps the screen open after the code is sent, so the user can type it
                    // in.
                    post(HttpUrl.GET_CODE, false, new OkHttpClientManager.Param("phone", phone));
                }
                break;
            case R.id.layout_radio:
                isAgree = !isAgree;
                radioImage.setImageResource(isAgree ? R.drawable.select1 : R.drawable.noselect1);
                break;
            case R.id.textView_protocol:
                // ACTION_VIEW passes the page URL to whichever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HttpUrl.HTML + "protocol.html")));
                break;
            case R.id.tv_register:
                String code = etCode.getText().toString().trim();
                String pass = etPass.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toasts.show(this, "请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    Toasts.show(this, "请输入验证码");
                } else if (TextUtils.isEmpty(pass)) {
                    Toasts.show(this, "请输入密码");
                } else if (!isAgree) {
                    Toasts.show(this, "请阅读并同意用户协议");
                } else {
                    post(HttpUrl.REGISTER, true, new OkHttpClientManager.Param("phone", phone),
                            new OkHttpClientManager.Param("code", code), new OkHttpClientManager.Param("password", pass));
                }
                break;
        }
    }

    /**
     * Shows the server's message; a successful request closes the screen when finishOnSuccess.
     */
    private void post(String url, final boolean finishOnSuccess, OkHttpClientManager.Param... params) {
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toasts.clientEx(RegisterActivity.this);
            }

            @Override
            public void onResponse(ResponseBean response) {
                Toasts.show(RegisterActivity.this, response.getMsg());
                // Example: GET_CODE with result 0 shows the message and stays; REGISTER with
                // result 0 finishes and returns to the caller, such as LoginActivity.
                if (response.getResult() == 0 && finishOnSuccess) {
                    finish();
                }
            }
        }, params);
    }
}
