// Stand-in for the Facebook SDK's ShareDialog (Facebook sharing, a remote service not available
// here): no share dialog can be shown offline, so canShow is false and show does nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void show(ShareContent content) {
    }
}
