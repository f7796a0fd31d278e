/*
 * Pairs a vote dialog with a floating view. The constructor registers a result callback on the
 * dialog, and when that callback reports status 2 the float is shown. Tapping the float reopens
 * the dialog and hides the float. Each time the float is shown, it is filled with the first entry
 * of the vote history held by ChatRoomManager, if that history has any entries.
 */
package app.base;

import android.content.Context;
import android.view.View;

import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;

import app.chatroom.vote.VoteDialog;

public class ChatRoomVoteController {

    private VoteDialog voteDialog;
    private ChatRoomVoteFloatView floatView;


    public ChatRoomVoteController(Context context, ChatRoomVoteFloatView floatView) {
        this.floatView = floatView;
        voteDialog = new VoteDialog(context);
        voteDialog.setResultCallback(this::onVoteStatusChanged);
    }

    /**
     * status is unboxed for the comparison, so it must not be null; only the value 2 brings up the
     * float, and any other value is ignored.
     */
    private void onVoteStatusChanged(Integer status) {
        if (status != 2) {
            return;
        }
        showFloat();
    }

    private void onFloatClicked(View v) {
        showDialog();
        floatView.setVisibility(View.GONE);
    }

    public void hideFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    public VoteDialog getVoteDialog() {
        return voteDialog;
    }

    /**
     * Only list element 0 is used. A null history, a null list or an empty list leaves the float
     * unchanged, as do a null first entry or a null floatView.
     */
    public void loadVoteUser() {
        VoteHistoryBean voteHistoryBean = ChatRoomManager.getInstance().getVoteHistoryValue();
        if (voteHistoryBean != null && voteHistoryBean.getList() != null && voteHistoryBean.getList().size() > 0) {
            VoteUserBean voteUserBean = voteHistoryBean.getList().get(0);
            if (voteUserBean!= null&&null!=floatView) {
                floatView.setVoteUserBean(voteUserBean);
            }
        }
    }

    /**
     * Only the dialog's timer is cancelled here; nothing else on the dialog is called.
     */
    public void dismissDialog() {
        if (null != voteDialog) {
            voteDialog.cancelTimer();
        }
    }

    public void cancelVote() {
        if (voteDialog != null) {
            voteDialog.showFinishedState();
        }
    }


    public void showDialog() {
        voteDialog.show();
    }

    public void showFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
            floatView.setOnClickListener(this::onFloatClicked);
        }
        // Runs even when floatView is null, because loadVoteUser does its own floatView check.
        loadVoteUser();
    }
}
