/*
 * Binds music entries for a paged list, highlighting a search keyword in titles and marking the
 * track that MusicLoader reports as current. The playing icon depends on showPlayingIcon, which
 * starts from whether the current user holds a seat when the adapter is created and can be changed
 * later through setShowPlayingIcon. setKeyword switches rows between normal and search display.
 * Neither setter refreshes rows.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;
import app.util.SpannableUtils;
import app.util.AppHelper;

import chatroom2.ChatRoomManager;

@Deprecated
public class MusicListAdapter extends BaseLoadMoreQuickAdapter<MusicLoader.MusicInfo, BaseViewHolder> {
    private String keyword = "";
    /**
     * Evaluated once, at construction, from the room's seat state.
     */
    private boolean showPlayingIcon = ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId());

    public MusicListAdapter() {
        super(R.layout.item_chat_room_music_list);
        // Taps on delete and move-to-top reach the child click listener.
        addChildClickViewIds(R.id.del, R.id.top);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicLoader.MusicInfo item) {

        if (item == null) {
            return;
        }

        // Without a keyword, the top button hides only on the first row, which is already on top;
        // while searching, it hides on every row and the matching text is colored.
        if (TextUtils.isEmpty(keyword)) {
            holder.setGone(R.id.top, holder.getAdapterPosition() == 0);
            holder.setText(R.id.title, item.getTitle());
        } else {
            holder.setGone(R.id.top, true);
            holder.setText(R.id.title, SpannableUtils.colorPatternText(item.getTitle(), keyword, R.color.colorAccent));
        }

        holder.setText(R.id.artist, item.getArtist());
        TextView title = holder.getView(R.id.title);
        // Every path either sets or clears the end drawable, so a recycled title view drops an old
        // playing icon.
        if (showPlayingIcon && MusicLoader.getCurrentMusic() != null) {
            if (item.getMusicId() == MusicLoader.getCurrentMusic().getMusicId()) {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawableFor(getContext(), R.drawable.chat_room_music_icon_playing), null);
            } else {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowPlayingIcon(boolean showPlayingIcon) {
        this.showPlayingIcon = showPlayingIcon;
    }
}
