/*
 * Contract for the gift list: the presenter asks by type and room, and the view receives the list
 * in one callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Gift;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomGiftListContract {

    interface Model extends BaseModel {
        /**
         * The model's second argument is an anchor id, while the presenter's is a room id.
         */
        Observable<List<Gift>> getGiftList(int type, String anchorId);
    }

    interface View extends BaseView {
        void onGiftList(List<Gift> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGiftList(int type, String room_id);
    }
}
