/*
 * Declares the contract for changing the user's area. The presenter takes a CountryBean and sends
 * its code with countryName to the Model. On success the same bean is returned to the View.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;

import io.reactivex.Observable;

public final class UserAreaChangeContract {
    public interface Model extends BaseModel {
        Observable<String> apply(String countryCode,String countryName);
    }

    public interface View extends BaseView<Object> {
        void applySuccess(CountryBean countryBean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void apply(CountryBean countryBean,String countryName);
    }
}
