/*
 * Binds the views of the attention-list layout to typed fields, so callers can reach them without
 * looking them up again. Each inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it builds one immutable
 * instance. The root itself must be a SmartRefreshLayout, and it is stored both as the private
 * root and as the public refreshLayout field, so the two always refer to the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeAttentionListBinding implements ViewBinding {

    /**
     * rootView: $fragment_home_attention_list.xml
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imageCreateRoom;

    @NonNull
    public final RadioButton radioFollow;

    @NonNull
    public final RadioButton radioJoined;

    @NonNull
    public final RadioButton radioRecently;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument;
     * rootView and refreshLayout receive the same object there.
     */
    private FragmentHomeAttentionListBinding(@NonNull SmartRefreshLayout rootView,
                                             @NonNull AppBarLayout appBarLayout,
                                             @NonNull RecyclerView categoryList,
                                             @NonNull FrameLayout frame,
                                             @NonNull ImageView imageCreateRoom,
                                             @NonNull RadioButton radioFollow,
                                             @NonNull RadioButton radioJoined,
                                             @NonNull RadioButton radioRecently,
                                             @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.categoryList = categoryList;
        this.frame = frame;
        this.imageCreateRoom = imageCreateRoom;
        this.radioFollow = radioFollow;
        this.radioJoined = radioJoined;
        this.radioRecently = radioRecently;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public static FragmentHomeAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout parameters from a parent and is
        // not attached; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeAttentionListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so parent only
        // supplies layout parameters; with true, LayoutInflater would return the parent instead of
        // the layout's own root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_home_attention_list, parent, false);
        // parent must be non-null whenever attachToParent is true, or this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Works on any already inflated tree of this layout, not only one made by inflate; lookups run
     * in a fixed order and stop at the first missing ID.
     */
    @NonNull
    public static FragmentHomeAttentionListBinding bind(@NonNull View rootView) {

        // Always holds the ID being looked up, so after a break it names exactly the view that was
        // absent.
        int id;

        // Every failed lookup breaks out of this labeled block straight to the throw below; the
        // return inside it runs only when all seven children were found.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById returns null when no view under the root has this ID; a view with
            // the ID but of another type fails the cast with a ClassCastException instead.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }


            id = R.id.category_list;
            RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }


            id = R.id.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }


            id = R.id.image_create_room;
            ImageView imageCreateRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCreateRoom == null) {
                break missingId;
            }


            id = R.id.radioFollow;
            RadioButton radioFollow = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioFollow == null) {
                break missingId;
            }


            id = R.id.radioJoined;
            RadioButton radioJoined = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioJoined == null) {
                break missingId;
            }


            id = R.id.radioRecently;
            RadioButton radioRecently = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioRecently == null) {
                break missingId;
            }

            // the root view itself is the refresh layout
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // The root is passed twice, once for rootView and once for refreshLayout; if the root
            // were not a SmartRefreshLayout, the cast above would already have thrown a
            // ClassCastException.
            return new FragmentHomeAttentionListBinding(refreshLayout, appBarLayout, categoryList, frame, imageCreateRoom, radioFollow, radioJoined, radioRecently, refreshLayout);
        }

        // Reached only through a break. For example, if app_bar_layout and category_list are found
        // but frame is not, id equals R.id.frame, and the message carries that resource's full
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same object as the public refreshLayout field.
     */
    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

}
