// Stand-in for Tencent TUIKit's InputView (IM UI kit of a remote service, not available here): the chat input row
// (text field, send button, tool list, "more" panel), built in code; views carry the app's ids by name (send_btn,
// chat_message_input, tool_recycler, more_groups) when the app has them. Sending hands a text message bean to the
// app's MessageHandler, or, with the broadcast box ticked (shown once the chat gives a broadcast hint, its cost), the
// text and its mentioned ids to sendBroadcast. Typing "@" asks the chat to pick a member to mention.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void scrollToEnd();

        void sendBroadcast(String type, List<String> broadcastList);
    }

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public interface OnShowGameDialogListener {
        void onShowGameDialog();
    }

    private final TIMMentionEditText inputText;
    private final Button sendBtn;
    private final CheckBox broadcastBox;
    private final RecyclerView toolRecycler;
    private final FrameLayout moreGroups;
    private final ReplyPreviewBar replyPreviewBar;
    private final Map<String, String> mentions = new LinkedHashMap<>();
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;
    private OnShowGameDialogListener showGameDialogListener;
    private ChatInfo chatInfo;
    private boolean captureDisabled, sendPhotoDisabled, sendFileDisabled, videoRecordDisabled;

    public InputView(Context context) { this(context, null); }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        replyPreviewBar = new ReplyPreviewBar(context);
        addView(replyPreviewBar);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        inputText = new TIMMentionEditText(context);
        setId(inputText, "chat_message_input");
        row.addView(inputText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendBtn = new Button(context);
        sendBtn.setText("Send");
        setId(sendBtn, "send_btn");
        sendBtn.setOnClickListener(v -> sendText());
        row.addView(sendBtn);
        broadcastBox = new CheckBox(context);
        broadcastBox.setVisibility(GONE);
        addView(broadcastBox);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (count == 1 && text.charAt(start) == '@') startMemberSelect();
            }
            @Override public void afterTextChanged(Editable text) { }
        });
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toolRecycler = new RecyclerView(context);
        setId(toolRecycler, "tool_recycler");
        toolRecycler.setVisibility(GONE);
        addView(toolRecycler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        moreGroups = new FrameLayout(context);
        setId(moreGroups, "more_groups");
        moreGroups.setVisibility(GONE);
        addView(moreGroups, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void setId(View view, String name) {
        Context c = view.getContext();
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        view.setId(id != 0 ? id : View.generateViewId());
    }

    public TIMMentionEditText getInputText() { return inputText; }

    public RecyclerView getToolRecycler() { return toolRecycler; }

    public ReplyPreviewBar getReplyPreviewBar() { return replyPreviewBar; }

    public void setMessageHandler(MessageHandler handler) { this.messageHandler = handler; }

    public void setStartActivityListener(OnStartActivityListener listener) { this.startActivityListener = listener; }

    public void setShowGameDialogListener(OnShowGameDialogListener listener) { this.showGameDialogListener = listener; }

    /**
     * These four flags are only stored in this stub and nothing reads them, whereas in TUIKit each
     * one takes the matching action out of the input's "more" panel.
     */
    public void disableCaptureAction(boolean disable) { captureDisabled = disable; }

    public void disableSendPhotoAction(boolean disable) { sendPhotoDisabled = disable; }

    public void disableSendFileAction(boolean disable) { sendFileDisabled = disable; }

    public void disableVideoRecordAction(boolean disable) { videoRecordDisabled = disable; }

    /** Sets the chat, and shows its draft in the text field. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        DraftInfo draft = chatInfo == null ? null : chatInfo.getDraft();
        if (draft != null && draft.getDraftText() != null) inputText.setText(draft.getDraftText());
    }

    /** Keeps the unsent text as the conversation's draft. */
    public void setDraft() {
        if (chatInfo == null || chatInfo.getId() == null) return;
        String text = getText();
        String id = (chatInfo.getType() == ChatInfo.TYPE_C2C ? "c2c_" : "group_") + chatInfo.getId();
        V2TIMManager.getConversationManager().setConversationDraft(id, text.isEmpty() ? null : text, null);
    }

    public String getText() {
        Editable e = inputText.getText();
        return e == null ? "" : e.toString();
    }

    public void setText(String text) { inputText.setText(text); }

    public void appendText(String text) {
        if (text == null) return;
        inputText.append(text);
        inputText.setSelection(inputText.length());
    }

    /** Adds "@name " for a member to mention. */
    public void addInputText(String name, String id) {
        if (name == null || name.isEmpty()) return;
        if (id != null) mentions.put(name, id);
        appendText("@" + name + " ");
    }

    public void updateInputText(List<String> names, List<String> ids) { updateInputText(false, names, ids); }

    /** Adds mentions for each name and id; when the text ends with "@", that "@" is used for the first. */
    public void updateInputText(boolean isLongPress, List<String> names, List<String> ids) {
        if (names == null) return;
        String text = getText();
        if (!isLongPress && text.endsWith("@")) inputText.setText(text.substring(0, text.length() - 1));
        for (int i = 0; i < names.size(); i++) addInputText(names.get(i), ids != null && i < ids.size() ? ids.get(i) : null);
    }

    public void addBroadcastHint(String hint) {
        inputText.setHint(hint);
        broadcastBox.setText(hint);
        broadcastBox.setVisibility(VISIBLE);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        inputText.clearFocus();
    }

    public void hideInputMoreLayout() { moreGroups.setVisibility(GONE); }

    /** Back to sending text with the send button. */
    public void initSendButton() {
        sendBtn.setVisibility(VISIBLE);
        sendBtn.setOnClickListener(v -> sendText());
    }

    public void startMemberSelect() {
        if (startActivityListener != null) startActivityListener.onStartGroupMemberSelectActivity();
    }

    public void showGameDialog() {
        if (showGameDialogListener != null) showGameDialogListener.onShowGameDialog();
    }

    /** A video message for a local file Uri; null when there is no file path. */
    public TUIMessageBean buildVideoMessage(Uri uri) {
        if (uri == null || uri.getPath() == null) return null;
        // This stub builds the message with no snapshot image and a zero duration, whereas TUIKit
        // reads a first-frame snapshot and the video's length from the file.
        return ChatMessageBuilder.buildVideoMessage(uri.getPath(), null, 0);
    }

    private void sendText() {
        String text = getText();
        if (text.trim().isEmpty() || messageHandler == null) return;
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> e : mentions.entrySet()) {
            if (text.contains("@" + e.getKey())) ids.add(e.getValue());
        }
        mentions.clear();
        if (broadcastBox.isChecked()) {
            messageHandler.sendBroadcast(text, ids);
            return;
        }
        TUIMessageBean bean = ids.isEmpty() ? ChatMessageBuilder.buildTextMessage(text)
                : ChatMessageBuilder.buildTextAtMessage(ids, text);
        messageHandler.sendMessage(bean);
        messageHandler.scrollToEnd();
    }
}
