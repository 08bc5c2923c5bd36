/*
 * Lists search results, one row per item showing its image, title, summary, current price and
 * struck-through old price. A tapped row opens DetailWebActivity with the item's itemId. The list
 * passed in is stored by reference, so removeItem and updata act on the caller's data and rebind
 * all rows.
 */
package com.valbedor.helpthepeople.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.SearchCommodityBean;

import java.util.List;

public class SearchCommodityAdapter extends RecyclerView.Adapter {


    private LayoutInflater mInflater;

    private List<SearchCommodityBean.ItemListBean> mList;

    private Context mContext;
    /**
     * Shared by all row clicks; each click sets its class and itemId extra again.
     */
    private Intent intent = new Intent();

    public SearchCommodityAdapter(Context mContext, List<SearchCommodityBean.ItemListBean> list) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false lets the row keep the layout parameters of
        // its layout root without adding it to the parent, which RecyclerView does itself.
        return new MyViewHolder(mInflater.inflate(R.layout.item_search_commodity, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;


        MyViewHolder holder = (MyViewHolder) viewHolder;

        // The image URL is HttpUrl.IMG_URL followed by the item's image path.
        Glide.with(mContext).load(HttpUrl.IMG_URL + mList.get(position).getItemImg()).into(holder.ivImg);
        holder.tvDetail.setText(mList.get(position).getSummary());
        holder.tvName.setText(mList.get(position).getItemTitle());
        // Concatenating with an empty string turns the price into a String before setText.
        holder.tvNewPrice.setText(mList.get(position).getItemPrice() + "");
        // The old price gets a full-width yen sign prefix and is drawn struck through on the next
        // line.
        holder.tvOldPrice.setText("￥" + mList.get(position).getOldPrice());
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The click reads the entry at the position captured during this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.setClass(mContext, DetailWebActivity.class);
                intent.putExtra("itemId", mList.get(position).getItemId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return null != mList ? mList.size() : 0;
    }

    /**
     * Throws IndexOutOfBoundsException for pos outside the list; every row is rebound afterwards.
     */
    public void removeItem(int pos) {
        mList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * For use after the caller edits the shared list directly.
     */
    public void updata() {
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_rmb)
        TextView tvRmb;
        @BindView(R.id.tv_new_price)
        TextView tvNewPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.iv_add)
        ImageView ivAdd;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
