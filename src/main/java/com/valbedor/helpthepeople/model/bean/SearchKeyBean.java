/*
 * Holds one search keyword's text, returned by its one getter.
 */
package com.valbedor.helpthepeople.model.bean;

public class SearchKeyBean {
    private String content;

    public String getContent() {
        return content;
    }
}
