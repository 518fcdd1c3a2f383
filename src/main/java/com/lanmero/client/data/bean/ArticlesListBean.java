/*
 * Holds one page of a list answer: the record total across all pages and this page's entries as
 * DataEntity objects. The total and the list are set independently, and nothing here keeps them
 * consistent. For example, a total of 45 can arrive with a page of 10 entries, and data.size()
 * then says nothing about the total. Each DataEntity is a flat holder whose values read back
 * exactly as set.
 */
package com.lanmero.client.data.bean;

import java.util.List;

/**
 * One page of articles and the total number of records.
 */
public class ArticlesListBean {

    private int totalRecordCount;
    /**
     * Null until set. getData hands out this same list reference, so changes made through it
     * change the bean.
     */
    private List<DataEntity> data;

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One article of a list: type 1 position, 2 task, 3 news; style 1 is the small news row.
     */
    public static class DataEntity {

        private int id;
        /**
         * type and style default to 0 when unset, and 0 is none of the codes listed above.
         */
        private int type;
        private int style;
        private String title;
        private String remark;
        private String paymentMethod;
        private String price;
        private String picture;
        /**
         * The three time fields read 0 until set, the same as a real time of 0.
         */
        private long createDate;
        private long startTime;
        private long endTime;
        /**
         * Boxed, so it can be null. Unboxing it for a comparison with an int throws
         * NullPointerException when it was never set.
         */
        private Integer effective;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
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

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public Integer getEffective() {
            return effective;
        }

        public void setEffective(Integer effective) {
            this.effective = effective;
        }
    }
}
