package com.lorvofen.lib.common.uiframe.root.mvvm.base;

import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvarex.base.net.exception.ResponseThrowable;

import app.livedata.VersionedMutableLiveData;
import app.util.AppHelper;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every view model. Screens observe two channels: {@link #getOnErrorAction()} carries
 * messages to toast (failures, and success tips too), {@link #getLoadingAction()} says whether
 * a blocking request is running. Both only deliver values set after the observer subscribed,
 * so a screen that observes again does not repeat an old toast.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Accepts null (ignored by observers) so Kotlin callers may post a nullable message.
     */
    public static class MessageLiveData<T> extends VersionedMutableLiveData<T> {
        @Override
        public void setValue(T value) {
            super.setValue(value);
        }

        @Override
        public void postValue(T value) {
            super.postValue(value);
        }

        /**
         * Sets the value on the main thread, or posts it from any other thread.
         */
        public void emit(T value) {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }

    private final MessageLiveData<String> onErrorAction = new MessageLiveData<>();
    private final MessageLiveData<Boolean> loadingAction = new MessageLiveData<>();
    /**
     * Requests started by the view model; disposed in onCleared.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MessageLiveData<String> getOnErrorAction() {
        return onErrorAction;
    }

    public LiveData<Boolean> getLoadingAction() {
        return loadingAction;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Shows (true) or hides (false) the screen's loading indicator. Safe from any thread.
     */
    public void isLoading(boolean loading) {
        loadingAction.emit(loading);
    }

    /**
     * Reports a failed request: its message goes to onErrorAction. Empty messages are dropped.
     */
    public void onError(ResponseThrowable throwable) {
        if (throwable == null) return;
        String msg = throwable.message;
        if (TextUtils.isEmpty(msg) && throwable.getCause() != null) {
            msg = throwable.getCause().getMessage();
        }
        if (!TextUtils.isEmpty(msg)) {
            onErrorAction.emit(msg);
        }
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            onErrorAction.emit(message);
        }
    }

    public void showToast(@StringRes int messageId) {
        showToast(AppHelper.getStringById(messageId));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
