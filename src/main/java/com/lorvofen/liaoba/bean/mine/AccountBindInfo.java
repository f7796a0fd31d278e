/*
 * Holds which outside accounts, phone number and mailbox a user has linked, and reads them back as
 * booleans for display. Integer flags count as linked only when they are exactly 1. The mobile and
 * mailbox strings count as linked whenever they are non-null and non-empty.
 */
package com.lorvofen.liaoba.bean.mine;

import android.text.TextUtils;

public class AccountBindInfo {
    public int facebook;
    public int google;
    public int wechat;
    private int qq;
    private String mobile;
    private String mailbox;
    private int snapchat_id;
    private String region;

    public String getMailbox() {
        return mailbox;
    }

    public String getMobile() {
        // Puts the region code from getRegion() in front of the number: region "86" and mobile
        // "5550100" give "+86 5550100". With no region the bare number comes back, the same as
        // getMobile2().
        return getRegion() + mobile;
    }

    public String getMobile2() {
        return mobile;
    }

    public String getRegion() {
        // A null or empty region yields "", so callers can always join the result to a number.
        return TextUtils.isEmpty(region) ? "" : "+" + region + " ";
    }

    public boolean isFaceBookBind() {
        return facebook == 1;
    }

    public boolean isGoogleBind() {
        return google == 1;
    }

    public boolean isMailBind() {
        return mailbox != null && !mailbox.isEmpty();
    }

    public boolean isMobileBind() {
        return mobile != null && !mobile.isEmpty();
    }

    public boolean isQQBind() {
        return qq == 1;
    }

    public boolean isSnapBind() {
        return snapchat_id == 1;
    }

    public boolean isWeChatBind() {
        return wechat == 1;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public void setGoogle(int google) {
        this.google = google;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public void setSnapchatBind(int snapchatBind) {
        this.snapchat_id = snapchatBind;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }
}
