/*
 * Shows one image, loaded from a URL, at the full screen width inside a dimmed dialog, and closes
 * when the image is tapped. Callers set the URL with setImageUrl before show, because show reads
 * the URL each time it opens.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import app.util.DensityUtils;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogParams;
import com.lorvofen.base.base.BaseView;

public class ChatRoomImageDialogView extends BaseDialog {


    @BindView(R.id.image)
    ImageView image;

    /**
     * show reads this each time, so a new value takes effect on the next show.
     */
    private String imageUrl;

    public ChatRoomImageDialogView(Context context) {
        super(context);
    }

    @Override
    protected void initWindowParams() {
        dialogParams = new DialogParams();
        dialogParams.dimBehind = true;
        dialogParams.styleRes = R.style.chat_room_image_dialog;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_image, parent);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void show() {
        super.show();
        // Each show sets the width to the screen width and the height to wrap content, so the
        // image spans the screen.
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = DensityUtils.getScreenWidth(context);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setLayoutParams(lp);
        ImageLoader.with(BaseApplication.getInstance()).load(imageUrl).into(image);
        // The tap listener is set again on each show; a tap dismisses the dialog.
        image.setOnClickListener(this::onImageClicked);
    }

    private void onImageClicked(View view) {
        dismiss();
    }

}
