// Stand-in for the chatkit fork's ImageLoader (not served): the app supplies loadImage(view, url,
// payload), usually as a lambda; loadImageWithPlaceholder, loadTextImage and loadBackground are the
// fork's helpers built on it.
package com.stfalcon.chatkit.commons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface ImageLoader {
    /** Loads url into imageView; payload is whatever the holder passes along (may be null). */
    void loadImage(ImageView imageView, String url, Object payload);

    /** Shows the placeholder, then loads url over it. */
    default void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderRes) {
        if (placeholderRes != 0) imageView.setImageResource(placeholderRes);
        loadImage(imageView, url, null);
    }

    /** An image inside text (e.g. an emoji picture): the stand-in shows the given text only. */
    default void loadTextImage(TextView textView, String url, String text, int size) {
        textView.setText(text);
    }

    /** A remote bubble background: the stand-in keeps the local fallback resource. */
    default void loadBackground(View view, String url, int fallbackRes) {
        if (fallbackRes != 0) view.setBackgroundResource(fallbackRes);
    }
}
