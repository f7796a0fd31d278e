/*
 * Declares the binding for the group recommendation layout. It exposes the create button, a
 * ConstraintLayout Group, two RecyclerViews, a SmartRefreshLayout and the search input, and holds
 * the GroupRecommendActivity as its recommend variable. Static bind and inflate factories connect
 * this class to R.layout.activity_group_recommend; the short overloads pass DataBindingUtil's
 * default component to the deprecated overloads that accept one. setRecommend is left to the
 * subclass, which stores the value in mRecommend for getRecommend and the click handling to read.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.lorvofen.starvoice.R;

public abstract class ActivityGroupRecommendBinding extends ViewDataBinding {

    @NonNull
    public final com.lorvofen.liaoba.view.common.wedget.CommonButton btnCreate;
    /**
     * This is a constraint Group, so setting its visibility applies to every view it references;
     * it is not a container of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group recommendGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSearch;
    /**
     * Pull-to-refresh container from the SmartRefresh library.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final com.lorvofen.liaoba.view.common.wedget.InputLayoutView search;

    /**
     * The parameter order follows the fields, not the slot order used by the implementation's
     * bindings array.
     */
    protected ActivityGroupRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.lorvofen.liaoba.view.common.wedget.CommonButton btnCreate
            , androidx.constraintlayout.widget.Group recommendGroup
            , androidx.recyclerview.widget.RecyclerView recycler
            , androidx.recyclerview.widget.RecyclerView recyclerSearch
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
            , com.lorvofen.liaoba.view.common.wedget.InputLayoutView search
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnCreate = btnCreate;
        this.recommendGroup = recommendGroup;
        this.recycler = recycler;
        this.recyclerSearch = recyclerSearch;
        this.refresh = refresh;
        this.search = search;
    }
    //getters and setter
    public abstract void setRecommend(@Nullable GroupRecommendActivity recommend);
    @Nullable
    public GroupRecommendActivity getRecommend() {
        return mRecommend;
    }
    /**
     * Null until setRecommend runs. While it is null, the implementation's button click does
     * nothing.
     */
    @Nullable
    protected GroupRecommendActivity mRecommend;

    public static ActivityGroupRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupRecommendBinding bind(View root, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupRecommendBinding>bind(bindingComponent, root, R.layout.activity_group_recommend);
    }

    @Deprecated
    public static ActivityGroupRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupRecommendBinding>inflateInternal(inflater, R.layout.activity_group_recommend, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupRecommendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupRecommendBinding>inflateInternal(inflater,
                R.layout.activity_group_recommend, null, false, bindingComponent);
    }


}
