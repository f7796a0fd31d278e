/*
 * Declares one round trip for the messages screen: the presenter asks for the live group-room
 * notice, the model emits a LivingGroupCountInfo, and the view receives it.
 */
package com.lorvofen.liaoba.presenter.news.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import io.reactivex.Observable;

public interface NewsMessageContract {

    interface Model extends BaseModel {
        Observable<LivingGroupCountInfo> getAvChatRoomNoticeInfo();
    }

    interface View extends BaseView {
        void getAvChatRoomNotice(LivingGroupCountInfo info);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAvChatRoomNotice();
    }
}
