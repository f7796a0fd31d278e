/*
 * Declares the MVP contract for room certification. The Presenter mirrors the Model's eight calls
 * with the same parameters. They cover loading certification info, applying, exiting, editing the
 * support admin list, claiming a reward, checking upgrade conditions, upgrading and quitting
 * support.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 房间——房间认证
 */
public final class RoomCertContract {


    public interface Model extends BaseModel {

        Observable<RoomCertInfo> getCertInfo(String roomId) ;

        Observable<String> applyCertification(String roomId);

        Observable<String> exitRoomCert(String roomId);

        Observable<String> editSupportAdminList(String roomId, ArrayList<ChatRoomOnlineMember> dataList);

        /**
         * isConfirm passes unchanged from Presenter.getReward.
         */
        Observable<String> getReward(String roomId, boolean isConfirm);

        /**
         * Emits a nested RoomCertInfo.UpLevelInfo, and View has no method that takes that type.
         */
        Observable<RoomCertInfo.UpLevelInfo> getApplyConditions(String roomId);

        Observable<String> upgrade(String roomId) ;

        Observable<String> quitSupport(String roomId);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCertInfo(String roomId) ;

        public abstract void applyCertification(String roomId);

        public abstract void exitRoomCert(String roomId);

        public abstract void editSupportAdminList(String roomId, ArrayList<ChatRoomOnlineMember> dataList);

        public abstract void getReward(String roomId, boolean isConfirm);

        public abstract void getApplyConditions(String roomId);

        public abstract void upgrade(String roomId) ;

        public abstract void quitSupport(String roomId);
    }

    public interface View extends BaseView<Object> {

        void onRoomCertInfo(RoomCertInfo certInfo) ;

        //返回状态码
        void onCallBackResult(int action, int code, String message, boolean isConfirm);

        /**
         * Takes the same ArrayList type the Presenter sends to editSupportAdminList, while the
         * Model emits only a String for that call.
         */
        void onEditSupportAdminList(ArrayList<ChatRoomOnlineMember> onlineLists);

        /**
         * Takes an OfficialUserBean, a type that no Model call here emits.
         */
        void getOfficialInfo(OfficialUserBean officialUser);
    }



}
