/*
 * Binds a ranked list of chat rooms, showing for each one a rank badge or number, a rounded
 * avatar, title, introduction, online count, game-type icon, family tag, lock icon, country image,
 * spending medal, honour medal and crystal level. The constructor builds one Glide request manager
 * and one rounded-corner option set, and every bind reuses them. A long press on a row opens a
 * confirm dialog that shows the owner ID, and confirming it opens the room creator's detail
 * screen.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;
import app.util.SpannableUtils;
import glide.ext.GlideHelper;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class RankingListOfCountryAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {
    private RequestManager requestManager;
    private Context context;
    private RequestOptions requestOptions;

    public RankingListOfCountryAdapter(Context context) {
        super(R.layout.item_ranking_country);
        emptyViewEnabled = true;
        this.context = context;
        requestManager = GlideHelper.getGlideHelperWithContext(context);
        // A 10 dp corner radius is converted to pixels for this screen's density and shared by all
        // room avatars.
        requestOptions = ImageLoader2.createRoundedOptions(DensityUtils.dpToPx(context, 10.0F));
    }


    private void openUserDetail(final ChatRoom chatRoom, String userNo) {

        // The profile opened is the room creator's, taken from chatRoom.getCreater().
        UserDetailActivity.start(context, chatRoom.getCreater());

    }


    // 长按弹框
    private boolean showOperationDialog(final ChatRoom chatRoom, View view) {
        // The title is the member-detail string. The message is "Owner ID: " plus the user number,
        // or the title again when that number is empty. Confirming passes the input on to
        // openUserDetail.
        DialogUtils.showCancelableConfirm(context, AppHelper.getStringById(R.string.chat_room_operation_member_detail), TextUtils.isEmpty(chatRoom.getUser_no()) ? AppHelper.getStringById(R.string.chat_room_operation_member_detail) : "Owner ID: " + chatRoom.getUser_no(),
                true, input -> openUserDetail(chatRoom, input));

        // Returning true marks the long click as handled.
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoom chatRoom) {
        // A null item returns early, so the recycled row keeps its previous content.
        if (chatRoom == null) {
            return;
        }
        int position = helper.getAdapterPosition();
        // Positions 0 to 2 get image spans for the medal graphics. Later positions show a 1-based
        // number, so position 5 shows "6".
        switch (position) {
            case 0:
                helper.setText(R.id.text_rank, SpannableUtils.createResImageSpan(R.drawable.rank_1));
                break;
            case 1:
                helper.setText(R.id.text_rank, SpannableUtils.createResImageSpan(R.drawable.rank_2));
                break;
            case 2:
                helper.setText(R.id.text_rank, SpannableUtils.createResImageSpan(R.drawable.rank_3));
                break;
            default:
                helper.setText(R.id.text_rank, String.valueOf(position + 1));
                break;
        }

        // Requests a 150-wide WebP variant of the avatar and applies the shared rounded options.
        requestManager
                .load(ImageUrls.appendWidthWebp(chatRoom.getRoom_avatar(), 150))
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.chat_room_avatar));
        helper.setText(R.id.chat_room_title, chatRoom.getRoom_name());
        helper.setText(R.id.chat_room_introduction, chatRoom.getRoom_report());
        TextView onlineView = helper.getView(R.id.chat_room_online);
        // A count of zero hides the badge. Any other count sets VISIBLE again, because a recycled
        // row may have been hidden before.
        if (chatRoom.getOnline_num() == 0) {
            onlineView.setVisibility(View.GONE);
        } else {
            onlineView.setVisibility(View.VISIBLE);
            onlineView.setText(String.valueOf(chatRoom.getOnline_num()));
        }

        SpannableUtils.setGameIcon((ImageView) helper.getView(R.id.chat_room_type), chatRoom.getRoom_type());

        TextView familyView = helper.getView(R.id.chat_room_family);
        // getFamily_name, getPassword and getCountry have isEmpty called on them directly, so the
        // bean must return non-null strings for all three.
        if (!chatRoom.getFamily_name().isEmpty()) {
            familyView.setVisibility(View.VISIBLE);
            familyView.setText(chatRoom.getFamily_name());
        } else {
            familyView.setVisibility(View.GONE);
        }
        ImageView lokeView = helper.getView(R.id.is_lock);
        // A non-empty password shows the lock icon.
        lokeView.setVisibility(chatRoom.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        ImageView country = helper.getView(R.id.country);
        //房间国家
        if (chatRoom.getCountry().isEmpty()) {
            country.setVisibility(View.GONE);
        } else {
            country.setVisibility(View.VISIBLE);
            // The country string itself is handed to Glide as the image source.
            requestManager.load(chatRoom.getCountry()).into(country);
        }

        //房间等级
        Drawable drawable = RoomBadgeUtils.getMealDrawable(chatRoom.getCostMoney());
        // When no medal drawable exists for this spending amount, the medal view is hidden.
        if (drawable == null) {
            helper.setGone(R.id.room_medal, true);
        } else {
            helper.setGone(R.id.room_medal, false);
            helper.setImageDrawable(R.id.room_medal, drawable);
        }

        //房间荣耀
        List<String> room_honour = chatRoom.getRoom_honour();
        // Only the last honour entry is shown. For a list of three entries, index 2 names the
        // medal image, which is then requested at size 150.
        if (room_honour != null && room_honour.size() > 0) {
            helper.setGone(R.id.room_url_medal, false);
            String url = "https://media.example/room_medal/room_" +
                    room_honour.get(room_honour.size() - 1) + ".png";
            requestManager
                    .load(ImageUrls.appendImageSize(url, 150))
                    .into((ImageView) helper.getView(R.id.room_url_medal));

        } else {
            helper.setGone(R.id.room_url_medal, true);
        }

        RoomBadgeUtils.setCrystalIcons((TextView) helper.getView(R.id.crystal_level),chatRoom.getCrystalLevel());

        // The listener is set again on every bind so it holds this row's chatRoom and not one left
        // from an earlier use of the recycled view.
        helper.itemView.setOnLongClickListener(view -> showOperationDialog(chatRoom, view));
    }


}
