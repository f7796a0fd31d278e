/*
 * Declares the views of the transfer user search layout for data binding: a search input, a title,
 * a list, and an included user-search item with its own binding. Every static inflate and bind
 * method leads to the data binding library's inflateInternal or bind with this layout's id. That
 * call builds the concrete binding and fills these fields through the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;

public abstract class ActivityTransferUserSearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final InputLayoutView search;
    @NonNull
    public final TextView tvTitleUserList;
    /**
     * Holds the binding of the included item layout rather than a view. The item's views are
     * reached through this object.
     */
    @NonNull
    public final ItemTransferUserSearchBinding viewUserSearch;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected ActivityTransferUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler, InputLayoutView search, TextView tvTitleUserList, ItemTransferUserSearchBinding viewUserSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.search = search;
        this.tvTitleUserList = tvTitleUserList;
        this.viewUserSearch = viewUserSearch;
    }



    @NonNull
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns the binding made for it. With attachToRoot true, root is
        // the parent the layout is added to.
        return androidx.databinding.ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_transfer_user_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_transfer_user_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTransferUserSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferUserSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The layout id lets the library choose the binding
        // class for that layout.
        return (ActivityTransferUserSearchBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.lorvofen.starvoice.R.layout.activity_transfer_user_search);
    }
}
