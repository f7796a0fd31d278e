/*
 * Contract for a room's charm calculation event. The presenter can start or end the event and load
 * its detail. It can also page through one user's charm support and render a result picture from
 * an on-screen view. The view hears about state changes and receives each result through its own
 * callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;
import io.reactivex.Observable;

public interface CharmCalculationContract {

    interface Model extends BaseModel {
        Observable<CharmCalculationDetailBean> getCharmCalculationInfo(String roomId, String activeId);
        /**
         * totalTime is the model's last argument, while Presenter.startCalculation takes roomType
         * in that place, so the presenter decides what value goes there.
         */
        Observable<String> startCalculation(String roomId, String title, int totalTime);
        Observable<String> endCalculation(String roomId, String activeId);
        Observable<CharmCalculationSupportBean> getCharmSupportByUser(String roomId, String activeId, String userId, int status);
        /**
         * Takes an Android View rather than ids; its string result reaches the view as a path
         * through getCalculationResultPicture.
         */
        Observable<String> getCalculationResultPicture(android.view.View view);
    }

    interface View extends BaseView {
        /**
         * One callback serves both start and end: isActive tells which state the event is now in.
         */
        void onCalculationStateChange(boolean isActive);
        /**
         * The activeId is passed back with the detail, so the view knows which event the data
         * belongs to.
         */
        void getCalculationDetail(String activeId, CharmCalculationDetailBean detail);
        /**
         * type comes back with the data, so the view can tell which kind of support request
         * answered.
         */
        void getCharmSupportByUser(CharmCalculationSupportBean data, int type);
        void getCalculationResultPicture(String path);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCalculationResultPicture(android.view.View view);
        public abstract void getCharmSupportByUser(String roomId, String activeId, String userId, int page);
        public abstract void getCharmCalculationInfo(String roomId, String activeId);
        public abstract void endCalculation(String roomId, String activeId);
        public abstract void startCalculation(String roomId, String title, int roomType);
    }
}
