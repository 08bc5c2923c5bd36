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

    /**
     * A found product: the home list's item with its summary.
     */
    public static class ItemListBean extends com.valbedor.helpthepeople.model.bean.ItemListBean {
        private String summary;

        public String getSummary() {
            return summary;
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
