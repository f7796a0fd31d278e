/*
 * Layout wrapping one numeric, single-line EditText limited to CODE_LENGTH characters. A text
 * watcher reports every edit to the listener, so the listener hears each partial code as well as
 * the finished one.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input of a verification code of CODE_LENGTH digits. The listener hears on every change whether
 * the code is complete, with the code typed so far.
 */
public class CodeView extends LinearLayout {
    public static final int CODE_LENGTH = 6;

    public interface OnInputFinishListener {
        void onInput(boolean complete, String code);
    }

    private final EditText etCode;
    private OnInputFinishListener inputFinishListener;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        etCode = new EditText(context);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter keeps only as many characters as fit, so typed or pasted input never makes
        // the code longer than CODE_LENGTH.
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        etCode.setSingleLine(true);
        addView(etCode, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputFinishListener != null) {
                    String code = s.toString();
                    // Complete means exactly CODE_LENGTH characters. Deleting one digit from a
                    // full code reports false with the five digits that remain.
                    inputFinishListener.onInput(code.length() == CODE_LENGTH, code);
                }
            }
        });
    }

    /**
     * Callers can focus, clear or set the field through this view; any text change made that way
     * also reaches the listener through the watcher.
     */
    public EditText getEtCode() {
        return etCode;
    }

    public String getCode() {
        return etCode.getText().toString();
    }

    /** null stops the callbacks. */
    public void setInputFinishListenter(OnInputFinishListener listener) {
        inputFinishListener = listener;
    }
}
