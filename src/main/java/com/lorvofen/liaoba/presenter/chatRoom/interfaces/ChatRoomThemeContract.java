/*
 * Declares two MVP contracts for room backgrounds. Presenter with View uploads a custom theme file
 * and loads a custom theme's details. ThemeListPresenter with ThemeListView, backed by its own
 * ThemeListModel, pages the theme catalog and searches the user's own themes. It also applies a
 * catalog or own theme to a room and deletes an own theme.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomThemeContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * name is an int here and in Model.toUpLoadTheme. The Model emits a String, the same type
         * View.upLoadTheme takes as themeId.
         */
        public abstract void toUpLoadTheme(String filePath, String type, int name);

        public abstract void toGetCustomInfo(String themeId);
    }

    interface Model extends BaseModel {
        Observable<String> toUpLoadTheme(String path, String type, int name);

        Observable<RoomThemeCustomBean> toGetCustomInfo(Context context, String themeId);
    }


    interface View extends BaseView {

        void upLoadTheme(String themeId);

        void toGetCustomInfo(RoomThemeCustomBean roomThemeCustomBean);
    }


    /**
     * 创建房间选择房间背景
     */
    abstract class ThemeListPresenter extends BasePresenter<ThemeListView, ThemeListModel> {

        public abstract void getThemeList(int page);

        public abstract void getMyThemeList(String keyWord);

        /**
         * Both change methods take a whole RoomThemes while ThemeListModel takes ids, and the
         * Model's onMyThemeChange takes a themeName and no roomId.
         */
        public abstract void onThemeChange(String roomId, RoomThemes roomThemes);

        public abstract void onMyThemeChange(String roomId, RoomThemes roomThemes);

        public abstract void deleteMyTheme(String themeId);
    }


    interface ThemeListModel extends BaseModel {

        Observable<List<RoomThemes>> getThemesList(Context context, int page);

        Observable<List<RoomThemes>> getMyThemeList(String themeName);

        Observable<String> onThemeChange(Context context, String roomId, String themeId);

        Observable<String> onMyThemeChange(String themeId, String themeName);

        Observable<String> deleteMyTheme(String themeId);
    }


    interface ThemeListView extends BaseView {

        void getThemesList(int flag, List<RoomThemes> list);

        void onThemeChange(RoomThemes roomThemes);

        void onThemeDelete(String flag);
    }
}
