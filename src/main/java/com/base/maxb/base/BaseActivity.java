package com.base.maxb.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of every activity: onCreate runs initViews() (status bar and content view), binds the
 * views with ButterKnife, then runs initData() to fill them.
 */
public abstract class BaseActivity extends FragmentActivity {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        ButterKnife.bind(this);
        initData();
    }

    public abstract void initViews();

    public abstract void initData();

    public void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Gives the status bar the title bar's green.
     */
    public void setToobar() {
        setStatusBar(Color.parseColor("#41ae3c"));
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public Context getContext() {
        return this;
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
