/*
 * Holds the home page's advert list and its recommended sections, returned by the getters as held.
 */
package com.valbedor.helpthepeople.model.bean;

import java.util.List;

public class HomeDataBean {
    private List<AdListBean> adList;
    private List<RecommendListBean> recommendList;

    public List<AdListBean> getAdList() {
        return adList;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }
}
