package com.jakewharton.rxbinding.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Emitter;
import rx.Observable;

/**
 * Stand-in for RxBinding 1's RxTextView: text changes of a TextView as an RxJava 1 Observable
 * (the current text is emitted first; unsubscribing removes the watcher).
 */
public final class RxTextView {
    private RxTextView() {
    }

    public static Observable<TextViewTextChangeEvent> textChangeEvents(final TextView view) {
        return Observable.create(emitter -> {
            emitter.onNext(new TextViewTextChangeEvent(view, view.getText(), 0, 0, 0));
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    emitter.onNext(new TextViewTextChangeEvent(view, s, start, before, count));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            emitter.setCancellation(() -> view.removeTextChangedListener(watcher));
        }, Emitter.BackpressureMode.LATEST);
    }
}
