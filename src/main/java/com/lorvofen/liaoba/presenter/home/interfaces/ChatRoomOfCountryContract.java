/*
 * Contract for paging chat rooms by country code and tag id. The ModulePresenter-based Presenter
 * takes page, countryCode and tagId, the Model also needs a Context, and the View receives each
 * page of ChatRoom with its page number.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import app.module.ModulePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomOfCountryContract {

    abstract class Presenter extends ModulePresenter<View, Model> {

        public abstract void getChatRoomList(int page, String countryCode, String tagId);

    }

    interface View extends BaseView<Object> {
        void getChatRoomList(int page, List<ChatRoom> list);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getChatRoomList(Context context, int page, String countryCode, String tagId);
    }
}
