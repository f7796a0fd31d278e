package com.lorvofen.liaoba.pay.WeChat;

import android.content.Context;

import com.lorvofen.liaoba.pay.WeChatParam;
import com.lorvofen.starvoice.wxapi.WXEntryActivity;
import com.tencent.b.a.f.b_2;
import com.tencent.b.a.f.e;

/**
 * Thin wrapper that turns server-supplied payment parameters into a request.
 */
public class WechatPay {

    /**
     * 微信支付API
     */
    private b_2 msgApi;

    /**
     * Built with WXEntryActivity.appId.
     */
    public WechatPay(Context context) {
        msgApi = e.a(context, WXEntryActivity.appId);
    }

    /**
     * 调起微信支付
     */
    public void genPayReq(WeChatParam weChatpay) {
        com.tencent.b.a.e.b_2 req = new com.tencent.b.a.e.b_2();
        req.c = weChatpay.getAppid();
        req.d = weChatpay.getPartnerid();
        req.e = weChatpay.getPrepayid();
        req.h = weChatpay.getPackageX();
        req.f = weChatpay.getNoncestr();
        req.g = weChatpay.getTimestamp();
        req.i = weChatpay.getSign();
        msgApi.a(req);
    }

    private class NameValuePair {
        private String name;
        private String value;

        public NameValuePair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
