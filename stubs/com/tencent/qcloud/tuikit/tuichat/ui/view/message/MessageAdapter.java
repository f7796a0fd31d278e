// Part of the stand-in for Tencent TUIKit's message list (IM UI kit of a remote service, not available here): shows
// the presenter's messages, each with the view holder the app registered for its type (plain text otherwise).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageProperties;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ChatPresenter presenter;
    private OnItemClickListener onItemClickListener;
    final MessageProperties properties = new MessageProperties();

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { this.onItemClickListener = listener; }

    ChatPresenter presenterOrNull() { return presenter; }

    List<TUIMessageBean> items() {
        return presenter == null ? new ArrayList<>() : presenter.getLoadedMessageInfoList();
    }

    public TUIMessageBean getItem(int position) {
        List<TUIMessageBean> list = items();
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() { return items().size(); }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = getItem(position);
        return bean == null ? 0 : TUIChatService.getInstance().getViewType(bean.getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Class<? extends MessageBaseHolder> c = TUIChatService.getInstance().getHolderClass(viewType);
        if (c != null) {
            try {
                return c.getConstructor(View.class).newInstance(root);
            } catch (Exception e) {
                root = new LinearLayout(parent.getContext());
                root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return new TextHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TUIMessageBean bean = getItem(position);
        if (!(holder instanceof MessageBaseHolder) || bean == null) return;
        MessageBaseHolder h = (MessageBaseHolder) holder;
        h.properties = properties;
        h.presenter = presenter;
        h.onItemClickListener = onItemClickListener;
        h.layoutViews(bean, position);
    }

    /** Shows a message by its display text. */
    static class TextHolder extends MessageContentHolder {
        TextHolder(View itemView) { super(itemView); }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            View child = msgContentFrame.getChildCount() > 0 ? msgContentFrame.getChildAt(0) : null;
            if (child instanceof TextView) ((TextView) child).setText(msg.onGetDisplayString());
        }
    }
}
