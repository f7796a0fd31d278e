/*
 * Declares two presenters over one shared Model: bill records paged by tag with a recharge total,
 * and transfer records with per-user analytic detail. Presenter and PresenterTransfer each have
 * their own View but call the same Model type. The presenters' argument order is type then month,
 * but the Model's transfer methods take month then type. A presenter must therefore swap the
 * arguments when forwarding.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;

import io.reactivex.Observable;

import java.util.List;

public interface BillDetailsContract {
    /**
     * Paged bill records of one type (tag) and the account's total recharge.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBillDetailList(int page, String tag);

        public abstract void getTotalRecharge();
    }

    interface View extends BaseView {
        void getBillDetailList(int page, List<Record> data);

        void getTotalRecharge(String total);
    }

    /**
     * Its overloads pick the query: by month only, by month with a start offset for paging, or by
     * user with a start offset.
     */
    abstract class PresenterTransfer extends BasePresenter<ViewTransfer, Model>{
        public abstract void getRecordList(int type,int month);
        public abstract void getRecordList(int type,int month,int start);
        /**
         * Reaches the Model overload that takes (month, userId, start) and yields a
         * TransferRecordDetail rather than a list; the int passed as type lands in the month slot.
         */
        public abstract void getRecordList(int type, String userId,int start);
        public abstract void getTransferAnalyticDetail(int month,int start,String userId,int type);
    }
    interface ViewTransfer extends BaseView{
      /**
       * start is handed back with the page so the View knows which offset the list answers.
       */
      void getRecordList(int start, List<TransferRecord> data);
      void getTransferAnalyticDetail(int start,TransferRecordDetail detail);
    }

    /**
     * Single Model serving both presenters.
     */
    interface Model extends BaseModel{
        Observable<List<Record>> getBillDetailList(Context context, int page, String tag);

        Observable<String> getTotalRecharge(Context context);

        /**
         * Only this transfer query takes a Context; the start-offset variants do not.
         */
        Observable<List<TransferRecord>> getTransferRecordList(Context context, int month, int type);
        Observable<List<TransferRecord>> getTransferRecordList(int month, int type, int start);
        Observable<TransferRecordDetail> getTransferRecordList(int month, String userId,int start);
        Observable<TransferRecordDetail> getTransferAnalyticDetail(int month,int start,String userId,int type);
    }
}
