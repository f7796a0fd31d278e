/*
 * Runs one round of the chat room finger guessing game: the user picks a gesture and one gift,
 * then presses play. initView binds the views and sets up a four-column gift grid. initListener
 * maps the radio buttons to gesture codes and asks the presenter for the gift list, which comes
 * back through getGameGifts. submitGame checks both choices, disables the play button and calls
 * toPlayGame with the current room id. A result posts a game message to the ChatRoomManager and
 * closes the dialog; an error re-enables the button and shows a toast.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.FingerGuessingGiftListAdapter;
import com.lorvofen.liaoba.view.chatRoom.factory.ChatRoomMessageFactory;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogParams;
import com.lorvofen.base.base.BaseView;

import java.util.List;

public class ChatRoomFingerGeussingGameDialog extends BaseDialog<FingerGuessingDialogLogic, FingerGuessingDialogPresenterImp> implements FingerGuessingDialogContract.View {
    @BindView(R.id.dialog_dismiss)
    ImageView dialogDismiss;
    @BindView(R.id.finger_radio_group)
    RadioGroup fingerRadioGroup;
    @BindView(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @BindView(R.id.to_play)
    AppCompatButton toPlay;

    /**
     * Gesture code passed to toPlayGame. 0 means nothing chosen; finger_a gives 2, finger_b gives
     * 1 and finger_c gives 3.
     */
    private int selectedFinger = 0;

    private FingerGuessingGiftListAdapter giftAdapter;

    public ChatRoomFingerGeussingGameDialog(Context c) {
        super(c);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_finger_guessing_game, container));
        giftAdapter = new FingerGuessingGiftListAdapter(context);
        // Gifts are laid out four per row with transparent spacing between items.
        giftRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        giftRecycler.addItemDecoration(new ColorDividerDecoration(context, R.color.transparent, 10, DensityUtils.dpToPx(context, 10.0F)));
        giftRecycler.setAdapter(giftAdapter);

        dialogDismiss.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initListener() {
        fingerRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.finger_a:
                    selectedFinger = 2;
                    break;
                case R.id.finger_b:
                    selectedFinger = 1;
                    break;
                case R.id.finger_c:
                    selectedFinger = 3;
                    break;
            }
        });

        // The gift list is requested once the listener is in place, and the reply arrives in
        // getGameGifts.
        presenter.getGameGiftList();
    }

    @Override
    protected BaseView createPresenter() {
        // The dialog itself is the view the presenter reports back to.
        return this;
    }

    @Override
    protected void setupWindow() {
        params = new DialogParams();
        params.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void getGameGift(FingerGuessingGift bean) {

    }

    @Override
    public void getGameGifts(List<FingerGuessingGift> list) {
        // Replaces the adapter contents with the received list and redraws the grid.
        giftAdapter.setData(list);
        giftAdapter.notifyDataSetChanged();
        // Each tap clears the select flag on every item of this list, then sets it on the tapped
        // position, so one gift stays selected.
        giftAdapter.setOnItemClickListener((adapter, view, i, fingerGuessingGift) -> {
            for (FingerGuessingGift fingerGuessingGift1 : list) {
                fingerGuessingGift1.setSelect(false);
            }
            list.get(i).setSelect(true);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void getToPlayGameResult(FingerGuessingGameResult bean) {
        // Re-enables play, which submitGame disabled while the request was pending.
        toPlay.setEnabled(true);
        ChatRoomManager.getInstance().addMessage(ChatRoomMessageFactory.fromGameResult(bean));
        // Dismisses only if still showing, since the result can arrive after the user has closed
        // the dialog.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void getGameRecord(List<GameRecord> bean) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Guarded because the button may not be bound when the error arrives.
        if (toPlay != null) {
            toPlay.setEnabled(true);
        }
        ToastUtils.show(context, msg);
    }

    @OnClick({R.id.to_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_play:
                submitGame();
                break;
        }
    }

    private void submitGame() {
        // A value of 0 means no gesture has been picked yet.
        if (selectedFinger < 1) {
            ToastUtils.show(context, R.string.chat_room_game_chose_finger_hint);
            return;
        }
        FingerGuessingGift gift = null;
        // Scans every item without stopping early, so if several were flagged, the last one wins.
        for(FingerGuessingGift giftBean: giftAdapter.getData()) {
            if (giftBean.isSelect()) {
                gift = giftBean;
            }
        }
        if (gift == null) {
            ToastUtils.show(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }
        // Without a current room nothing is sent and the button stays enabled.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getCurrentRoom() != null) {
            if (presenter != null) {
                toPlay.setEnabled(false);
            }
            // A null presenter makes this call throw; the catch swallows it, so the tap then has
            // no effect.
            try {
                presenter.toPlayGame(ChatRoomManager.getInstance().getCurrentRoom().getRoomId(), selectedFinger, gift.getId(), gift.getNumber());
            } catch (NullPointerException ignored) {
            }
        }
    }
}
