/*
 * Declares the four views of a list row and the static entry points that create or attach a data
 * binding for that row's layout. The short inflate and bind overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with the item_sub_premium_list layout id, and the data binding library
 * chooses the concrete subclass built from that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemSubPremiumListBinding extends ViewDataBinding {

    @NonNull

    public final RConstraintLayout mContentView;

    @NonNull

    public final RTextView mTvDiscount;

    @NonNull

    public final TextView mTvPrice;

    @NonNull

    public final TextView mTvTime;

    /**
     * Called by subclasses with the views they resolved; _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    protected ItemSubPremiumListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RConstraintLayout mContentView, RTextView mTvDiscount, TextView mTvPrice, TextView mTvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentView = mContentView;
        this.mTvDiscount = mTvDiscount;
        this.mTvPrice = mTvPrice;
        this.mTvTime = mTvTime;
    }


    public static ItemSubPremiumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubPremiumListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubPremiumListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubPremiumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_premium_list, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemSubPremiumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_premium_list, null, false, component);
    }
    @Deprecated
    public static ItemSubPremiumListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. The layout id is passed so the library can match the
        // view to this layout's binding.
        return bind(component, view, R.layout.item_sub_premium_list);
    }
}
