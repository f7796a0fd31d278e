/*
 * Connects RongCloudChatActivity's four view fields to the views in its layout and clears them
 * again. The constructor looks each id up in source with ButterKnife's Utils, which throws if a
 * required view is missing or has the wrong type. unbind nulls the fields and may be called only
 * once.
 */
package com.lorvofen.liaoba.view.news.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class RongCloudChatActivity_ViewBinding implements Unbinder {
    private RongCloudChatActivity activity;

    /**
     * source must already contain all four ids, so this runs only after the activity's content
     * view is set.
     */
    @UiThread
    public RongCloudChatActivity_ViewBinding(RongCloudChatActivity activity, View source) {
        this.activity = activity;
        activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.intimacy = Utils.findRequiredViewAsType(source, R.id.intimacy, "field 'intimacy'", TextView.class);
        activity.userDetail = Utils.findRequiredViewAsType(source, R.id.user_detail, "field 'userDetail'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RongCloudChatActivity activity = this.activity;
        // A second unbind finds activity already null and throws, so callers must unbind exactly
        // once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the activity reference first lets the activity be collected even if this
            // binding object lives on.
            this.activity = null;
            activity.toolbarBack = null;
            activity.toolbarTitle = null;
            activity.intimacy = null;
            activity.userDetail = null;
        }
    }
}
