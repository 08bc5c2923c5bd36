/*
 * Holds a category's id and name and the list of its sub-categories, each with an id, a name and a
 * title image.
 */
package com.valbedor.helpthepeople.model.bean;

import java.util.List;

/**
 * A category with its sub-categories.
 */
public class ClassBean {
    private String itemCatId;
    private String itemCatName;
    private List<CListBean> cList;

    public String getItemCatId() {
        return itemCatId;
    }

    public String getItemCatName() {
        return itemCatName;
    }

    public List<CListBean> getCList() {
        return cList;
    }

    /**
     * One sub-category; unlike its parent, it carries a title image name.
     */
    public static class CListBean {
        private String itemCatId;
        private String itemCatName;
        private String titleImg;

        public String getItemCatId() {
            return itemCatId;
        }

        public String getItemCatName() {
            return itemCatName;
        }

        public String getTitleImg() {
            return titleImg;
        }
    }
}
