/*
 * Binds ChatRoom entries into grid cells of a home discovery list. convert sets each cell's
 * margins from its adapter position, fills the text fields and the lock, country and thumbnail
 * views, and then picks a badge area from the room type: a type icon, a PK score panel or a vote
 * panel. It also applies crystal, meal, monthly rank and honour badges through RoomBadgeUtils. A
 * long press on a cell goes through showOwnerDialog, which stores the view's context in a field.
 * openCreatorDetail later reads that field when the dialog confirms and opens the creator's
 * profile.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.ImageLoader3;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;

import java.lang.ref.WeakReference;

public class HomeDisChatRoomAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder>{
    private RequestManager requestManager;
    /**
     * Written by showOwnerDialog from the long-pressed view and read by openCreatorDetail from
     * inside the dialog callback, so it holds the context of the most recent long press.
     */
    private Context context;

    /**
     * Pixel margins used by convert. rowSpacing plus columnMarginLarge is the top margin below the
     * first two cells, and columnMarginSmall is the top margin of those two cells. The small/large
     * pair also splits the side margins between the two columns. While topMarginFlag is zero,
     * convert leaves the top margins untouched.
     */
    private int rowSpacing;
    private int columnMarginLarge;
    private int columnMarginSmall;
    private int topMarginFlag;

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The dialog title is the member-detail string. The message is "Owner ID: " plus user_no, or
     * the title string again when user_no is null or empty. Confirming hands the callback's String
     * to openCreatorDetail. Returning true consumes the long press, so no click follows it.
     */
    private boolean showOwnerDialog(ChatRoom chatRoom, View view) {
        context = view.getContext();
        DialogUtils.showCancelableConfirm(context,
                AppHelper.getStringById(R.string.chat_room_operation_member_detail),
                TextUtils.isEmpty(chatRoom.getUser_no())
                        ? AppHelper.getStringById(R.string.chat_room_operation_member_detail)
                        : "Owner ID: " + chatRoom.getUser_no(),
                true,
                pos -> openCreatorDetail(chatRoom, pos));
        return true;
    }

    /**
     * pos is not used; the profile opened is the room's creater value, started with the context
     * saved by showOwnerDialog.
     */
    private void openCreatorDetail(ChatRoom chatRoom, String pos) {
        UserDetailActivity.start(context, chatRoom.getCreater());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoom item) {
        View view = helper.getView(R.id.root_view);
        // The cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager. The
        // params object is changed in place and set back on the view afterwards.
        ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (topMarginFlag != 0) {
            // This test uses the raw adapter position, headers included, so positions 0 and 1 get
            // the smaller top margin.
            if (helper.getAdapterPosition() > 1) {
                params.setMargins(0, rowSpacing + columnMarginLarge, 0, 0);
            } else {
                params.setMargins(0, columnMarginSmall, 0, 0);
            }
        }
        // Column parity ignores headers. With one header, position 1 gives (1-1)%2 = 0, so that
        // cell gets a small start margin and a large end margin, and position 2 gets the mirror.
        // The gap between the two columns is therefore twice columnMarginLarge.
        if ((helper.getAdapterPosition() - getHeaderLayoutCount()) % 2 == 0) {
            params.setMarginStart(columnMarginSmall);
            params.setMarginEnd(columnMarginLarge);
        } else {
            params.setMarginStart(columnMarginLarge);
            params.setMarginEnd(columnMarginSmall);
        }
        view.setLayoutParams(params);

        helper.setText(R.id.online_num, String.valueOf(item.getOnline_num()));
        helper.setText(R.id.name, String.valueOf(item.getRoom_name()));
        helper.setText(R.id.announcement, item.getRoom_report());

        // getPassword must not return null. An empty password hides the lock icon, and any other
        // value shows it.
        helper.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty()? View.GONE: View.VISIBLE);
        // Glide.with(itemView) ties these loads to the lifecycle of the view's host. The field is
        // replaced on every bind and used by the loads below.
        requestManager = Glide.with(helper.itemView);

        // getCountry must not return null. An empty value hides the flag, and otherwise the value
        // is passed to loadDefaultImage as the image source.
        if (item.getCountry().isEmpty()) {
            helper.getView(R.id.country).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.country).setVisibility(View.VISIBLE);
            ImageLoader3.loadDefaultImage(requestManager, item.getCountry()).into((ImageView) helper.getView(R.id.country));
        }

        WeakReference<ImageView> thumb = new WeakReference<>(helper.getView(R.id.chat_room_thumb));
        // The thumbnail loads only when the holder has a chat_room_thumb view. default_room goes
        // to loadThumbnail together with the room avatar.
        if (thumb.get() != null) {
            ImageLoader3.loadThumbnail(requestManager, item.getRoom_avatar(), R.drawable.default_room).into(thumb.get());
        }
        // Each branch sets the visibility of room_type, cl_pk and cl_vote. A recycled holder
        // therefore never keeps a badge area from the room it showed before.
        switch (item.getRoom_type()) {
            case 2:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);

                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.icon_mora_room_type);
                break;
            case 3:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);

                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.icon_turntable_room_type);
                break;
            case 6:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);

                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.dump_list_icon);
                break;
            case 9:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);

                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.ludo_list_icon);
                break;
            case 7:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);

                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.okey_list_icon);
                break;
            case 8:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);

                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.domino_list_icon);
                break;
            case 10:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);

                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.treasure_list_icon);
                break;
            // PK rooms show the score panel only when pk_info exists and has a non-empty user
            // avatar. The attacker avatar is loaded without its own check, and each avatar is
            // requested with 100 passed to appendFillSquareWebp.
            case 4:
                helper.setGone(R.id.room_type, true);
                helper.setGone(R.id.cl_vote, true);
                if (item.getPk_info() != null && !TextUtils.isEmpty(item.getPk_info().getUser_avatar())) {
                    helper.getView(R.id.cl_pk).setVisibility(View.VISIBLE);
                    requestManager.load(ImageUrls
                                    .appendFillSquareWebp(item.getPk_info().getUser_avatar(), 100))
                            .into((ImageView) helper.getView(R.id.user_avatar1));
                    requestManager.load(ImageUrls
                                    .appendFillSquareWebp(item.getPk_info().getAttack_avatar(), 100))
                            .into((ImageView) helper.getView(R.id.user_avatar2));
                    // The "" + int concatenation turns the scores into text. For example, a score
                    // of 0 shows as "0".
                    helper.setText(R.id.tv_value1, "" + item.getPk_info().getUser_score());
                    helper.setText(R.id.tv_value2, "" + item.getPk_info().getAttack_score());
                } else {
                    helper.setGone(R.id.cl_pk, true);
                }
                break;
            // Vote rooms show the vote panel only when the vote object exists and has a non-empty
            // user avatar. The number shown is vote.getNumber() turned into a string.
            case 5:
                helper.setGone(R.id.room_type, true);
                helper.setGone(R.id.cl_pk, true);
                if (item.getVote() != null && !TextUtils.isEmpty(item.getVote().getUser_avatar())) {
                    helper.getView(R.id.cl_vote).setVisibility(View.VISIBLE);
                    requestManager.load(ImageUrls
                                    .appendFillSquareWebp(item.getVote().getUser_avatar(), 100))
                            .into((ImageView) helper.getView(R.id.vote_user_avatar));
                    helper.setText(R.id.text_vote_number, String.valueOf(item.getVote().getNumber()));
                } else {
                    helper.getView(R.id.cl_vote).setVisibility(View.GONE);
                }
                break;
            // Any type without its own case, including 0, 1 and 11 upward, hides all three badge
            // views.
            default: {
                helper.setGone(R.id.room_type, true);
                helper.getView(R.id.cl_pk).setVisibility(View.GONE);
                helper.getView(R.id.cl_vote).setVisibility(View.GONE);
                break;
            }
        }
        // The listener is replaced on each bind so it captures the item now in this holder, not
        // the one bound before.
        helper.itemView.setOnLongClickListener(v -> showOwnerDialog(item, v));

        RoomBadgeUtils.setCrystalIcons(
                helper.getView(R.id.crystal_level),
                item.getCrystalLevel());
        // A null drawable for this cost means no meal medal, so the view is hidden rather than
        // left showing an older item's image.
        Drawable mealDrawable = RoomBadgeUtils.getMealDrawable(item.getCostMoney());
        if (mealDrawable == null) {
            helper.setGone(R.id.room_medal, true);
        } else {
            helper.setGone(R.id.room_medal, false);
            helper.setImageDrawable(R.id.room_medal, mealDrawable);
        }
        // The monthly rank icon is keyed only by room id, and RoomBadgeUtils decides what the view
        // shows.
        RoomBadgeUtils.setRoomRankIcon((ImageView) helper.getView(R.id.room_month_rank), item.getRoom_id());

        // Set RoomHonour medals into the TextView
        if (item.getRoom_honour() != null && item.getRoom_honour().size() > 0) {
            // Reached only with at least one honour entry; a null or empty list hides the medal
            // text instead.
            helper.setGone(R.id.room_url_medal, false);
            RoomBadgeUtils.setMedalSpans(helper.getView(R.id.room_url_medal), item.getRoom_honour());
        } else {
            helper.setGone(R.id.room_url_medal, true);
        }
    }

    /**
     * Protected, so instances come from this package or subclasses. The base class receives 0 as
     * its layout argument.
     */
    protected HomeDisChatRoomAdapter() {
        super(0);
    }
}
