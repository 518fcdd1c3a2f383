package com.lanmero.client.data.bean;

/**
 * Answer of the footprint record request; the screens only log it.
 */
public class FootPrintBean {

    private int articleId;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }
}
