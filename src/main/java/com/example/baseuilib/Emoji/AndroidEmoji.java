package com.example.baseuilib.Emoji;

/**
 * Emoji codes in typed text and their replacement by images (see ChatEditView.getAndroidEmoji).
 */
public interface AndroidEmoji {
    boolean hasEmoji(String text);

    CharSequence replaceEmoji(String text);
}
