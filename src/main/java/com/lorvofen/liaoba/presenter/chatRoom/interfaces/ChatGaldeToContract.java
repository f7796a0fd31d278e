/*
 * Declares the MVP contract for room PK. One Presenter and View pair fetches PK gifts and starts a
 * PK. A second pair, PkSquarePresenter with PkSquareView, pages through the PK square and accepts
 * a PK. Both presenters share the single Model, whose calls return RxJava Observables.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatGaldeToContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getPkGiftList();

        /**
         * Model.initiatePk also needs a Context that this signature lacks. View.initiatePk takes
         * no parameters, so the String the Model emits has no slot in that callback.
         */
        public abstract void initiatePk(String roomId, String targetUserId, String giftId);
    }

    /**
     * PK广场
     */
    abstract class PkSquarePresenter extends BasePresenter<PkSquareView, Model> {

        public abstract void getPkSquareList(int page);

        //接受PK
        public abstract void acceptPk(String roomId, PkSquareItemBean pkSquareItemBean);
    }


    interface Model extends BaseModel {

        //发起PK
        Observable<String> initiatePk(Context context, String roomId, String targetUserId, String giftId);

        //PK广场列表
        Observable<PKSquareBean> getPkSquareList(Context context, int page);

        //接受PK
        Observable<PkInfoBean> acceptPk(Context context, String roomId, String pkId);

        //获取PK礼物列表
        Observable<List<Gift>> getPkGift(Context context);
    }


    interface View extends BaseView {

        void initiatePk();

        void pkGiftList(List<Gift> list);
    }

    interface PkSquareView extends BaseView {

        void getPkList(int flag, PKSquareBean pkSquareBean);

        void acceptPk(PkInfoBean pkInfoBean, PkSquareItemBean pkSquareItemBean);
    }
}
