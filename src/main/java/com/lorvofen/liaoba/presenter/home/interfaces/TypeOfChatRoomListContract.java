/*
 * Declares the contract for room lists by game type. The model has one fetch per room kind. Each
 * fetch is keyed by a category number, except the family fetch, which takes a family id and a
 * page. The presenter exposes only three of these fetches. The view takes either a paged room list
 * or game records.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BasePresenter;
import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.model.home.bean.TypeOfChatRoom;
import io.reactivex.Observable;
import java.util.List;

public interface TypeOfChatRoomListContract {

    interface Model extends BaseModel {
        /**
         * The finger and red-packet fetches return a whole TypeOfChatRoom, while the other kinds
         * return plain lists of rooms.
         */
        Observable<TypeOfChatRoom> getFingerChatRoom(Context context, int category);
        Observable<TypeOfChatRoom> getRedPacketChatRoom(Context context, int category);
        Observable<List<ChatRoom>> getTurntableChatRoomList(Context context, int category);
        Observable<List<ChatRoom>> getStarChatRoomList(Context context, int category);
        /**
         * Unlike the fetches above it, the PK and family fetches take no Context.
         */
        Observable<List<HomeGameChatRoomBean>> getPkChatRoomList(int category);
        Observable<List<ChatRoom>> getFamilyRooms(String familyId, int page);
    }

    interface View extends BaseView {
        void getGameRecord(List<GameRecord> list);
        void getChatRoomList(int page, List<ChatRoom> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The presenter's methods take a page number, while the matching model fetches take a
         * category.
         */
        public abstract void getFingerChatRoom(int page);

        public abstract void getRedPacketChatRoom(int page);

        public abstract void getStarChatRoomList(int page);
    }
}
