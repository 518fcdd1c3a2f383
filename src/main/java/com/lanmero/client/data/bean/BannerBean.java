package com.lanmero.client.data.bean;

/**
 * One banner of the home page: its picture, the page it opens and that page's title.
 */
public class BannerBean {

    private String name;
    private String url;
    private String picture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
