/*
 * Holds an advert's product id and image name; HomeDataBean keeps a list of them.
 */
package com.valbedor.helpthepeople.model.bean;

public class AdListBean {
    private String itemId;
    private String ad_image;

    public String getItemId() {
        return itemId;
    }

    public String getAd_image() {
        return ad_image;
    }
}
