/*
 * Loads invite.html with the stored user id under a fixed title.
 */
package com.valbedor.helpthepeople.activity.web;

/**
 * 邀请: invite friends.
 */
public class InviteWebAcivty extends BaseWebActivity {

    @Override
    protected String title() {
        return "邀请好友";
    }

    @Override
    protected String page() {
        return "invite.html?userId=" + userId();
    }
}
