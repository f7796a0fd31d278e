/*
 * Shows the room's current vote in a centered picker dialog: a voter list, a countdown to the end
 * time, the user's own vote count and, for permitted users, a button to end the vote. refreshData
 * copies ChatRoomManager's vote snapshot into voteHistory, diffs the voters into the adapter and
 * restarts the countdown. updateView sets the header and the end button. initContentView must run
 * before initDataBinding, which uses its binding and adapter. showFinishedState reuses the view
 * for results, with a close button and a ribbon animation.
 */
package app.chatroom.vote;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.ResourceUtils;
import app.util.StringFormats;
import app.vote.VoteDiffCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewChatRoomVoteBinding;
import com.lorvofen.liaoba.model.chatRoom.VoteLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VotePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomVoteDetailAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import java.util.List;

import chatroom2.ChatRoomManager;

import svga.SvgaDrawable;

import toast.ToastUtils;

import callback.ResultCallback;

public class VoteDialog extends MvpPickerDialog<VoteLogic, VotePresenterImp> implements VoteContract.View {
    private List<VoteUserBean> voteUsers;
    private VoteHistoryBean voteHistory;
    private ChatRoomVoteDetailAdapter voteAdapter;
    /**
     * Receives the value 2 when the dialog closes through dismiss(). cancelTimer clears it, so a
     * later dismissal reports nothing.
     */
    private ResultCallback<Integer> resultCallback;
    /**
     * Rebuilt on each refreshData, so the old timer is cancelled first to keep two timers from
     * writing the same label.
     */
    private CountDownTimer countDownTimer;
    private ViewChatRoomVoteBinding binding;
    private String limitText = "";

    public VoteDialog(Context context) {
        super(context);
    }

