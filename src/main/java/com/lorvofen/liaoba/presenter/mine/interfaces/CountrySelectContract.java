package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Country picker: the full country list, the hot countries derived from it, and the official
 * contact for changing the area.
 */
public interface CountrySelectContract {

    interface Model extends BaseModel {
        /** All countries, sorted by name. */
        Observable<List<CountryBean>> getCountryList(Context context);

        /** The countries of the given list with a positive sort value, highest first. */
        Observable<List<CountryBean>> getHotCountryList(List<CountryBean> list);

        Observable<OfficialUserBean> getOfficeProxyUser();
    }

    interface View extends BaseView {
        void getCountryList(List<CountryBean> list);

        void getHotCountryList(List<CountryBean> list);

        void getOfficeProxyUser(OfficialUserBean officialUserBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** Loads the country list, then the hot list taken from it. */
        public abstract void getCountryList();

        public abstract void getOfficeProxyUser();
    }
}
