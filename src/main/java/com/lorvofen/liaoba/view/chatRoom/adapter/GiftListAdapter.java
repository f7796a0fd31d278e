/*
 * Shows gifts in a paged grid of four columns by two rows, where list positions run down each
 * column but the data list is ordered along each row. getItemCount pads the count to whole pages
 * of eight, getGift maps each position to its data index and returns null for the padding slots,
 * and bindGift hides those slots. Tapping a gift stores its id as selectedId, reports the gift
 * through the callback and rebinds every item, so only the matching gift shows the selected
 * background and animation. Gifts whose isFist is true cannot be selected and show a toast
 * instead.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.view.common.anim.ViewAnimUtil;
import callback.ResultCallback;

/**
 * 礼物列表
 */
public class GiftListAdapter extends BaseListAdapter {

    private RequestManager glide;

    private int screenWidth;

    /**
     * spanCount times rowCount, eight here, is the number of cells per page; getGift and
     * getItemCount both depend on it, so changing either value changes both the padding and the
     * index mapping.
     */
    private int spanCount = 4;
    private int rowCount = 2;

    private ResultCallback<Gift> callback;

    /**
     * Compared with each gift's id in bindGift; setSelectedId lets the caller preset the selection
     * before binding.
     */
    private String selectedId = "";

    public GiftListAdapter(Context context) {
        super(context);
        screenWidth = DensityUtils.getScreenWidth(context);
        glide = GlideUtil.with(context);
    }


    @Override
    public Object getItem(int position) {
        return getGift(position);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Object value) {
        bindGift((GiftListHolder) holder, position, (Gift) value);
    }

    protected void bindGift(GiftListHolder holder, int position, Gift gift) {
        // A null gift is a padding slot past the end of the data, and its cell is hidden with
        // GONE.
        if (gift != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            glide.load(gift.getThumb()).into(holder.giftPhoto);
            holder.giftName.setText(gift.getName());
            holder.giftPrice.setText(gift.getPrice());
            // Only one badge is shown. The checks run in the order fist, music, big effect, so a
            // gift matching several of them shows the first badge that matches.
            if (gift.isFist()) {
                //是猜拳礼物
                holder.isEffect.setVisibility(View.VISIBLE);
                holder.isEffect.setImageDrawable(ColorUtils.getDrawable(getContext(), R.drawable.chat_room_icon_fist_gift));
            } else if (gift.isMusic()) {
                holder.isEffect.setVisibility(View.VISIBLE);
                holder.isEffect.setImageDrawable(ColorUtils.getDrawable(getContext(), R.drawable.chat_room_icon_music_gift));
            } else if (gift.isBigEffect()) {
                holder.isEffect.setVisibility(View.VISIBLE);
                holder.isEffect.setImageDrawable(ColorUtils.getDrawable(getContext(), R.drawable.is_effect));
            } else {
                holder.isEffect.setVisibility(View.GONE);
            }
            if (gift.isActive()) {
                holder.isActive.setVisibility(View.VISIBLE);
            } else {
                holder.isActive.setVisibility(View.GONE);
            }

            // onGiftClick calls notifyDataSetChanged, so every visible cell is rebound. Only the
            // cell whose id matches keeps the selected background and replays the selection
            // animation, and every other cell has its background cleared.
            if (selectedId.equals(gift.getId())) {
                holder.giftBody.setBackgroundResource(R.drawable.bg_gift_selected);
                //礼物选中动画
                ViewAnimUtil.playSelectedAnim(holder.giftContent);
            } else {
                holder.giftBody.setBackgroundResource(0);
            }

            // The listener is set again on each bind, so a recycled view always acts on the gift
            // it currently shows.
            holder.itemView.setOnClickListener(v -> onGiftClick(gift, v));
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }


    private void onGiftClick(Gift gift, View v) {
        if (!gift.isFist()) {
            //不是猜拳礼物可以选中
            selectedId = gift.getId();
            if (callback != null) {
                callback.onResult(gift);
            }
            notifyDataSetChanged();
        } else {
            //是猜拳礼物不能选中
            ToastUtils.showToast(getContext(), R.string.finger_guessing_game_gift_tips);
        }
    }

    public void setCallback(ResultCallback<Gift> callback) {
        this.callback = callback;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * With four columns and two rows, position 1 gives page 0, column 0 and index 1*4+0+0 = 4.
     * Position 3 gives column 1 and index 4+1 = 5. Position 9 gives page 1, column 0 and index
     * 4+0+8 = 12. Positions fill each column top to bottom while indices run along each row. An
     * index at or beyond the data size returns null.
     */
    public Gift getGift(int position) {
        //第几页
        int page = position / (spanCount * rowCount);
        //第几列
        int column = (position % (spanCount * rowCount)) / rowCount;
        //真正的数据序号
        int trueIndex = position % rowCount * spanCount + column + page * (spanCount * rowCount);
        if (trueIndex >= getData().size()) {
            return null;
        }
        return (Gift) getData().get(trueIndex);
    }


    /**
     * Rounds the data size up to whole pages. For example, 10 gifts give 2 pages and so 16
     * positions, and the last six of those return null from getGift. With no data the result is 0.
     */
    @Override
    public int getItemCount() {
        int count;
        if ((getData().size() % (spanCount * rowCount)) == 0) {
            count = getData().size() / (spanCount * rowCount);
        } else {
            count = getData().size() / (spanCount * rowCount) + 1;
        }

        return count == 0 ? getData().size() : count * (spanCount * rowCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_list, parent, false);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // A fixed width of screenWidth / spanCount makes four cells span the screen width.
        lp.width = screenWidth / spanCount;
        itemView.setLayoutParams(lp);
        return new GiftListHolder(itemView);
    }

    class GiftListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_photo)
        ImageView giftPhoto;
        @BindView(R.id.gift_name)
        TextView giftName;
        @BindView(R.id.gift_price)
        TextView giftPrice;
        @BindView(R.id.gift_body)
        RelativeLayout giftBody;
        @BindView(R.id.is_effect)
        ImageView isEffect;
        @BindView(R.id.is_active)
        ImageView isActive;
        @BindView(R.id.gift_content)
        LinearLayout giftContent;

        public GiftListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
