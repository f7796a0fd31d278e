// Stand-in for the chatkit fork's MessageInput (not served): a text field with a send button. Send
// hands the text to the InputListener and clears the field when it returns true; typing start / stop
// go to the TypingListener; the attachment button to the AttachmentsListener.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    /** Input listener: the text to send; true when it was sent (the field is then cleared). */
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    /** Attachments listener: the attachment button was tapped. */
    public interface AttachmentsListener {
        void onAddAttachments();
    }

    /** Typing listener: onStartTyping() when typing starts, onStopTyping() after 1.5 s without typing. */
    public interface TypingListener {
        void onStartTyping();
        void onStopTyping();
    }

    private final EditText input;
    private final Button attachment;
    private final Button send;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;
    private final Runnable stopTyping = () -> {
        typing = false;
        if (typingListener != null) typingListener.onStopTyping();
    };

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        attachment = new Button(context);
        attachment.setText("+");
        input = new EditText(context);
        send = new Button(context);
        send.setText("Send");
        addView(attachment, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        attachment.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        send.setOnClickListener(v -> {
            CharSequence text = input.getText();
            if (inputListener != null && text.length() > 0 && inputListener.onSubmit(text.toString())) {
                input.setText("");
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) return;
                if (!typing) {
                    typing = true;
                    if (typingListener != null) typingListener.onStartTyping();
                }
                handler.removeCallbacks(stopTyping);
                handler.postDelayed(stopTyping, 1500);
            }
            @Override public void afterTextChanged(Editable s) { }
        });
    }

    public EditText getInputEditText() {
        return input;
    }

    public Button getButton() {
        return send;
    }

    public void setInputListener(InputListener listener) {
        inputListener = listener;
    }

    public void setAttachmentsListener(AttachmentsListener listener) {
        attachmentsListener = listener;
    }

    public void setTypingListener(TypingListener listener) {
        typingListener = listener;
    }
}
