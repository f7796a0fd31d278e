/*
 * Declares a user list screen that pages users for another user and a request type and can also
 * search them; the model and the view each deal with one list per call.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;
import java.util.List;

public interface UserListContract {

    interface Model extends BaseModel {
        Observable<List<User>> getDataList(int page, String otherUserId, String requestType);
        Observable<List<User>> searchUser(String requestType, String searchContent, String otherId, boolean isSuper);
    }

    interface View extends BaseView {
        void getDataList(int curPage, List<User> userBeans);
        void searchUser(List<User> userBeans);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Both overloads page users; the shorter one omits the user id.
         */
        public abstract void getDataList(int page, String operation);
        public abstract void getDataList(int page, String userId, String operation);
        /**
         * The two search overloads differ by an extra filter-type argument, while the model's
         * search takes a request type, a search text, another id and a flag.
         */
        public abstract void searchUser(String userId, String filterCountryId, boolean isOnline);
        public abstract void searchUser(String userId, String countryId, String filterType, boolean isOnline);
    }
}
