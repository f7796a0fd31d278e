/*
 * Declares the roles behind a chat room broadcast and gather screen. Presenter methods take UI
 * requests and return nothing, Model methods return RxJava Observables, and results come back
 * through View callbacks. The position arguments on the top and delete calls have no Model
 * counterpart, and the callbacks topSuccess and actionSuccess take a position next to the message
 * id.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GatherInfo;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;

public final class CRBroadcastSquContract {
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getBroadcastList(int type);

        public abstract void getGatherList(int page, int type);

        /**
         * Model.topBroadcast takes only msgId, so position stays with the presenter;
         * View.topSuccess takes msgId and position plus an isTop flag that the Model's String
         * result does not type.
         */
        public abstract void topBroadcast(String msgId, int position);

        public abstract void getMemberNum(String roomId, int type);

        public abstract void sendBroadcast(String roomId, String message);

        public abstract void deleteBroadcast(String roomId, String msgId, int position);

        public abstract void deleteGatherMessage(String roomId, String msgId, int position);

        public abstract void gather(int type, String title, String tag);
    }

    public interface View extends BaseView<Object> {
        /**
         * The wildcard element type lets the Model's List<BroadcastBean> be passed in directly,
         * together with the type the list was requested for.
         */
        void getBroadcastList(int type, List<? extends BroadcastBean> list);

        /**
         * Model.getMemberNum yields a plain String, while this callback takes a GatherInfo paired
         * with a String, so the presenter builds the Pair.
         */
        void getMembersNum(Pair<GatherInfo, String> info);

        void sendBroadcastError(int code, String message);

        void actionSuccess(String msgId, int position);

        void topSuccess(String msgId, int position, boolean isTop);

        void gatherSuccess();
    }

    public interface Model extends BaseModel {
        //获取广播列表
        Observable<List<BroadcastBean>> getBroadcastList(int type);

        //拉取集合列表
        Observable<List<BroadcastBean>> getGatherList(int page, int type);

        //置顶广播消息
        Observable<String> topBroadcast(String msgId);

        //请求集合状态
        Observable<String> getMemberNum(String roomId, int type);

        //请求广播消息
        Observable<String> sendBroadcast(String msgId, String message);

        //删除广播消息
        Observable<String> deleteBroadcast(String roomId, String gatherId);

        //删除集合消息
        Observable<String> deleteGatherMessage(String roomId, String msgId);

        //发起集合
        Observable<String> gather(int action, String roomId, String tag);
    }
}
