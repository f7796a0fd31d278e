/*
 * Lists gift quantity choices for the gift dialog. Each row shows the item's number and name in
 * two text views. Rows are inflated from the quantity select layout into
 * GiftDialogNumSelectHolder.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.GiftNum;

/**
 * 礼物消息中 发送数量选择 列表
 */
public class GiftDialogNumSelectAdapter extends BaseListAdapter<GiftNum, GiftDialogNumSelectAdapter.GiftDialogNumSelectHolder> {

    public GiftDialogNumSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(GiftDialogNumSelectHolder holder, int position, GiftNum item) {
        // String.valueOf turns the number into text; passing an int straight to setText would
        // instead be read as a string resource id.
        holder.number.setText(String.valueOf(item.getNumber()));
        holder.name.setText(item.getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, leaving RecyclerView to attach the row.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_dialog_num_select, parent, false);
        return new GiftDialogNumSelectHolder(itemView);
    }

    public class GiftDialogNumSelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.name)
        TextView name;

        public GiftDialogNumSelectHolder(View itemView) {
            super(itemView);
            // Fills number and name through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
