package com.valbedor.helpthepeople.activity.web;

/**
 * 商品列表: the goods of a home tab or section (extras titleName, homeCatId).
 */
public class CommoditydListWebActivity extends BaseWebActivity {

    @Override
    protected String title() {
        return getIntent().getStringExtra("titleName");
    }

    @Override
    protected String page() {
        return "commodityList.html?userId=" + userId() + "&homeCatId=" + getIntent().getStringExtra("homeCatId");
    }
}
