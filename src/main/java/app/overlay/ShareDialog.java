/*
 * Shows a share picker in which each button reports one ShareTarget to the listener and then
 * closes the dialog. Without a listener, a tap does nothing and the dialog stays open. Tapping
 * outside does not close it. showSimple shows the picker without the start-chat option.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewActivityShareDialogBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.share.ShareTarget;

import callback.ResultCallback;

import lombok.Setter;

public class ShareDialog extends MvpPickerDialog {

    private ViewActivityShareDialogBinding binding;

    @Setter
    private ResultCallback<ShareTarget> shareListener;

    public void setShareListener(ResultCallback<ShareTarget> shareListener) {
        this.shareListener = shareListener;
    }

    public ShareDialog(Context context) {
        super(context);
        this.keepPresenter = true;
    }


    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initContentView() {
        binding = ViewActivityShareDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }


    @Override
    protected void initDataBinding() {
        binding.shareStartchat.setOnClickListener(this::onMoreClick);
        binding.shareFaceBook.setOnClickListener(this::onFacebookClick);
        binding.shareWhatsApp.setOnClickListener(this::onWhatsAppClick);
        binding.shareMessenger.setOnClickListener(this::onMessengerClick);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    /**
     * The start-chat button reports ShareTarget.MORE.
     */
    private void onMoreClick(View view) {
        if (shareListener == null) {
            return;
        }
        shareListener.onResult(ShareTarget.MORE);
        dismiss();
    }

    private void onFacebookClick(View view) {
        if (shareListener == null) {
            return;
        }
        shareListener.onResult(ShareTarget.FACEBOOK);
        dismiss();
    }

    private void onWhatsAppClick(View view) {
        if (shareListener == null) {
            return;
        }
        shareListener.onResult(ShareTarget.WHATSAPP);
        dismiss();
    }

    private void onMessengerClick(View view) {
        if (shareListener == null) {
            return;
        }
        shareListener.onResult(ShareTarget.FACEBOOK_MESSAGER);
        dismiss();
    }

    /**
     * Hides the start-chat button after showing. The weight sum of 3 matches the three buttons
     * left in the row.
     */
    public void showSimple() {
        super.show();
        binding.shareStartchat.setVisibility(View.GONE);
        binding.shareDefault.setWeightSum(3);
    }
}
