/*
 * Fetches the audio-video chat room notice data from the model and hands a non-null result to the
 * view. The subscription is tied to the presenter's disposable container, and nothing happens when
 * the model or the view is absent.
 */
package com.lorvofen.liaoba.presenter.news.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.presenter.news.interfaces.NewsMessageContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

public final class NewsMessagePresenterImp extends NewsMessageContract.Presenter {
    @Override
    public void getAvChatRoomNotice() {
        NewsMessageContract.Model model = getModel();
        if (model != null) {
            model.getAvChatRoomNoticeInfo().subscribe(new CallbackObserver<LivingGroupCountInfo>(getDisposable()) {
                // Errors are swallowed, so the view gets no call and keeps whatever it showed
                // before.
                @Override
                protected void onError(ResponseThrowable ex) {
                }

                @Override
                public void onSuccess(LivingGroupCountInfo livingGroupCountInfo) {
                    if (livingGroupCountInfo != null) {
                        NewsMessageContract.View view = mView;
                        if (view != null) {
                            view.getAvChatRoomNotice(livingGroupCountInfo);
                        }
                    }
                }
            });
        }
    }
}
