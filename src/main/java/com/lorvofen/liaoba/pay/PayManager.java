package com.lorvofen.liaoba.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvofen.liaoba.pay.WeChat.WechatPay;

/**
 * Starts the payment of a recharge order with the provider the user picked.
 */
public final class PayManager {

    private static final String TAG = "PayManager";

    private PayManager() {
    }

    /**
     * Opens the Alipay payment page of the order; Alipay (or the browser) takes over from there
     * and the balance is refreshed when the user comes back.
     */
    public static void payByAlipay(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No app can open the Alipay page", e);
        }
    }

    /** Hands the server-signed order to the WeChat app. */
    public static void payByWechat(Context context, WeChatParam param) {
        if (context == null || param == null) {
            return;
        }
        new WechatPay(context).genPayReq(param);
    }
}
