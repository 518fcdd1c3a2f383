/*
 * Holds a title and a content string as given, both null until set.
 */
package com.lanmero.client.data.bean;

/**
 * One entry of the version list.
 */
public class VersionInfoBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
