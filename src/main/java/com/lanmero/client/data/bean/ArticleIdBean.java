package com.lanmero.client.data.bean;

/**
 * Body of the footprint request: the visited article.
 */
public class ArticleIdBean {

    private int articleId;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }
}
