/*
 * Binds the gift-wall layout, a SmartRefreshLayout root holding one required RecyclerView with ID
 * recycler, to typed fields. inflate builds the tree from the layout resource and calls bind. bind
 * finds the recycler or throws a NullPointerException naming its ID, then casts the root and
 * stores it as both rootView and refreshLayout.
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

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeDiscoveryGiftWallBinding implements ViewBinding {

    /**
     * rootView: $fragment_home_discovery_gift_wall.xml
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Called only by bind, which passes the root for both rootView and refreshLayout.
     */
    private FragmentHomeDiscoveryGiftWallBinding(@NonNull SmartRefreshLayout rootView,
                                                 @NonNull RecyclerView recycler,
                                                 @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public static FragmentHomeDiscoveryGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDiscoveryGiftWallBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is what gets returned and bound; parent
        // affects only layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_discovery_gift_wall, parent, false);
        // Requires a non-null parent when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static FragmentHomeDiscoveryGiftWallBinding bind(@NonNull View rootView) {

        int id;

        // The only lookup; a break here can only mean the recycler ID was not found.
        missingId: {
            id = R.id.recycler;
            // findChildViewById yields null when nothing under the root has this ID; a view of
            // another type fails the cast instead.
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // the root view itself is the refresh layout
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // A root that is not a SmartRefreshLayout fails the cast above with a
            // ClassCastException, so this line is never reached in that case.
            return new FragmentHomeDiscoveryGiftWallBinding(refreshLayout, recycler, refreshLayout);
        }

        // id is set only to R.id.recycler, so that is the name the message always carries.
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
