/*
 * Shows search-suggestion labels and opens the detailed search screen. initData sets the title and
 * requests keywords from the server; on a zero result each keyword becomes a CheckBox in the flow
 * layout. Clicking a CheckBox opens SearchDetailActivity with its text, and tapping the search bar
 * opens it with an empty string. The Intent is created once in initViews and reused for every
 * launch.
 */
package com.valbedor.helpthepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.model.bean.SearchKeyBean;
import com.valbedor.helpthepeople.utils.view.FlowLayout;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.fl_flowlayout)
    FlowLayout flFlowlayout;

    /**
     * Created in initViews and used by addTabel, so initViews must run before any keyword response
     * is handled.
     */
    private LayoutInflater mInflater;
    private Intent intent;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_search);
        mInflater = LayoutInflater.from(this);
        intent = new Intent();
    }

    @Override
    public void initData() {
        tvTobTitle.setText("搜索");
        // The request is asynchronous; the flow layout stays empty until the response arrives.
        getSearchKey();
    }


    /**
     * 搜索关键字
     */
    private void getSearchKey() {
        OkHttpClientManager.postAsyn(HttpUrl.SEARCH_KEY, new OkHttpClientManager.ResultCallback<ResponseBean<List<SearchKeyBean>>>() {
            @Override
            public void onResponse(ResponseBean<List<SearchKeyBean>> listResponseBean) {

                // Only result 0 adds labels; any other result, and onError, leave the flow layout
                // empty.
                if (listResponseBean.getResult() == 0) {
                    addTabel(listResponseBean.getData());
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }


    private void addTabel(final List<SearchKeyBean> tabels) {
        for (int i = 0; i < tabels.size(); i++) {
            // Inflating with the flow layout as parent but attachToRoot false gives the CheckBox
            // FlowLayout's layout params without attaching it; addView below attaches it once.
            // Existing children are not removed, so a second call appends more labels.
            CheckBox cb = (CheckBox) mInflater.inflate(R.layout.layout_label_search, flFlowlayout, false);
            cb.setText(tabels.get(i).getContent());
            flFlowlayout.addView(cb);
            // Each listener captures its own index, e.g. the third label reads tabels.get(2); the
            // list entry is read when the click happens.
            final int finalI = i;
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSearch(tabels.get(finalI).getContent());
                }
            });
        }
    }


    @OnClick({R.id.iv_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                // The empty string makes SearchDetailActivity skip its initial search and open
                // with an empty box.
                openSearch("");
                break;
        }
    }

    /**
     * 打开搜索
     */
    private void openSearch(String content) {
        intent.setClass(this, SearchDetailActivity.class);
        // The shared Intent's extra is overwritten on every launch, so the latest content is the
        // one sent.
        intent.putExtra("searchTable", content);
        startActivity(intent);
    }
}
