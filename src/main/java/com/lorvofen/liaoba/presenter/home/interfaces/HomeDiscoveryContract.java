/*
 * Declares the home discovery screen contract: recommendations, discovery data, paged activity and
 * room lists, activity topics, tags with countries, and deleting a banner. Each Model call is one
 * Observable, and the View receives each piece through its own callback.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.discovery.DisTag;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;
import io.reactivex.Observable;
import java.util.List;

public interface HomeDiscoveryContract {

    interface Model extends BaseModel {
        Observable<String> deleteBanner(String bannerId);
        Observable<List<ActivityTopicBean>> getActivityTopic();
        Observable<List<HomeDiscoverBean>> getDiscoverActivity(int page);
        Observable<List<NewHomeDiscoverBean>> getDiscoverData();
        Observable<List<HomeDiscoverBean>> getDiscoveryRoom(int page);
        Observable<HomeDiscoverTopBean> getRecommendInfo();
        /**
         * One DisModelBean carries tags and countries together, while the View takes them through
         * getTagList, getCountryList and getMyCountry, so the answer is split before it reaches
         * the screen.
         */
        Observable<DisModelBean> getTagAndCountry();
    }

    interface View extends BaseView {
        void getCountryList(List<CountryBean> countryBeans);
        void getDiscoveryRoom(int page, List<HomeDiscoverBean> list);
        void getTagList(List<DisTag> tagList);
        /**
         * One error callback serves every request here; position is what tells the failures apart.
         */
        void loadingError(int position, String error);
        void getMyCountry(CountryBean myCountry);
        void getActivityTopic(List<ActivityTopicBean> list);
        void getRecommendInfo(HomeDiscoverTopBean topBean);
        void deleteBanner(int position, String id);
        void getDiscoveryActivity(int page, List<HomeDiscoverBean> list);
        void getDiscoverData(List<NewHomeDiscoverBean> data);

        /** Family names of the discovery rooms; the presenter sends none, screens may ignore it. */
        default void getFamilyInfo(List<String> roomFamilyInfoBeans) {
        }
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDiscoverData();
        public abstract void getRecommendInfo();
        public abstract void getDiscoveryActivity(int page);
        public abstract void getDiscoveryRoom(int page);
        public abstract void getTagAndCountry();
        public abstract void getActivityTopic();
        /**
         * The Model needs only the id; position travels with the call so the View's deleteBanner
         * can receive it too.
         */
        public abstract void deleteBanner(int position, String id);
    }
}
