package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Paged multi-type list adapter (item types registered with addItemType; pages added with
 * addDataWithPage): the current name of {@link BaseLoadMoreMultipleItemQuickAdapter}.
 */
@SuppressWarnings("deprecation")
public class BaseLoadMoreMultipleItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseLoadMoreMultipleItemQuickAdapter<T, K> {

    public BaseLoadMoreMultipleItemAdapter() {
        super();
    }

    public BaseLoadMoreMultipleItemAdapter(List<T> data) {
        super(data);
    }
}
