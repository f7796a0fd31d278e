/*
 * Answers a finger-guessing challenge: it shows the current user and targetUser side by side with
 * the challenge's gift, lets the user pick a finger option and submits it through the presenter's
 * toFingerPk. The constructor stores the target and the challenge, which bindDisplayData and
 * submitFinger both read. Every show rebinds the display and re-enables the button. A result from
 * the presenter closes the dialog, while an error re-enables the button and shows a toast.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.bumptech.glide.RequestManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.databinding.ViewChatRoomFingerGuessingVsDialogBinding;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingVsLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingVsPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.SpannableUtils;
import app.util.StringFormats;

import chatroom2.ChatRoomManager;

import glide.ext.GlideHelper;

import toast.ToastUtils;

public class FingerGuessingVsDialog extends MvpPickerDialog<FingerGuessingVsLogic, FingerGuessingVsPresenterImp>
        implements FingerGuessingVsDialogContract.View{
    private ViewChatRoomFingerGuessingVsDialogBinding binding;
    private VsResultListener listener;
    private ChatRoomMessage.FingerGuessing fingerGuessing;

    private ChatRoomUser targetUser;

    /**
     * Glide request manager bound to the constructor's context, used for both avatars.
     */
    private RequestManager glide;

    /**
     * 0 means no finger chosen; submitFinger rejects values below 1.
     */
    private int selectedFinger = 0;

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    public FingerGuessingVsDialog(Context context, ChatRoomUser targetUser, ChatRoomMessage.FingerGuessing fingerGuessing) {
        super(context);
        glide = GlideHelper.withContext(context);
        this.targetUser = targetUser;
        this.fingerGuessing = fingerGuessing;
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomFingerGuessingVsDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        binding.fingerRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onFingerChecked(group, checkedId));
        binding.toVs.setOnClickListener((view) -> onVsClick(view));
    }
    public void setListener(VsResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Sizes the layout to the screen width less 32 dp; for example, it becomes 984 px on a
        // 1080 px wide screen where 32 dp is 96 px.
        ViewGroup.LayoutParams layoutParams = binding.baseLayout.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 32.0F);
        binding.baseLayout.setLayoutParams(layoutParams);

        bindDisplayData();
        // Re-enabled on each show in case an earlier submit left it disabled.
        binding.toVs.setEnabled(true);
    }

    @Override
    protected void initOptions() {
        // Centered, and not cancelable by an outside tap, so tapping outside does not close it.
        mPickerOptions.gravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    private void bindDisplayData() {
        glide.load(AppHelper.getAvatar()).into(binding.mineAvatar);
        binding.mineName.setText(AppHelper.getUserName());
        binding.mineSex.setImageDrawable(AppHelper.getSexIcon(AppHelper.getUserSex()));
        glide.load(targetUser.getAvatar()).into(binding.targetAvatar);
        binding.targetName.setText(targetUser.getName());
        binding.targetSex.setImageDrawable(AppHelper.getSexIcon(targetUser.getSex()));
        SpannableUtils.showGiftText(context, binding.giftImage, "", fingerGuessing.getGift_thumb(), fingerGuessing.getGift_number());
    }

    @Override
    public void showErrorWithStatus(String errorMsg) {
        binding.toVs.setEnabled(true);
        ToastUtils.showToast(context, errorMsg);
    }


    /**
     * Uses the same id-to-value mapping as the game dialog: finger_a is 2, finger_b is 1 and
     * finger_c is 3.
     */
    private void onFingerChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.finger_a:
                selectedFinger = 2;
                break;
            case R.id.finger_b:
                selectedFinger = 1;
                break;
            case R.id.finger_c:
                selectedFinger = 3;
                break;
        }
    }

    private void onVsClick(View view) {
        submitFinger();
    }

    private void submitFinger(){
        // The wealth check comes before the finger check, so a level 4 user sees the level tip
        // even after choosing a finger.
        if (AppHelper.getWealthLevel()<5){
            DialogUtils.showTipsDialog(context,StringFormats.formatResource(R.string.auth_wealth_level, "5"),true);
            return;
        }

        if (selectedFinger < 1) {
            ToastUtils.showResToast(context, R.string.chat_room_game_chose_finger_hint);
            return;
        }
        // The button stays disabled until getFingerVsResult closes the dialog or
        // showErrorWithStatus turns it back on. With no presenter, nothing happens.
        if(presenter!=null){
            binding.toVs.setEnabled(false);
            presenter.toFingerPk(ChatRoomManager.getInstance().getRoomId(),
                    selectedFinger, fingerGuessing, targetUser);
        }
    }

    public interface VsResultListener {

    }

    @Override
    public void getFingerVsResult(FingerGuessingVsResult result) {
        // Dismisses only if still showing; the result's content is not used here.
        if(isShowing()){
            dismiss();
        }
    }
}
