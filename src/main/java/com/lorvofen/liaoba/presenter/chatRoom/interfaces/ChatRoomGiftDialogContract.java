/*
 * Contract for a room's gift dialog. The Presenter sends a gift or prop, and the Model returns
 * Observables for the send, the gift list and currency balances. The View declares many more
 * callbacks than the single Presenter method drives, covering gift lists, balance, backpack props
 * and errors.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.CurrencyBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomGiftDialogContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Carries a PropsBean and a winType that Model.giftGiveNew does not take. That method
         * needs a giveId, a rabbitMess string, an isLuckyGift flag and amountMultiMic instead, so
         * the presenter derives them. View.giftGiveResultNew takes the PropsBean, receiverID,
         * amount and winType alongside the result.
         */
        public abstract void giftGiveNew(String roomId, String messageId, PropsBean propsBean, int amount, String receiverID, int winType);
    }

    interface View extends BaseView {

        void checkIsFirstRecharge(boolean isFirstRecharge);

        void getGiftList(int type, List<Gift> list);

        void getGiftCache(int type, List<Gift> list);

        void getWeekStarList(List<User> list, String total);

        void GiftGibeResult(GiftGiveResult bean, Gift gift, int amount);

        /**
         * Takes a double, while Model.getCredit yields a CurrencyBean.
         */
        void getCredit(double credit);

        void giftGiveResultNew(GiftGiveResult bean, PropsBean propsBean, String receiverID, int amount, int winType, int comboId, int amountMultiMic);

        void sentProp(BackpackBean backpack, int amount, int quantity);

        void checkNewProps(boolean isNewProps);

        void usePropSuccess(String backpackId, String useType);

        void usePropFail();

        //发送广播错误;
        void sendBroadcastError(int receiverId, String errorString);

        void stickError();

    }

    interface Model extends BaseModel {

        Observable<GiftGiveResult> giftGiveNew(String roomId, String receiverId, String giveId, int amount, String rabbitMess, boolean isLuckyGift, int amountMultiMic);

        /** The room's gift list. */
        Observable<List<Gift>> getGiftList(String roomId);

        /** The user's balances; credit1 is the gold balance gifts are paid with. */
        Observable<CurrencyBean> getCredit();
    }
}
