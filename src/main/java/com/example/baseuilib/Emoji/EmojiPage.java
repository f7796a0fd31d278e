package com.example.baseuilib.Emoji;

import android.content.Context;
import android.view.View;

/**
 * One page of the emoji panel: its tab view, its page view, and where taps on its emojis go.
 */
public interface EmojiPage {
    View createTabView(Context context);

    View createPageView(Context context);

    void setOnEmojiClickListener(OnEmojiClickListener listener);
}
