/*
 * Forwards the finger-guessing dialog's requests to the model and passes each payload unchanged to
 * the matching view method: the current gift, the gift list, game records and playing a round.
 * Each request subscribes a CallbackObserver built with the presenter's getDisposable(), so every
 * subscription goes into the presenter's shared disposable container. Only playing a round reports
 * a failure to the user; the three loads drop their errors silently.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

public class FingerGuessingDialogPresenterImp extends FingerGuessingDialogContract.Presenter {

    @Override
    public void getGameGift() {
        mModel.getGameGift(mContext)
              .subscribe(new CallbackObserver<FingerGuessingGift>(getDisposable()) {
                  // An empty handler: a failed gift load produces no view callback and no message.
                  @Override
                  protected void onError(ResponseThrowable errorInfo) {
                  }

                  @Override
                  public void onSuccess(FingerGuessingGift result) {
                      mView.getGameGift(result);
                  }
              });
    }

    @Override
    public void getGameGiftList() {
        mModel.getGameGiftList(mContext)
              .subscribe(new CallbackObserver<List<FingerGuessingGift>>(getDisposable()) {
                  @Override
                  protected void onError(ResponseThrowable errorInfo) {
                  }

                  @Override
                  public void onSuccess(List<FingerGuessingGift> result) {
                      mView.getGameGifts(result);
                  }
              });
    }

    /**
     * The rank argument is passed to the model as-is, and the view gets the record list without
     * any filtering or sorting here.
     */
    @Override
    public void getGameRecord(String rank) {
        mModel.getGameRecord(mContext, rank)
              .subscribe(new CallbackObserver<List<GameRecord>>(getDisposable()) {
                  @Override
                  public void onSuccess(List<GameRecord> result) {
                      mView.getGameRecord(result);
                  }

                  @Override
                  protected void onError(ResponseThrowable throwable) {

                  }
              });
    }

    /**
     * roomId, tip, giftId and quantity go to the model without being checked in this method.
     */
    @Override
    public void toPlayGame(String roomId, int tip, String giftId, int quantity) {
        mModel.toPlayGame(mContext, roomId, tip, giftId, quantity)
              .subscribe(new CallbackObserver<FingerGuessingGameResult>(getDisposable()) {
                  // Unlike the three loads, a failed round shows the server's message through
                  // showErrorWithStatus.
                  @Override
                  protected void onError(ResponseThrowable errorInfo) {
                      mView.showErrorWithStatus(errorInfo.message);
                  }

                  @Override
                  public void onSuccess(FingerGuessingGameResult result) {
                      mView.getToPlayGameResult(result);
                  }
              });
    }
}
