// Part of the stand-in for Tencent TUIKit's conversation list (IM UI kit of a remote service, not available here):
// rows built in code (avatar, title, last message, unread count).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader3;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import glide.ext.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    /** Whether a row is shown highlighted after a long press, and which. */
    public boolean isClick;
    public int currentPosition = -1;
    ConversationPresenter presenter;
    ConversationListLayout.OnItemClickListener onItemClickListener;
    ConversationListLayout.OnItemLongClickListener onItemLongClickListener;
    Drawable topBackground;
    int normalTitleColor;
    int groupTitleColor;

    public List<ConversationInfo> getData() {
        return presenter == null ? new ArrayList<>() : presenter.getLoadedConversationInfoList();
    }

    public ConversationInfo getItem(int position) {
        List<ConversationInfo> list = getData();
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() { return getData().size(); }

    /**
     * The view type is ignored in this stub, so every row gets the same layout built in code.
     * TUIKit instead inflates its row layouts from XML and picks a holder for each item type.
     */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConversationInfo info = getItem(position);
        if (info == null) return;
        ImageLoader3.loadAvatar(GlideHelper.with(holder.icon), info.getIconUrl()).into(holder.icon);
        holder.title.setText(info.getTitle());
        int titleColor = info.isGroup() ? groupTitleColor : normalTitleColor;
        if (titleColor != 0) holder.title.setTextColor(titleColor);
        V2TIMMessage last = info.getLastMessage();
        String text = info.getDraft() != null ? info.getDraft().getDraftText()
                : last == null ? "" : ChatMessageParser.parseMessage(last).onGetDisplayString();
        holder.message.setText(text);
        holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setBackground(info.isTop() ? topBackground : null);
        holder.itemView.setSelected(isClick && currentPosition == position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            isClick = true;
            currentPosition = holder.getAdapterPosition();
            if (onItemLongClickListener != null) onItemLongClickListener.onItemLongClick(v, currentPosition, info);
            return true;
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ConversationIconView icon;
        final TextView title;
        final TextView message;
        final UnreadCountTextView unread;

        Holder(LinearLayout row) {
            super(row);
            icon = new ConversationIconView(row.getContext());
            row.addView(icon);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(row.getContext());
            message = new TextView(row.getContext());
            texts.addView(title);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            unread = new UnreadCountTextView(row.getContext());
            row.addView(unread);
        }
    }
}
