/*
 * Binds the five required child views of the home layout to typed public fields under a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and passes it to
 * bind. bind looks up fragment_home_list, fragment_home_tab, home_chat_room_search, linearLayout
 * and mStatusBarHeightView in that order, and throws a NullPointerException naming the first one
 * it cannot find. The root is kept only in the private field and is reached through getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.ChildViewPager;
import com.lorvofen.starvoice.R;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * rootView: $fragment_home.xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChildViewPager fragmentHomeList;

    @NonNull
    public final SmartTabLayout fragmentHomeTab;

    @NonNull
    public final ImageView homeChatRoomSearch;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final StatusBarHeightView mStatusBarHeightView;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the public fields can be
     * null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ChildViewPager fragmentHomeList,
                                @NonNull SmartTabLayout fragmentHomeTab,
                                @NonNull ImageView homeChatRoomSearch,
                                @NonNull LinearLayout linearLayout,
                                @NonNull StatusBarHeightView mStatusBarHeightView) {
        this.rootView = rootView;
        this.fragmentHomeList = fragmentHomeList;
        this.fragmentHomeTab = fragmentHomeTab;
        this.homeChatRoomSearch = homeChatRoomSearch;
        this.linearLayout = linearLayout;
        this.mStatusBarHeightView = mStatusBarHeightView;
    }


    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout parameters; the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; the parent, if
        // any, only decides the layout parameters, and attaching is left to the next step.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * rootView must be a ConstraintLayout; that cast runs only at the return, after all five
     * children are found, so a wrong root type shows up as a ClassCastException only in an
     * otherwise complete layout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {

        // Updated before each lookup, so it always names the view whose absence caused a break.
        int id;

        missingId: {
            id = R.id.fragment_home_list;
            // findChildViewById returns null when nothing under the root carries this ID, and that
            // null triggers the break.
            ChildViewPager fragmentHomeList = (ChildViewPager) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeList == null) {
                break missingId;
            }


            id = R.id.fragment_home_tab;
            SmartTabLayout fragmentHomeTab = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeTab == null) {
                break missingId;
            }


            id = R.id.home_chat_room_search;
            ImageView homeChatRoomSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeChatRoomSearch == null) {
                break missingId;
            }


            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }


            // Last lookup; if it fails, the message names mStatusBarHeightView even though the
            // four earlier views were found.
            id = R.id.mStatusBarHeightView;
            StatusBarHeightView mStatusBarHeightView = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
            if (mStatusBarHeightView == null) {
                break missingId;
            }

            return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentHomeList, fragmentHomeTab, homeChatRoomSearch, linearLayout, mStatusBarHeightView);
        }

        // Reached only through a break. For example, if home_chat_room_search is missing, id
        // equals R.id.home_chat_room_search, and getResourceName turns it into the full resource
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
