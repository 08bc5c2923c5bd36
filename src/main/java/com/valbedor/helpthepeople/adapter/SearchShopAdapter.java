/*
 * Fills a RecyclerView from a list of found shops. Each row is inflated from item_search_shop, its
 * image is loaded by Glide from the image folder and its name is set as text.
 */
package com.valbedor.helpthepeople.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.SearchCommodityBean;

import java.util.List;

/**
 * Search results on the shops tab: a row per shop with its image and name.
 */
public class SearchShopAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    /**
     * Held as passed and may be null, in which case the adapter shows no rows.
     */
    private List<SearchCommodityBean.ItemListShopBean> mList;
    private Context mContext;

    public SearchShopAdapter(Context mContext, List<SearchCommodityBean.ItemListShopBean> list) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView.
        return new MyViewHolder(mInflater.inflate(R.layout.item_search_shop, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // The URL is IMG_URL plus shopImg, so a.png is fetched from the server's img folder. A
        // null shopImg ends the URL in null, and the default icon shows while loading and on
        // failure.
        Glide.with(mContext).load(HttpUrl.IMG_URL + mList.get(position).getShopImg())
                .placeholder(R.mipmap.icon_product_default)
                .error(R.mipmap.icon_product_default)
                .into(holder.ivImg);
        holder.tvName.setText(mList.get(position).getShopName());
    }

    @Override
    public int getItemCount() {
        return null != mList ? mList.size() : 0;
    }

    /**
     * Looks up the row's two views once, so binding does not search again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;

        MyViewHolder(View v) {
            super(v);
            ivImg = v.findViewById(R.id.iv_img);
            tvName = v.findViewById(R.id.tv_name);
        }
    }
}
