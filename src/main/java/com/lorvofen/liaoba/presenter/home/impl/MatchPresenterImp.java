/*
 * Requests the user's own room and starts game or user matching through the model, then forwards
 * the results to the view. Each call does nothing when the model or its observable is null. Errors
 * show the error message, or null when there is no error object. User matching holds its result
 * for ten seconds before delivering it.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.MatchInfoBean;
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class MatchPresenterImp extends MatchContract.Presenter {
    @Override
    public void getMyRoom() {
        Observable<String> myRoom;
        MatchContract.Model model = this.mModel;
        if (model != null && (myRoom = model.getMyRoom()) != null) {
            myRoom.subscribe(new CallbackObserver<String>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable error) {
                    if (mView != null) {
                        mView.showErrorWithStatus(error != null ? error.getMsg() : null);
                    }
                }

                @Override
                public void onSuccess(String roomId) {
                    if (mView != null) {
                        // A null room id is turned into an empty string, so the view never
                        // receives null.
                        if (roomId == null) {
                            roomId = "";
                        }
                        mView.getMyRoom(roomId);
                    }
                }
            });
        }
    }

    @Override
    public void startGameMatch(int gameId) {
        Observable<MatchInfoBean> startGameMatch;
        MatchContract.Model model = this.mModel;
        if (model != null && (startGameMatch = model.startGameMatch(gameId)) != null) {
            startGameMatch.subscribe(new CallbackObserver<MatchInfoBean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable error) {
                    if (mView != null) {
                        mView.showErrorWithStatus(error != null ? error.getMsg() : null);
                    }
                }

                @Override
                public void onSuccess(MatchInfoBean model) {
                    // A null match info from the game match is dropped without telling the view.
                    if (model != null) {
                        if (mView != null) {
                            mView.getMatchInfo(model);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void startUserMatch() {
        Observable<MatchInfoBean> startUserMatch;
        Observable<MatchInfoBean> userObservable;
        MatchContract.Model model = this.mModel;
        // delay(10, SECONDS) holds a successful result for ten seconds; with RxJava's default
        // delay behaviour, errors are not held back.
        if (model != null && (startUserMatch = model.startUserMatch()) != null && (userObservable = startUserMatch.delay(10L, TimeUnit.SECONDS)) != null) {
            // safeSubscribe wraps the observer so an exception thrown from its callbacks goes
            // through RxJava's error handling rather than out of subscribe.
            userObservable.safeSubscribe(new CallbackObserver<MatchInfoBean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable error) {
                    if (mView != null) {
                        mView.showErrorWithStatus(error != null ? error.getMsg() : null);
                    }
                }

                @Override
                public void onSuccess(MatchInfoBean model) {
                    // As with game matching, a null result is dropped.
                    if (model != null) {
                        if (mView != null) {
                            mView.getMatchInfo(model);
                        }
                    }
                }
            });
        }
    }
}
