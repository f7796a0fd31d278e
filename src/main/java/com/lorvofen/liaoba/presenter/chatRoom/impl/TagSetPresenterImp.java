/*
 * Changes a user's chat room tag and loads the available tags through the model, reports results
 * to the tag view, and shows outcomes as toasts on mContext.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import java.util.List;

import toast.ToastUtils;

public class TagSetPresenterImp extends TagSetContract.Presenter {

    @Override
    public void changeTag(String tag_id, String user_number) {

        // On success, a localized edit_success toast is shown before the view's tagChange()
        // callback runs; on failure, only the server message is toasted and the view is not
        // notified.
        mModel.changeTag(mContext, tag_id, user_number)
              .subscribe(new CallbackObserver<String>(getDisposable()) {
                  @Override
                  public void onSuccess(String result) {
                      ToastUtils.showMessageRes(mContext, R.string.edit_success);
                      mView.tagChange();
                  }

                  @Override
                  protected void onError(ResponseThrowable throwable) {
                      ToastUtils.showMessage(mContext, throwable.message);
                  }
              });
    }

    @Override
    public void getTagList() {
        // The tag list goes to the view unchanged, with no filtering.
        mModel.getTagList(mContext)
              .subscribe(new CallbackObserver<List<ChatRoomTag>>(getDisposable()) {
                  @Override
                  public void onSuccess(List<ChatRoomTag> result) {
                      mView.getTagList(result);
                  }

                  // A failed tag list load only shows a toast with the server message, so
                  // getTagList on the view runs only on success.
                  @Override
                  protected void onError(ResponseThrowable throwable) {
                      ToastUtils.showMessage(mContext, throwable.message);
                  }
              });
    }
}
