/*
 * Picker dialog that lists chat room operations and reports the one tapped. initContentView builds
 * a one-row list holding ROOM_CLOSURE. Each row click goes through onItemClick, which hands the
 * operation to resultListener when one is set and then dismisses the dialog. initOptions adjusts
 * the inherited picker options so that touches outside may cancel it.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.starvoice.R;

import app.chatroom2.ChatRoomOperation;
import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomSuperManagerDialog extends MvpPickerDialog {
    RecyclerView recyclerView;

    public ResultCallback<ChatRoomOperation> resultListener;

    public ChatRoomSuperManagerDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        // With a non-null root, inflate attaches the layout to contentContainer and returns that
        // container, so the lookup below searches inside it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_chat_room_super_manager, contentContainer);
        recyclerView = inflate.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new LineItemDecoration(context, R.color.chat_room_dark_line_color, 2, 2));
        // The list holds a single entry, ROOM_CLOSURE, so the dialog shows one row; adding
        // operations here adds rows.
        List<ChatRoomOperation> data = new ArrayList<>();
        data.add(ChatRoomOperation.ROOM_CLOSURE);
        adapter = new ChatRoomSuperManagerAdater(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void initDataBinding() {

    }

    @Override
    protected void initOptions() {
        // The local is an alias for the inherited options object, so these writes change the
        // dialog's own settings.
        PickerOptions mPickerOptions = this.mPickerOptions;
        mPickerOptions.outsideCancelable = true;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    private ChatRoomSuperManagerAdater adapter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter is built only from ChatRoomOperation values.
        ChatRoomOperation item = (ChatRoomOperation) adapter.getItem(position);
        if (resultListener != null) {
            resultListener.onResult(item);
        }
        // Dismissal happens whether or not a listener is set.
        dismiss();
    }

    public class ChatRoomSuperManagerAdater extends BaseQuickAdapter<ChatRoomOperation, BaseViewHolder> {

        public ChatRoomSuperManagerAdater(List<ChatRoomOperation> data) {
            super(R.layout.item_chat_room_operation, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatRoomOperation item) {
            helper.setText(R.id.tv_menu, item.getLabel());
        }
    }


    /**
     * The listener is read at click time, so it may be set any time before a row is tapped.
     */
    public void setResultListener(ResultCallback<ChatRoomOperation> resultListener) {
        this.resultListener = resultListener;
    }
}
