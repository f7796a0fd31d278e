/*
 * Binds the fragment_home_new_recommend_list layout, whose root is a FrameLayout. inflate builds
 * the tree and bind looks up check_in, recycler_view and refreshLayout in that order. Here the
 * SmartRefreshLayout is a child found by id, while the root FrameLayout is exposed both through
 * getRoot and as progressLayout. The first view that is absent stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeNewRecommendListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView checkIn;

    /**
     * Refers to the same object as getRoot(), not to a separate child view.
     */
    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentHomeNewRecommendListBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView checkIn, @NonNull FrameLayout progressLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.checkIn = checkIn;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent only when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentHomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_new_recommend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewRecommendListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // Each failed lookup breaks here with id set to the view being searched, so the throw
        // after the block names exactly that one.
        missingId: {
            id = R.id.check_in;
            ImageView checkIn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.check_in);
            if (checkIn == null) {
                break missingId;
            }

            // progressLayout is the root cast to FrameLayout rather than a looked-up child, so it
            // needs no null check; a root of another type would throw ClassCastException.
            FrameLayout progressLayout = (FrameLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked last: reaching it means checkIn and recyclerView were both found, so a
            // failure here reports R.id.refreshLayout.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // Every argument is non-null at this point, which upholds the NonNull fields.
            return new FragmentHomeNewRecommendListBinding((FrameLayout) rootView, checkIn,
                    progressLayout, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
