// Stand-in for Tencent TUIKit's MessageBaseHolder (IM UI kit of a remote service, not available here): a message
// row with a time line and a content frame into which the holder's getVariableLayout() is inflated. Built in code.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public MessageProperties properties = new MessageProperties();
    public OnItemClickListener onItemClickListener;
    public ChatPresenter presenter;
    public TextView chatTimeText;
    /** The frame holding the variable layout. */
    protected FrameLayout contentFrame;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        if (itemView instanceof LinearLayout && ((LinearLayout) itemView).getChildCount() == 0) {
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            chatTimeText = new TextView(context);
            chatTimeText.setGravity(Gravity.CENTER);
            chatTimeText.setVisibility(View.GONE);
            root.addView(chatTimeText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentFrame = new FrameLayout(context);
            root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int layout = getVariableLayout();
            if (layout != 0) {
                LayoutInflater.from(context).inflate(layout, contentFrame, true);
            } else {
                contentFrame.addView(defaultTextView(context));
            }
        } else {
            chatTimeText = new TextView(context);
            contentFrame = new FrameLayout(context);
        }
    }

    /** A TextView under the app's id "text", for holders that give no layout of their own. */
    static TextView defaultTextView(Context context) {
        TextView text = new TextView(context);
        int id = context.getResources().getIdentifier("text", "id", context.getPackageName());
        if (id != 0) text.setId(id);
        return text;
    }

    /** Layout inflated into the content frame; 0 for a plain text view. */
    public int getVariableLayout() { return 0; }

    public void setPresenter(ChatPresenter presenter) { this.presenter = presenter; }

    public void setOnItemClickListener(OnItemClickListener listener) { this.onItemClickListener = listener; }

    public OnItemClickListener getOnItemClickListener() { return onItemClickListener; }

    public void layoutViews(TUIMessageBean msg, int position) {
        if (msg == null || chatTimeText == null) return;
        long time = msg.getMessageTime();
        if (time > 0) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(DateFormat.format("MM-dd HH:mm", time * 1000));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }
}
