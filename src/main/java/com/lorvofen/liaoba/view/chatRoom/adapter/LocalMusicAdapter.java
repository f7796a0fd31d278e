/*
 * Binds local music entries to a title, an artist and an ensure icon whose drawable depends on
 * isLocal.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;

public class LocalMusicAdapter extends BaseQuickAdapter<MusicLoader.MusicInfo, BaseViewHolder> {

    public LocalMusicAdapter() {
        super(R.layout.item_chat_room_local_music_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicLoader.MusicInfo item) {

        // A null entry returns early and leaves the recycled view as it was.
        if (item == null) {
            return;
        }
        ImageView ensure = holder.getView(R.id.ensure);
        holder.setText(R.id.title, item.getTitle());
        // The "<unknown>" artist marker is shown as an empty line instead; getArtist must not be
        // null here.
        if (item.getArtist().equals("<unknown>")) {
            holder.setText(R.id.artist, "");
        } else {
            holder.setText(R.id.artist, item.getArtist());
        }

        // Local entries take the "pre" ensure drawable and all others the "nor" one; both branches
        // set an image, so a recycled row never keeps a stale icon.
        if (item.isLocal()) {
            ensure.setImageDrawable(ResourceUtils.getDrawableFor(getContext(), R.drawable.chat_room_music_icon_ensure_pre));
        } else {
            ensure.setImageDrawable(ResourceUtils.getDrawableFor(getContext(), R.drawable.chat_room_music_icon_ensure_nor));
        }
    }
}
