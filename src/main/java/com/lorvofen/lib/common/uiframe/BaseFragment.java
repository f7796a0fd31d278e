/*
 * Gives fragments the LoadingDelegate calls for the loading indicator. A show or update goes to
 * the host activity when it implements LoadingDelegate, so fragment and activity share one
 * indicator. Otherwise the fragment creates its own SVProgressHUD on the first show and keeps it
 * until its view is destroyed.
 */
package com.lorvofen.lib.common.uiframe;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

import app.base.LoadingDelegate;

/**
 * Root of every fragment. Shows the loading indicator through the host activity when it is a
 * LoadingDelegate, otherwise through its own indicator.
 */
public abstract class BaseFragment extends Fragment implements LoadingDelegate {

    /**
     * Created only when the host is not a LoadingDelegate; null before the first such show and
     * again after onDestroyView.
     */
    private SVProgressHUD progressHUD;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Text shown when a loading request gives none.
     */
    public String getDefaultLoadingTip() {
        return "";
    }

    @Override
    public void onLoading(String message) {
        Activity activity = getActivity();
        // Nothing is shown once the fragment is detached or its activity is finishing.
        if (activity == null || activity.isFinishing()) return;
        if (activity instanceof LoadingDelegate) {
            ((LoadingDelegate) activity).onLoading(message);
            return;
        }
        if (progressHUD == null) {
            progressHUD = new SVProgressHUD(activity);
        }
        progressHUD.showWithStatus(message);
    }

    @Override
    public void onLoading(@StringRes int messageId) {
        // Fragment.getString throws without an attached context, so the request is dropped
        // instead.
        if (getContext() == null) return;
        onLoading(getString(messageId));
    }

    @Override
    public void updateLoading(String message) {
        Activity activity = getActivity();
        if (activity instanceof LoadingDelegate) {
            ((LoadingDelegate) activity).updateLoading(message);
        } else if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.setStatus(message);
        } else {
            onLoading(message);
        }
    }

    @Override
    public void onLoadingDismiss() {
        Activity activity = getActivity();
        // Unlike onLoading, this does not return after delegating, so an indicator the fragment
        // created itself is dismissed too.
        if (activity instanceof LoadingDelegate) {
            ((LoadingDelegate) activity).onLoadingDismiss();
        }
        if (progressHUD != null) {
            progressHUD.dismissImmediately();
        }
    }

    /** Shows the loading indicator with {@code message} (same as onLoading). */
    public void showLoading(String message) {
        onLoading(message);
    }

    /** Hides the loading indicator (same as onLoadingDismiss). */
    public void dismissLoading() {
        onLoadingDismiss();
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view, so a show after the view is recreated builds a fresh indicator;
        // the activity's indicator is left as it is.
        if (progressHUD != null) {
            progressHUD.dismissImmediately();
            progressHUD = null;
        }
        super.onDestroyView();
    }
}
