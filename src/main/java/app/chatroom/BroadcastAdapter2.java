/*
 * Plays chat room broadcast notices one at a time through BaseGiftAdapter, sliding each across the
 * screen. bind clears running, picks the animation (a fixed resource animation for PK messages, a
 * computed scroll for others) and stores it in the single adapter-wide animation field. When that
 * animation ends, the listener calls finishItem and sets running back to true. release cancels the
 * stored animation and clears the items.
 */
package app.chatroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.databinding.ItemChatRoomBroadcastNoticeBinding;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringFormats;
import app.util.ResourceUtils;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;
import app.util.DensityUtils;
import app.util.AppHelper;

import glide.ext.GlideHelper;

import app.chatroom2.ChatRoomOperation;

import chatroom.event.ChatRoomEntry;

public class BroadcastAdapter2 extends BaseGiftAdapter<BroadcastBean> {
    private int distance;
    private Animation animation;
    /**
     * Read once, when the adapter is built.
     */
    private boolean rtl = AppHelper.isRtlLayout();
    private boolean running = true;

    public BroadcastAdapter2(Context context, int resLayout) {
        super(context, resLayout);
        // Items are finished from the animation end listener in bind, not automatically.
        setAutoFinish(false);
        // Screen width in pixels, used as the scroll start offset and as the minimum notice width.
        distance = DensityUtils.getScreenWidth(getContext());
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected boolean isSameItem(BroadcastBean oldItem, BroadcastBean newItem) {
        // No two broadcasts are ever treated as the same item.
        return false;
    }

    @Override
    public void release() {
        super.release();
        if (animation != null) {
            animation.cancel();
        }
        clearItems();
    }

    @Override
    protected BaseGiftAdapter<BroadcastBean>.BaseGiftViewHolder createViewHolder(ViewGroup parent) {
         LayoutInflater inflater =  LayoutInflater.from(getContext());
         ItemChatRoomBroadcastNoticeBinding binding = ItemChatRoomBroadcastNoticeBinding.inflate(inflater, parent, false);
        return new BroadcastViewHolder(binding.getRoot());
    }

    public class BroadcastViewHolder extends BaseGiftViewHolder {
        TextView text;
        CircleImageView avatar;
        FrameLayout container;
        LinearLayout background;
        View premiumBadge;


        public BroadcastViewHolder(View convertView) {
            super(convertView);
            text = convertView.findViewById(R.id.broadcast_content);
            avatar = convertView.findViewById(R.id.user_avatar);
            container = convertView.findViewById(R.id.item_view);
            background = convertView.findViewById(R.id.ll_broadcast);
            premiumBadge = convertView.findViewById(R.id.image_premium);
        }

        private Animation buildScrollAnimation(String content) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Width is estimated at 11dp per character plus four spare characters. With 20
            // characters at 33px per 11dp this gives 24 * 33 = 792, which a 1080px screen raises
            // to 1080.
            int width = (content.length() + 4) * DensityUtils.dpToPx(getContext(), 11.0F);
            if (width < getDistance(BroadcastAdapter2.this)) {
                width = getDistance(BroadcastAdapter2.this);
            }
            // Only the width changes; the height is written back unchanged.
            int height = layoutParams.height;
            layoutParams.width = width;
            layoutParams.height = height;
            container.setLayoutParams(layoutParams);
            // Each full screen width of text adds 5000 ms. If the remainder is at most half a
            // screen, the last part counts as 2500 ms instead of 5000 ms. Width 1080 on a 1080
            // screen gives remainder 0, so 2500 + 5000 = 7500. Width 2376 gives two full screens
            // and remainder 216 ≤ 540, so 2500 + 10000 = 12500.
            int duration = (width / getDistance(BroadcastAdapter2.this)) * 5000 + 5000;
            if ((width % getDistance(BroadcastAdapter2.this)) - getDistance(BroadcastAdapter2.this) / 2 <= 0) {
                duration = 5000 / 2 + (width / getDistance(BroadcastAdapter2.this)) * 5000;
            }
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setInterpolator(new LinearInterpolator());
            Animation translateAnimation = null;
            if (isRtl(BroadcastAdapter2.this)) {
                // Starts one screen width off the leading edge and travels by the notice width, so
                // the notice crosses fully out of view; RTL mirrors the signs.
                translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, -getDistance(BroadcastAdapter2.this), Animation.ABSOLUTE, width, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
            } else {
                translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, getDistance(BroadcastAdapter2.this), Animation.ABSOLUTE, -width, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
            }
            translateAnimation.setDuration(duration);
            return translateAnimation;
        }

        @Override
        public void bind(BroadcastBean message, boolean isQueueHead) {
            // running stays false while a notice plays; it starts true before any bind.
            setRunning(BroadcastAdapter2.this, false);
            GlideHelper.withContext(getContext()).load(ImageUrls.appendThumbnail150Webp(message.getUser_avatar())).into(avatar);
            // PK messages keep this resource animation; all others replace it below with the
            // computed scroll.
            setAnimation(BroadcastAdapter2.this, AnimationUtils.loadAnimation(getContext(), isRtl(BroadcastAdapter2.this)
                    ? R.anim.anim_chat_room_broadcast_rtl : R.anim.anim_chat_room_broadcast));
            if (message.isPkMessage()) {
                text.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawableFor(getContext(), R.drawable.chat_room_pk_icon_s), null);
                text.setText(StringFormats.formatResource(R.string.pk_initiate_title, message.getNickname(), message.getGift_name()));
            } else {
                setAnimation(BroadcastAdapter2.this, buildScrollAnimation(message.getContent()));
                text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                text.setText(message.getContent());
            }
            // The listener is attached to whichever animation is now stored in the shared field.
            getAnimation(BroadcastAdapter2.this).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The item is finished before running turns true, so isRunning reports idle
                    // only after the holder has been released.
                    getOuter().finishItem(BroadcastViewHolder.this);
                    setRunning(BroadcastAdapter2.this, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            container.startAnimation(getAnimation(BroadcastAdapter2.this));
            // Every notice, PK or not, posts a PK_ACCEPT entry carrying this broadcast to the
            // default EventBus when tapped.
            container.setOnClickListener(view -> {
                ChatRoomEntry entry = new ChatRoomEntry(ChatRoomOperation.PK_ACCEPT);
                entry.setBroadcast(message);
                org.greenrobot.eventbus.EventBus.getDefault().post(entry);
            });

            if (message.getS_vip() > 0) {
                avatar.setBorderWidth(DensityUtils.dpToPx(1.0F));
                avatar.setBorderColor(Color.parseColor("#f6c630"));
                // mutate() gives this view its own drawable state, so changing stroke and color
                // does not alter other views loaded from the same resource.
                GradientDrawable drawable = (GradientDrawable) background.getBackground().mutate();
                // 设置边框颜色
                drawable.setStroke(2, Color.parseColor("#f6c630"));
                // 底色
                drawable.setColor(Color.parseColor("#7df96101"));
                background.setBackground(drawable);
                text.setTextColor(Color.parseColor("#fff0b3"));
            } else {
                // The border width is reset here because the s_vip branch sets a border.
                avatar.setBorderWidth(0);
                // Colors come from the effective vip level; level 3 or above also switches to the
                // vip background color.
                int effectiveLevel = RoomBadgeUtils.getSvipLevelEffective(message.getVip(), message.getVip_time());
                int strokeColor = RoomBadgeUtils.getBroadcastBgColor(effectiveLevel);
                GradientDrawable drawable = (GradientDrawable) background.getBackground().mutate();
                drawable.setStroke(2, strokeColor);
                // 底色
                drawable.setColor(ResourceUtils.getColorForContext(getContext(), effectiveLevel >= 3 ? R.color.bg_item_chat_room_broadcast_vip : R.color.bg_item_chat_room_broadcast));
                background.setBackground(drawable);
                text.setTextColor(RoomBadgeUtils.getBroadcastTextColor(effectiveLevel));
            }

            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            premiumBadge.setVisibility(message.isPremium() ? View.VISIBLE : View.INVISIBLE);
        }

        final BroadcastAdapter2 getOuter() {
            return BroadcastAdapter2.this;
        }
    }

    /**
     * These static helpers read and write the outer adapter's fields for the inner view holder.
     */
    static boolean isRtl(BroadcastAdapter2 outer) {
        return outer.rtl;
    }

    static int getDistance(BroadcastAdapter2 outer) {
        return outer.distance;
    }

    static void setAnimation(BroadcastAdapter2 outer, Animation animation) {
        outer.animation = animation;
    }

    static Animation getAnimation(BroadcastAdapter2 outer) {
        return outer.animation;
    }

    static void setRunning(BroadcastAdapter2 outer, boolean running) {
        outer.running = running;
    }
}
