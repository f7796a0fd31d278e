/*
 * Binds activity-topic cards: each row loads a 720px-wide topic banner with Glide and holds a
 * horizontal nested list of room avatars, capped at four. The RequestManager is created lazily
 * from the first bound row's view. After that it is shared by the outer rows and by each nested
 * avatar adapter. A tap on a nested avatar goes to the outer adapter's item-click listener with
 * the outer row's position, so it acts like a tap on the whole topic. This forwarding is wired
 * only if that listener is already set when the row is bound.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

import app.util.ImageUrls;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class ActivityTopicAdapter extends BaseQuickAdapter<ActivityTopicBean, BaseViewHolder> {

    private Context context;
    private RequestManager requestManager;
    private RequestOptions topicImageOptions = new RequestOptions();
    private RequestOptions roomAvatarOptions = new RequestOptions();

    protected ActivityTopicAdapter() {
        super(0);
    }


    /**
     * Inner, not static, so it reads the outer requestManager and roomAvatarOptions; it binds only
     * after the outer convert has set requestManager.
     */
    private class TopicRoomAvatarAdapter extends BaseQuickAdapter<String,BaseViewHolder>{


        TopicRoomAvatarAdapter(List<String> data) {
            super(R.layout.item_activity_topic_room_avatar,data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            requestManager.load(ImageUrls.appendFillSquareWebp(item,150))
                    .apply(roomAvatarOptions).into((ImageView) holder.getView(com.taobao.accs.R.id.image));
        }

        @Override
        public int getItemCount() {
            // Caps the visible avatars at four: six URLs give 4, three URLs fall through to the
            // base count of 3.
            return getData().size()>4?4:super.getItemCount();
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityTopicBean item) {
        // Glide is tied to the first bound item view, and later rows reuse the same manager.
        if (requestManager == null) {
            requestManager = Glide.with(holder.itemView);
        }
        requestManager.load(ImageUrls.appendWidthWebp(item.getAvatar(),720)).apply(topicImageOptions)
                .into((RatioImageView) holder.getView(R.id.topic_img));
        // A new nested adapter and layout manager are made on every bind, so a recycled row drops
        // the previous topic's avatars.
        TopicRoomAvatarAdapter topicRoomAvatarAdapter = new TopicRoomAvatarAdapter(item.getRoomAvatar());
        RecyclerView roomRecycler = holder.getView(R.id.room_recycler);
        roomRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        roomRecycler.setAdapter(topicRoomAvatarAdapter);
        // Checked at bind time, so a listener set later reaches only rows bound after that.
        if (getOnItemClickListener()!=null){
            topicRoomAvatarAdapter.setOnItemClickListener((adapter, view, position)
                    -> dispatchItemClick(holder,adapter,view,position));
        }
    }

    private void dispatchItemClick(BaseViewHolder holder, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Drops the nested adapter's view and position and reports the outer row's current adapter
        // position, with the outer adapter as the source.
        getOnItemClickListener().onItemClick(this,holder.itemView, holder.getAdapterPosition());
    }

}
