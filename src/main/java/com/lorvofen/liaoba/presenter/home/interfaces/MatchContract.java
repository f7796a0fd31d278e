/*
 * Declares the matching contract: the Presenter can match with a user or within one game, and can
 * look up the user's own room. Both kinds of match answer with a MatchInfoBean.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MatchInfoBean;
import io.reactivex.Observable;

public interface MatchContract {

    interface Model extends BaseModel {
        Observable<String> getMyRoom();
        Observable<MatchInfoBean> startUserMatch();
        Observable<MatchInfoBean> startGameMatch(int gameId);
    }

    interface View extends BaseView {
        /**
         * The View has this single callback for both kinds of match.
         */
        void getMatchInfo(MatchInfoBean data);
        void getMyRoom(String roomId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyRoom();
        public abstract void startGameMatch(int gameId);
        public abstract void startUserMatch();
    }
}
