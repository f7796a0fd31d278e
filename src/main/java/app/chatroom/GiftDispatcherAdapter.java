/*
 * Shows room gift notifications in a limited number of rows and merges repeated gifts into a row
 * already on screen. A new gift that matches an active holder by sender, receiver and gift name
 * updates that row's combo count; any other gift is put on the base adapter's messageQueue to be
 * shown in order. When an insertion fills the rows up to maxCount, incrementPending is called on
 * that queue. Each view holder draws avatar, gift image, names, a combo count and a VIP-level
 * background, and on updates replays the combo animation after a short delay.
 */
package app.chatroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.databinding.ViewChatRoomGiftDispatcherBinding;
import com.lorvofen.starvoice.R;

import app.catalog.ViewAnimUtils;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import glide.ext.GlideHelper;

import toast.ToastUtils;

public class GiftDispatcherAdapter extends BaseGiftAdapter<GiftGiveResult> {
    /**
     * 用户是否为 RTL 状态
     */
    private final boolean rtl = AppHelper.isRtlLayout();

    public GiftDispatcherAdapter(Context context, final int capacity) {
        super(context, capacity);
        // 设置礼物展示间隔为3秒
        setIntervalMs(3000);
    }

    @Override
    protected boolean isSameGift(GiftGiveResult t1, GiftGiveResult t2) {
        // equals is called on t1's sender, accepter and gift name, so those must be non-null
        // whenever both gifts are non-null.
        return t1 != null && t2 != null && t1.getSender().equals(t2.getSender())
                && t1.getAccepter().equals(t2.getAccepter())
                && t1.getGift_name().equals(t2.getGift_name());
    }

    public void onGiftReceived(GiftGiveResult gift) {
        // Gifts arriving while the adapter is inactive, and null gifts, are dropped rather than
        // queued.
        if (!isActive() || gift == null) {
            return;
        }

        // 从正在显示的礼物中找出可聚合的礼物
        boolean found = false;
        // Only the first matching row is updated; the break stops a gift from being counted into
        // two rows.
        for (BaseGiftAdapter<GiftGiveResult>.BaseGiftViewHolder holder : activeHolders) {
            final GiftGiveResult g1 = holder.data;
            // A holder whose data is null never matches, because isSameGift returns false for
            // null.
            if (isSameGift(g1, gift)) {
                found = true;

                holder.update(gift, true);
                refreshHolder(holder);

                ToastUtils.log("------isSame");
                break;
            }
        }
        if (!found) {
            ToastUtils.log("------unSame");
            //不存在可聚合的礼物时入列，按顺序释放
            messageQueue.enqueue(gift);
        }
    }

    @Override
    protected void onItemInserted(BaseGiftAdapter<GiftGiveResult>.BaseGiftViewHolder content) {
        super.onItemInserted(content);
        // Equality, not greater-or-equal, so this fires once on the insertion that fills the last
        // free row.
        if (activeHolders.size() == maxCount) {
            // 显示数量达到上限时刷新分发队列
            messageQueue.incrementPending();
        }
    }

    @Override
    protected BaseGiftAdapter<GiftGiveResult>.BaseGiftViewHolder createViewHolder(ViewGroup parent) {
        return new GiftViewHolder(ViewChatRoomGiftDispatcherBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    public class GiftViewHolder extends BaseGiftAdapter<GiftGiveResult>.BaseGiftViewHolder {
        ViewChatRoomGiftDispatcherBinding binding;
        /**
         * True while a delayed showCombo is pending; it stops repeated updates from stacking
         * delayed runs.
         */
        private boolean animating = false;
        private GiftGiveResult gift;

        public GiftViewHolder(ViewChatRoomGiftDispatcherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void showCombo() {
            if (binding != null && gift != null) {
                // Total shown is combo times gift_number, e.g. combo 4 and gift_number 5 give 20.
                String gift_num = String.valueOf(gift.getCombo() * gift.getGift_number());
                /**
                 * Gift combo running pattern text format like `x20` in ltr mode.
                 * Otherwise, it should be `20x` in rtl mode.
                 */
                if (rtl) {
                    binding.comboTv.setText("  " + gift_num + "x");
                } else {
                    binding.comboTv.setText("x" + gift_num + "  ");
                }
                ViewAnimUtils.animateCombo(binding.comboTv);

                // Cleared after the animation starts so the next update can schedule another combo
                // run.
                animating = false;
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(GiftGiveResult gift, boolean update) {
            this.gift = gift;
            if (update) {
                // Updates inside the 200 ms wait start no new run, but this.gift already holds the
                // newest gift, so the pending showCombo displays the latest count.
                if (animating) return;
                animating = true;
                binding.comboTv.postDelayed(this::showCombo, 200L);
            } else {
                // Fresh bind: the row slides in from a 200 dp offset before its content is filled.
                ViewAnimUtils.animateEnter(itemView, DisplayUtils.dpToPx(200.0F));

                // Load gift sender user avatar
                GlideHelper.withContext(getContext())
                        .load(ImageUrls.appendThumbnail150Webp(gift.getSender_avatar()))
                        .into(binding.senderAvatar);
                //礼物预览图
                GlideHelper.withContext(getContext())
                        .load(ImageUrls.appendWidthWebp(gift.getGift_url(), 100))
                        .into(binding.giftImg);
                binding.senderName.setText(gift.getSender());
                binding.receiveName.setText(gift.getAccepter());
                String gift_num = String.valueOf(gift.getCombo() * gift.getGift_number());
                /**
                 * Gift combo text format like `x20` in ltr mode.
                 * Otherwise, it should be `20x` in rtl mode.
                 */
                if (rtl) {
                    binding.comboTv.setText("  " + gift_num + "x");
                } else {
                    binding.comboTv.setText("x" + gift_num + "  ");
                }

                //VIP 7 及以上使用特殊背景
                int level = gift.senderRealVip;
                int drawable;
                // Levels below 7 share the default background; 7 and 8 have their own; 9 and above
                // use v9, e.g. level 12 gets v9.
                if (level < 7) {
                    drawable = R.drawable.chat_room_bg_gift_dispatcher;
                } else if (level == 7) {
                    drawable = R.drawable.chat_room_bg_gift_dispatcher_v7;
                } else if (level == 8) {
                    drawable = R.drawable.chat_room_bg_gift_dispatcher_v8;
                } else {
                    drawable = R.drawable.chat_room_bg_gift_dispatcher_v9;
                }
                Drawable d = ResourceUtils.getDrawable(drawable);
                // Auto-mirroring flips the background horizontally in RTL layouts so it matches
                // the swapped combo text.
                d.setAutoMirrored(true);
                binding.bgDispatcher.setImageDrawable(d);
                // A reused holder may carry a stale pending flag, so a fresh bind resets it.
                animating = false;
            }
        }
    }
}
