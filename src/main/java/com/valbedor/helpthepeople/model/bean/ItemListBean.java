/*
 * Holds a product's id, title, current and old price and image name, with the prices kept as
 * strings; search results extend it with a summary.
 */
package com.valbedor.helpthepeople.model.bean;

public class ItemListBean {
    private String itemId;
    private String itemTitle;
    private String itemPrice;
    private String oldPrice;
    private String itemImg;

    public String getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getItemImg() {
        return itemImg;
    }
}
