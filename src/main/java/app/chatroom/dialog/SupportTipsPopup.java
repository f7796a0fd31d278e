/*
 * Shows a centred confirm or cancel tip over a dimmed activity window and reports the button
 * pressed to a SupportTipsListener. showAt dims the window to half opacity before showing, and the
 * dismiss listener restores full opacity, so every dismissal undoes the dimming. The buttons only
 * notify the listener; neither one closes the popup itself.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.starvoice.R;

public class SupportTipsPopup extends PopupWindow implements PopupWindow.OnDismissListener {

  private Context context;
  private TextView tipsText;
  private TextView submitButton;
  private TextView cancelButton;

  private SupportTipsListener listener;

  public SupportTipsPopup(Context context) {
    super(context);
    this.context = context;
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    initViews();
    // Not focusable, so the popup does not take focus from the activity window.
    setFocusable(false);
  }

  private void initViews() {
    setOnDismissListener(this);
    setClippingEnabled(false);
    setBackgroundDrawable(new BitmapDrawable());
    setAnimationStyle(R.style.popup_window_slide_anim_center);
    View popView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_support_tips, null);
    tipsText = (TextView) popView.findViewById(R.id.text_tips);
    submitButton = (TextView) popView.findViewById(R.id.submit);
    cancelButton = (TextView) popView.findViewById(R.id.cancel);
    submitButton.setOnClickListener(this::onSubmitClick);
    cancelButton.setOnClickListener(this::onCancelClick);
    setContentView(popView);
  }

  /**
   * Does nothing until showAt has set a listener.
   */
  private void onSubmitClick(View v) {
    if (listener != null) {
      listener.onConfirm();
    }
  }

  private void onCancelClick(View v) {
    if (listener != null) {
      listener.onCancel();
    }
  }

  protected void setWindowAlpha(float alpha, Context context) {
    // The context must be an AppCompatActivity; any other context makes this cast throw
    // ClassCastException.
    AppCompatActivity activity = (AppCompatActivity) context;
    WindowManager.LayoutParams layoutParams = activity.getWindow()
        .getAttributes();
    layoutParams.alpha = alpha;
    activity.getWindow()
        .setAttributes(layoutParams);
  }

  public void setTipsText(int id) {
    // Takes a string resource id.
    tipsText.setText(id);
  }

  public void showAt(View anchor, SupportTipsListener listener) {
    setWindowAlpha(0.5f, context);
    showAtLocation(anchor, Gravity.CENTER, 0, 0);
    // Each call replaces the listener from the previous show.
    this.listener = listener;
  }

  @Override
  public void onDismiss() {
    setWindowAlpha(1, context);
  }

  public interface SupportTipsListener {
    void onConfirm();

    void onCancel();
  }

}
