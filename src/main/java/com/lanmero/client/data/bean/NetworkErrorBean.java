package com.lanmero.client.data.bean;

/**
 * JSON body of a failed request.
 */
public class NetworkErrorBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
