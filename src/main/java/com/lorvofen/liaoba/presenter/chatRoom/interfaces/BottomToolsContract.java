/*
 * Contract for the chat room's H5 games tool: the game list can be fetched in full or for a single
 * group. Either way the view receives it through one list callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import io.reactivex.Observable;
import java.util.List;

public interface BottomToolsContract {

    interface Model extends BaseModel {
        Observable<List<H5GamesBean>> getH5GamesList();
        /**
         * Differs from getH5GamesList only in taking a group id.
         */
        Observable<List<H5GamesBean>> getH5GamesListByGroup(String groupId);
    }

    interface View extends BaseView {
        /**
         * This is the view's only callback, so the view cannot tell whether a list came from the
         * full fetch or a group fetch.
         */
        void getH5GamesList(List<H5GamesBean> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getH5GamesList();
        public abstract void getH5GamesListByGroup(String groupId);
    }
}
