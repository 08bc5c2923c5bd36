/*
 * Loads record.html with the stored user id under a fixed title.
 */
package com.valbedor.helpthepeople.activity.web;

/**
 * 记录: the user's records.
 */
public class RecordWebActivity extends BaseWebActivity {

    @Override
    protected String title() {
        return "我的记录";
    }

    @Override
    protected String page() {
        return "record.html?userId=" + userId();
    }
}
