/*
 * Contract for the member tab of a room. The Presenter pages online members and loads family and
 * creator details through Model Observables, then passes the results to View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2;

import io.reactivex.Observable;

import java.util.List;

public final class ChatRoomDetailMemberContract {
    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * Model.getMemberList also needs a page size (limit), which this method does not take, so
         * the implementation supplies it.
         */
        public abstract void getMemberList(int page, String roomId);

        public abstract void getFamilyInfo(String familyId);

        /**
         * Takes no room id although Model.getCreatorInfo does. The Model yields a User while
         * View.getCreatorInfo expects a ChatRoomOnlineMember, so the presenter supplies the id and
         * converts the result.
         */
        public abstract void getCreator();
    }

    public interface View extends BaseView<Object> {
        void getMemberList(int page, List<ChatRoomOnlineMember> list);

        void getFamilyInfo(FamilyBean familyBean);

        void getCreatorInfo(ChatRoomOnlineMember member);
    }

    public interface Model extends BaseModel {
        //获取房间内成员列表
        Observable<List<ChatRoomOnlineMember>> getMemberList(int page, int limit, String roomID);

        Observable<FamilyMemberBean2> getFamilyInfo(String familyId);

        Observable<User> getCreatorInfo(String roomId);
    }
}
