/*
 * Adapter for a list of BlackMember rows, each showing an avatar, a nickname with a sex icon, a
 * creation time and a remove button. The base LoadManagerAdapter drives onCreateViewHolder and
 * onBindViewHolder, which forward to createHolder and bindItem after casting to BlackHolder and
 * BlackMember. Taps on remove go through notifyRemove to the ItemRemoveListener, which decides
 * what removal means; the adapter itself changes no data.
 */
package com.lorvofen.liaoba.view.mine.adapter;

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

public class BlackAdapter extends LoadManagerAdapter {

    /**
     * When this is null, notifyRemove drops the tap.
     */
    private ItemRemoveListener removeListener;

    private void notifyRemove(int position, BlackMember bean, View view) {
        if (removeListener != null)
            removeListener.onRemove(position, bean);
    }

    public interface ItemRemoveListener {
        void onRemove(int position, BlackMember bean);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object bean) {
        bindItem((BlackHolder) holder, position, (BlackMember) bean);
    }


    /**
     * Loads the avatar URL built by ImageUrlUtils2 into the circular image, and puts the sex
     * drawable on the end side of the nickname with the other three sides empty.
     */
    protected void bindItem(BlackHolder holder, final int position, final BlackMember blackMember) {
        ImageLoader.with(getContext()).load(ImageUrlUtils2.getUrl(blackMember.getAvatar())).into(holder.avatar);
        holder.nickname.setText(blackMember.getNickname());
        holder.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,UserUtils.getSexDrawable(blackMember.getSex()),null);
        holder.time.setText(DateUtils.formatTime(blackMember.getCreate_time(),"yyyy-MM-dd HH:mm"));
        // The click listener is replaced on every bind, so a recycled holder reports the position
        // and member of the row it was last bound to.
        holder.remove.setOnClickListener(v -> notifyRemove(position, blackMember, v));
    }


    protected BlackAdapter() {
        super(null, null);
    }


    protected BlackHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_user_black_list, parent, false);
        return new BlackHolder(view);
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
            ButterKnife.bind(this, itemView);
        }

    }
}
