/*
 * Form screen for one address. When the "type" extra is 2 it edits: the four fields are prefilled
 * from intent extras, and the form is posted to the edit URL together with the passed addressId.
 * Any other type posts to the add URL. Saving stops at the first blank trimmed field with a
 * prompt; otherwise it shows the progress dialog and sends the stored user id with the fields. The
 * screen closes only when the server answers result 0. Other results show the server's message,
 * and a network or parse error shows the client error toast.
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
import com.valbedor.helpthepeople.utils.Toasts;
import com.valbedor.helpthepeople.utils.Utils;

/**
 * Adds an address (type 1) or edits the one that MineAddressActivity passes (type 2).
 */
public class AddOrEditeAddressActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_provinces)
    EditText etProvinces;
    @BindView(R.id.et_details)
    EditText etDetails;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * 2 means edit. Any other value, including the default 1 when the extra is missing, means add.
     * It is set in initData and read again in save.
     */
    private int type;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_add_address);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        if (type == 2) {
            tvTobTitle.setText("编辑地址");
            etName.setText(intent.getStringExtra("name"));
            etPhone.setText(intent.getStringExtra("phone"));
            etProvinces.setText(intent.getStringExtra("provinces"));
            // These views are already bound here because BaseActivity calls ButterKnife.bind
            // between initViews and initData.
            etDetails.setText(intent.getStringExtra("details"));
        } else {
            tvTobTitle.setText("添加地址");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Fields are trimmed before they are checked, so input made only of spaces counts as empty,
     * and the trimmed text is what gets sent.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String provinces = etProvinces.getText().toString().trim();
        String details = etDetails.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toasts.show(this, "请输入收货人");
        } else if (TextUtils.isEmpty(phone)) {
            Toasts.show(this, "请输入手机号");
        } else if (TextUtils.isEmpty(provinces)) {
            Toasts.show(this, "请输入所在地区");
        } else if (TextUtils.isEmpty(details)) {
            Toasts.show(this, "请输入详细地址");
        } else {
            // Both callbacks dismiss this dialog first, so it closes on success and on failure
            // alike.
            showProgress();
            // When the extra is absent, an empty string is sent instead, so the addressId form
            // field is always present.
            String addressId = getIntent().getStringExtra("addressId");
            OkHttpClientManager.postAsyn(type == 2 ? HttpUrl.EDITADDRESS : HttpUrl.ADDADDRESS,
                    new OkHttpClientManager.ResultCallback<ResponseBean>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            dismissProgress();
                            Toasts.clientEx(AddOrEditeAddressActivity.this);
                        }

                        @Override
                        public void onResponse(ResponseBean response) {
                            dismissProgress();
                            Toasts.show(AddOrEditeAddressActivity.this, response.getMsg());
                            // Only result 0 counts as success; any other code keeps the form open
                            // with the user's input intact.
                            if (response.getResult() == 0) {
                                finish();
                            }
                        }
                    }, new OkHttpClientManager.Param("userId", getSharedPreferences(Utils.SPNAME, MODE_PRIVATE).getString(Utils.UID, "")),
                    new OkHttpClientManager.Param("addressId", addressId == null ? "" : addressId),
                    new OkHttpClientManager.Param("name", name),
                    new OkHttpClientManager.Param("phone", phone),
                    new OkHttpClientManager.Param("provinces", provinces),
                    new OkHttpClientManager.Param("address_details", details));
        }
    }
}
