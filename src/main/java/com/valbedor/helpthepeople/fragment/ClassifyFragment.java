/*
 * Shows a two-pane category screen: categories in a ListView on the left and their contents in a
 * RecyclerView on the right, both built from one list fetched from the server. initData posts a
 * Runnable through a Handler, so getClassify runs on a later pass of the message loop rather than
 * inside initData. On a successful response both adapters are created over the same list, and
 * selection is linked both ways. Tapping a left row selects that position on the right. The right
 * list's ItemDecoration reports which group title is at the top, and that selects the matching
 * left row.
 */
package com.valbedor.helpthepeople.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.base.maxb.base.BaseFragment;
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

/**
 * Description:分类
 *
 */
public class ClassifyFragment extends BaseFragment {
    @BindView(R.id.listview_left)
    ListView listviewLeft;
    @BindView(R.id.rcy_right)
    RecyclerView rcyRight;
    Unbinder unbinder;
    private AdapterLeft mAdapterLeft;
    private AdapterRight mAdapterRight;
    /**
     * Last group title matched from the right list; it starts empty, so the first reported title
     * always selects a left row. Afterwards a row is reselected only when the title changes.
     */
    private String mCurTitle = "";
    /**
     * One index per category, in list order, handed to the right adapter; for three categories it
     * holds [0, 1, 2].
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
    public View initView(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify, null);
    }

    @Override
    public void initData() {
        handler.post(getData);
    }

    private void getClassify() {
        OkHttpClientManager.postAsyn(HttpUrl.CLASSALL, new OkHttpClientManager.ResultCallback<ResponseBean<List<ClassBean>>>() {
            @Override
            public void onError(Request request, Exception e) {
                Toasts.clientEx(getActivity());
            }

            @Override
            public void onResponse(final ResponseBean<List<ClassBean>> response) {
                // Only result 0 builds the screen; any other result leaves both panes empty and
                // shows no message.
                if (response.getResult() == 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        titlePosList.add(i);
                    }

                    // Both adapters share response.getData(), so a position in one pane names the
                    // same category in the other.
                    mAdapterLeft = new AdapterLeft(getActivity(), response.getData());
                    listviewLeft.setAdapter(mAdapterLeft);
                    //解决左右联动
                    listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //保存当前选中的类别
                            mAdapterLeft.setSelection(listviewLeft, position);
                            // The right adapter is only told about a position the list actually
                            // has, while the left adapter always takes the tap; both are then
                            // redrawn so the highlight and the right pane stay in step.
                            if (response.getData() != null && response.getData().size() > position) {
                                mAdapterRight.setSelection(position);
                            }
                            mAdapterLeft.notifyDataSetChanged();
                            mAdapterRight.notifyDataSetChanged();
                        }
                    });

                    // The right adapter is created before the decoration and set on the
                    // RecyclerView last, after the decoration is attached.
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    rcyRight.setLayoutManager(manager);
                    mAdapterRight = new AdapterRight(getActivity(), response.getData(), titlePosList, rcyRight);
                    rcyRight.addItemDecoration(new ItemDecoration(getActivity(), response.getData(), new ItemDecoration.OnDecorationCallback() {
                        @Override
                        public String onGroupId(int position) {
                            // The group key is the category name, so rows with equal names form
                            // one group; nameless entries all share the key "-1".
                            if(response.getData().get(position).getItemCatName()!=null)
                            return response.getData().get(position).getItemCatName();
                            return "-1";
                        }

                        @Override
                        public String onGroupFirstStr(int position) {
                            // Header text for a group: the category name, or an empty string when
                            // the name is null.
                            if(response.getData().get(position).getItemCatName()!=null)
                            return response.getData().get(position).getItemCatName();
                            return "";
                        }

                        @Override
                        public void onGroupFirstStr(String title) {
                            // Finds the category whose name equals the header now on top, e.g.
                            // title "B" over names [A, B, C] selects left row 1. Because mCurTitle
                            // is updated on the first match, later iterations and repeat calls
                            // with "B" do nothing.
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (!mCurTitle.equals(title) && title.equals(response.getData().get(i).getItemCatName())) {
                                    mCurTitle = title;
                                    mAdapterLeft.setSelection(listviewLeft, i);
                                }
                            }

                        }
                    }));
                    rcyRight.setAdapter(mAdapterRight);
                }


            }
        });
    }

}
