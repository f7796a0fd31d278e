/*
 * Base activity for chat room screens that prepares avatar image loading before the superclass
 * onCreate runs. It builds a Glide RequestManager from the application context and an ImageLoader
 * lambda that sends each URL, resized to 150, through that manager, and exposes imageLoader and
 * messagesAdapter to subclasses.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.common.base.BaseApplication;
import glide.ext.GlideHelper;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.view.common.activity.ModelTakePhotoActivity;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

/**
 * @desc: 聊天室基类页面
 */
public abstract class ChatRoomBaseActivity<M extends BaseModel, P extends BasePresenter> extends ModelTakePhotoActivity<M, P> {

    /**
     * Starts as the text "0"; it is protected so subclasses can assign the real room id.
     */
    protected String roomId = "0";
    protected MessagesListAdapter<ChatRoomMessage> messagesAdapter;
    protected ImageLoader imageLoader;             // 图片加载器
    private RequestManager glideManager; // 图片加载Glide对象

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        glideManager = GlideHelper.getRequestManager(BaseApplication.getContext());
        imageLoader = (imageView, url, payload) -> loadAvatar(imageView, url, payload);

        // Called after both fields are set, so code reached from super.onCreate that loads images
        // already finds them non-null.
        super.onCreate(savedInstanceState);
    }

    // Load image at size 150
    private void loadAvatar(ImageView imageView, String avatarUrl, Object payload){
        // The payload argument is ignored; every image goes through the same resize.
        glideManager.load(ImageUrlUtils.resizeUrl(avatarUrl, 150)).into(imageView);
    }
}
