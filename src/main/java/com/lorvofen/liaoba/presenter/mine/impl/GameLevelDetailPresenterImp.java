/*
 * Presenter that loads the user's game-level detail once and hands it to the View. It reads mModel
 * and mView into locals and returns quietly whenever the model, the Observable, the result or the
 * view is null. Errors become a showErrorWithStatus call with the error's message, or an empty
 * string when none is available.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.GameLevelDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

public final class GameLevelDetailPresenterImp extends GameLevelDetailContract.Presenter {

    @Override
    public void getGameLevelDetailData() {
        // Reading the field into a local means the null check and the call use the same reference.
        GameLevelDetailContract.Model model = mModel;
        if (null == model) {
            return;
        }
        Observable<MyGameLevelInfo> gameLevelDetailData = model.getGameLevelDetailData();
        // The Model may hand back no Observable, in which case nothing is subscribed and the View
        // gets no callback.
        if (null == gameLevelDetailData) {
            return;
        }
        gameLevelDetailData.subscribe(new CallbackObserver<MyGameLevelInfo>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                // mView is re-read when the callback fires, because the View can be detached after
                // the request started.
                GameLevelDetailContract.View view = mView;
                if (null == view) {
                    return;
                }
                // Defaults to an empty string so showErrorWithStatus always gets a non-null
                // message, for example when e is null or getMsg() returns null.
                String msg = "";
                if (e != null) {
                    String message = e.getMsg();
                    if (null != message) {
                        msg = message;
                    }
                }
                view.showErrorWithStatus(msg);
            }

            @Override
            public void onSuccess(MyGameLevelInfo myGameLevelInfo) {
                // A null payload is dropped without telling the View.
                if (null == myGameLevelInfo) {
                    return;
                }
                GameLevelDetailContract.View view = mView;
                if (null == view) {
                    return;
                }
                view.getDetailData(myGameLevelInfo);
            }
        });
    }
}
