/*
 * Declares the contract for the community home screen: reading and clearing unread markers and
 * checking whether the user may create a post. Model methods take no arguments and return
 * Observables. The View callbacks carry little or none of the Model data, so the Presenter has to
 * interpret the results itself.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.PostMeasurePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc  : 社区首页契约
 * </pre>
 */
public interface HomeMainSquareContract {

    interface Model extends BaseModel {

        /**
         * Unread state comes back as a map from String keys to flags.
         */
        Observable<Map<String, Boolean>> getUnReadInfo();

        Observable<Object> updateUnReadInfo();

        Observable<CreatePostPermissionBean> getPermission();

    }

    interface View extends BaseView<Object> {

        /**
         * Takes no arguments, so the unread map stays with the Presenter or elsewhere rather than
         * being passed here.
         */
        void getUnReadInfo();

        /**
         * Receives a boolean while the Model yields a CreatePostPermissionBean, so the Presenter
         * reduces the bean to one flag.
         */
        void getPermission(boolean data);

        void updateUnReadInfo();

    }

    abstract class Presenter extends PostMeasurePresenter<HomeMainSquareContract.View, HomeMainSquareContract.Model> {

        public abstract void getUnReadInfo();

        public abstract void getPermission();

        public abstract void updateUnReadInfo();

    }
}
