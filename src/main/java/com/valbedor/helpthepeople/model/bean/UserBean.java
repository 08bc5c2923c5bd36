/*
 * Holds a user's id, name, phone and head image name, all as strings with plain getters.
 */
package com.valbedor.helpthepeople.model.bean;

public class UserBean {
    private String userId;
    private String userName;
    private String phone;
    private String headImg;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImg() {
        return headImg;
    }
}
