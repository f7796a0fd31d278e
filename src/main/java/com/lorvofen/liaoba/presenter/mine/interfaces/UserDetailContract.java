/*
 * Declares two MVP-style trios of View, Model and Presenter: one for the personal page and one for
 * the user center. Model calls return RxJava Observables. Presenter methods return void, so any
 * result can only come back through View callbacks such as getUserDetail or editSuccess. The
 * user-center trio has its own types and shares nothing with the main trio except this enclosing
 * interface.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：个人页面
 */
public interface UserDetailContract {
    /**
     * Every call returns Observable. Calls taking a Context need one from the caller, because the
     * Presenter methods below take none.
     */
    interface Model extends BaseModel {
        Observable<User> getUserDetail(Context context, String user);

        Observable<MineUnReadCount> getNewCount(Context context);

        Observable<String> editSuperior(Context context, String agentCode);

        /**
         * toScore, uploadAvatar and getFamousRank take no Context, unlike the other Model calls.
         */
        Observable<String> toScore(int score);

        Observable<String> editAvatar(Context context, String imageUrl, String avatarId);

        /**
         * The three-argument Presenter.editAvatar carries a path and a boolean of the same shape
         * as this call's arguments.
         */
        Observable<String> uploadAvatar(String filePath, boolean animation);

        Observable<List<Rankings>> getFamousRank();

        Observable<List<BackPacket>> getBackPacket(Context loadContext, String userId);

        Observable<Bate> getBate(Context context);

        Observable<String> editInfo(Context loading, String name, String value);
    }

    interface View extends BaseView {

        void getUserDetail(User user);

        void getNewCount(MineUnReadCount unReadCount);

        /**
         * One success callback serves every kind of edit, and only the type string tells them
         * apart; failure callbacks exist only for country and sex.
         */
        void editSuccess(String type, String str);

        void getBate(Bate bate);

        void getFamousRank(List<Rankings> bodyList);

        /**
         * 获取正在使用的徽章
         */
        void getUsingMedals(List<String> medals, EnterProp enterProp);

        void editCountryFailure(String str);

        void editSexFailure();
    }

    /**
     * Because it is nested in an interface, this class is implicitly public and static, so
     * subclasses need no UserDetailContract instance.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserDetail(String user);


        public abstract void getNewCount();

        /**
         * 修改推荐人
         */
        public abstract void editSuperior(String agentCode);

        /**
         * 提交评分
         */
        public abstract void toScore(int score);

        /**
         * 修改头像
         */
        public abstract void editAvatar(String imagePath, String avatarId, boolean isLoop);

        /**
         * Sets an avatar already on the server (value), reported back under type.
         */
        public abstract void editAvatar(String type, String value);

        /**
         * 获取明星排行榜
         */
        public abstract void getFamousRank();

        public abstract void getBackpack(String userId);

        public abstract void getBate();

        public abstract void checkPushId(String fcmToken);

        public abstract void editInfo(String name, String value);
    }

    /**
     * 用户中心
     **/
    interface UserCenterView extends BaseView {
        void getUserDetail(User user);
    }

    /**
     * getUserCenter returns void, so the user record can reach the screen only through
     * UserCenterView.getUserDetail.
     */
    abstract class UserCenterPresenter extends BasePresenter<UserCenterView, UserCenterModel> {
        public abstract void getUserCenter(String userName);
    }

    interface UserCenterModel extends BaseModel {
        /**
         * This returns a raw Observable, unlike Model.getUserDetail, so callers get no User type from the
         * compiler.
         */
        Observable getUserDetail(Context context, String user);
    }
}
