/*
 * Shows blacklisted members in a LoadManagerAdapter list. onCreateViewHolder delegates to
 * createHolder, which inflates the row layout into a BlackHolder. onBindViewHolder casts the
 * untyped item to BlackMember and passes it to bindItem, which fills the avatar, the nickname with
 * a sex icon and the creation time. bindItem also hooks the remove button to onRemoveClicked,
 * which forwards the row position and member to removeListener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadManagerAdapter;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils2;
import com.lorvofen.liaoba.common.utils.UserUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomBlackListAdapter extends LoadManagerAdapter {

    private OnItemRemoveListener removeListener;

    /**
     * Does nothing when removeListener is null. The view argument is not used.
     */
    private void onRemoveClicked(int position, BlackMember blackMember, View view) {
        if (this.removeListener != null)
            removeListener.onRemove(position, blackMember);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object blackMember) {
        // Both casts assume every holder comes from createHolder and every item is a BlackMember;
        // anything else throws ClassCastException.
        bindItem((BlackHolder) holder, position, (BlackMember) blackMember);
    }

    protected void bindItem(BlackHolder holder, int position, BlackMember item) {
        // 加载头像
        ImageLoader.with(getContext()).load(ImageUrlUtils2.getUrl(item.getAvatar())).into(holder.avatar);
        // 昵称
        holder.nickname.setText(item.getNickname());
        // 性别
        holder.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserUtils.getSexDrawable(item.getSex()), null);
        // 时间
        holder.time.setText(DateUtils.format(item.getCreate_time(), "yyyy-MM-dd HH:mm"));

        // The lambda captures this bind's position and item. A recycled holder gets a new listener
        // on its next bind, replacing the old one.
        holder.remove.setOnClickListener(view ->
                onRemoveClicked(position, item, view)
        );
    }

    protected BlackHolder createHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_chat_room_black_list, viewGroup, false);
        return new BlackHolder(itemView);
    }

    protected ChatRoomBlackListAdapter() {
        super(null, null);
    }

    /**
     * Callback that receives the adapter position and the member whose remove button was tapped.
     */
    public interface OnItemRemoveListener {
        void onRemove(int position, BlackMember item);
    }

    public class BlackHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.remove)
        ImageView remove;

        public BlackHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

}
