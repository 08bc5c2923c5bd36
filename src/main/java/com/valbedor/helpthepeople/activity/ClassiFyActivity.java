/*
 * Shows a two-pane category browser: category names in a ListView on the left and a sectioned
 * RecyclerView on the right, both filled from one async response of the category endpoint.
 * initData posts getData to the handler, so the request starts after the current main-thread work.
 * On result 0 the callback builds both adapters over the same data list; a left tap selects that
 * index on the right, and the right list's ItemDecoration reports the first visible group name,
 * which selects the matching left row, keeping both panes in step. A request error shows a generic
 * toast; a nonzero result shows nothing.
 */
package com.valbedor.helpthepeople.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.adapter.AdapterLeft;
import com.valbedor.helpthepeople.adapter.AdapterRight;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.ClassBean;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.utils.ItemDecoration;
import com.valbedor.helpthepeople.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ClassiFyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.listview_left)
    ListView listviewLeft;
    @BindView(R.id.rcy_right)
    RecyclerView rcyRight;

    private AdapterLeft mAdapterLeft;
    private AdapterRight mAdapterRight;
    /**
     * Last group name pushed to the left list, so scrolling within one group does not reselect the
     * same row.
     */
    private String mCurTitle = "";
    /**
     * One entry per category, where index i holds i, handed to AdapterRight; entries are appended
     * on every successful response.
     */
    private ArrayList<Integer> titlePosList = new ArrayList<>();
    private Handler handler = new Handler();
    private Runnable getData = new Runnable() {
        @Override
        public void run() {
            getClassify();
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_classfiy);
        setStatusBar(Color.parseColor("#41ae3c"));
    }

    @Override
    public void initData() {
        tvTobTitle.setText("\u5206\u7c7b");
        handler.post(getData);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //分类信息
    private void getClassify() {
        OkHttpClientManager.postAsyn(HttpUrl.CLASSALL, new OkHttpClientManager.ResultCallback<ResponseBean<List<ClassBean>>>() {
            @Override
            public void onError(Request request, Exception e) {
                Toasts.clientEx(ClassiFyActivity.this);
            }

            @Override
            public void onResponse(ResponseBean<List<ClassBean>> response) {
                if (response.getResult() == 0) {
                    // For three categories this yields [0, 1, 2].
                    for (int i = 0; i < response.getData().size(); i++) {
                        titlePosList.add(i);
                    }
                    mAdapterLeft = new AdapterLeft(ClassiFyActivity.this, response.getData());
                    listviewLeft.setAdapter(mAdapterLeft);
                    // The listener uses mAdapterRight, which is assigned further down in this same
                    // callback, so it is set before any tap can arrive.
                    listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            mAdapterLeft.setSelection(listviewLeft, i);
                            // Selects on the right only when the tapped index lies inside the data
                            // list.
                            if (response.getData() != null && response.getData().size() > i) {
                                mAdapterRight.setSelection(i);
                            }
                            mAdapterLeft.notifyDataSetChanged();
                            mAdapterRight.notifyDataSetChanged();
                        }
                    });

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClassiFyActivity.this);
                    rcyRight.setLayoutManager(linearLayoutManager);
                    mAdapterRight = new AdapterRight(ClassiFyActivity.this, response.getData(),titlePosList,rcyRight);
                    // The decoration groups rows by category name; a null name gives group id "-1"
                    // and an empty first string.
                    rcyRight.addItemDecoration(new ItemDecoration(ClassiFyActivity.this, response.getData(), new ItemDecoration.OnDecorationCallback() {
                        @Override
                        public String onGroupId(int position) {
                            if (null != response.getData().get(position).getItemCatName()) {
                                return response.getData().get(position).getItemCatName();
                            }
                            return "-1";
                        }

                        @Override
                        public String onGroupFirstStr(int position) {
                            if (null != response.getData().get(position).getItemCatName()) {
                                return response.getData().get(position).getItemCatName();
                            }
                            return "";
                        }

                        @Override
                        public void onGroupFirstStr(String firstStr) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                // Scrolling into group "B" while mCurTitle is "A" selects B's left
                                // row and records "B", so later entries with the same name are
                                // skipped.
                                if (!mCurTitle.equals(firstStr) && firstStr.equals(response.getData().get(i).getItemCatName())) {
                                    mCurTitle = firstStr;
                                    mAdapterLeft.setSelection(listviewLeft, i);
                                }
                            }
                        }
                    }));
                    // The adapter is attached after the layout manager and decoration are in
                    // place.
                    rcyRight.setAdapter(mAdapterRight);
                }
            }
        });
    }


}
