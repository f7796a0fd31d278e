/*
 * Couples a PK dialog with a floating view that stands in for it. The constructor builds the
 * dialog and shows it at once. showFloat reveals the float and wires its click, so tapping the
 * float reopens the dialog and hides the float again. updatePosition pushes left and right scores
 * to whichever of the two is currently up, so one call refreshes both.
 */
package app.base;

import android.view.View;

import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatGaldeToFloatView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity;

import app.chatroom.pk.PkPlatformDialog;
import callback.ResultCallback;

public class ChatGaldeToController {
    private PkPlatformDialog dialog;
    private ChatGaldeToFloatView floatView;

    public ChatGaldeToController(BaseVBActivity context, ChatGaldeToFloatView floatView) {
        this.floatView = floatView;
        dialog = new PkPlatformDialog(context);
        // The dialog is shown during construction, so callers get a visible dialog without calling
        // setDialogVisible themselves.
        setDialogVisible(true);
    }

    /**
     * Tapping the float shows the dialog again and hides the float itself.
     */
    private void onFloatClicked(View v) {
        setDialogVisible(true);
        floatView.setVisibility(View.GONE);
    }


    public void hideFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.close();
        }
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void recycle() {
        if (dialog != null) {
            dialog.release();
        }
    }

    /**
     * The dialog gets the scores only while it is showing, and the float only while it is VISIBLE;
     * when both are up, both are updated.
     */
    public void updatePosition(int left, int right) {
        if (dialog.isShowing()) {
            dialog.updateProgress(left, right);
        }
        if (floatView != null && floatView.getVisibility() == View.VISIBLE) {
            floatView.updateScores(left, right);
        }
    }

    public void setResultListener(ResultCallback<Integer> resultListener) {
        dialog.setResultListener(resultListener);
    }

    public void setDialogVisible(boolean visible) {
        dialog.show(visible);
    }

    public void showFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
            // The click listener is set again on each showFloat call, replacing any earlier one.
            floatView.setOnClickListener(this::onFloatClicked);
            floatView.refreshPk();
        }
    }
}
