package app.base;

import androidx.annotation.StringRes;

/**
 * A screen that can show a blocking loading indicator. Code that only holds an Activity or a
 * Context checks for this interface and shows or dismisses the indicator through it.
 */
public interface LoadingDelegate {

    void onLoading(String message);

    void onLoading(@StringRes int messageId);

    /**
     * Changes the text of an indicator that is already showing; shows it if none is.
     */
    void updateLoading(String message);

    void onLoadingDismiss();
}
