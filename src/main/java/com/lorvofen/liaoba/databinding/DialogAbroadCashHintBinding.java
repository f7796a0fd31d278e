/*
 * Wraps the cash-hint dialog layout behind the ViewBinding interface; its LinearLayout root is the
 * only view it exposes, and both inflate overloads end in bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class DialogAbroadCashHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogAbroadCashHintBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAbroadCashHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAbroadCashHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then adds
        // the view itself when asked; attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.dialog_abroad_cash_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAbroadCashHintBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new DialogAbroadCashHintBinding((LinearLayout) rootView);
    }
}
