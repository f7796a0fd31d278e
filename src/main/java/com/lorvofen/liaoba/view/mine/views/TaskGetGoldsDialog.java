/*
 * Gold-reward popup with two ways to show it. showRewardAnimation sets the reward text, plays a
 * one-shot SVGA animation and dismisses when it ends. showSignReward only sets the sign-reward
 * text. A tap on the animation, the text or the content area dismisses it in either case. There is
 * no presenter, because getBaseView returns null.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

public class TaskGetGoldsDialog extends BaseDialog {
    @BindView(R.id.svga_image)
    SVGAImageView svgaImageView;
    @BindView(R.id.reward_gold)
    TextView rewardGold;

    public TaskGetGoldsDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        config.cancelable = true;
        config.style = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_mint_task_get_gold, parent);
        ButterKnife.bind(this, view);


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseView getBaseView() {
        // No view contract is handed to the base class for this dialog.
        return null;
    }

    @OnClick({R.id.svga_image, R.id.reward_gold, R.id.dialog_content})
    public void onViewClicked(View view) {
        // Every case falls through to break, so any bound click dismisses the dialog.
        switch (view.getId()) {
            case R.id.svga_image:
            case R.id.reward_gold:
            case R.id.dialog_content:
            default:
                break;
        }
        dismiss();
    }

    public void showRewardAnimation(String rewardNumber) {
        // Calls the base onShow before the reward text and animation are set up.
        super.onShow();

        rewardGold.setText(StringUtils.getString(R.string.task_gold_reward, rewardNumber));

        // One loop means onFinished fires after a single run and closes the dialog.
        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
            }

            // the animation has finished playing
            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        SVGAParser parser = new SVGAParser(context);
        // Parsing is asynchronous and looks the file up by asset name. The drawable is set and
        // started only on completion. onError is empty, so if parsing fails the dialog stays open
        // until it is tapped.
        parser.parse("task_get_reward.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }
        });
    }

    public void showSignReward(String rewardNumber) {
        super.onShow();
        // No animation runs here, so only a tap or a cancel closes the dialog.
        rewardGold.setText(StringUtils.getString(R.string.task_gold_sign_reward, rewardNumber));
    }
}
