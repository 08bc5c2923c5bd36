/*
 * Web screen for newsList.html under the "新闻资讯" title, with userId() appended as the userId query
 * parameter.
 */
package com.valbedor.helpthepeople.activity;

import com.valbedor.helpthepeople.activity.web.BaseWebActivity;

/**
 * 新闻: the news list.
 */
public class NewsListActivity extends BaseWebActivity {

    @Override
    protected String title() {
        return "新闻资讯";
    }

    @Override
    protected String page() {
        return "newsList.html?userId=" + userId();
    }
}
