/*
 * Drives the home screen: a two-column grid of recommended items under a scrolling header that
 * holds an ad banner, a four-column tab grid and a news image, plus a search entry and an update
 * check. initView creates the banner URL list, the update dialog and the downloader. initData
 * builds the header and then starts the asynchronous requests for the update check, the news image
 * and the home data. The home data request fetches the tabs only when it carries recommendations.
 * homeDataBean, set when the home data arrives, is read by the banner click listener. A newer
 * server version opens a dialog whose button downloads the package with a progress dialog and then
 * installs it.
 */
package com.valbedor.helpthepeople.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseFragment;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.bumptech.glide.Glide;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.MyApplication;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.NewsListActivity;
import com.valbedor.helpthepeople.activity.SearchActivity;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.adapter.HomeShopAdapter;
import com.valbedor.helpthepeople.adapter.HomeTabAdapter;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.AdListBean;
import com.valbedor.helpthepeople.model.bean.HomeDataBean;
import com.valbedor.helpthepeople.model.bean.LoginBgBean;
import com.valbedor.helpthepeople.model.bean.RecommendListBean;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.model.bean.TabBean;
import com.valbedor.helpthepeople.model.bean.UpdateBean;
import com.valbedor.helpthepeople.utils.AppUtils;
import com.valbedor.helpthepeople.utils.DeviceUtils;
import com.valbedor.helpthepeople.utils.FileDownloadUtils;
import com.valbedor.helpthepeople.utils.Toasts;
import com.valbedor.helpthepeople.view.UpdateDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:首页
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.rcy_shop)
    RecyclerView rcyShop;
    private HomeShopAdapter homeShopAdapter;
    private Banner homeBanner;
    private ImageView ivNews;
    /**
     * Reused by every click handler; each handler replaces it with a new Intent before starting an
     * activity.
     */
    private Intent intent;
    /**
     * Image URLs for the banner, one per ad in ad-list order, so a banner position is also an
     * index into the ad list.
     */
    private List<String> banners;
    /**
     * Set only when the home data succeeds; the banner click listener indexes its ad list.
     */
    private HomeDataBean homeDataBean;
    private RecyclerView rcyTab;
    private HomeTabAdapter homeTabAdapter;
    private UpdateDialog updateDialog;
    private FileDownloadUtils fileDownloadUtils;
    private ProgressDialog progressDialog;

    @Override
    public View initView(LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        banners = new ArrayList<>();
        updateDialog = new UpdateDialog(getActivity()).builder();
        fileDownloadUtils=new FileDownloadUtils(getActivity());
        return view;
    }

    @Override
    public void initData() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_home, null);
        homeBanner = headView.findViewById(R.id.home_banner);
        rcyTab = headView.findViewById(R.id.rcy_tab);
        ivNews = headView.findViewById(R.id.iv_news);
        // The cast expects the banner to sit in a LinearLayout. The height is half the window
        // width, e.g. 1080 px wide gives a 540 px banner.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) homeBanner.getLayoutParams();
        layoutParams.width = DeviceUtils.getWindowsWidth(getActivity());
        layoutParams.height = layoutParams.width / 2;
        homeBanner.setLayoutParams(layoutParams);

        ivNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getActivity(), NewsListActivity.class);
                startActivity(intent);
            }
        });

        // The shop adapter starts with no data and takes the whole header view as its header row,
        // so banner and tabs scroll together with the grid.
        rcyShop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeShopAdapter = new HomeShopAdapter(null);
        rcyShop.setAdapter(homeShopAdapter);
        homeShopAdapter.addHeaderView(headView);

        homeTabAdapter = new HomeTabAdapter(null);
        rcyTab.setAdapter(homeTabAdapter);
        rcyTab.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        checkUpdate();

        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                intent = new Intent();
                intent.setClass(getActivity(), DetailWebActivity.class);
                // position is an index into getAdList(), which lines up with the banner images
                // because banners is filled from that list in the same order.
                intent.putExtra("itemId", homeDataBean.getAdList().get(position).getItemId());
                getActivity().startActivity(intent);

            }
        });


        getBg();
        getData();
    }


    /**
     * Bound to the search bar's click by the view-binding class; only llySearch reaches this
     * method.
     */
    @OnClick(R.id.llySearch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llySearch:
                intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //数据
    private void getData() {
        OkHttpClientManager.postAsyn(HttpUrl.HOMEDATA, new OkHttpClientManager.ResultCallback<ResponseBean<HomeDataBean>>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissProgress();
                Toasts.clientEx(getActivity());
            }

            @Override
            public void onResponse(ResponseBean<HomeDataBean> response) {
                if (response.getResult() == 0) {
                    // Cleared first so a repeated load does not append a second copy of the
                    // images.
                    banners.clear();
                    homeDataBean = response.getData();
                    // Without an ad list the banner is never given images or started.
                    if (homeDataBean.getAdList() != null) {
                        for (AdListBean bean : homeDataBean.getAdList()) {
                            banners.add(HttpUrl.IMG_URL + bean.getAd_image());
                        }
                        //设置图片集合
                        homeBanner.setImages(banners)
                                //设置banner样式(显示圆形指示器)
                                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                                .setImageLoader(new GlideImageLoader())
                                //设置指示器位置（当banner模式中有指示器时）
                                .setIndicatorGravity(BannerConfig.CENTER)
                                //设置轮播时间间隔
                                .setDelayTime(3500)
                                //banner设置方法全部调用完毕时最后调用
                                .start();
                    }
                    // Flattens the groups into one list for the grid: each group adds a title
                    // entry (name and id) followed by one entry per item. Groups A with two items
                    // and B with one give five entries: A, a1, a2, B, b1.
                    if (response.getData().getRecommendList() != null) {
                        getTab();
                        List<RecommendListBean> beans = response.getData().getRecommendList();
                        List<RecommendListBean> tempList = new ArrayList<>();
                        for (int i = 0; i < beans.size(); i++) {
                            RecommendListBean bean = beans.get(i);
                            RecommendListBean title = new RecommendListBean(true, bean.getName(),bean.getId());
                            tempList.add(title);
                            for (int j = 0; j < bean.getItemList().size(); j++) {
                                RecommendListBean listBean = new RecommendListBean(bean.getItemList().get(j));
                                tempList.add(listBean);
                            }
                        }
                        homeShopAdapter.setNewData(tempList);
                    }
                } else {
                    // Any non-zero result shows the server's message instead of updating the
                    // screen.
                    Toasts.show(getActivity(), response.getMsg());
                }
            }
        });
    }

    private void getTab() {
        OkHttpClientManager.postAsyn(HttpUrl.HOMETAB, new OkHttpClientManager.ResultCallback<ResponseBean<List<TabBean>>>() {
            // Tab load errors are ignored; the tab grid simply stays empty.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ResponseBean<List<TabBean>> response) {
                if (response.getResult() == 0) {
                    // Replaces the tab grid's contents with the returned list.
                    homeTabAdapter.setNewData(response.getData());
                }
            }
        });
    }

    private void getBg() {
        OkHttpClientManager.postAsyn(HttpUrl.HOMEBG, new OkHttpClientManager.ResultCallback<ResponseBean<LoginBgBean>>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ResponseBean<LoginBgBean> response) {
                if (response.getResult() == 0) {
                    // The returned path is joined to the image base URL and loaded into the news
                    // image in the header.
                    Glide.with(getActivity()).load(HttpUrl.IMG_URL + response.getData().getUrl()).into(ivNews);
                }
            }
        });
    }

    private void checkUpdate() {
        OkHttpClientManager.postAsyn(HttpUrl.UPDATE_VERSION, new OkHttpClientManager.ResultCallback<ResponseBean<UpdateBean>>() {
            @Override
            public void onError(Request request, Exception e) {
                Toasts.clientEx(getActivity());
            }

            @Override
            public void onResponse(ResponseBean<UpdateBean> response) {
                // Runs whenever data is present, without checking the result code. A positive
                // compareVersion of the server code against the installed version name opens the
                // update dialog.
                if (response.getData() != null) {
                    Log.e("compare", DeviceUtils.getVersionName(getActivity()) + "");
                    Log.e("compare", DeviceUtils.compareVersion(response.getData().getCode(), DeviceUtils.getVersionName(getActivity())) + "");
                    if (DeviceUtils.compareVersion(response.getData().getCode(), DeviceUtils.getVersionName(getActivity())) > 0) {
                        showUpdateDialog(response.getData());
                    }
                }

            }
        }, new OkHttpClientManager.Param("platformType", 1 + ""));
    }

    private void showUpdateDialog(final UpdateBean data) {

        // The dialog text is the server's detailed description; the button starts the download of
        // this same UpdateBean.
        updateDialog.setContent(data.getDetailed());
        updateDialog.showDialog();
        updateDialog.setOnButtonClickListener(new UpdateDialog.OnButtonClickListener() {

            @Override
            public void onButtonClick() {
                downloadApk(data);
            }
        });

    }

    //下载apk并安装
    private void downloadApk(final UpdateBean data) {
        showProgressDialog();
        // fileSize must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException before any progress is reported. The file is saved as ZFHM.apk in
        // sdCardPath, and the same directory plus name is passed to the installer below.
        fileDownloadUtils.startDownload(data.getDownload(), MyApplication.sdCardPath,"ZFHM.apk", Integer.parseInt(data.getFileSize()));
        fileDownloadUtils.setOnProgressListener(new FileDownloadUtils.OnProgressListener() {
            @Override
            public void downloadProgress(final int progress) {
                // progress is set on a dialog whose maximum is 100, so it reads as a percentage.
                progressDialog.setProgress(progress);
                Log.e("download", progress + "%");

            }

            @Override
            public void downloadFinish() {
                progressDialog.dismiss();
                Toasts.show(getActivity(),"下载成功并开始安装");
                AppUtils.installApk(getActivity(),MyApplication.sdCardPath+"ZFHM.apk");
            }

            @Override
            public void downloadFailure() {
                progressDialog.dismiss();
                Toasts.show(getActivity(),"下载失败");

            }
        });
    }

    //下载进度条
    private void showProgressDialog() {
        // The dialog is created once and reused; each download resets it to 0 and shows it only if
        // it is not already visible.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMax(100);
        }
        progressDialog.setProgress(0);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    //Banner加载图片
    public class GlideImageLoader extends ImageLoader {
        /**
         * Loads each banner entry, a full image URL from banners, center-cropped, showing the
         * default banner image while loading and on failure.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .error(R.mipmap.icon_banner_default)
                    .placeholder(R.mipmap.icon_banner_default)
                    .into(imageView);
        }
    }
}
