/*
 * Declares the contract for loading official proxy users on the recharge screen, delivered to the
 * View as one OfficialProxyBean. Nested public types are referenced through this final class.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean;

import io.reactivex.Observable;

public final class RechargeNewContract {
    public interface Model extends BaseModel {
        Observable<OfficialProxyBean> getOfficialProxyUsers();
    }

    public interface View extends BaseView<Object> {
        void getOfficialProxyUsers(OfficialProxyBean proxyBean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOfficialProxyUsers();
    }
}
