package com.lorvofen.liaoba.presenter.home.interfaces;

import java.util.List;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean;
import io.reactivex.Observable;

public interface HomeOnlineContract {

    interface Model extends BaseModel {
        Observable<HomeOnlineModelBean> getOnlineList(int page);
    }

    interface View extends BaseView {
        /** page -1 reports a failed load; the list is null then. */
        void getOnlineList(int page, List<HomeOnlineModelBean.Beauty> list);

        /** The first entries of page 1, shown in the header. */
        void getHeadOnlineList(List<HomeOnlineModelBean.Beauty> list);

        void getRankInfo(HomeOnlineModelBean model);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOnlineList(int page);
    }
}
