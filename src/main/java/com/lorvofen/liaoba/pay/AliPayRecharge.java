package com.lorvofen.liaoba.pay;

/**
 * An Alipay recharge order: the payment page the server prepared for the chosen item.
 */
public class AliPayRecharge {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
