/*
 * Holds one article's full record as plain fields, each with a getter and a setter. Nothing is
 * computed or checked, so every value reads back exactly as it was last set. Until they are set,
 * the int and long fields read 0 and the object fields read null, so an unset time or id cannot be
 * told apart from a real 0.
 */
package com.lanmero.client.data.bean;

/**
 * One article from /v1/{id}/article.jhtml. Times are epoch milliseconds; effective 1 means no time limit.
 */
public class ArticleDetailBean {

    private int id;
    private String title;
    /**
     * Boxed so that it can be null when never set. Comparing it with an int through unboxing, such
     * as effective == 1, throws NullPointerException in that case, so check for null first.
     */
    private Integer effective;
    /**
     * startTime and endTime are stored as given, with no check that start comes before end.
     */
    private long startTime;
    private long endTime;
    private long createDate;
    private String paymentMethod;
    /**
     * Kept as text, so any arithmetic needs parsing first, and parsing fails on text that is not a
     * number.
     */
    private String price;
    /**
     * Also text, not a count type, so it can hold any string or null.
     */
    private String number;
    private String partTimeDate;
    private String partTimePeriod;
    private String welfare;
    private String registrationForm;
    private String contact;
    private String phone;
    private String address;
    private String remark;
    private String picture;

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

    /**
     * Returns the boxed value itself, which may be null.
     */
    public Integer getEffective() {
        return effective;
    }

    public void setEffective(Integer effective) {
        this.effective = effective;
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

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPartTimeDate() {
        return partTimeDate;
    }

    public void setPartTimeDate(String partTimeDate) {
        this.partTimeDate = partTimeDate;
    }

    public String getPartTimePeriod() {
        return partTimePeriod;
    }

    public void setPartTimePeriod(String partTimePeriod) {
        this.partTimePeriod = partTimePeriod;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getRegistrationForm() {
        return registrationForm;
    }

    public void setRegistrationForm(String registrationForm) {
        this.registrationForm = registrationForm;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
