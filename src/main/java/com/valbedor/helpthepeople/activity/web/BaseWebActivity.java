/*
 * Shows a server page in a web view under a green title bar. A subclass names the title and the
 * page, and initViews sets the layout and opens the shared preferences. initData, which runs after
 * binding, adds the web view to the bound container and loads HttpUrl.HTML plus the page. Back
 * goes one page back while there is history and closes the screen after that, and onDestroy frees
 * the view.
 */
package com.valbedor.helpthepeople.activity.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.utils.Utils;

/**
 * A screen that shows one of the server's pages, as ChatWebActivity does: title bar, a web view
 * added to linearLayout, and back walks the page history.
 */
public abstract class BaseWebActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    /**
     * Null until initData runs.
     */
    private WebView mWebView;
    private SharedPreferences sp;

    /**
     * The screen's title.
     */
    protected abstract String title();

    /**
     * The page under HttpUrl.HTML, with its query.
     */
    protected abstract String page();

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_classfiy_web);
        // Opened here because initData, which runs later, calls page() and so userId().
        sp = getSharedPreferences(Utils.SPNAME, Context.MODE_PRIVATE);
    }

    @Override
    public void initData() {
        tvTobTitle.setText(title());
        mWebView = addWebView(mLinearLayout);
        // The address is BASE plus html/ plus page(), so coupon.html?userId=42 is looked up in the
        // server's html folder.
        mWebView.loadUrl(HttpUrl.HTML + page());
    }

    protected String userId() {
        // Empty when no user id is stored, which leaves the query ending in userId=.
        return sp.getString(Utils.UID, "");
    }

    /**
     * Adds a web view, made from the application context, that fills the layout, runs the page's
     * JavaScript and loads every link itself.
     */
    public static WebView addWebView(LinearLayout layout) {
        // Built on the application context, not the activity's.
        WebView webView = new WebView(layout.getContext().getApplicationContext());
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one navigation inside the page before the screen closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Null if initData never ran.
        if (mWebView != null) {
            // The view is hidden and emptied before destroy, and all of this happens before
            // super.onDestroy.
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
