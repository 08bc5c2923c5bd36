/*
 * Shows a category filter web page in an in-app WebView and lets the page drive native screens
 * through a JavaScript bridge named "android". initData builds the WebView, loads the page with
 * the stored user id and the itemCatId extra, and registers JavaInterface. The bridge methods do
 * not run on the UI thread, so they store values in activity fields and post view or navigation
 * work to the main-thread handler. The page's title call sets the top bar and decides whether the
 * share menu shows; androidShare stores the payload that openShard reads once the user picks a
 * target in the bottom popup.
 */
package com.valbedor.helpthepeople.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.utils.Utils;

//分类  webView

public class ClassfiyWebActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.tv_tob_menu)
    TextView tvTobMenu;

    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    /**
     * Built in code rather than inflated, then added to mLinearLayout in initData and torn down in
     * onDestroy.
     */
    private WebView mWebView;
    private String itemCatId;
    private SharedPreferences sp;
    /**
     * One Intent shared by both branches of openCar: setClass swaps the destination, and the
     * isShop extra put for MainActivity stays on this object for any later launch.
     */
    private Intent intent = new Intent();
    /**
     * Last title reported by the page through JavaInterface.title; read by runnable on the main
     * thread.
     */
    private String title;
    /**
     * Share payload fields, all written together by androidShare; openShard reads shardUrl, titles
     * and shardSum from them.
     */
    private String shardItemId;
    private String shardUserId;
    private String shardImgUrl;
    private String shardSum;

    private String shardUrl;
    private String titles;

    PopupWindow mPopWindow;
    private UMShareListener umShareListener;

    /**
     * Created while the activity is constructed on the main thread, so everything posted to it
     * runs there and may touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tvTobTitle.setText(title);
            // Only one fixed title shows the top-right menu with its fixed label; every other
            // title hides it, so the share popup can be opened only on that page.
            if (title.equals("\u5546\u54c1\u8be6\u60c5")){
                tvTobMenu.setVisibility(View.VISIBLE);
                tvTobMenu.setText("\u5206\u4eab");

            }else tvTobMenu.setVisibility(View.GONE);
        }
    };

    private Runnable openCar = new Runnable() {
        @Override
        public void run() {
            // A missing UID key falls back to "", which is treated as logged out and opens
            // LoginActivity; otherwise MainActivity opens with isShop set to true.
            if (sp.getString(Utils.UID, "").equals("")) {
                intent.setClass(ClassfiyWebActivity.this, LoginActivity.class);
                startActivity(intent);
            } else {
                intent.setClass(ClassfiyWebActivity.this, MainActivity.class);
                intent.putExtra("isShop", true);
                startActivity(intent);
            }
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_classfiy_web);
        setStatusBar(Color.parseColor("#41ae3c"));
        sp = getSharedPreferences(Utils.SPNAME, Context.MODE_PRIVATE);
        // If the extra is absent this is null, and string concatenation puts the text null into
        // the page URL.
        itemCatId = getIntent().getStringExtra("itemCatId");
    }

    @Override
    public void initData() {
        mWebView = new WebView(getApplicationContext());
        mLinearLayout.addView(mWebView);
        // The layout params exist only after addView, so this lookup must follow the addView call.
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWebView.setLayoutParams(params);
        WebSettings webSettings = mWebView.getSettings();// 获取WebSettings对象.
        webSettings.setJavaScriptEnabled(true);// 设置允许JS脚本
        webSettings.setDefaultTextEncodingName("utf-8");// 设置web页面的字符编码
        webSettings.setBuiltInZoomControls(true);// 设置是否支持变焦
        webSettings.setSupportZoom(false);// 设置是是否开启页面文字缩放
        webSettings.setUseWideViewPort(false);// 是否支持view窗口
         webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕大小

        // Lets the page use its local and session storage.
        webSettings.setDomStorageEnabled(true);

        mWebView.setWebChromeClient(new WebChromeClient());

        // Registered before loadUrl, so the first page load can already call window.android.
        mWebView.addJavascriptInterface(new JavaInterface(this), "android");
        // For a stored UID of "" the query becomes userId=&itemCatId=<id>, so the page still
        // loads, with no user.
        mWebView.loadUrl(HttpUrl.HTML + "classifyFiltrate.html?userId=" + sp.getString(Utils.UID, "") + "&itemCatId=" + itemCatId);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Returning false keeps every link navigation inside this WebView instead of
                // handing it to another app.
                return false;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_tob_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Steps back through the page history first and closes the activity only when
                // there is none left, the same rule onKeyDown applies to the hardware back key.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_tob_menu://分享
                showpopWindow();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key other than back is left untouched; back follows the same history-then-finish
        // rule as the on-screen back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
        return false;
    }

    //分享
    private void openShard(int share_media) {
        //分享的网页图片
        final UMImage image = new UMImage(ClassfiyWebActivity.this, R.mipmap.login_logo);
        // These values come from the last androidShare call made by the page.
        UMWeb web = new UMWeb(shardUrl);  //url
        web.setTitle(titles); //标题
        web.setThumb(image);  //缩略图
        web.setDescription(shardSum);//描述

        // The values 1 and 2 match the two rows of the popup built in showpopWindow; any other
        // value starts no share.
        switch (share_media) {
            case 1://微信
                new ShareAction(ClassfiyWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(umShareListener).share();
                break;
            case 2://朋友圈
                new ShareAction(ClassfiyWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(umShareListener).share();
                break;
        }

    }

    //留下回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share library so it can finish the share flow it started from
        // this activity.
        UMShareAPI.get(ClassfiyWebActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    //分享底部弹窗
    private void showpopWindow() {
        // The window is dimmed to alpha 0.7 while the popup is open; each row handler and the
        // dismiss listener set alpha back to 1, covering outside touches and back as well as the
        // buttons.
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_shard, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        // A background drawable is set so that the outside-touch setting below can dismiss the
        // popup.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        // This freshly inflated layout serves only as the parent argument that places the popup at
        // the bottom.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_classfiy_web, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        LinearLayout llWx = view.findViewById(R.id.ll_wx);
        LinearLayout llPyq = view.findViewById(R.id.ll_pyq);
        TextView tvCecel = view.findViewById(R.id.tv_cencel);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                // The popup is dismissed, and the dim removed, before the share starts.
                mPopWindow.dismiss();
                openShard(1);
            }
        });
        llPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopWindow.dismiss();
                openShard(2);
            }
        });
        tvCecel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

//释放资源
    @Override
    protected void onDestroy() {
        // Hides the view, drops its children and destroys it before super.onDestroy.
        if (mWebView!=null){
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Methods the page calls through the bridge; title, openDetail and openShopCar post their work
     * to handler, while androidShare only stores fields.
     */
    private class JavaInterface {
        Context context;

        public JavaInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void title(String s){//标题
            // The title is stored first so runnable reads the new value when it runs on the main
            // thread.
            title = s;
            handler.post(runnable);
        }

        @JavascriptInterface
        public void openDetail(final String id){//商品id
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Opens the product detail screen, passing the page's id as the itemId extra.
                    Intent detail = new Intent(ClassfiyWebActivity.this, DetailWebActivity.class);
                    detail.putExtra("itemId", id);
                    startActivity(detail);
                }
            });
        }
        @JavascriptInterface
        public void openShopCar(){//打开购物车
            // openCar chooses between login and the main screen from the stored UID.
            handler.post(openCar);
        }

        @JavascriptInterface
        public void androidShare(String url,String itemId ,String userId,String imgUrl,String sum,String titles){//分享携带数据
            shardUrl = url;
            shardItemId = itemId;
            shardUserId = userId;
            shardImgUrl = imgUrl;
            shardSum = sum;
            // The parameter titles hides the field of the same name, so the outer instance must be
            // named to write the field.
            ClassfiyWebActivity.this.titles = titles;
        }
    }

}
