/*
 * Declares the group black-list contract: a paged member list, a keyword search and a removal,
 * each keyed by the group id.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;
import io.reactivex.Observable;
import java.util.List;

public interface PersonBlackListContract {

    interface Model extends BaseModel {
        Observable<List<BlackMember>> getBlackList(String groupId, int page);
        /**
         * The search emits members one at a time rather than as a list, while the view takes a
         * List, so the presenter collects them first.
         */
        Observable<BlackMember> getSearchList(String groupId, String keyword);
        Observable<String> removeBlackList(String groupId, String openId);
    }

    interface View extends BaseView {
        void getBlackList(int offset, List<BlackMember> items);
        void getSearchList(List<BlackMember> items);
        /**
         * Removal reports back the row position and the user id, not fresh data.
         */
        void removeBlackList(int position, String blackUserId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBlackList(String groupId, int page);

        public abstract void getSearchList(String groupId, String keyword);

        public abstract void removeBlackList(String groupId, int position, String blackUserId);
    }
}
