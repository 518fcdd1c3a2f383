package com.lanmero.client.data.bean;

/**
 * Service contacts: QQ and WeChat numbers and the URL of the QR code image.
 */
public class ConsultingBean {

    private String qq;
    private String weChat;
    private String qrCode;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
