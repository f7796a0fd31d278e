/*
 * Builds a vote-creation form with five parts: candidate avatars in a five-column grid ending in
 * an add button, a gift picked through a separate activity, a vote count, a duration and a create
 * button. The candidates come from ChatRoomOnlineVoteDialog and replace the grid contents, and
 * tapping an avatar's child view removes it. The gift returns through onActivityResult under
 * request code 17, and the count and duration come from dialogs that write their labels back into
 * the form. createVote checks room state and form completeness before calling the presenter. The
 * startVote callback then shows a success toast and closes the screen.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.databinding.ActivityVoteCreateBinding;
import com.lorvofen.liaoba.model.chatRoom.VoteLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VotePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteAvatarAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.chatroom.dialog.ChatRoomOnlineVoteDialog;
import app.chatroom.dialog.ChatRoomVoteNumberDialog;
import app.chatroom.dialog.VoteDurationDialog;

import app.util.DisplayUtils;

import chatroom2.ChatRoomManager;

import glide.ext.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

public class VoteCreateActivity extends ModelVBActivity<ActivityVoteCreateBinding, VoteLogic, VotePresenterImp> implements VoteContract.View {

    /**
     * addMemberView is the footer button that reopens the member dialog, and memberSelector is
     * that dialog, created once and cleared in onDestroy.
     */
    ImageView addMemberView;
    ChatRoomOnlineVoteDialog memberSelector;
    private VoteAvatarAdapter avatarAdapter;
    private List<ChatRoomOnlineMember> selectedMembers = new ArrayList<>();
    /**
     * Starts as UNLIMITED, and its minutes are what createVote sends.
     */
    private VoteDurationDialog.VoteDuration voteDuration = VoteDurationDialog.VoteDuration.UNLIMITED;
    /**
     * Stays null until the gift list activity returns a gift, and createVote refuses to proceed
     * while it is null.
     */
    private Gift selectedGift;

    private void onAddMemberClick(View view) {
        selectMembers();
    }

    /**
     * Replaces the whole selection with the dialog's list instead of merging, then resets the
     * adapter's data to it.
     */
    private void onMembersSelected(List list) {
        selectedMembers.clear();
        selectedMembers.addAll(list);
        avatarAdapter.setNewInstance(selectedMembers);
        avatarAdapter.notifyDataSetChanged();
    }

    private void onAvatarRemoved(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check skips stale positions. For a valid one, the member's vote flag is
        // cleared before it leaves the adapter.
        if (position >= 0 && position < avatarAdapter.getData().size()) {
            avatarAdapter.getItem(position).setVote(false);
            avatarAdapter.remove(position);
        }
        // Re-attaches the add button whenever the adapter's item count is 9 or fewer.
        if (avatarAdapter.getItemCount() <= 9) {
            avatarAdapter.setFooterView(addMemberView);
        }
    }

    private void openGiftList(View view) {
        Intent intent = new Intent(this, ChatRoomGiftListNewActivity.class);
        // Request code 17 is the one onActivityResult checks for the returned gift.
        startActivityForResult(intent, 17);
    }

    private void setVoteNumber(String voteNumber) {
        viewBinding.textLayVoteNumber.setContent(voteNumber);
    }

    private void showVoteNumberPicker(View view) {
        ChatRoomVoteNumberDialog voteNumberDialog = new ChatRoomVoteNumberDialog(this);
        voteNumberDialog.setResultCallback(this::setVoteNumber);
        // The field holds either a number or the unlimited label. Text that does not parse, such
        // as that label, throws and the picker opens at 0, while "5" opens it at 5.
        try{
            voteNumberDialog.selectCount(Integer.valueOf(viewBinding.textLayVoteNumber.getContent()));
        } catch (Exception e){
            voteNumberDialog.selectCount(0);
        }
    }

    /**
     * Keeps the enum for createVote and shows its label in the form.
     */
    private void setVoteDuration(VoteDurationDialog.VoteDuration duration) {
        voteDuration = duration;
        viewBinding.textLayVoteDuration.setContent(duration.getLabel());
    }

    private void showVoteDurationPicker(View view) {
        VoteDurationDialog durationDialog = new VoteDurationDialog(this);
        durationDialog.setResultCallback(this::setVoteDuration);
        durationDialog.showWithDuration(voteDuration);
    }

    /**
     * The checks run in this order and the first one that fails shows its toast and stops. For
     * example, with no PK running, no active vote, three avatars and no gift, the gift hint
     * appears.
     */
    private void createVote(View view) {
        if (ChatRoomManager.getInstance().isPkInProgress()) {
            ToastUtils.showRes(this, R.string.pk_not_finished_hint);
            return;
        }

        if (ChatRoomManager.getInstance().isVoteActive()) {
            ToastUtils.showRes(this, R.string.server_error_code541);
            return;
        }

        if (avatarAdapter.getData().size() < 2) {
            ToastUtils.showRes(view.getContext(), R.string.vote_at_least_two_people);
            return;
        }

        if (selectedGift == null) {
            ToastUtils.showRes(view.getContext(), R.string.chat_room_gift_gift_select_hint);
            return;
        }

        List<String> memberIds = new ArrayList<>();
        // Candidate ids are sent in the grid's order.
        for (ChatRoomOnlineMember member : avatarAdapter.getData()) {
            memberIds.add(member.getUser_id());
        }

        String countValue;
        // The unlimited label is sent as "0"; any other content goes to the presenter as the raw
        // text.
        if(viewBinding.textLayVoteNumber.getContent().equals(getString(R.string.unlimited))){
            countValue = "0";
        } else {
            countValue = viewBinding.textLayVoteNumber.getContent();
        }
        // The HUD is dismissed by startVote on success or by showErrorWithStatus on failure.
        showHUD(getString(R.string.loading));
        mPresenter.startVote(selectedGift.getId(), ChatRoomManager.getInstance().getRoomId(), countValue, memberIds, voteDuration.getMinutes());

    }

    private void openVoteHistory(View view) {
        VoteHistoryActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 17 with data is handled. If the "gift" extra is missing,
        // selectedGift becomes null and the thumbnail call throws into the empty catch, so the
        // next createVote asks for a gift again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17) { // result from gift list activity
                if (data != null) {
                    try {
                        selectedGift = data.getParcelableExtra("gift");
                        GlideHelper
                                .withFragmentActivity(this)
                                .load(selectedGift.getThumb())
                                .into(viewBinding.imageVoteGift);
                    } catch (Exception ignored) {

                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference once the activity is destroyed.
        memberSelector = null;
    }

    @Override
    protected void onEvent() {
        // Relies on addMemberView, memberSelector and avatarAdapter, all built in onInitView.
        addMemberView.setOnClickListener(this::onAddMemberClick);
        memberSelector.setVoteListener(this::onMembersSelected);
        avatarAdapter.setOnItemChildClickListener(this::onAvatarRemoved);
        viewBinding.rlVoteGift.setOnClickListener(this::openGiftList);
        viewBinding.textLayVoteNumber.setOnClickListener(this::showVoteNumberPicker);
        viewBinding.textLayVoteDuration.setOnClickListener(this::showVoteDurationPicker);
        viewBinding.btnVoteCreate.setOnClickListener(this::createVote);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // The form starts at the unlimited label, which createVote maps to "0".
        viewBinding.textLayVoteNumber.setContent(R.string.unlimited);
        avatarAdapter = new VoteAvatarAdapter(this);
        viewBinding.recyclerVote.setLayoutManager(new GridLayoutManager(this, 5));
        viewBinding.recyclerVote.setAdapter(avatarAdapter);

        // Lays the footer out as a grid cell after the avatars rather than as a full-width row.
        avatarAdapter.setFooterViewAsFlow(true);

        addMemberView = new ImageView(this);
        addMemberView.setImageResource(R.drawable.icon_add_vote);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Adds a 14 dp bottom margin, converted to pixels for this screen's display.
        layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(this, 14.0F));
        addMemberView.setLayoutParams(layoutParams);
        avatarAdapter.setFooterView(addMemberView);

        // Creates the dialog only once, so later calls reuse the same instance.
        if (memberSelector == null) {
            memberSelector = new ChatRoomOnlineVoteDialog(this);
        }
        viewBinding.textLayVoteDuration.setContent(voteDuration.getLabel());
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);

        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.vote_create)
                .showImageRight(R.drawable.icon_vote_history, this::openVoteHistory)
                .build(this);

    }

    private void selectMembers() {
        // Passes the adapter's current data so the dialog opens with the grid's current
        // candidates.
        memberSelector.showVoteMembers(avatarAdapter.getData());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, VoteCreateActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void startVote() {
        dismiss();
        ToastUtils.showRes(this, R.string.create_success);
        finish();
    }

    @Override
    public void finishVote() {
    }

    @Override
    public void showErrorWithStatus(String error) {
        dismiss();
        ToastUtils.showText(this, error);
    }

    @Override
    protected BaseView getView() {
        return (BaseView) this;
    }
}
