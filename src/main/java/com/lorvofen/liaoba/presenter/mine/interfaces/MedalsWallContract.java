/*
 * Declares the contract for the medal wall: loading medals and activating one. The type argument
 * is not sent to the Model; it is carried back to View.getMedalsWall. The activated medal and its
 * list position are echoed to the View.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;

import io.reactivex.Observable;

import java.util.List;

/**
 * description:勋章墙接口
 */
public interface MedalsWallContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMedalsList(int type);

        public abstract void activeMedal(Medals medal, int position);
    }

    interface Model extends BaseModel {
        Observable<List<Medals>> getMedalsList();

        /**
         * Takes only the medal id, which the presenter takes from the Medals object.
         */
        Observable<String> activeMedal(String id);
    }

    interface View extends BaseView {
        void getMedalsWall(List<Medals> list, int type);

        void activeMedal(Medals medal, int position);
    }
}
