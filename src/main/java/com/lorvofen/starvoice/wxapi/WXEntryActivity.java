package com.lorvofen.starvoice.wxapi;

import android.app.Activity;

/**
 * The screen WeChat returns to (its SDK looks it up as {@code <package>.wxapi.WXEntryActivity}).
 * appId is the app's WeChat id that the payment API is created with; this build configures none,
 * so it stays empty and a payment request carries the appid the server sends with it.
 */
public class WXEntryActivity extends Activity {
    public static String appId = "";
}
