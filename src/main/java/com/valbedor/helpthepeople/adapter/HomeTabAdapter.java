/*
 * Shows the home page tabs, each an icon loaded from HttpUrl.IMG_URL plus its image path, together
 * with a name. Tapping the tab whose name is exactly 产品分类 opens ClassiFyActivity; any other tab
 * opens CommoditydListWebActivity with that tab's name as title and its id as homeCatId.
 */
package com.valbedor.helpthepeople.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.ClassiFyActivity;
import com.valbedor.helpthepeople.activity.web.CommoditydListWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.TabBean;

import java.util.List;

/**
 * 首页Tab列表
 */
public class HomeTabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    /**
     * One Intent is reused for every tap, with its target class set again on each.
     */
    private Intent intent = new Intent();

    public HomeTabAdapter( List<TabBean> list) {
        super(R.layout.item_home_tab, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final TabBean item) {
        Glide.with(mContext).load(HttpUrl.IMG_URL+item.getTitleImg())
                .error(R.mipmap.icon_circle_default)
                .placeholder(R.mipmap.icon_circle_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_tab_img));
        helper.setText(R.id.tv_tab_name,item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact on the displayed name, so any other spelling sends that tab
                // to the product list page instead.
                if(item.getName().equals("产品分类")){
                    intent.setClass(mContext, ClassiFyActivity.class);
                    mContext.startActivity(intent);
                }else{
                    intent.setClass(mContext, CommoditydListWebActivity.class);
                    intent.putExtra("titleName",item.getName());
                    intent.putExtra("homeCatId",item.getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
