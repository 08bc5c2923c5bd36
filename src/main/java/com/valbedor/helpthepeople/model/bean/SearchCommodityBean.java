package com.valbedor.helpthepeople.model.bean;

import java.util.List;

/**
 * A search's answer: the goods and the shops that match.
 */
public class SearchCommodityBean {
    private List<ItemListBean> itemList;
    private List<ItemListShopBean> shopList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public List<ItemListShopBean> getShopList() {
        return shopList;
    }

    public static class ItemListBean {
        private String itemId;
        private String itemTitle;
        private String summary;
        private String itemPrice;
        private String oldPrice;
        private String itemImg;

        public String getItemId() {
            return itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getSummary() {
            return summary;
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

    public static class ItemListShopBean {
        private String shopName;
        private String shopImg;

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }
    }
}
