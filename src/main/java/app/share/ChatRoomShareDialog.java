/*
 * Shows a chat-room share picker whose seven buttons each report one ShareTarget to the callback
 * given through setResultCallback and then close the dialog. It also acts as the view for a
 * chat-room gather presenter: success becomes a toast, a plain error becomes an error toast, and a
 * broadcast error opens a confirm dialog whose second button leads to the violation rules page.
 */
package app.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewChatRoomShareDialogBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGatherPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.dialog2.ConfirmDialog;
import app.util.AppHelper;
import app.util.ResourceUtils;
import callback.ResultCallback;
import toast.ToastUtils;

/**
 * 聊聊-房间分享弹窗
 */
public class ChatRoomShareDialog extends MvpPickerDialog<ChatRoomGatherEditLogic, ChatRoomGatherPresenterImp> implements ChatRoomGatherEditContract.View {
  private ViewChatRoomShareDialogBinding binding;
  /**
   * Receives the chosen target. While it is null, every share button click is ignored and the
   * dialog stays open.
   */
  private ResultCallback<ShareTarget> resultCallback;

  public ChatRoomShareDialog(Context context) {
    super(context);
    keepPresenter = true;
  }

  @Override
  protected void initContentView() {
    // Attaches the inflated root to contentContainer. binding is set here, and initDataBinding
    // dereferences it, so it relies on this having run first.
    binding = ViewChatRoomShareDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
  }

  @Override
  protected void initDataBinding() {
    // The Messenger button reports FACEBOOK_MESSAGER and the friend button reports FANS, so button
    // names and enum names differ.
    binding.shareFriend.setOnClickListener(this::onShareFriendClick);
    binding.shareGroup.setOnClickListener(this::onShareGroupClick);
    binding.shareFaceBook.setOnClickListener(this::onShareFacebookClick);
    binding.shareWhatsApp.setOnClickListener(this::onShareWhatsAppClick);
    binding.shareMessenger.setOnClickListener(this::onShareMessengerClick);
    binding.shareTwitter.setOnClickListener(this::onShareTwitterClick);
    binding.shareInvitation.setOnClickListener(this::onShareInvitationClick);
  }

  /**
   * Returning early skips dismiss() too, so without a callback the dialog remains on screen.
   */
  private void onShareFriendClick(View v) {
    if (null == resultCallback) {
      return;
    }
    resultCallback.onResult(ShareTarget.FANS);
    dismiss();
  }

  private void onShareGroupClick(View v) {
    if (null == resultCallback) {
      return;
    }
    resultCallback.onResult(ShareTarget.GROUP);
    dismiss();
  }

  private void onShareFacebookClick(View v) {
    if (null == resultCallback) {
      return;
    }
    resultCallback.onResult(ShareTarget.FACEBOOK);
    dismiss();
  }

  private void onShareWhatsAppClick(View v) {
    if (null == resultCallback) {
      return;
    }
    resultCallback.onResult(ShareTarget.WHATSAPP);
    dismiss();
  }

  private void onShareMessengerClick(View v) {
    if (null == resultCallback) {
      return;
    }
    resultCallback.onResult(ShareTarget.FACEBOOK_MESSAGER);
    dismiss();
  }

  private void onShareTwitterClick(View v) {
    if (null == resultCallback) {
      return;
    }
    resultCallback.onResult(ShareTarget.TWITTER);
    dismiss();
  }

  private void onShareInvitationClick(View v) {
    if (null == resultCallback) {
      return;
    }
    resultCallback.onResult(ShareTarget.INVITATION);
    dismiss();
  }

  public void setResultCallback(ResultCallback<ShareTarget> resultCallback) {
    this.resultCallback = resultCallback;
  }

  @Override
  public void gatherSuccess() {
    // Uses the dialog's own context, unlike showErrorWithStatus.
    ToastUtils.showSuccess(context, R.string.errcode_success);
  }

  @Override
  protected void initOptions() {
    // Only the background colour is changed here; every other picker option keeps the value the
    // base class gave it.
    mPickerOptions.backgroundColor = ResourceUtils.getColorForContext(context,R.color.transparent);
  }

  @Override
  public void sendBroadcastError(String msg) {
    // Inflated without a parent so it can be handed to the builder as a custom view.
    View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
    // The confirm button gets a null listener, while the cancel button carries the violation-rules
    // label and its click handler.
    MvpPickerDialog confirmDialog = new ConfirmDialog.Builder()
        .setCustomView(view)
        .setCancelVisible(true)
        .setConfirm(R.string.sure, null)
        .setCancelButton(R.string.violation_management_rules, this::onViolationRulesClick)
        .build(context);
    // The layout must contain a TextView with id tips; otherwise findViewById returns null and
    // setText throws.
    TextView tips = view.findViewById(R.id.tips);
    tips.setText(msg);
    confirmDialog.show();
  }

  private void onViolationRulesClick(View view) {
    String url = AppHelper.getRuleResponsibilityUrl();
    // Opens the rules page in the in-app web view, titled with the same string as the button that
    // led here.
    WebViewActivity.startWithoutTitleReset(context, url, context.getString(R.string.violation_management_rules));
  }

  @Override
  public void showErrorWithStatus(String msg) {
    // Uses the application instance rather than the dialog context.
    ToastUtils.showError(BaseApplication.getInstance(), msg);
  }

  @Override
  protected BaseView getBaseView() {
    // The dialog itself is the base view handed to the MVP base class.
    return this;
  }
}