    /**
     * time is in seconds and is converted to milliseconds, with one tick per second. The timer is
     * only created here, so callers must call start().
     */
    private void startCountDown(long time) {
        countDownTimer = new CountDownTimer(time * 1000L, 1000L) {
            @Override
            public void onTick(long duration) {
                if (binding.voteTime == null) {
                    return;
                }

                // Splits the remaining milliseconds into zero-padded parts: 3,725,000 ms is shown
                // as "01:02:05", and 125,000 ms as "02:05", because the hour is dropped when it is
                // zero.
                long hour = duration / (1000 * 60 * 60);
                String hourString = hour < 10 ? "0" + hour : String.valueOf(hour);
                long minute = duration / (1000 * 60) % 60;
                String minuteString = minute < 10 ? "0" + minute : String.valueOf(minute);
                long second = duration / 1000 % 60;
                String secondString = second < 10 ? "0" + second : String.valueOf(second);

                String leftTime = hour > 0 ? (hourString + ":") : "";
                leftTime += minuteString + ":" + secondString;
                binding.voteTime.setText(StringFormats.formatResource(R.string.vote_time, leftTime));
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    binding.voteTime.setText(R.string.pk_in_settlement);
                }
            }
        };
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initContentView() {
        // Inflates straight into contentContainer, then creates the list adapter that
        // initDataBinding and refreshData rely on.
        binding = ViewChatRoomVoteBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));

        voteAdapter = new ChatRoomVoteDetailAdapter(context);
        binding.recycler.setAdapter(voteAdapter);
    }

    @Override
    protected void initDataBinding() {
        voteAdapter.setOnItemClickListener((adapter, view, position) -> {
            onUserClick(adapter, view, position);
        });
        binding.action.setOnClickListener(this::onActionClick);
        updateView();
    }

    private void onUserClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens a user card only when a permission helper exists; the card carries only the
        // voter's id and nickname.
        VoteUserBean voteUser = voteAdapter.getItem(position);
        if (voteUser != null && ChatRoomManager.getInstance().getPermissionHelper() != null) {
            ChatRoomManager.getInstance().getPermissionHelper().showUserCard(
                    new ChatRoomUser.Builder()
                            .setUser_id(voteUser.getUser_id())
                            .setName(voteUser.getNickname())
                            .build()
            );
        }
    }

    private void onActionClick(View view) {
        DialogUtils.showInputDialog(context, context.getString(R.string.vote_cancel_confirm_hint),
                this::submitFinish);
    }

    private void submitFinish(String reason) {
        // With no loaded vote or no presenter there is nothing to end, so the confirmation does
        // nothing.
        if (voteHistory == null || presenter == null) {
            return;
        }

        presenter.finishVote(voteHistory.getId(), ChatRoomManager.getInstance().getRoomId());
    }

    private void onMiniClick(View view) {
        // Goes through the overridden dismiss(), so the result callback fires and the countdown
        // stops.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismissWindow();
    }

    public void dismissWindow() {
        // Calls the base dismiss directly, skipping this class's override and its callback; the
        // finished state's close button uses it.
        super.dismiss();
    }

    public void refreshData() {
        voteHistory = ChatRoomManager.getInstance().getVoteHistoryValue();
        if (voteHistory == null) {
            return;
        }

        limitText = voteHistory.getLimit_t();
        voteAdapter.setGiftUrl(voteHistory.getGift_avatar());

        if (voteHistory.getList() != null) {
            // Diffs the adapter's current rows against the new list and dispatches the changes
            // before setList stores the new list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new VoteDiffCallback(voteAdapter.getData(), voteHistory.getList()));
            diffResult.dispatchUpdatesTo(voteAdapter);

            voteUsers = voteHistory.getList();
            voteAdapter.setList(voteUsers);
        }
        updateMyVote(voteHistory.getMy_number());

        long currentSeconds = DateUtils.currentSeconds();
        // Seconds left: an end time of 1,000 with now at 940 gives 60, so a 60,000 ms countdown;
        // zero or less hides the label.
        long leftTime = voteHistory.getM_end_time() - currentSeconds;
        if (leftTime > 0) {
            binding.voteTime.setVisibility(View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            startCountDown(leftTime);
            countDownTimer.start();
        } else {
            binding.voteTime.setVisibility(View.GONE);
        }
    }

    public void cancelTimer() {
        resultCallback = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void updateView() {
        binding.mini.setOnClickListener(this::onMiniClick);
        binding.mini.setImageResource(R.drawable.chat_room_pk_icon_mini);
        binding.title.setText(R.string.vote);
        binding.myVote.setVisibility(View.VISIBLE);

        // Falls back to the manager's snapshot when refreshData has not filled voteHistory yet.
        if (ChatRoomManager.getInstance().getVoteHistoryValue() != null && voteHistory == null) {
            voteHistory = ChatRoomManager.getInstance().getVoteHistoryValue();
        }

        if (voteHistory == null) {
            return;
        }

        // For a manual end, the button shows for the room owner or for the user matching the
        // vote's user_id; otherwise only owners and admins see it.
        if (voteHistory.isManualEnd()) {
            if (ChatRoomManager.getInstance().isRoomOwner()) {
                binding.action.setVisibility(View.VISIBLE);
            } else if (voteHistory.getUser_id().equals(AppHelper.getUserId())) {
                binding.action.setVisibility(View.VISIBLE);
            } else {
                binding.action.setVisibility(View.GONE);
            }
        } else {
            if (ChatRoomManager.getInstance().isRoomOwner() || ChatRoomManager.getInstance().isAdmin()) {
                binding.action.setVisibility(View.VISIBLE);
            } else {
                binding.action.setVisibility(View.GONE);
            }
        }
    }

    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void startVote() {

    }

    @Override
    public void finishVote() {

    }

    /**
     * Vote "3" with limit "10" fills both placeholders of vote_of_mine; a limit of "" or "0" uses
     * vote_of_mine2 with the vote alone.
     */
    public void updateMyVote(String vote) {
        if (TextUtils.isEmpty(limitText) || limitText.equals("0")) {
            binding.myVote.setText(StringFormats.formatResource(R.string.vote_of_mine2, vote));
        } else {
            binding.myVote.setText(StringFormats.formatResource(R.string.vote_of_mine, vote, limitText));
        }
    }

    public void showFinishedState() {
        // super.show() skips this class's show(), which would run refreshData a second time right
        // below.
        if (!isShowing()) {
            super.show();
        }
        refreshData();

        // refreshData may have just started a new countdown, so it is cancelled afterwards to
        // freeze the finished view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (binding.action.getVisibility() == View.VISIBLE) {
            binding.action.setVisibility(View.GONE);
        }

        binding.mini.setOnClickListener(this::onCloseClick);
        binding.mini.setImageResource(R.drawable.chat_room_turn_start_close);
        binding.title.setText(R.string.vote_finish);
        binding.myVote.setVisibility(View.GONE);

        SVGAParser parser = new SVGAParser(context);
        // Decoding completes asynchronously, so binding is checked again in the callback; a decode
        // error leaves the view without animation.
        parser.decodeFromAssets("ribbon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (binding != null) {
                    SvgaDrawable drawable = new SvgaDrawable(svgaVideoEntity);
                    binding.svga.setImageDrawable(drawable);
                    binding.svga.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.animEnabled = false;

        mPickerOptions.layoutRes = R.id.dialog_decor;
        mPickerOptions.touchOutside = true;
        animGravity = Gravity.CENTER;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(2);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void show() {
        super.show();
        // Each show reloads from the manager, so a reopened dialog shows current votes and a fresh
        // countdown.
        refreshData();
    }

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.showToast(BaseApplication.getInstance(), message);
    }
}
