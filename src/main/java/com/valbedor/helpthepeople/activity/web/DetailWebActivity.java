/*
 * Opens goodsDetail.html for the stored user and the itemId extra; without that extra the query
 * reads itemId=null.
 */
package com.valbedor.helpthepeople.activity.web;

/**
 * 商品详情: the product of the extra itemId.
 */
public class DetailWebActivity extends BaseWebActivity {

    @Override
    protected String title() {
        return "商品详情";
    }

    @Override
    protected String page() {
        return "goodsDetail.html?userId=" + userId() + "&itemId=" + getIntent().getStringExtra("itemId");
    }
}
