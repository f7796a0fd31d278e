/*
 * Declares how one page of users for a room type is passed along: the presenter asks by type and
 * page, the model fetches an observable User list with a Context, a type and an int id, and the
 * view receives that list with an index.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BasePresenter;
import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;
import java.util.List;

public interface TypeOfChatRoomUserListContract {

    interface Model extends BaseModel {
        Observable<List<User>> getUserList(Context context, int type, int userId);
    }

    interface View extends BaseView {
        void getUserList(int index, List<User> userList);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** One page of the users of a room type. */
        public abstract void getUserList(int type, int page);
    }
}
