/*
 * Declares the country hot data contract: a single request with no parameters, answered by one
 * CountryHotBean that the View receives whole.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryHotBean;
import io.reactivex.Observable;

public interface CountryHotContract {

    interface Model extends BaseModel {
        Observable<CountryHotBean> getCountryHotData();
    }

    interface View extends BaseView {
        void getCountryHotData(CountryHotBean data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCountryHotData();
    }
}
