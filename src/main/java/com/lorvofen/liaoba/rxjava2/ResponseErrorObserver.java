/*
 * Base RxJava observer that turns every error into a ResponseThrowable before handing it to the
 * subclass, and reacts to three server codes along the way. Code 400 clears the stored live id
 * and, after 1.5 seconds, relaunches the login screen from the top activity. Code 411 broadcasts a
 * low-credit intent inside the app's package. Code 506 shows an update dialog that can open the
 * store. Flags on BaseModuleApp stop the 400 and 506 reactions from stacking.
 */
package com.lorvofen.liaoba.rxjava2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.lorvofen.base.BaseModuleApp;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DialogUtils;

import sb.ActivityTracker;
import activity.StoreLauncher;

import mainthread.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public abstract class ResponseErrorObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResponseThrowable) {
            ResponseThrowable thr = (ResponseThrowable) e;
            if (thr.code == 400){
                // Once the flag is set, any later 400 returns here at once and skips even the
                // subclass's onError.
                if (BaseModuleApp.isLoginExceptionHandling == true){
                    return;
                }
                BaseModuleApp.isLoginExceptionHandling = true;
                Log.d("login_exception","login_exception");
                // The timer delays 1500 ms and delivers on the main thread, where the top
                // activity, if there is one, starts the reset-login intent. Its Disposable is not
                // kept, so the timer cannot be cancelled.
                Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new Observer<Long>() {

                            @Override
                            public void onNext(Long aLong) {
                                if (ActivityTracker.getInstance().getTopActivity() != null)
                                    ActivityTracker.getInstance().getTopActivity().startActivity(AppHelper.createResetLoginIntent());
                            }

                            @Override
                            public void onSubscribe(Disposable d2) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                BaseModuleApp.liveId = "";

            } else if (thr.code == 411) {
                if (ActivityTracker.getInstance().getTopActivity() != null) {
                    // The message is blanked before the subclass sees it. The broadcast carries
                    // the code as error_code, and setPackage limits delivery to this app.
                    thr.message = "";
                    Intent intent = new Intent("credit_is_running_low");
                    intent.setPackage(BaseApplication.getInstance().getPackageName());
                    intent.putExtra("error_code", thr.code);
                    ActivityTracker.getInstance().getTopActivity().sendBroadcast(intent);
                }
            }else if (thr.code == 506){
                showUpdateRemind();
            }
            // thr has the static type ResponseThrowable, so this calls the abstract overload
            // rather than this method again.
            onError(thr);
        } else {
            // Any other throwable is wrapped with code 1000 before it reaches the subclass.
            onError(new ResponseThrowable(e, 1000));
        }
    }


    public void showUpdateRemind(){
        // Stops dialogs from stacking: the flag is set before the dialog shows and is cleared only
        // in its dismiss callback.
        if (BaseModuleApp.isUpdateRemindShowing == true){
            return;
        }
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        if (topActivity == null){
            return;
        }
        BaseModuleApp.isUpdateRemindShowing = true;

        topActivity.runOnUiThread(() -> {
            DialogUtils.showConfirmWithDismissResult(topActivity,
                    AppHelper.getStringById(R.string.sure),
                    AppHelper.getStringById(R.string.server_error_code506),
                    (d) -> {
                        BaseModuleApp.isUpdateRemindShowing = false;
                        // d is true when the user confirmed, and only then does StoreLauncher open
                        // com.android.vending.
                        if (d == true){
                            StoreLauncher.openStore(BaseApplication.getInstance(), "com.android.vending");
                        }
                    }
            );
        });

    }


    protected abstract void onError(ResponseThrowable exception);


}
