/*
 * Shows the new-user reward picture in the device language. When the claim button is tapped, it
 * fetches a recommended chat room through the presenter and enters it. A progress overlay covers
 * the wait, and both the success and the error callback hide it and close the dialog, so the
 * dialog ends once the presenter answers. Showing the dialog clears its stored preference flag.
 */
package app.couple.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.DialogUerRegisteRewardBinding;
import com.lorvofen.liaoba.model.home.UserRegisterRewardLogic;
import com.lorvofen.liaoba.presenter.home.impl.UserRegisterRewardPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.notification.ChatRoomNavigator;

import app.util.AppHelper;
import app.util.ResourceUtils;

public class UserRegisterRewardDialog extends MvpPickerDialog<UserRegisterRewardLogic, UserRegisterRewardPresenterImp> implements UserRegisterRewardContract.View{

    private DialogUerRegisteRewardBinding binding;

    /**
     * Created on the first tap and reused for later ones.
     */
    SVProgressHUD progressHud;


    public UserRegisterRewardDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initContentView() {
        binding = DialogUerRegisteRewardBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        int imgRes;
        // Picks the reward image by language code; "id" and "in" both stand for Indonesian, and
        // any code not listed falls back to the English image.
        switch (AppHelper.getLanguageCode()) {
            case "id":
            case "in":
                imgRes = R.drawable.user_new_reward_in;
                break;
            case "fa":
                imgRes = R.drawable.user_new_reward_fa;
                break;
            case "ar":
                imgRes = R.drawable.user_new_reward_ar;
                break;
            case "hi":
                imgRes = R.drawable.user_new_reward_hi;
                break;
            case "pt":
                imgRes = R.drawable.user_new_reward_pt;
                break;
            case "ru":
                imgRes = R.drawable.user_new_reward_ru;
                break;
            case "ko":
                imgRes = R.drawable.user_new_reward_ko;
                break;
            case "vi":
                imgRes = R.drawable.user_new_reward_vi;
                break;
            case "tr":
                imgRes = R.drawable.user_new_reward_tr;
                break;
            case "th":
                imgRes = R.drawable.user_new_reward_th;
                break;
            case "es":
                imgRes = R.drawable.user_new_reward_es;
                break;
            case "ur":
                imgRes = R.drawable.user_new_reward_ur;
                break;
            case "az":
                imgRes = R.drawable.user_new_reward_az;
                break;
            default:
                imgRes = R.drawable.user_new_reward_en;
                break;
        }

        binding.img.setImageDrawable(ResourceUtils.getDrawableFor(context, imgRes));

        binding.activeReward.setOnClickListener(this::onActiveRewardClick);
    }


    /**
     * Shows the loading overlay before asking the presenter for a room; the overlay stays up until
     * getRecommendRoom or showErrorWithStatus removes it.
     */
    private void onActiveRewardClick(View view) {

        if (progressHud == null) {
            progressHud = new SVProgressHUD(context);
        }

        progressHud.showWithStatus(context.getString(R.string.loading));

        if (presenter != null) {
            presenter.getRecommendRoom();
        }

    }




    @Override
    protected void initOptions() {
        // Outside taps cannot close the dialog, and animation is off so it appears at once.
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.animGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
        mPickerOptions.animEnabled = false;
    }


    @Override
    public void getRecommendRoom(ChatRoom chatRoom) {
        // A room is entered only when one with a non-empty id came back; otherwise the dialog
        // simply closes.
        if (chatRoom != null && !TextUtils.isEmpty(chatRoom.getRoom_id())) {
            ChatRoomNavigator.enterRoomFromBean(context, chatRoom);
        }
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        dismiss();
    }

    @Override
    public void showErrorWithStatus(String error) {
        // On failure the overlay is removed and the dialog closes without showing the error text.
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }

        dismiss();
    }

    @Override
    public void show() {
        super.show();

        // The "show_new_user_reward" preference is removed each time the dialog appears.
        AppHelper.removePref("show_new_user_reward");
    }
}
