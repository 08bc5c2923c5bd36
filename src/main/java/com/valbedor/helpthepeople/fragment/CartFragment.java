/*
 * Shows the server's cart page inside a tab. It reuses the web screen layout with the back button
 * hidden, adds a web view through BaseWebActivity.addWebView and loads shopCar.html with the
 * stored user id.
 */
package com.valbedor.helpthepeople.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.maxb.base.BaseFragment;
import com.tencent.smtt.sdk.WebView;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.web.BaseWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.utils.Utils;

/**
 * Description:购物车, the server's cart page
 */
public class CartFragment extends BaseFragment {
    private WebView mWebView;

    @Override
    public View initView(LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_classfiy_web, null);
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_tob_title)).setText("购物车");
        mWebView = BaseWebActivity.addWebView((LinearLayout) view.findViewById(R.id.linearLayout));
        return view;
    }

    @Override
    public void initData() {
        // mContext is set in onAttach, which runs before the view is created.
        String userId = mContext.getSharedPreferences(Utils.SPNAME, Context.MODE_PRIVATE).getString(Utils.UID, "");
        // The user id is read again each time the view is built.
        mWebView.loadUrl(HttpUrl.HTML + "shopCar.html?userId=" + userId);
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy.
        mWebView.destroy();
        super.onDestroy();
    }
}
