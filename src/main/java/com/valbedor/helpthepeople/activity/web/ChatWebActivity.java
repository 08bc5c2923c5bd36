/*
 * Customer-service chat screen that creates a Tencent smtt WebView in code, adds it to a layout
 * container and loads chatServer.html under HttpUrl.HTML. The user id, name and phone from the
 * Utils.SPNAME preferences are passed as query parameters. initViews sets the layout and opens the
 * preferences, and initData relies on both. onDestroy hides, empties and destroys the WebView
 * before the activity is torn down.
 */
package com.valbedor.helpthepeople.activity.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.utils.Utils;

/**
 * 联系客服web页面
 */
public class ChatWebActivity extends BaseActivity {
    /**
     * Null until initData runs, which is why onDestroy checks it.
     */
    private WebView mWebView;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    private SharedPreferences sp;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_classfiy_web);
        sp = getSharedPreferences(Utils.SPNAME, Context.MODE_PRIVATE);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData() {
        // Built with the application context so the WebView holds no reference to this activity.
        mWebView = new WebView(getApplicationContext());
        mLinearLayout.addView(mWebView);
        // addView has already given the WebView default LinearLayout params, so getLayoutParams is
        // non-null and only needs widening to MATCH_PARENT.
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWebView.setLayoutParams(layoutParams);

        tvTobTitle.setText("联系客服");
        WebSettings webSettings = mWebView.getSettings();
        // 允许加载JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setDomStorageEnabled(true);//DOM Storage
        mWebView.setWebChromeClient(new WebChromeClient());
        // Page scripts reach this object under the name "android".
        mWebView.addJavascriptInterface(new JavaInterface(this), "android");
        // Uri.encode escapes each value, so a name like "A B" is sent as "A%20B" and an & in it
        // cannot split the query; missing preferences become empty parameters.
        mWebView.loadUrl(HttpUrl.HTML + "chatServer.html?userId=" + Uri.encode(sp.getString(Utils.UID, "")) + "&personName=" + Uri.encode(sp.getString(Utils.UNAME, "")) + "&hxUserId=" + Uri.encode(sp.getString(Utils.PHONE, "")));
        mWebView.setWebViewClient(new WebViewClient() {
            // 加载开始
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Returning false lets the WebView itself load every navigation instead of handing
                // it to another app.
                return false;
            }

            // 加载结束
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

            }


        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private class JavaInterface {
        Context context;

        public JavaInterface(Context context) {
            this.context = context;
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is hidden, emptied and destroyed before super.onDestroy so its native
            // resources are released while the activity still exists.
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
