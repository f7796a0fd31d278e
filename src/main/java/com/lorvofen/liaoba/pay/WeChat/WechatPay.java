/*
 * Sends a WeChat payment request built from server-supplied parameters through the WeChat SDK.
 * Each instance creates its own API object using the app id in WXEntryActivity, and genPayReq
 * copies the parameters into a PayReq and dispatches it.
 */
package com.lorvofen.liaoba.pay.WeChat;

import android.content.Context;

import com.lorvofen.liaoba.pay.WeChatParam;
import com.lorvofen.starvoice.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPay {

    /**
     * 微信支付API
     */
    private IWXAPI msgApi;

    public WechatPay(Context context) {
        msgApi = WXAPIFactory.createWXAPI(context, WXEntryActivity.appId);
    }

    /**
     * 调起微信支付
     */
    public void genPayReq(WeChatParam weChatpay) {
        // Every field, including sign, is copied unchanged from the server parameters, since the
        // signature covers these values.
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = weChatpay.getAppid();
        req.partnerId = weChatpay.getPartnerid();
        req.prepayId = weChatpay.getPrepayid();
        req.packageValue = weChatpay.getPackageX();
        req.nonceStr = weChatpay.getNoncestr();
        req.timeStamp = weChatpay.getTimestamp();
        req.sign = weChatpay.getSign();
        msgApi.sendReq(req);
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
