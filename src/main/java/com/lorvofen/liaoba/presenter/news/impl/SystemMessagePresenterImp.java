/*
 * Loads pages of system messages and the unread counts for the view. getMessageList filters each
 * page by whether its message levels are unlocked on the IO scheduler, then switches to the main
 * thread. A page left empty by that filter becomes an error, and that error triggers a request for
 * the next page. getNoReadMessage passes either the counts or the error text to the view. Both
 * subscriptions are held by the presenter's disposable container.
 */
package com.lorvofen.liaoba.presenter.news.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.util.RoomBadgeUtils;

import java.util.List;

import mainthread.MainThreadScheduler;

import schedulers.IoScheduler;

public class SystemMessagePresenterImp extends SystemMessageContract.Presenter {
    /**
     * mModel must be set before this is called, since it is used directly.
     */
    public void getMessageList(int messageType, int page) {
        mModel.getMessageList(messageType,page)
                .observeOn(IoScheduler.get())
                .map(systemMessages ->{
                    // An empty page from the server skips filtering and reaches the view as an
                    // empty list, so it is not retried like a page emptied by the filter.
                    if(systemMessages.isEmpty()){
                        return systemMessages;
                    }
                    // Drop messages whose level is not unlocked; a page emptied this way is reported as code -1
                    var iterator = systemMessages.iterator();
                    while (iterator.hasNext()) {
                        var next = iterator.next();
                        if (!RoomBadgeUtils.isLevelUnlocked(next.getLevel())) {
                            // Removal happens in place, so the list emitted by the model must
                            // support removal.
                            iterator.remove();
                        }
                    }
                    if(systemMessages.isEmpty()){
                        throw new ResponseThrowable(-1,"","");
                    }else {
                        return systemMessages;
                    }
                })
                .observeOn(MainThreadScheduler.get()).subscribe(new CallbackObserver<List<SystemMessage>>(getDisposable()) {
                    // Errors other than code -1 end the request here without telling the view.
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // The filtered page was empty: load the next one
                        if(ex.code == -1){
                            // Each retry is a fresh call, so the view later receives page+1 rather
                            // than the page first asked for. For example, a request for page 3
                            // whose messages are all locked reports page 4 if that page has a
                            // visible message.
                            getMessageList(messageType,page+1);
                        }
                    }

                    @Override
                    public void onSuccess(List<SystemMessage> systemMessages) {
                        if (mView!=null){
                            mView.getSystemMessageList(page,systemMessages);
                        }
                    }
                });

    }

    @Override
    public void getNoReadMessage() {
        if (mModel == null) {
            return;
        }
        mModel.getNoReadMessage().subscribe(new CallbackObserver<MessageNoRead>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                // Unlike the list request, a failure here is shown to the user through the view
                // with the error's message text.
                if (mView != null) {
                    mView.showErrorWithStatus(ex.message);
                }
            }

            @Override
            public void onSuccess(MessageNoRead messageNoRead) {
                if (mView != null) {
                    mView.getNoReadMessage(messageNoRead);
                }
            }
        });
    }
}
