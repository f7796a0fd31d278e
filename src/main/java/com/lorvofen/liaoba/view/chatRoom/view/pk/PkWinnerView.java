/*
 * Full-screen winner dialog. showWinner() loads the avatar, runs an XML animation on its frame and
 * plays an SVGA asset behind it. initView() sizes the SVGA view to cover the screen at a fixed
 * width-to-height ratio. The dialog closes itself when SVGA playback finishes, and dismiss() also
 * stops the animation.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import app.util.DensityUtils;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PkWinnerView extends BaseDialog {

    @BindView(R.id.svga)
    SVGAImageView svga;
    @BindView(R.id.fl_win)
    FrameLayout flWin;
    @BindView(R.id.user_avatar)
    CircleImageView userAvatar;

    public PkWinnerView(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        windowParams.gravity = Gravity.CENTER;
        windowParams.cancelOnTouchOutside = false;
        windowParams.showStatusBar = false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_pk_winner, container));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) svga.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight();
        int finalWidth = screenWidth;
        int finalHeight = screenHeight;
        // Stretch the animation to cover the screen at a 9:16 aspect ratio, centering it horizontally
        if((float)screenWidth / (float) screenHeight > 0.562f){
            finalHeight = (int) (screenWidth / 0.562f + 0.5f);
        }else{
            finalWidth = (int) (screenHeight * 0.562f + 0.5f);
            params.setMargins(-((finalWidth - screenWidth) / 2),0,0,0);
        }
        params.width = finalWidth;
        params.height = finalHeight;
        svga.setLayoutParams(params);
    }

    @Override
    protected void initListener() {
        svga.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onFinished() {
                // Closes the dialog when playback ends, if it is still showing.
                if(isShowing()){
                    dismiss();
                }
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }
        });
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss(), so playback stops whether the dialog closed itself or was
        // closed from outside.
        svga.stopAnimation();
    }

    public void showWinner(String avatar) {
        super.show();
        ImageLoader.with(context).load(avatar).into(userAvatar);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pk_winner_anim);
        flWin.startAnimation(anim);
        SVGAParser parser = new SVGAParser(context);
        // The asset is decoded by the parser and may complete after this method returns. The null
        // check skips playback if the view has been unbound by then.
        parser.decodeFromAssets("pk_winner.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if(svga != null){
                    svga.setVideoItem(videoItem);
                    svga.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
