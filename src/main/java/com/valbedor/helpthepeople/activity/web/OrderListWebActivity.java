package com.valbedor.helpthepeople.activity.web;

/**
 * 订单: the user's orders of the extra type (-1 and 0 all, 1 to 4 by status).
 */
public class OrderListWebActivity extends BaseWebActivity {

    @Override
    protected String title() {
        return "我的订单";
    }

    @Override
    protected String page() {
        return "orderList.html?userId=" + userId() + "&type=" + getIntent().getStringExtra("type");
    }
}
