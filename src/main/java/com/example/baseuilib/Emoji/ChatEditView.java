/*
 * A chat input bar: the layout from getLayout supplies the text field and an emoji icon, and an
 * EmojiModule panel is appended below it. The constructor runs initViews (inflates the layout,
 * wires the field and creates the module), then the onEmojiModuleCreated hook, then bindListeners
 * (wires the module and attaches it). Text is sent either by the keyboard's send action or by the
 * panel's send button, and both routes go through submitText. The keyboardShown flag, shared by
 * the keyboard and panel methods, changes only when those methods run, not when the system hides
 * the keyboard.
 */
package com.example.baseuilib.Emoji;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baseuilib.R;

/**
 * <b>Title:</b> ChatEditView 类似于微信的输入view，上方是文本输入栏，底部是不同的附属面板
 * - 目前是只包含emoji面板
 */
public class ChatEditView extends LinearLayout {

    EditText input;

    protected OnSubmitListener submitListener;

    EmojiModule emojiModule;

    /**
     * When the keyboard is up, it is hidden first and the panel toggle waits 200 ms, so the panel
     * opens after the keyboard has gone instead of both showing at once.
     */
    View.OnClickListener emojiClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.uilib_emoji_icon) {
                if (isSoftInputShown()) {
                    hideSoftInput();
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toggleEmojiPanel();
                        }
                    }, 200);

                } else
                    toggleEmojiPanel();
            }
        }
    };
    /**
     * Set only by showSoftInput2 and hideSoftInput; isSoftInputShown reads this flag rather than
     * asking the input method manager.
     */
    private boolean keyboardShown = false;


    public ChatEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();

        // Runs after initViews has created the module but before bindListeners attaches it, so a
        // subclass override sees a panel that is not yet in the layout.
        onEmojiModuleCreated(emojiModule);

        bindListeners();

    }

    private void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(getLayout(), this, true);

        input = (EditText) findViewById(R.id.uilib_edit_text);

        findViewById(R.id.uilib_emoji_icon).setOnClickListener(emojiClickListener);

        // Makes the keyboard show a send key; its action is handled just below, and any other
        // action returns false so the default handling still applies.
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitText();
                    return true;
                }
                return false;
            }
        });

        emojiModule = new EmojiModule(getContext());


        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 替换表情
                if (getAndroidEmoji() != null && getAndroidEmoji().hasEmoji(s.toString())) {
                    int start = input.getSelectionStart();
                    int end = input.getSelectionEnd();
                    // The watcher is removed while setText runs; otherwise setText would call
                    // afterTextChanged again on the replaced text.
                    input.removeTextChangedListener(this);
                    input.setText(getAndroidEmoji().replaceEmoji(s.toString()), TextView.BufferType
                            .SPANNABLE);
                    input.addTextChangedListener(this);
                    // setText moves the cursor, so the selection saved before the replacement is
                    // put back.
                    input.setSelection(start, end);
                }

            }
        });
    }

    private void bindListeners() {
        emojiModule.setVisibility(GONE);
        input.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the field raises the keyboard and closes the panel; returning false lets
                // the EditText still handle the touch itself, such as placing the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showSoftInput2();
                    hideEmojiPanel();
                }
                return false;
            }
        });


        // Only the send-button callback is used; the panel's onSubmit is left empty.
        emojiModule.setSubmitListener(new OnSubmitListener() {
            @Override
            public void onSubmitClick(View view) {
                submitText();
            }

            @Override
            public void onSubmit(String content) {

            }
        });

        emojiModule.setOnItemClickListener(new OnEmojiClickListener() {
        });

        emojiModule.attachTo(this);
    }

    /**
     * Empty text is ignored. The field is cleared only after a listener has received the text, so
     * with no listener set the text stays in place.
     */
    public void submitText() {
        String content = input.getText().toString();
        if (!content.isEmpty() && submitListener != null) {
            submitListener.onSubmit(content);
            input.setText("");
        }
    }


    protected void onEmojiModuleCreated(EmojiModule module) {

    }


    public boolean isSoftInputShown() {
        return keyboardShown;
    }

    public void hideEmojiPanel() {
        emojiModule.setVisibility(GONE);
    }

    /**
     * Closing the panel brings the keyboard back. Opening it does not hide the keyboard, so the
     * click listener hides the keyboard first.
     */
    public void toggleEmojiPanel() {
        if (emojiModule.getVisibility() == View.VISIBLE) {
            emojiModule.setVisibility(GONE);
            showSoftInput2();
        } else {
            emojiModule.setVisibility(VISIBLE);
        }
    }

    public void showSoftInput2() {
        final EditText lInput = input;
        lInput.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService
                (Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(input, 0);
        keyboardShown = true;
    }

    public void hideSoftInput() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(input.getWindowToken(), 0);
        // Dropping focus along with the keyboard keeps the field from raising the keyboard again
        // on its own.
        input.clearFocus();
        keyboardShown = false;
    }

    protected AndroidEmoji getAndroidEmoji() {
        return null;
    }

    @LayoutRes
    protected int getLayout() {
        return R.layout.uilib_chatedit_view;
    }

    public void setOnEditSubmitListener(OnSubmitListener submitClickListener) {
        this.submitListener = submitClickListener;
    }
}
