/*
 * Presenter for transfer records with three getRecordList overloads and getTransferAnalyticDetail,
 * each mapped to a different Model query. List-shaped results go to the View's getRecordList and
 * TransferRecordDetail results go to getTransferAnalyticDetail, whichever overload was called.
 * Except for the first overload, failures are reported by calling the same callback with page -1
 * and a null payload, so the View tells failure apart by that page value.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

public class BillDetailTransferPresenterImp extends BillDetailsContract.PresenterTransfer {
  @Override
  public void getRecordList(int page, int type) {
    mModel.getTransferRecordList(mContext, page, type)
          .subscribe(new CallbackObserver<List<TransferRecord>>(getDisposable()) {

            @Override
            public void onSuccess(List<TransferRecord> result) {
              // The requested page is echoed back so the View can decide whether to replace or
              // append.
              mView.getRecordList(page, result);
            }

            // Unlike the other overloads, this one sends no -1 callback on failure, so the View is
            // left waiting.
            @Override
            protected void onError(ResponseThrowable e) {

            }
          });
  }

  @Override
  public void getTransferAnalyticDetail(int page, int limit, String month, int type) {
    mModel.getTransferAnalyticDetail(page, limit, month, type)
        .subscribe(new CallbackObserver<TransferRecordDetail>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            // A page of -1 with a null detail marks failure; a real page number is passed only on
            // success.
            mView.getTransferAnalyticDetail(-1, null);
          }

          @Override
          public void onSuccess(TransferRecordDetail result) {
            mView.getTransferAnalyticDetail(page, result);
          }
        });
  }

  @Override
  public void getRecordList(int page, int limit, int type) {
    mModel.getTransferRecordList(page, limit, type)
        .subscribe(new CallbackObserver<List<TransferRecord>>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            // Failure signal mirrors getTransferAnalyticDetail: page -1 and a null list.
            mView.getRecordList(-1, null);
          }

          @Override
          public void onSuccess(List<TransferRecord> result) {
            mView.getRecordList(page, result);
          }
        });

  }

  @Override
  public void getRecordList(int page, String month, int type) {
    // The month-based query emits a TransferRecordDetail, so both outcomes are routed to
    // getTransferAnalyticDetail even though this is a getRecordList overload.
    mModel.getTransferRecordList(page, month, type)
        .subscribe(new CallbackObserver<TransferRecordDetail>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            mView.getTransferAnalyticDetail(-1,null);
          }

          @Override
          public void onSuccess(TransferRecordDetail result) {
            mView.getTransferAnalyticDetail(page, result);
          }
        });
  }
}
