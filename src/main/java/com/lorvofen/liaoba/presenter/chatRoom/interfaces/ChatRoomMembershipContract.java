/*
 * Contract for a room's online members, which are fetched one page at a time.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomMembershipContract {

    interface Model extends BaseModel {
        Observable<List<ChatRoomOnlineMember>> getMemberList(int page, String roomId);
    }

    interface View extends BaseView {
        /**
         * The page number comes back with the members, so the view can tell a first page from a
         * later one.
         */
        void getMemberList(List<ChatRoomOnlineMember> data, int page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMemberList(int page, String roomId);
    }
}
