// Stand-in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder (library not served): binds
// the row view with data binding when it is created and keeps the binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    /** The row's binding; null when the layout is not a data-binding layout. */
    public BD getDataBinding() {
        return dataBinding;
    }
}
