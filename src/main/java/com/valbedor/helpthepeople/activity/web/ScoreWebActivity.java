/*
 * Loads score.html with the stored user id under a fixed title.
 */
package com.valbedor.helpthepeople.activity.web;

/**
 * 积分: the user's points.
 */
public class ScoreWebActivity extends BaseWebActivity {

    @Override
    protected String title() {
        return "我的积分";
    }

    @Override
    protected String page() {
        return "score.html?userId=" + userId();
    }
}
