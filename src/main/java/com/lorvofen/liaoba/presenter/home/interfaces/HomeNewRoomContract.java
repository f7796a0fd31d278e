/*
 * Declares the contract for two paged room lists, the new-room list and the help list. Both Model
 * calls take a Context and return a List of ChatRoom, and the View has only getChatRoomList to
 * receive their pages.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import io.reactivex.Observable;
import java.util.List;

public interface HomeNewRoomContract {

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getChatRoomHelpList(Context context, int page);
        Observable<List<ChatRoom>> getChatRoomList(Context context, int page);
    }

    interface View extends BaseView {
        void getChatRoomList(int pageIndex, List<ChatRoom> list);

        /** A page failed to load; screens that do not react keep this no-op. */
        default void loadingError(int page, String message) {
        }
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Both Presenter calls take only the page; the Context for the Model comes from the
         * presenter.
         */
        public abstract void getChatRoomList(int page);
        public abstract void getChatRoomHelpList(int page);
    }
}
