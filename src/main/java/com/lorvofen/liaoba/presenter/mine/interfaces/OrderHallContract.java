/*
 * Declares two presenters over the same Model type. The list presenter pages orders by state. The
 * detail presenter loads one order, submits an appeal and bans an id or a device. Each presenter
 * binds its own view type, so the list screen and the detail screen each get only their own
 * callbacks.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import io.reactivex.Observable;
import java.util.List;

public interface OrderHallContract {

    interface Model extends BaseModel {
        Observable<List<OrderHallBean>> getOrderHallList(Context context, int page, int orderState);
        Observable<OrderHallBean> getOrderHallDetail(Context context, String orderId);
        Observable<String> orderAppealSubmit(Context context, String orderNo, String describe, String images);
        /**
         * Only the id ban takes a day count; the device ban takes none.
         */
        Observable<String> bannedId(Context context, String openId, String reason, int daysToAdd);
        Observable<String> bannedDevice(Context context, String openId, String reason);
    }

    interface DetailView extends BaseView {
        void appealSubmit(String s);
        void getOrderHallDetail(OrderHallBean orderHallBean);
    }

    interface View extends BaseView {
        void getOrderAppealList(int curPage, List<OrderHallBean> orderBeans);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** One page of orders in the given state (1 appeals, 2 recently banned). */
        public abstract void getOrderHallList(int page, int orderState);
    }

    /**
     * Binds DetailView with the same Model type that Presenter uses.
     */
    abstract class DetailPresenter extends BasePresenter<DetailView, Model> {
        public abstract void getOrderHallDetail(String id);
        public abstract void bannedId(String orderId, String remark, int isRepeatOrder);
        public abstract void bannedDevice(String orderId, String isRepeatOrder);
        public abstract void orderAppealSubmit(String orderId, String svip, String remark);
    }
}
