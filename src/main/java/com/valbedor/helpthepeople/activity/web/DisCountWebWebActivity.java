/*
 * Loads coupon.html with only the stored user id in its query, under a fixed title.
 */
package com.valbedor.helpthepeople.activity.web;

/**
 * 优惠券: the user's coupons.
 */
public class DisCountWebWebActivity extends BaseWebActivity {

    @Override
    protected String title() {
        return "优惠券";
    }

    @Override
    protected String page() {
        return "coupon.html?userId=" + userId();
    }
}
