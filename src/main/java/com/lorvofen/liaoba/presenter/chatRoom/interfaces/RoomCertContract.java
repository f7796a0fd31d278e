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


    /**
     * Each Presenter method mirrors a Model method with the same name and parameters.
     */
    public interface Model extends BaseModel {

        Observable<RoomCertInfo> getCertInfo(String param) ;

        Observable<String> applyCertification(String param);

        Observable<String> exitRoomCert(String param);

        Observable<String> editSupportAdminList(String param1, ArrayList<ChatRoomOnlineMember> param2);

        /**
         * param3 passes unchanged from Presenter.getReward.
         */
        Observable<String> getReward(String param1, boolean param3);

        /**
         * Yields only the nested UpLevelInfo, not a full RoomCertInfo.
         */
        Observable<RoomCertInfo.UpLevelInfo> getApplyConditions(String param);

        Observable<String> upgrade(String param) ;

        Observable<String> quitSupport(String param);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCertInfo(String param) ;

        public abstract void applyCertification(String param);

        public abstract void exitRoomCert(String param);

        public abstract void editSupportAdminList(String param1, ArrayList<ChatRoomOnlineMember> param2);

        public abstract void getReward(String param1, boolean param3);

        public abstract void getApplyConditions(String param);

        public abstract void upgrade(String param) ;

        public abstract void quitSupport(String param);
    }

    public interface View extends BaseView<Object> {

        void onRoomCertInfo(RoomCertInfo param) ;

        //返回状态码
        void onCallBackResult(int status, int param1, String param2, boolean param3);

        /**
         * The edited list comes back as an ArrayList of the same member type given to
         * editSupportAdminList.
         */
        void onEditSupportAdminList(ArrayList<ChatRoomOnlineMember> onlineLists);

        void getOfficialInfo(OfficialUserBean param);
    }



}
