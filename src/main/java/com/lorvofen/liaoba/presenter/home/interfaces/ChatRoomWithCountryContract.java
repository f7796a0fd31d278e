/*
 * Groups three presenter–view pairs over one shared Model for country-based room browsing: a plain
 * room list by country or by tag, a country module page that also loads CountryModule info, and a
 * per-country user ranking. The two ModulePresenter-based presenters carry an isRefresh flag that
 * no Model method receives. The Model's isSort flag is a parameter of CountryModulePresenter but
 * not of Presenter. CountryUserRankPresenter extends BasePresenter and is the one pair that takes
 * a pageSize.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import app.module.ModulePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.discovery.CountryModule;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomWithCountryContract {

    abstract class Presenter extends ModulePresenter<View, Model> {
        public abstract void getChatRoomList(int page, String countryCode, boolean isRefresh);

        /**
         * Answers through the same View.getChatRoomList as the country query, so the View cannot
         * tell the two sources apart by callback.
         */
        public abstract void getChatRoomListWithTag(int page, String tagId);
    }

    interface View extends BaseView<Object> {
        void getChatRoomList(int page, List<ChatRoom> list);
    }

    abstract class CountryModulePresenter extends ModulePresenter<CountryModuleView, Model> {
        public abstract void getChatRoomList(int page, String countryCode, boolean isRefresh, boolean isSort);

        /**
         * Model.getCountryModuleInfo takes only countryCode; isRefresh stays on the presenter
         * side.
         */
        public abstract void getCountryModuleInfo(String countryCode, boolean isRefresh);
    }

    public interface CountryModuleView extends BaseView<Object> {
        void getChatRoomList(int page, List<ChatRoom> list);

        void getCountryModuleInfo(CountryModule countryModule);
    }

    abstract class CountryUserRankPresenter extends BasePresenter<CountryUserRankView, Model> {
        public abstract void getCountryUserRank(String countryCode, int page, int pageSize);
    }

    public interface CountryUserRankView extends BaseView {
        /**
         * page and pageSize are passed back with the list, matching the arguments of
         * getCountryUserRank.
         */
        void getCountryUserRank(int page, int pageSize, List<Rankings> list);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getChatRoomList(Context context, int page, String countryCode, boolean isSort);

        Observable<List<ChatRoom>> getChatRoomListWithTag(Context context, int page, String tagId);

        Observable<CountryModule> getCountryModuleInfo(String countryCode);

        Observable<List<Rankings>> getCountryUserRankList(String countryCode, int page, int pageSize);
    }
}
