/*
 * Runs a product and shop search and shows the results in one RecyclerView, with two radio buttons
 * to switch lists. The keyword arrives in the "searchTable" extra and is searched at once if it is
 * non-empty; later searches come from the keyboard's search action. Each successful response
 * replaces both the commodity and shop lists. clickType records which tab is showing, and the tab
 * buttons rebuild the adapter and layout manager from the current list.
 */
package com.valbedor.helpthepeople.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.adapter.SearchCommodityAdapter;
import com.valbedor.helpthepeople.adapter.SearchShopAdapter;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.model.bean.SearchCommodityBean;
import com.valbedor.helpthepeople.utils.KeyBoard;
import com.valbedor.helpthepeople.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rb_shop)
    RadioButton rbShop;
    @BindView(R.id.rb_store)
    RadioButton rbStore;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.rcy_search)
    RecyclerView rcySearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SearchCommodityAdapter searchCommodityAdapter;
    private SearchShopAdapter searchShopAdapter;
    /**
     * Both lists start empty, so a tab click before any response shows an empty list.
     */
    private List<SearchCommodityBean.ItemListBean> commodity;
    private List<SearchCommodityBean.ItemListShopBean> shopList;
    private String searchTable = "";
    /**
     * 0 for the product tab, 1 for the store tab; only the tab buttons change it.
     */
    private int clickType = 0;
    private GridLayoutManager gridLayoutManager;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_search_detail);

        // Keyword passed from SearchActivity; an empty string there means no initial search.
        searchTable = getIntent().getStringExtra("searchTable");
        commodity = new ArrayList<>();
        shopList = new ArrayList<>();
    }

    @Override
    public void initData() {

        // Starts on the product tab, matching clickType's initial 0: the first underline is
        // colored and the second is white.
        rgGroup.check(R.id.rb_shop);
        tvLine1.setBackgroundResource(R.color.toobar_color);
        tvLine2.setBackgroundResource(R.color.white);
        // Opening from the search bar passes "", which shows an empty box and sends no request.
        if (!searchTable.equals("")) {
            etSearch.setText(searchTable);
            search(searchTable);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the IME search action is consumed; other actions return false, so their
                // default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    KeyBoard.hintKbTwo(SearchDetailActivity.this, getWindow());
                    // The trimmed text is both stored and sent, so an all-space entry goes out as
                    // an empty str.
                    searchTable = textView.getText().toString().trim();
                    search(searchTable);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索返回数据
     */
    private void search(String str) {
        // Sent asynchronously with the single form param "str". The callback writes the lists and
        // may redraw later, after the user may have switched tabs.
        OkHttpClientManager.postAsyn(HttpUrl.SEARCH, new OkHttpClientManager.ResultCallback<ResponseBean<SearchCommodityBean>>() {
            @Override
            public void onResponse(ResponseBean<SearchCommodityBean> listResponseBean) {

                if (listResponseBean.getResult() == 0) {
                    // Success needs both result 0 and an exact match of the server's message text.
                    // Any other message with result 0 shows the not-found toast, and a non-zero
                    // result does nothing.
                    if (listResponseBean.getMsg().equals("获取列表成功")) {
                        commodity = listResponseBean.getData().getItemList();
                        shopList = listResponseBean.getData().getShopList();
                        // Only the product tab is redrawn here; the new shop list is shown on the
                        // next store-tab click.
                        if (clickType == 0) {
                            searchCommodityAdapter = new SearchCommodityAdapter(SearchDetailActivity.this, commodity);
                            rcySearch.setAdapter(searchCommodityAdapter);
                            // A one-column grid, so items appear as a single vertical list.
                            gridLayoutManager = new GridLayoutManager(SearchDetailActivity.this, 1);
                            rcySearch.setLayoutManager(gridLayoutManager);
                        }
                    } else {
                        Toasts.show(SearchDetailActivity.this, "暂未搜索到该商品和店铺");
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                // Any request failure shows the client-error toast and leaves the current lists
                // unchanged.
                Toasts.clientEx(SearchDetailActivity.this);
            }
        }, new OkHttpClientManager.Param("str", str));

    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.rb_shop, R.id.rb_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clears only the text; the lists and the displayed results stay.
                etSearch.setText("");
                break;
            case R.id.rb_shop:
                tvLine1.setBackgroundResource(R.color.toobar_color);
                tvLine2.setBackgroundResource(R.color.white);
                clickType = 0;
                // A new adapter is built over the current list on each click, so results fetched
                // since the last click are shown.
                searchCommodityAdapter = new SearchCommodityAdapter(SearchDetailActivity.this, commodity);
                rcySearch.setAdapter(searchCommodityAdapter);
                gridLayoutManager = new GridLayoutManager(this, 1);
                rcySearch.setLayoutManager(gridLayoutManager);
                break;
            case R.id.rb_store:
                tvLine1.setBackgroundResource(R.color.white);
                tvLine2.setBackgroundResource(R.color.toobar_color);
                clickType = 1;
                // Uses the shopList from the latest successful response, or the empty initial list
                // if none has arrived.
                searchShopAdapter = new SearchShopAdapter(SearchDetailActivity.this, shopList);
                rcySearch.setAdapter(searchShopAdapter);
                gridLayoutManager = new GridLayoutManager(this, 1);
                rcySearch.setLayoutManager(gridLayoutManager);
                break;
        }
    }


}
