/*
 * Splash screen that, on first window focus, either shows a first-run FirstPop dialog or waits two
 * seconds, then requests storage permissions and opens MainActivity. The first-run flag is kept in
 * the "start" preferences under "isFirstOpen". The dialog answers through commit, where type 1
 * exits the process and type 2 stores the flag and continues. requestPermissions also clears
 * cookies and web cache and takes an itemId from a "zfhm" scheme link, which toNext forwards to
 * MainActivity.
 */
package com.valbedor.helpthepeople.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.base.maxb.base.BaseActivity;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.utils.CacheUtils;
import com.valbedor.helpthepeople.utils.PermissionUtils;
import com.valbedor.helpthepeople.view.FirstPop;

public class SplayActivity extends BaseActivity implements FirstPop.CheckAllCallBack {
    ImageView ivIvs;
    LinearLayout llHone;
    /*
  权限列表
   */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Stays empty unless a deep link supplies one; it may become null from getQueryParameter,
     * which TextUtils.isEmpty in toNext treats as absent.
     */
    private String itemId = "";
    /**
     * Assigned in onWindowFocusChanged before the dialog can appear, which commit(2) relies on
     * when it calls sp.edit().
     */
    private SharedPreferences sp = null;
    private final int SPLASH_DISPLAY_LENGHT = 2000; // 延迟两秒
    private Handler handler;
    private Runnable runnable;

  @Override
  public void initViews() {
    // Android requires requestWindowFeature before setContentView; reversing them throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_splay);
      llHone = (LinearLayout) findView(R.id.ll_hone);
      ivIvs = (ImageView) findView(R.id.iv_ivs);
  }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on the first focus gain only, so coming back from a dialog or another activity does
        // not start the flow again.
        if (hasFocus && handler == null) {
            handler = new Handler();
            if (sp == null) {
                sp = getSharedPreferences("start", MODE_PRIVATE);
            }
            // The empty default makes a missing key count as a first open; any stored value skips
            // the dialog.
            String isFirstOpen = sp.getString("isFirstOpen", "");
            if (isFirstOpen.equals("")) {
                new FirstPop(this, this).show(ivIvs);
            } else {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        requestPermissions();
                    }
                };
                handler.postDelayed(runnable, SPLASH_DISPLAY_LENGHT);
            }
        }
    }

    /**
     * 动态权限
     */
    private void requestPermissions() {
        setToobar();
        CacheUtils.clearCookie(this);
        CacheUtils.clearWebViewCache(this);
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        // The scheme is checked for null first; a link without an itemId parameter leaves itemId
        // null.
        if (scheme != null && scheme.equals("zfhm")) {
            if (uri != null) {
                itemId = uri.getQueryParameter("itemId");
            }
        }
        if (PermissionUtils.hasPermissions(permissions)) {
            // 启动MainActivity
            toNext();

        } else {
            // Request code 10 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 10);
        }
    }


  /**
   * 申请权限回调
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    if (10 == requestCode) {
      // If any permission is refused, toNext is not called and the splash screen remains.
      if (PermissionUtils.hasAllPermissionGranted(grantResults)) {
        // 已经授予权限
        toNext();
      }
    }
  }


    /**
     * 启动MainActivity
     */
    private void toNext() {
        Intent mainIntent = new Intent();
        mainIntent.setClass(this, MainActivity.class);
        if (!TextUtils.isEmpty(itemId)) {
            mainIntent.putExtra("itemId", itemId);
        }
        this.startActivity(mainIntent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving within the delay cancels the pending flow.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void commit(int type) {
        switch (type) {
            // finish followed by System.exit(0) ends the whole process, not just this screen.
            case 1:
                finish();
                System.exit(0);
                break;
            case 2:
                // commit writes synchronously, so the flag is on disk before continuing; this path
                // skips the two-second delay.
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("isFirstOpen", "1");
                edit.commit();
                requestPermissions();
                break;
        }
    }

}
