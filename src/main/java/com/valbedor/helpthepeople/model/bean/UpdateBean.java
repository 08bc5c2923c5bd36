/*
 * Holds an update's version code, description, download address and file size, all kept as
 * strings.
 */
package com.valbedor.helpthepeople.model.bean;

public class UpdateBean {
    private String code;
    private String detailed;
    private String download;
    private String fileSize;

    public String getCode() {
        return code;
    }

    public String getDetailed() {
        return detailed;
    }

    public String getDownload() {
        return download;
    }

    public String getFileSize() {
        return fileSize;
    }
}
