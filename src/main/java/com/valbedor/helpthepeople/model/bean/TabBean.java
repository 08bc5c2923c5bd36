/*
 * Holds a home tab's id, name and title image name as plain strings.
 */
package com.valbedor.helpthepeople.model.bean;

public class TabBean {
    private String id;
    private String name;
    private String titleImg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitleImg() {
        return titleImg;
    }
}
