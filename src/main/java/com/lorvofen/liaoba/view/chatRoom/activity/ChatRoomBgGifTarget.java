/*
 * Glide target that receives a downloaded file, decodes it as an animated GIF and shows it in the
 * owning activity's chat room background view. If decoding throws, the stack trace is printed and
 * the background stays unchanged. The view binding is checked for null before it is used.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.graphics.drawable.Drawable;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

class ChatRoomBgGifTarget extends CustomTarget<File> {
    final ChatRoomActivity chatRoomActivity;

    ChatRoomBgGifTarget(ChatRoomActivity chatRoomActivity) {
        this.chatRoomActivity = chatRoomActivity;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        GifDrawable gifFromFile = null;
        try {
            gifFromFile = new GifDrawable(resource);
            // In android-gif-drawable a loop count of 0 means the animation repeats indefinitely.
            gifFromFile.setLoopCount(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (gifFromFile != null && chatRoomActivity.viewBinding != null) {
            chatRoomActivity.viewBinding.chatRoomBgImg.setImageDrawable(gifFromFile);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
