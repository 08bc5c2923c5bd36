/*
 * Shows a category's child entries as grid cells, each with an image loaded by Glide and a name; a
 * tapped cell opens ClassfiyWebActivity with that entry's itemCatId. AdapterRight creates one
 * instance per bound row and hands it the parent category's child list, name and id. View lookups
 * go through ButterKnife in MyViewHolder.
 */
package com.valbedor.helpthepeople.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.ClassfiyWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.ClassBean;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter {


    private LayoutInflater mInflater;

    private List<ClassBean.CListBean> mList;

    private Context mContext;
    private String bigName;
    private String bigId;
    /**
     * One Intent is reused for every click; each click sets its target class and the itemCatId
     * extra again before starting the activity.
     */
    private Intent intent = new Intent();

    public ClassAdapter(Context mContext, List<ClassBean.CListBean> list, String fname,String bigId) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.bigName = fname;
        this.bigId=bigId;
        // The list is stored by reference, so removeItem changes the caller's list too; a null
        // list gives zero cells.
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(mInflater.inflate(R.layout.item_class, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;


        MyViewHolder holder = (MyViewHolder) viewHolder;

        // The bean's image path is appended to HttpUrl.IMG_URL; the default product icon shows
        // while loading and when loading fails.
        Glide.with(mContext).load(HttpUrl.IMG_URL+mList.get(position).getTitleImg())
                .placeholder(R.mipmap.icon_product_default)
                .error(R.mipmap.icon_product_default)
                .into(holder.ivImg);

        holder.tvName.setText(mList.get(position).getItemCatName());

        // The listener captures the position at bind time; notifyDataSetChanged after removeItem
        // rebinds the cells, so each click reads the entry now at that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.setClass(mContext, ClassfiyWebActivity.class);
                intent.putExtra("itemCatId",mList.get(position).getItemCatId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null != mList ? mList.size() : 0;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; every cell is rebound
     * afterwards, not just those after pos.
     */
    public void removeItem(int pos) {
        mList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Call after the caller changes the shared list directly.
     */
    public void updata() {
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
