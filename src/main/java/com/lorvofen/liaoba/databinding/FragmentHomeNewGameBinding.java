/*
 * Binds the fragment_home_new_game layout. inflate creates the tree and bind resolves a game_tab
 * include, wrapped in its own LayoutHomeGameBinding, and a ViewPager, reusing the
 * SmartRefreshLayout root as refreshLayout. Lookups run in order, game_tab then viewpager, and the
 * first one that is absent ends binding with a NullPointerException naming that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeNewGameBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * A nested binding for the included layout, not a raw View, so its children are reached
     * through LayoutHomeGameBinding's fields.
     */
    @NonNull
    public final LayoutHomeGameBinding gameTab;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager viewpager;

    private FragmentHomeNewGameBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LayoutHomeGameBinding gameTab, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.gameTab = gameTab;
        this.refreshLayout = refreshLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the view to parent after inflation, so parent must then be
     * non-null; with false the caller attaches getRoot() later.
     */
    @NonNull
    public static FragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_new_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewGameBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // id is reassigned before each lookup, so the message below reports the view that failed;
        // for example, a null viewpager leaves id equal to R.id.viewpager.
        missingId: {
            id = R.id.game_tab;
            View gameTab = ViewBindings.findChildViewById(rootView, R.id.game_tab);
            if (gameTab == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, before viewpager is checked.
            LayoutHomeGameBinding binding_gameTab = LayoutHomeGameBinding.bind(gameTab);

            // No lookup is needed because the root view is the refresh layout itself.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentHomeNewGameBinding((SmartRefreshLayout) rootView, binding_gameTab,
                    refreshLayout, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
