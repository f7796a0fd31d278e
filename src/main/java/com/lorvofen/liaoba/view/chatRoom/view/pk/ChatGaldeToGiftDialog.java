/*
 * Lets a seated user pick one gift from a four-column grid and submit it to start a PK in the
 * current room. show() asks the presenter for the gift list only while the adapter is empty, and
 * the presenter answers through pkGiftList() or showErrorWithStatus(). Tapping a gift makes it the
 * single selection and stores its id, which submit() checks before calling presenter.initiatePk().
 * When the presenter reports success through initiatePk(), the dialog shows a toast, closes and
 * passes an empty string to resultCallback.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatGaldeToLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatGaldeToPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatGaldeToGiftListAdapter;
import chatroom2.ChatRoomManager;
import callback.ResultCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import java.util.List;

public class ChatGaldeToGiftDialog extends BaseDialog<ChatGaldeToLogic, ChatGaldeToPresenterImp> implements ChatGaldeToContract.View {

    @BindView(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @BindView(R.id.submit)
    AppCompatButton submit;

    private ChatGaldeToGiftListAdapter adapter;
    /**
     * Id of the gift last tapped. It starts empty, so submit() refuses until a gift is picked, and
     * the dialog does not clear it when it closes.
     */
    private String selectedGiftId = "";

    /**
     * Receives an empty string after a successful PK request. It may be left null.
     */
    private ResultCallback<String> resultCallback;

    public ChatGaldeToGiftDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        windowParams.backgroundColor = ColorUtils.getColor(context,R.color.transparent);
        windowParams.gravity = Gravity.CENTER;
        contentGravity = Gravity.CENTER;
    }

    public void setResultCallback(ResultCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_pk_gift_select, container));
        // The gold cost on the button is the fixed text "20" passed into the string format.
        submit.setText(context.getString(R.string.submit_with_gold,"20"));
        giftRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        // Adds transparent 10 dp spacing between grid cells.
        giftRecycler.addItemDecoration(new ColorDividerDecoration(context, R.color.transparent, DensityUtils.dpToPx(context,10.0F),DensityUtils.dpToPx(context,10.0F)));
        adapter = new ChatGaldeToGiftListAdapter(context);
        giftRecycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this::onGiftItemClick);
        submit.setOnClickListener(this::submit);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Fetches only while the list is empty, so reopening the dialog keeps gifts that are
        // already loaded. With no presenter, nothing is requested.
        if(adapter.getData().size() == 0 && presenter != null){
            presenter.getPkGiftList();
        }
    }

    @Override
    public void initiatePk() {
        ToastUtils.show(context, R.string.action_success_tips);
        // Presenter callback for a successful request. The dialog closes only if it is still
        // showing, and the callback is notified either way.
        if(isShowing()){
            this.dismiss();
        }
        if(resultCallback != null){
            resultCallback.onResult("");
        }
    }

    @Override
    public void pkGiftList(List<Gift> gifts) {
        // Guards against a list arriving before initView() has created the adapter.
        if(adapter != null){
            adapter.setNewData(gifts);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(context,msg);
    }

    private void submit(View view) {
        // The checks run in order: first the user must hold a seat, then a gift must be selected,
        // and each failure shows its own hint and stops. The request is sent only when a presenter
        // exists and the manager reports being in a room; otherwise the tap does nothing.
        if(!ChatRoomManager.getInstance().isOnSeat(UserUtils.getUserId())){
            ToastUtils.show(context,R.string.chat_room_please_in_seat_hint);
            return;
        }
        if(TextUtils.isEmpty(selectedGiftId)){
            ToastUtils.show(context,R.string.chat_room_gift_gift_select_hint);
            return;
        }
        if(presenter != null && ChatRoomManager.getInstance().isInRoom()){
            // The second argument is always passed as an empty string here.
            presenter.initiatePk(ChatRoomManager.getInstance().getRoomInfo().getRoom_id(), "", selectedGiftId);
        }
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag before setting the tapped one keeps exactly one gift marked.
        // notifyDataSetChanged() then redraws all cells so the old highlight disappears.
        for (Gift gift : this.adapter.getData()){
            gift.setIs_selected(false);
        }
        this.adapter.getData().get(position).setIs_selected(true);
        this.selectedGiftId = this.adapter.getData().get(position).getId();
        this.adapter.notifyDataSetChanged();
    }
}
