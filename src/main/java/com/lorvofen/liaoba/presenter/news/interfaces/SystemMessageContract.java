/*
 * Defines the model, view and presenter roles for the system message screen. The presenter asks
 * the model for message pages and unread counts and forwards the results to the view, which must
 * accept a page number along with each list.
 */
package com.lorvofen.liaoba.presenter.news.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;

import io.reactivex.Observable;

import java.util.List;

public interface SystemMessageContract {
    interface Model extends BaseModel {
        Observable<List<SystemMessage>> getMessageList(int messageType, int page);

        /** Unread counts and the latest system message. */
        Observable<MessageNoRead> getNoReadMessage();
    }
    interface View extends BaseView {
        /**
         * The page number is the one the list came from, which can be later than the page
         * requested when the presenter skips pages left empty by level filtering.
         */
        void getSystemMessageList(int page, List<SystemMessage> systemMessageList);

        /** Reply to Presenter.getNoReadMessage; only screens that ask for it show it. */
        default void getNoReadMessage(MessageNoRead messageNoRead) {
        }
    }
    abstract class Presenter extends BasePresenter<View, Model> {
       /**
        * Implementations decide how pages whose messages are all filtered out are handled.
        */
       public abstract void getMessageList(int messageType, int page);

       public abstract void getNoReadMessage();
    }
}
