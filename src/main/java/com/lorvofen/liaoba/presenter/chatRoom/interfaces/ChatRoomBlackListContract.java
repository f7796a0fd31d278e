/*
 * Wires the blacklist screen of a chat room. The Presenter loads pages of blocked members,
 * searches them and removes one, calling a Model that returns RxJava Observables and handing
 * results to View callbacks. The Model's load and remove calls need an Android Context that the
 * Presenter methods do not receive.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomBlackListContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBlackList(String roomId, int page);

        public abstract void getSearchList(String roomId, String search);

        public abstract void removeBlackList(int position, String roomId, String userId);
    }

    interface View extends BaseView {
        void getBlackList(int page, List<BlackMember> list);

        /**
         * The Model's search yields BlackMember items rather than a list, so the presenter turns
         * what it emits into the list this callback takes.
         */
        void getSearchList(List<BlackMember> list);

        void removeBlackList(int position, String userId);
    }

    interface Model extends BaseModel {
        //获取黑名单列表
        Observable<List<BlackMember>> getBlackList(Context context, String roomId, int page);

        //从黑名单中移除
        Observable<String> removeBlackList(Context context, String roomId, String userId);

        //搜索黑名单成员
        Observable<BlackMember> getSearchList(String roomId, String keyword);
    }
}
