/*
 * Declares the VIP contract: Model activates a code, buys VIP for oneself or for another user, and
 * lists VIP items and the backpack, while Presenter's void methods report through View.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface VipDetailContract {


    interface Model extends BaseModel {
        //activateVIP
        Observable<String> activateVIP(String activeCodeStr);

        //purchaseVipToOther
        Observable<VipPurchaseResult> purchaseVipToOther(String itemId, String toSomeoneId);

        //purchaseVip
        Observable<VipPurchaseResult> purchaseVip(String itemId);

        //getVipList
        Observable<List<PropItemBean>> getVipList();

        //getBackPacket
        Observable<List<BackPacket>> getBackPacket();

    }

    interface View extends BaseView {
        // activateVIPResult
        void activateVIPResult();

        // purchaseVipToOther
        void purchaseVipToOther();

        // purchaseVip
        void purchaseVip(PropItemBean item, long diamond);


        // getVipList
        void getVipList(List<PropItemBean> list);

        // getBackPacket
        void getBackPacket(List<BackPacket> backPackets);
    }

    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void activateVIP(String activeCodeStr);

        /**
         * Model takes an item id string, which the presenter must supply from the PropItemBean;
         * this overload, with a recipient, matches Model.purchaseVipToOther.
         */
        public abstract void purchaseVip(PropItemBean item, String toSomeoneId);


        /**
         * This self-purchase overload matches Model.purchaseVip. View.purchaseVip gets the item
         * back with a long diamond value, while the Model emits a VipPurchaseResult.
         */
        public abstract void purchaseVip(PropItemBean item);


        public abstract void getVipList();


        public abstract void getBackPacket();
    }
}
