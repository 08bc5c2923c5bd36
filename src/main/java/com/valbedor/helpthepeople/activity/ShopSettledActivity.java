/*
 * Runs the shop application form. A tap on the image opens the phone's content picker, and the
 * chosen file is read whole and kept Base64-encoded. A tap on commit checks the four text fields,
 * the image and the agreement in that order, then posts them with the stored user id. The progress
 * dialog is shown for the request and dismissed in both callbacks, and a result of 0 closes the
 * screen.
 */
package com.valbedor.helpthepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.bumptech.glide.Glide;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.utils.Toasts;
import com.valbedor.helpthepeople.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 店铺入驻: the application form, with a licence image picked from the phone.
 */
public class ShopSettledActivity extends BaseActivity {
    /**
     * Request code sent with the picker and matched in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imageView_radio)
    ImageView radioImage;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.et_corporate_name)
    EditText etCorporateName;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.et_industry)
    EditText etIndustry;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Flipped by each tap on the radio row; commit refuses until it is true.
     */
    private boolean isAgree;
    /**
     * The picked image, Base64-encoded for the form; null until one is picked.
     */
    private String image;

    @Override
    public void initViews() {
        // Runs from BaseActivity.onCreate before binding, so the layout must be set here.
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_shop_settled);
    }

    @Override
    public void initData() {
        tvTobTitle.setText("店铺入驻");
    }

    @OnClick({R.id.iv_back, R.id.iv_img, R.id.tv_commit, R.id.textView_protocol, R.id.layout_radio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_img:
                // The choice comes back to onActivityResult under PICK_IMAGE.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
                break;
            case R.id.layout_radio:
                isAgree = !isAgree;
                // The icon follows the new value, so two taps return to unchecked.
                radioImage.setImageResource(isAgree ? R.drawable.select1 : R.drawable.noselect1);
                break;
            case R.id.textView_protocol:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HttpUrl.HTML + "protocol.html")));
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request, a cancelled pick or a result without a URI leaves image as it was.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1; a 20,000-byte file takes reads of
                // 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                // NO_WRAP keeps the text on one line; the 20,000 bytes become 26,668 characters,
                // four for every three bytes, rounded up.
                image = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
                // The preview is loaded from the URI, not from the copied bytes.
                Glide.with(this).load(data.getData()).into(ivImg);
            } catch (IOException e) {
                // image is set only after a full read, so on failure it keeps its earlier value.
                Toasts.show(this, "图片读取失败");
            }
        }
    }

    private void commit() {
        // Trimmed, so a field of spaces counts as empty.
        String name = etCorporateName.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        String number = etContactNumber.getText().toString().trim();
        String industry = etIndustry.getText().toString().trim();
        // Only the first failing check is reported, and no request is sent.
        if (TextUtils.isEmpty(name)) {
            Toasts.show(this, "请输入企业名称");
        } else if (TextUtils.isEmpty(contact)) {
            Toasts.show(this, "请输入联系人");
        } else if (TextUtils.isEmpty(number)) {
            Toasts.show(this, "请输入联系电话");
        } else if (TextUtils.isEmpty(industry)) {
            Toasts.show(this, "请输入所属行业");
        } else if (image == null) {
            Toasts.show(this, "请上传营业执照");
        } else if (!isAgree) {
            Toasts.show(this, "请阅读并同意入驻协议");
        } else {
            // Both callbacks below dismiss this dialog.
            showProgress();
            // The user id comes from the shared preferences and is empty when none is stored.
            OkHttpClientManager.postAsyn(HttpUrl.SHOP_SETTLED, new OkHttpClientManager.ResultCallback<ResponseBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    dismissProgress();
                    Toasts.clientEx(ShopSettledActivity.this);
                }

                @Override
                public void onResponse(ResponseBean response) {
                    dismissProgress();
                    Toasts.show(ShopSettledActivity.this, response.getMsg());
                    // Any other result keeps the form filled, after its message is shown.
                    if (response.getResult() == 0) {
                        finish();
                    }
                }
            }, new OkHttpClientManager.Param("userId", getSharedPreferences(Utils.SPNAME, MODE_PRIVATE).getString(Utils.UID, "")),
                    new OkHttpClientManager.Param("corporateName", name),
                    new OkHttpClientManager.Param("contact", contact),
                    new OkHttpClientManager.Param("contactNumber", number),
                    new OkHttpClientManager.Param("industry", industry),
                    new OkHttpClientManager.Param("image", image));
        }
    }
}
