/*
 * Holds a single url string, returned by its one getter.
 */
package com.valbedor.helpthepeople.model.bean;

public class LoginBgBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
