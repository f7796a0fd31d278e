/*
 * Connects HomeNewRoomFragment's three view fields to views in the inflated layout. Looking them
 * up by id happens on construction, and unbind clears them again.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNewRoomFragment_ViewBinding implements Unbinder {
    private HomeNewRoomFragment target;

    @UiThread
    public HomeNewRoomFragment_ViewBinding(HomeNewRoomFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or one of the wrong type throws, and the quoted
        // field name goes into the error message.
        target.recyclerChatRoomList = Utils.findRequiredViewAsType(source, R.id.recycler_chat_room_list, "field 'recyclerChatRoomList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewRoomFragment target = this.target;
        // Clearing the target first makes a second unbind fail rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerChatRoomList = null;
        target.refreshLayout = null;
        target.progressActivity = null;
    }
}
