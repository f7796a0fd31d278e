/*
 * Wraps one flag read from the JSON key create_post_power. It is false when the key is absent.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

public final class CreatePostPermissionBean {

    @SerializedName("create_post_power")
    private boolean createPostPermission;

    public final boolean getCreatePostPermission() {
        return createPostPermission;
    }

    public final void setCreatePostPermission(boolean createPostPermission) {
        this.createPostPermission = createPostPermission;
    }
}
