package com.lanmero.client.data.bean;

/**
 * Body of the user info request: the device code.
 */
public class MessageCodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
