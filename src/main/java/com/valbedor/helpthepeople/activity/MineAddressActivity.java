/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add, edit, delete
 * or mark one as default. Every load goes through getAddressList, which posts the user id stored
 * in preferences with a zero-based page number and a page size of ten. Page 0 rebuilds the shared
 * addressAll list and later pages append to it. The adapter reads and writes the activity's select
 * field to track the default row. Delete and set-default requests change that field or reload page
 * 0 once the server reports success, and onResume starts each visit by clearing the list and
 * fetching page 0.
 */
package com.valbedor.helpthepeople.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.maxb.base.BaseActivity;
import com.base.maxb.client.moudle.OkHttpClientManager;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.okhttp.Request;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.AddressBean;
import com.valbedor.helpthepeople.model.bean.ResponseBean;
import com.valbedor.helpthepeople.utils.Toasts;
import com.valbedor.helpthepeople.utils.Utils;
import com.valbedor.helpthepeople.utils.view.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class MineAddressActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivTobBack;
    @BindView(R.id.tv_tob_title)
    TextView tvTobTitle;
    @BindView(R.id.tv_tob_menu)
    TextView tvTobMenu;
    /**
     * Holds the most recent page returned by the server; its size, not the total row count,
     * decides whether load-more asks for another page.
     */
    private List<AddressBean> addressList;
    /**
     * Collects every row fetched since the last page 0. Each adapter is built on this same list
     * object, so clearing it or removing through the adapter changes both.
     */
    private List<AddressBean> addressAll;
    @BindView(R.id.rcy_address)
    RecyclerView rcyAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AddressAdapter mAdapter;
    /**
     * One Intent is reused both for the back result and for opening the add screen.
     */
    private Intent intent;
    private SharedPreferences sp;
    private String userId;
    /**
     * Adapter position of the default address; -1 means unknown, and the next bound row whose
     * status is true claims it.
     */
    private int select = -1;
    private int type = 0;
    /**
     * Zero-based page index sent to the server; 0 means replace the list rather than append to it.
     */
    private int pageNum = 0;
    private int pageSize = 10;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_mine_address);
        setStatusBar(Color.parseColor("#41ae3c"));
        intent = new Intent();
        // The user id falls back to an empty string when none is stored, and that value is sent
        // with every request.
        sp = getSharedPreferences(Utils.SPNAME, MODE_PRIVATE);
        userId = sp.getString(Utils.UID, "");
        addressList = new ArrayList<>();
        addressAll = new ArrayList<>();
    }

    @Override
    public void initData() {
        tvTobTitle.setText("地址管理");
        tvTobMenu.setVisibility(View.VISIBLE);
        tvTobMenu.setText("添加");
        type = getIntent().getIntExtra("type", 0);
        // Pull-to-refresh restarts at page 0; finishRefresh(2000) closes the header after two
        // seconds whether or not the response has arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                getAddressList(userId, pageNum, pageSize);
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A short page ends paging: with pageSize 10, a page of 7 rows shows the
                // no-more-data footer, while a full page of 10 moves on to the next page index.
                // The field is named explicitly because the listener parameter shadows it.
                if (addressList.size() < pageSize) {
                    MineAddressActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum++;
                    getAddressList(userId, pageNum, pageSize);
                    refreshLayout.finishLoadMore(2000);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the add or edit screen, so changes
        // made there are reloaded from the first page. The Runnable reads pageNum when it runs.
        pageNum = 0;
        // Emptying the shared list and notifying the adapter blanks the rows at once, before the
        // page 0 response fills them again.
        addressAll.clear();
        if (mAdapter != null) {
            mAdapter.updata();
        }
        // Posting defers the request until onResume has returned, on the thread that owns handler.
        handler.post(getData);
    }

    @OnClick({R.id.iv_back, R.id.tv_tob_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Returns RESULT_OK with type 1 to the screen that started this one.
                intent.putExtra("type", 1);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_tob_menu:
                intent.setClass(MineAddressActivity.this, AddOrEditeAddressActivity.class);
                // Type 1 opens the shared add-or-edit screen for a new address, and rows open it
                // with type 2. It is not started for a result: onResume reloads the list when the
                // user comes back.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取地址列表
     */
    private void getAddressList(String userId, int pageNum, int pageSize) {
        // The pageNum and userId parameters shadow the fields, so the callback tests the page that
        // was requested, not the field's current value. A page 0 reply that arrives after a
        // load-more therefore still replaces the list. On a non-zero result the server message is
        // toasted and the list stays as it was.
        showProgress();
        OkHttpClientManager.postAsyn(HttpUrl.ADDRESSLIST,
                new OkHttpClientManager.ResultCallback<ResponseBean<List<AddressBean>>>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissProgress();
                        Toasts.clientEx(MineAddressActivity.this);
                    }

                    @Override
                    public void onResponse(ResponseBean<List<AddressBean>> response) {
                        dismissProgress();
                        if (response.getResult() != 0) {
                            Toasts.show(MineAddressActivity.this, response.getMsg());
                        } else {
                            addressList = response.getData();
                            // The layout manager is attached on the first successful response
                            // only.
                            if (rcyAddress.getLayoutManager() == null) {
                                rcyAddress.setLayoutManager(new LinearLayoutManager(getContext()));
                            }
                            // Page 0 replaces all rows and attaches a fresh adapter. Later pages
                            // append to addressAll and swap in a new adapter over it, which keeps
                            // the scroll position.
                            if (pageNum == 0) {
                                addressAll.clear();
                                addressAll.addAll(addressList);
                                mAdapter = new AddressAdapter(getContext(), addressAll, MineAddressActivity.this.userId);
                                rcyAddress.setAdapter(mAdapter);
                                // RESULT_OK without data is reported only when the first page
                                // holds at least one address.
                                if (addressList.size() > 0){
                                    setResult(RESULT_OK);
                                }
                            } else {
                                addressAll.addAll(addressList);
                                mAdapter = new AddressAdapter(getContext(), addressAll, MineAddressActivity.this.userId);
                                rcyAddress.swapAdapter(mAdapter, false);
                                rcyAddress.setItemAnimator(new DefaultItemAnimator());
                                mAdapter.updata();
                            }
                        }
                    }
                }, new OkHttpClientManager.Param("userId", userId),
                new OkHttpClientManager.Param("pageNum", pageNum + ""),
                new OkHttpClientManager.Param("pageSize", pageSize + ""));
    }

    /**
     * 删除地址
     */
    private void deleAddress(int position, String addressId) {
        // Removes the row only after the server returns result 0. The position comes from the time
        // the row was bound, and removeItem rebinds every row so that their listeners get new
        // positions.
        showProgress();
        OkHttpClientManager.postAsyn(HttpUrl.DELETEADDRESS,
                new OkHttpClientManager.ResultCallback<ResponseBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissProgress();
                        Toasts.clientEx(MineAddressActivity.this);
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        dismissProgress();
                        if (response.getResult() == 0) {
                            // The default mark stays with its row.
                            if (position < select) {
                                select--;
                            } else if (position == select) {
                                select = -1;
                            }
                            mAdapter.removeItem(position);
                            mAdapter.updata();
                            Toasts.show(MineAddressActivity.this, response.getMsg());
                        }
                    }
                }, new OkHttpClientManager.Param("addressId", addressId));
    }

    //设为默认地址
    private void defaulAddress(String userId, String addressId) {
        showProgress();
        // Nothing is updated in place on success: select is cleared and page 0 is fetched again,
        // so the default mark comes from the status flags in the new response. A failed request
        // only hides the progress indicator.
        OkHttpClientManager.postAsyn(HttpUrl.SETADDRESSDEFALT,
                new OkHttpClientManager.ResultCallback<ResponseBean<String>>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(ResponseBean<String> bean) {
                        dismissProgress();
                        if (bean.getResult() == 0) {
                            dismissProgress();
                            // 重新按返回的状态确定默认地址
                            select = -1;
                            // Resetting the field as well makes later load-more requests count on
                            // from this fresh first page.
                            pageNum = 0;
                            // The literal 0 makes the callback take the replace path whatever the
                            // field holds.
                            getAddressList(sp.getString(Utils.UID, ""), 0, pageSize);
                        }
                    }
                }, new OkHttpClientManager.Param("userId", userId), new OkHttpClientManager.Param("addressId", addressId));
    }

    /**
     * Binds AddressBean rows from a list it shares with the activity and passes edit, delete and
     * default taps on to the activity's methods.
     */
    public class AddressAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private LayoutInflater mInflater;
        private List<AddressBean> mList;
        /**
         * Reused for every edit tap; each tap overwrites all the extras it sets.
         */
        private Intent intent = new Intent();
        private String uids;

        public AddressAdapter(Context context, List<AddressBean> beans, String userId) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            uids = userId;
            mList = beans;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(mInflater.inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Name and phone are joined by five spaces, while province and detail text on the next
            // line are joined with no separator.
            myViewHolder.tvAddressNamePhone.setText(mList.get(position).getName() + "     " + mList.get(position).getPhone());
            myViewHolder.tvAddressDetail.setText(mList.get(position).getProvinces() + mList.get(position).getAddress_details());
            // select is fixed here lazily. The first row bound with status true while select is -1
            // becomes the default, and later rows with status true are drawn as not default.
            if (mList.get(position).isStatus() && select == -1) {
                select = position;
            }
            if (select == position) {
                Glide.with(MineAddressActivity.this).load(R.drawable.select1).into(myViewHolder.ivDefaul);
                myViewHolder.cbAddressDefaul.setText("默认地址");
            } else {
                Glide.with(MineAddressActivity.this).load(R.drawable.noselect1).into(myViewHolder.ivDefaul);
                myViewHolder.cbAddressDefaul.setText("设为默认");
            }
            // Each listener captures the position of this bind; notifyDataSetChanged after any
            // change rebinds the rows, so the captured positions are refreshed.
            myViewHolder.tvAddressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent.setClass(MineAddressActivity.this, AddOrEditeAddressActivity.class);
                    // Type 2 opens the add-or-edit screen in edit mode, filled in from this row.
                    intent.putExtra("type", 2);
                    intent.putExtra("addressId", mList.get(position).getAddress_id());
                    intent.putExtra("name", mList.get(position).getName());
                    intent.putExtra("phone", mList.get(position).getPhone());
                    intent.putExtra("provinces", mList.get(position).getProvinces());
                    intent.putExtra("details", mList.get(position).getAddress_details());
                    startActivity(intent);
                }
            });
            myViewHolder.tvAddressDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete request is sent only when the dialog reports confirm, and either
                    // choice dismisses the dialog.
                    new CommomDialog(mContext, R.style.dialog, "确认删除此条地址！", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                dialog.dismiss();
                            } else if (confirm) {
                                deleAddress(position, mList.get(position).getAddress_id());
                                dialog.dismiss();
                            }
                        }
                    }).setPositiveButton("确认").setNegativeButton("取消").setTitle("提示").show();
                }
            });
            myViewHolder.ivDefaul.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the current default only shows a toast; any other row sends a
                    // set-default request with the user id given to the adapter.
                    if (select == position) {
                        Toasts.show(MineAddressActivity.this, "您选择的地址已经是默认地址了");
                    } else {
                        defaulAddress(uids, mList.get(position).getAddress_id());
                    }
                }
            });
            myViewHolder.cbAddressDefaul.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Handled the same as the icon, so either control changes the default.
                    if (select == position) {
                        Toasts.show(MineAddressActivity.this, "您选择的地址已经是默认地址了");
                    } else {
                        defaulAddress(uids, mList.get(position).getAddress_id());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mList != null ? mList.size() : 0;
        }

        //用来移除数据，并刷新列表
        public void removeItem(int position) {
            // Removing from mList also removes the entry from the activity's addressAll, since
            // both refer to one list.
            mList.remove(position);
            notifyDataSetChanged();//这个一定要调用notifyDataSetChanged，用来刷新数据
        }

        //用来刷新列表
        public void updata() {
            notifyDataSetChanged();//这个一定要调用notifyDataSetChanged，用来刷新数据
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_address_name_phone)
            TextView tvAddressNamePhone;
            @BindView(R.id.tv_address_detail)
            TextView tvAddressDetail;
            @BindView(R.id.iv_defaul)
            ImageView ivDefaul;
            @BindView(R.id.cb_address_defaul)
            TextView cbAddressDefaul;
            @BindView(R.id.tv_address_delete)
            TextView tvAddressDelete;
            @BindView(R.id.tv_address_edit)
            TextView tvAddressEdit;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills the six fields below from itemView, and the row layout must contain each
                // id.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity.
     */
    private Handler handler = new Handler();

    private Runnable getData = new Runnable() {
        @Override
        public void run() {
            getAddressList(userId, pageNum, pageSize);
        }
    };
}
