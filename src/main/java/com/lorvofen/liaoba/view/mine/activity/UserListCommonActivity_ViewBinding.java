/*
 * Binds UserListCommonActivity's userListFragment field to the FrameLayout with id
 * user_list_fragment, throwing if that view is missing or has another type, and unbind clears the
 * field once and throws on a repeat call.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class UserListCommonActivity_ViewBinding implements Unbinder {
    private UserListCommonActivity target;

    @UiThread
    public UserListCommonActivity_ViewBinding(UserListCommonActivity target, View source) {
        this.target = target;

        target.userListFragment = Utils.findRequiredViewAsType(source, R.id.user_list_fragment, "field 'userListFragment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserListCommonActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userListFragment = null;
    }
}
