/*
 * Binds PK game rooms into square grid tiles. Each HomeGameChatRoomBean wraps a ChatRoom plus the
 * two contestants' avatars and scores. convert returns without touching the view when room_info is
 * null. Otherwise it sizes the tile to a third of the screen width minus 34dp. It then fills the
 * room's name, online count, tag, lock, country flag and rounded thumbnail, and finally the two PK
 * avatars and scores taken from the wrapper.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DensityUtils;
import app.util.ImageUrls;
import app.util.ViewUtils;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.RequestOptions;

public class HomePkChatRoomListAdapter extends BaseLoadMoreQuickAdapter<HomeGameChatRoomBean, BaseViewHolder> {
    private RequestManager requestManager;
    private RequestOptions requestOptions;
    private int itemSize;

    @Override
    protected void convert(BaseViewHolder helper, HomeGameChatRoomBean item) {
        ChatRoom chatRoom = item.getRoom_info();
        if (chatRoom == null) return;

        View view = helper.getView(R.id.root_view);
        ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Forces a square cell of itemSize pixels, three across as ChatRoomSquareAdapter's tiles.
        // The cast requires a GridLayoutManager parent.
        itemSize = (DensityUtils.getScreenWidth(view.getContext()) - DensityUtils.dpToPx(view.getContext(), 34.0F)) / 3;
        // For example, a 1080 px screen at density 3.0 subtracts 102 px, which leaves 978 / 3 =
        // 326 px for the tile's width and height.
        params.width = params.height = itemSize;
        view.setLayoutParams(params);
        requestManager = Glide.with(helper.itemView);
        // 8dp corners, rebuilt on each bind and applied only to the room thumbnail below.
        requestOptions = GlideUtil.roundedCorners(DensityUtils.dpToPx(view.getContext(), 8.0F));

        helper.setText(R.id.online_num, String.valueOf(chatRoom.getOnline_num()));
        helper.setText(R.id.name, String.valueOf(chatRoom.getRoom_name()));

        // getTag_name must not return null. An empty name clears and hides the tag, and any other
        // name shows it.
        if(chatRoom.getTag_name().isEmpty()){
            helper.setText(R.id.room_tag, "");
            helper.getView(R.id.room_tag).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.room_tag).setVisibility(View.VISIBLE);
            helper.setText(R.id.room_tag, chatRoom.getTag_name());
            // The background is restored before the optional recolour. The cast needs a
            // GradientDrawable background, and parseColor throws IllegalArgumentException for text
            // it cannot read; a value like "#FF5722" is accepted.
            ViewUtils.restoreLayoutBackground(helper.getView(R.id.room_tag), R.id.room_tag);
            if(!chatRoom.getTag_color().isEmpty()) {
                GradientDrawable myGrad = (GradientDrawable) helper.getView(R.id.room_tag).getBackground();
                myGrad.setColor(Color.parseColor(chatRoom.getTag_color()));
            }
        }

        // getPassword and getCountry must not return null. An empty value hides the lock icon or
        // the flag.
        helper.getView(R.id.is_lock).setVisibility(chatRoom.getPassword().isEmpty()? View.GONE: View.VISIBLE);

        if (chatRoom.getCountry().isEmpty()) {
            helper.getView(R.id.country).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager.load(chatRoom.getCountry()).into((ImageView) helper.getView(R.id.country));
        }

        WeakReference<ImageView> thumb = new WeakReference<>(helper.getView(R.id.chat_room_thumb));
        // The thumbnail is requested at width 300 webp with the rounded-corner options, and only
        // when the holder has that view.
        if (thumb.get() != null) {
            requestManager.load(ImageUrls.appendWidthWebp(chatRoom.getRoom_avatar(), 300))
                    .apply(requestOptions)
                    .into(thumb.get());
        }

        // Both PK avatars load straight from the wrapper's values, without a placeholder or size
        // suffix.
        requestManager.load(item.getUserAvatar())
                .into((CircleImageView) helper.getView(R.id.user_avatar1));
        requestManager.load(item.getAttackAvatar())
                .into((CircleImageView) helper.getView(R.id.user_avatar2));
        helper.setText(R.id.tv_value1, String.valueOf(item.getUser_score()));
        helper.setText(R.id.tv_value2, String.valueOf(item.getAttatck_score()));
    }

    protected HomePkChatRoomListAdapter() {
        super(0);
    }
}
