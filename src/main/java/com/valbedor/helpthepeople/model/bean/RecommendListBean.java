package com.valbedor.helpthepeople.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A recommended section of the home page; in the home list it is either the section's header or
 * one of its items.
 */
public class RecommendListBean extends SectionEntity<ItemListBean> {
    private String id;
    private String name;
    private List<ItemListBean> itemList;

    public RecommendListBean(boolean isHeader, String name, String id) {
        super(isHeader, name);
        this.name = name;
        this.id = id;
    }

    public RecommendListBean(ItemListBean item) {
        super(item);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }
}
