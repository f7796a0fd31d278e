package com.example.baseuilib.Emoji;

/**
 * Taps on an emoji page: an emoji was picked, or the delete key was tapped. Both are optional.
 */
public interface OnEmojiClickListener {
    default void onEmojiClick(String emoji) {
    }

    default void onDeleteClick() {
    }
}
