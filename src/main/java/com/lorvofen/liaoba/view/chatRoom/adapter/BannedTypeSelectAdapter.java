/*
 * Binds BannedType entries to item_banned_type1 rows, each showing the entry's content with a box
 * drawable. The drawable is icon_box_pre only on the row whose id equals the held selectedId, and
 * icon_box_nor on every other row. setSelectedId only stores the id, so the caller must refresh
 * the list to redraw the boxes.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;
import app.util.SpannableUtils;

public class BannedTypeSelectAdapter extends BaseQuickAdapter<BannedType, BaseViewHolder> {
    /**
     * Starts empty, so no row matches until an id is set. Null may be stored and is read back as
     * "".
     */
    private String selectedId = "";
    private boolean selectable;

    public BannedTypeSelectAdapter(boolean selectable) {
        super(R.layout.item_banned_type1);
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannedType item) {
        // Only a non-selectable adapter forces the text_normal color; a selectable one keeps the
        // layout's text color.
        if (!selectable) {
            helper.setTextColor(R.id.content,
                    ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_normal));
        }
        // The null check lets a null selectedId fall through to the unselected box without
        // failing.
        SpannableUtils.setCompoundDrawable((TextView) helper.getView(R.id.content),
                selectedId != null && selectedId.equals(item.getId()) ? R.drawable.icon_box_pre : R.drawable.icon_box_nor,
                1);

        helper.setText(R.id.content, item.getContent());
    }


    public String getSelectedId() {
        return selectedId == null ? "" : selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
