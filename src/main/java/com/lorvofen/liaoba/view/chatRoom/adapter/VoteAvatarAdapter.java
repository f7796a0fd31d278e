/*
 * Shows member avatars for a vote, with a delete button on each row and a footer that is removed
 * once the list grows large. Each data-changing override calls the parent first and then checks
 * getItemCount.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import java.util.Collection;
import java.util.List;

public class VoteAvatarAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    private RequestManager requestManager;

    public VoteAvatarAdapter(Context context) {
        super(R.layout.item_vote_avatar);
        requestManager = GlideHelper.withContext(context);
        addChildClickViewIds(R.id.image_vote_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item) {
        // The default avatar shows while the image loads and when the load fails.
        requestManager.load(item.getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) holder.getView(R.id.image_vote_avatar));
    }

    /**
     * Once getItemCount is above 10, every footer is removed; these overrides never add one back.
     */
    @Override
    public void addData(ChatRoomOnlineMember data) {
        super.addData(data);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }

    /**
     * The same footer check runs after the whole list is replaced.
     */
    @Override
    public void setNewData(List<ChatRoomOnlineMember> list) {
        super.setNewData(list);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }

    /**
     * The same footer check runs after a bulk add.
     */
    @Override
    public void addData(Collection<? extends ChatRoomOnlineMember> newData) {
        super.addData(newData);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }
}
