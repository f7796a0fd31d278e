/*
 * Base for list adapters whose rows are bound through a data-binding holder; the row layout id is
 * passed to the base adapter and also kept in layoutId.
 */
package com.lorvofen.liaoba.view.common.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBAdapter<T, DB extends ViewDataBinding>
        extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int layoutId;

    public BaseDBAdapter(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }
}
