// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener (library not served): a tap on a
// row; position is the data position (headers not counted).
package com.chad.library.adapter.base.listener;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
