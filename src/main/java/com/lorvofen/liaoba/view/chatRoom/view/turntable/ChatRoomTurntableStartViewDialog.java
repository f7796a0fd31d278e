/*
 * Shows a centred dialog where the user picks a turntable gift and starts a game in the current
 * chat room. On show, it asks the presenter for the gift list, but only while the adapter is
 * empty. The list arrives through getTurnTableGiftList, which puts a free entry first and wires
 * the item and start clicks. Start checks that no game is running and that a gift is selected,
 * then asks the presenter to start. The startTheGame callback sends the start message if the user
 * is still in the room, then closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import app.util.DensityUtils;
import app.util.ResourceUtils;
import com.lorvofen.liaoba.common.widget.GridDividerItemDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomTurntableGiftAdapter;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.message.ChatRoomMessageBuilder;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseMvpDialog;
import com.lorvofen.base.base.BaseView;

import java.util.List;

public class ChatRoomTurntableStartViewDialog extends BaseMvpDialog<ChatRoomTurntableLogic, ChatRoomTurntablePresenterImp> implements ChatRoomTurntableContract.View {

    /**
     * Created in initListener; onShow reads it, so it must exist before the dialog is first shown.
     */
    private ChatRoomTurntableGiftAdapter giftAdapter;

    public ChatRoomTurntableStartViewDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        windowParams.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
        windowParams.gravity = Gravity.CENTER;
        // With cancelable off, this class closes the dialog only through the close button or
        // startTheGame.
        windowParams.cancelable = false;
        contentGravity = Gravity.CENTER;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields, so it must run before initListener uses giftList.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_turntable_start, parentView));
    }

    @Override
    protected void initListener() {
        giftAdapter = new ChatRoomTurntableGiftAdapter(context);
        giftList.setLayoutManager(new GridLayoutManager(context, 2));
        giftList.addItemDecoration(new GridDividerItemDecoration(context, R.color.transparent, 0, DensityUtils.dpToPx(context, 5.0F)));
        giftList.setAdapter(giftAdapter);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.start)
    AppCompatButton start;
    @BindView(R.id.join_check)
    AppCompatCheckBox joinCheck;
    @BindView(R.id.gift_list)
    RecyclerView giftList;

    @Override
    public void onShow() {
        super.onShow();
        // Every loaded list gets the free entry added, so after one successful answer the list is
        // never empty and later shows keep the loaded gifts and the current selection; only a
        // failed load leads to another fetch.
        if (giftAdapter.getData().size() == 0) {
            if (presenter != null) {
                presenter.getTurntableGiftList();
            }
        }

    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(context, msg);
    }

    @Override
    public void getTurnTableGiftList(List<TurntableGift> giftList) {
        // The free entry starts selected, so Start works even if the user never taps a gift.
        TurntableGift turntableGift = new TurntableGift();
        turntableGift.setIs_free(1);
        turntableGift.setSelect(true);
        // The item click listener captures this same list and indexes it by adapter position,
        // which stays correct because the free entry is added before the adapter gets the list.
        giftList.add(0, turntableGift);
        giftAdapter.setNewData(giftList);
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClicked(giftList, adapter, view, position));
        // Start gets its listener only here, once gifts have arrived.
        start.setOnClickListener(view -> onStartClicked(view));
    }

    private void onStartClicked(View view) {
        startGameIfReady();
    }

    private void onGiftItemClicked(List<TurntableGift> giftList, BaseQuickAdapter adapter, View view, int position) {
        // Single selection: clear every flag, then set the tapped one. For example, tapping
        // position 2 leaves only the third entry selected, and notifyDataSetChanged redraws every
        // row.
        for (TurntableGift gift : giftList) {
            gift.setSelect(false);
        }
        giftList.get(position).setSelect(true);
        giftAdapter.notifyDataSetChanged();
    }

    private void startGameIfReady() {
        //游戏进行中不能开始游戏
        if (ChatRoomManager.getInstance().isGameInProgress()) {
            ToastUtils.show(context, R.string.game_in_progressing_hint);
        } else {
            TurntableGift turntableGift = null;
            //查找需要赠送的礼物
            for (TurntableGift gift : giftAdapter.getData()) {
                if (gift.isSelect()) {
                    turntableGift = gift;
                }
            }
            if (turntableGift != null) {
                if (presenter != null) {
                    // Uses the room id from ChatRoomManager and the join checkbox state; the
                    // dialog is not dismissed here, only in startTheGame.
                    presenter.startTheGame(ChatRoomManager.getInstance().getRoomInfo().getRoom_id(), joinCheck.isChecked(), false, turntableGift);
                }
            } else {
                ToastUtils.show(context, R.string.chat_room_gift_gift_select_hint);
            }
        }
    }

    @Override
    public void startTheGame(String roomId, boolean isJoin, TurntableGift turntableGift) {
        // If the user left the room in the meantime, no message is sent, but the dialog still
        // closes.
        if (ChatRoomManager.getInstance().isInRoom()) {
            ChatRoomManager.getInstance().sendMessage(ChatRoomMessageBuilder.buildTurntableStart(roomId, isJoin, turntableGift));
        }
        dismiss();
    }
}
