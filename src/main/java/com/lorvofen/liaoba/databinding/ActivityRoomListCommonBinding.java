/*
 * Binds the common room list layout, a ConstraintLayout root holding a RecyclerView and a
 * ViewPager2, to typed final fields. Both inflate overloads end in bind, which looks up the two
 * children in order and throws with the name of the first missing id, so a returned instance
 * always has both fields set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityRoomListCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView tabRecycler;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called only from bind, after both lookups have passed.
     */
    private ActivityRoomListCommonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView tabRecycler, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabRecycler = tabRecycler;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomListCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomListCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout's own root. Attaching, when asked
        // for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_list_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomListCommonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id being searched, so
        // the code after the block can name that view.
        missingId: {
            id = R.id.tab_recycler;
            RecyclerView tabRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabRecycler == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout.
            return new ActivityRoomListCommonBinding((ConstraintLayout) rootView, tabRecycler,
                    viewPager);
        }
        // For example, if view_pager is absent, id equals R.id.view_pager here and the message
        // carries its resource name. If tab_recycler is absent, view_pager is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
