/*
 * Declares the typed view holder for fragment_guild_recommend, whose CoordinatorLayout root is
 * exposed as cl. It also exposes an app bar, three rank background images, three shapeable guild
 * avatars, a star image, a toolbar, a refresh layout and a RecyclerView, twelve final fields in
 * all, each set once by the constructor. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id and casts the result. The
 * overloads without a component argument use DataBindingUtil's default.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class FragmentGuildRecommendBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView bgRank1;
    @NonNull
    public final android.widget.ImageView bgRank2;
    @NonNull
    public final android.widget.ImageView bgRank3;
    /**
     * The subclass passes the layout root here, so cl and the binding's root are the same view.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout cl;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageGuildAvatar1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageGuildAvatar2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageGuildAvatar3;
    @NonNull
    public final android.widget.ImageView imageGuildStar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lorvofen.base.widget.CommonToolbar toolbar;
    /**
     * Parameters match the fields one to one, and several share a type: the three rank backgrounds
     * are all ImageView and the three avatars all ShapeableImageView. A caller that swaps two of
     * them still compiles but fills the wrong fields.
     */
    protected FragmentGuildRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.ImageView bgRank1
        , android.widget.ImageView bgRank2
        , android.widget.ImageView bgRank3
        , androidx.coordinatorlayout.widget.CoordinatorLayout cl
        , com.google.android.material.imageview.ShapeableImageView imageGuildAvatar1
        , com.google.android.material.imageview.ShapeableImageView imageGuildAvatar2
        , com.google.android.material.imageview.ShapeableImageView imageGuildAvatar3
        , android.widget.ImageView imageGuildStar
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.lorvofen.base.widget.CommonToolbar toolbar
    ) {
        // The library's state is set up first; the final fields must then all be assigned before
        // the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bgRank1 = bgRank1;
        this.bgRank2 = bgRank2;
        this.bgRank3 = bgRank3;
        this.cl = cl;
        this.imageGuildAvatar1 = imageGuildAvatar1;
        this.imageGuildAvatar2 = imageGuildAvatar2;
        this.imageGuildAvatar3 = imageGuildAvatar3;
        this.imageGuildStar = imageGuildStar;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentGuildRecommendBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuildRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated fragment_guild_recommend view rather than
        // creating views.
        return (FragmentGuildRecommendBinding)bind(component, view, R.layout.fragment_guild_recommend);
    }

    @Deprecated
    public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through data binding, so the result arrives
        // already bound and only needs the cast.
        return (FragmentGuildRecommendBinding)inflateInternal(inflater, R.layout.fragment_guild_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller is expected to attach the returned root
        // view.
        return (FragmentGuildRecommendBinding)inflateInternal(inflater, R.layout.fragment_guild_recommend, null, false, component);
    }
}
