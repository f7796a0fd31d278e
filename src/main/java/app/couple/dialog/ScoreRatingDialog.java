/*
 * Asks the user for a star rating and, once one is chosen, closes and hands off to a follow-up
 * prompt: top ratings lead to the app store and lower ones to customer service. Each step logs an
 * analytics event, and the caller's callback fires only when the user opens the store.
 */
package app.couple.dialog;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RatingBar;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.DialogUserScoreBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import callback.ResultCallback;
import app.catalog.AppNavigator;
import app.util.AppHelper;
import app.util.DialogUtils;

public class ScoreRatingDialog extends MvpPickerDialog {

    private ResultCallback<String> resultCallback;

    private DialogUserScoreBinding binding;

    public ScoreRatingDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        binding = DialogUserScoreBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {

    }

    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.animGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }


    @Override
    public void show() {
        super.show();

        // The listener is attached after super.show, when the binding exists; showing the dialog
        // again replaces it with the same listener.
        binding.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
    }

    /**
     * Runs on any rating change, made by the user or not, since fromUser is not checked. The value
     * named numStars is the rating: only values above 4, such as 5 or 4.5, lead to the store
     * prompt, and 4 or less leads to feedback.
     */
    private void onRatingChanged(RatingBar ratingBar, float numStars, boolean fromUser) {
        if (numStars > 4) {
            AnalyticsTracker.getInstance().logEventBundle("SC_Score_Guide_AppStore", null);
            DialogUtils.showTwoButtonTips(context, context.getString(R.string.score_go),
                    context.getString(R.string.no_thanks), context.getString(R.string.score_tips2), this::onAppStoreSelected);
        } else {
            AnalyticsTracker.getInstance().logEventBundle("SC_Score_Guide_Feedback", null);
            DialogUtils.showTwoButtonTips(context, context.getString(R.string.score_bad),
                    context.getString(R.string.no_thanks), context.getString(R.string.score_tips3), this::onFeedbackSelected);
        }

        // The score is logged truncated to an int, so 4.5 is recorded as 4.
        AnalyticsTracker.getInstance().logEventBundle("SC_Score_Finish",
                AnalyticsTracker.getInstance().createParams()
                        .putInt("score", (int)numStars)
                        .build());

        // This dialog closes right away; the follow-up tips dialog is separate and stays open.
        dismiss();
    }

    public void setResultCallback(ResultCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Opens the store listing and reports completion to the caller with an empty string.
     */
    private void onAppStoreSelected(String s) {
        AppHelper.openAppInMarket(context);

        if (resultCallback != null) {
            resultCallback.onResult("");
        }

        AnalyticsTracker.getInstance().logEventBundle("SC_Score_Guide_AppStore_Selected", null);
    }

    /**
     * The feedback path leads to customer service and does not call resultCallback.
     */
    private void onFeedbackSelected(String s) {
        AppNavigator.contactCustomerService(context);

        AnalyticsTracker.getInstance().logEventBundle("SC_Score_Guide_Feedback_Selected", null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
