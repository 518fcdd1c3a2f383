/*
 * Holds the index answer: two ints with totals and a list of short article entries. Each value is
 * stored and returned unchanged, with no validation. The totals read 0 and the list reads null
 * until they are set.
 */
package com.lanmero.client.data.bean;

import java.util.List;

/**
 * Index data: the task and position totals and the recommended articles.
 */
public class HomeBean {

    private int taskTotal;
    /**
     * Stored beside taskTotal with no relation to it or to the size of articleList.
     */
    private int foundTotal;
    /**
     * getArticleList returns this same reference, so changes made through it show in the bean.
     */
    private List<ArticleListBean> articleList;

    public int getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(int taskTotal) {
        this.taskTotal = taskTotal;
    }

    public int getFoundTotal() {
        return foundTotal;
    }

    public void setFoundTotal(int foundTotal) {
        this.foundTotal = foundTotal;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListBean> articleList) {
        this.articleList = articleList;
    }

    /**
     * One article of the index list.
     */
    public static class ArticleListBean {

        /**
         * A primitive, so an entry that never had its id set reads 0 rather than null.
         */
        private int id;
        private String title;
        private String remark;
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
