/*
 * Lays out the home page product list as sections: header rows carry a title and a more link, and
 * product rows show an image, a title, the current price and a struck-through old price in a
 * two-column grid. The section adapter base class calls convertHead for header entries and convert
 * for product entries, whose product sits in the entry's t field. Tapping more opens
 * CommoditydListWebActivity for that section's id and name; tapping a product opens
 * DetailWebActivity with its itemId. One Intent field is shared by both kinds of click.
 */
package com.valbedor.helpthepeople.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.web.CommoditydListWebActivity;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.model.HttpUrl;
import com.valbedor.helpthepeople.model.bean.ItemListBean;
import com.valbedor.helpthepeople.model.bean.RecommendListBean;
import com.valbedor.helpthepeople.utils.DeviceUtils;
import com.valbedor.helpthepeople.utils.GlideApp;

import java.util.List;

/**
 * 首页商品列表
 */
public class HomeShopAdapter extends BaseSectionQuickAdapter<RecommendListBean, BaseViewHolder> {

    private Intent intent = new Intent();

    public HomeShopAdapter(List data) {
        // The first layout is for product rows and the second for headers; the untyped list is
        // read as RecommendListBean entries by the typed callbacks.
        super(R.layout.item_home_commodity, R.layout.item_home_shop_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final RecommendListBean item) {
        helper.setText(R.id.tv_name, item.header).addOnClickListener(R.id.tv_more);
        // Tapping more starts the section list page, passing the section's name as the title and
        // its id as homeCatId.
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.setClass(mContext, CommoditydListWebActivity.class);
                intent.putExtra("titleName",item.getName());
                intent.putExtra("homeCatId",item.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean item) {
        final ItemListBean bean = item.t;
        helper.setText(R.id.tv_commodity_name, bean.getItemTitle())
                .setText(R.id.tv_rmb, Html.fromHtml("&yen"))
                .setText(R.id.tv_new_price, bean.getItemPrice())
                .setText(R.id.tv_old_price, bean.getOldPrice()+"");
        TextView tv = helper.getView(R.id.tv_old_price);
        // Draws the old price struck through.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 两列网格：偶数位左边距大，奇数位右边距大
        RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
        // The cast holds only while relativeLayout's parent in the row layout is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // getAdapterPosition counts header rows as well, so parity follows the row's place in the
        // whole list: position 3 gets 5 dp on the left and 10 dp on the right.
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.leftMargin = DeviceUtils.dp2px(mContext, 10);
            layoutParams.rightMargin = DeviceUtils.dp2px(mContext, 5);
        } else {
            layoutParams.leftMargin = DeviceUtils.dp2px(mContext, 5);
            layoutParams.rightMargin = DeviceUtils.dp2px(mContext, 10);
        }
        // Both margins are set on every bind because a recycled row can move to the other column.
        relativeLayout.setLayoutParams(layoutParams);
        // Caches both the downloaded data and the decoded image on disk; the default icon covers
        // loading and failure.
        GlideApp.with(mContext)
                .asDrawable()
                .load(HttpUrl.IMG_URL+ bean.getItemImg())
                .error(R.mipmap.icon_product_default)
                .placeholder(R.mipmap.icon_product_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.setClass(mContext, DetailWebActivity.class);
                intent.putExtra("itemId",bean.getItemId());
                mContext.startActivity(intent);
            }
        });
    }
}
