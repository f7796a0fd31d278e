/*
 * Declares the contract for a family's detail page: its info, paged members and rooms, and the
 * actions join, cancel a join request, exit, remove a member, dismiss and share. Some Model calls
 * take a Context and some do not, so implementations differ in what they pass. The View's
 * exitFamily, joinFamily, cancelRequest and dismissGuild callbacks carry no data and only report
 * success.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.base.base.BaseView;
import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import io.reactivex.Observable;
import java.util.List;

public interface FamilyDetailContract {

    interface Model extends BaseModel {
        Observable<String> cancelRequest(String familyId);
        Observable<String> dismissGuild(String familyId);
        Observable<String> exitFamily(Context context, String familyId);
        Observable<FamilyDetailBean> getFamilyInfo(Context context, String familyId);
        /**
         * Members come back inside a FamilyDetailBean while the View takes a List<User>, so the
         * list must be taken out of the bean before it reaches the screen.
         */
        Observable<FamilyDetailBean> getFamilyMembers(String familyId, int page);
        Observable<List<ChatRoom>> getFamilyRooms(Context context, String familyId, int page);
        Observable<String> joinFamily(Context context, String familyId);
        Observable<String> removeGuildMember(String familyId, String userId);
    }

    interface View extends BaseView {
        void exitFamily();

        void getFamilyInfo(FamilyDetailBean bean);

        void getFamilyMembers(List<User> members, int page);

        void getFamilyRooms(List<ChatRoom> rooms, int page);

        void joinFamily();

        void cancelRequest();

        /**
         * position matches the argument of the Presenter's removeGuildMember, letting the screen
         * find the row without searching by userId.
         */
        void removeGuildMember(String userId, int position);

        void dismissGuild();

        /**
         * The Model has no share call, so the Presenter's sendShareMessage works by other means
         * and its outcome arrives here as a flag.
         */
        void shareResult(boolean success);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void exitFamily(String familyId);
        public abstract void getFamilyInfo(String familyId);
        public abstract void getFamilyMembers(String familyId, int page);
        public abstract void getFamilyRooms(String familyId, int page);
        public abstract void joinFamily(String familyId);
        public abstract void cancelRequest(String familyId);
        public abstract void removeGuildMember(String familyId, String userId, int position);
        public abstract void dismissGuild(String guildId);
        public abstract void sendShareMessage(List<String> userIds, String guildId, String guildName, String guildIcon);
    }
}
