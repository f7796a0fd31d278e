package com.example.baseuilib.Emoji;

import android.view.View;

/**
 * Send action of the emoji panel and of ChatEditView: the send button was tapped, or a text was
 * submitted.
 */
public interface OnSubmitListener {
    void onSubmitClick(View view);

    void onSubmit(String content);
}
