package com.jakewharton.rxbinding.widget;

import android.widget.TextView;

/**
 * Stand-in for RxBinding 1's text change event: the view and the text after the change.
 */
public final class TextViewTextChangeEvent {
    private final TextView view;
    private final CharSequence text;
    private final int start;
    private final int before;
    private final int count;

    public TextViewTextChangeEvent(TextView view, CharSequence text, int start, int before, int count) {
        this.view = view;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    public TextView view() {
        return view;
    }

    public CharSequence text() {
        return text;
    }

    public int start() {
        return start;
    }

    public int before() {
        return before;
    }

    public int count() {
        return count;
    }
}
