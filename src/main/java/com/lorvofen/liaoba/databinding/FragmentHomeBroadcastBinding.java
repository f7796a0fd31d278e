/*
 * Binds the broadcast layout, whose root must be a SmartRefreshLayout holding a
 * ProgressLinearLayout and a RecyclerView, to typed fields. inflate creates the tree and calls
 * bind. bind finds progress_activity, casts the root, then finds rv_broadcast, and throws a
 * NullPointerException naming the first missing ID. The root is stored as both rootView and
 * refreshLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBroadcastBinding implements ViewBinding {

    /**
     * rootView: $fragment_home_broadcast.xml
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ProgressLinearLayout progressActivity;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvBroadcast;

    /**
     * Only bind calls this; rootView and refreshLayout arrive as the same object.
     */
    private FragmentHomeBroadcastBinding(@NonNull SmartRefreshLayout rootView,
                                         @NonNull ProgressLinearLayout progressActivity,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull RecyclerView rvBroadcast) {
        this.rootView = rootView;
        this.progressActivity = progressActivity;
        this.refreshLayout = refreshLayout;
        this.rvBroadcast = rvBroadcast;
    }


    @NonNull
    public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root; parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_broadcast, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static FragmentHomeBroadcastBinding bind(@NonNull View rootView) {

        int id;

        // Any break jumps past the return to the throw, with id still holding the ID that failed.
        missingId: {
            id = R.id.progress_activity;
            ProgressLinearLayout progressActivity = (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressActivity == null) {
                break missingId;
            }

            // the root view itself is the refresh layout
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;


            // The root cast runs between the two lookups, so a root of the wrong type throws a
            // ClassCastException before rv_broadcast is even checked.
            id = R.id.rv_broadcast;
            RecyclerView rvBroadcast = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBroadcast == null) {
                break missingId;
            }

            // The root fills two parameters, so getRoot and refreshLayout return the same view.
            return new FragmentHomeBroadcastBinding(refreshLayout, progressActivity, refreshLayout, rvBroadcast);
        }

        // For example, if progress_activity is found but rv_broadcast is not, id equals
        // R.id.rv_broadcast, and that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The same object as refreshLayout.
     */
    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

}
