/*
 * Loads bill and transfer history. getTransferAnalyticDetail queries getTransferRecordAnalytic for
 * a TransferRecordDetail. Three overloads share the name getTransferRecordList: the one taking an
 * other_id String also returns a TransferRecordDetail, and the other two return TransferRecord
 * lists. getBillDetailList reads Record items, and getTotalRecharge returns a String. Requests
 * built inline use buildJsonObjectParam under "transfer", where the op value selects the server
 * query; the rest take maps from CommonParamsMapUtils or UserParamsMapUtils. Every call sets
 * showLoading false and holds no state.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class BillDetailLogic implements BillDetailsContract.Model {
    @Override
    public Observable<TransferRecordDetail> getTransferAnalyticDetail(int page, int type, String searchId, int getType) {
        // Sends page, type, search_number and get_type with op "recharge_month_history"; all five
        // keys go into one JSON object parameter under "transfer".
        return ApiClient.instance().showLoading(false).build().create(UserApi.class)
                .getTransferRecordAnalytic(new RequestParamsBuilder()
                            .put("page", page)
                            .put("type", type)
                            .put("search_number", searchId)
                            .put("get_type", getType)
                            .put("op", "recharge_month_history")
                        .buildJsonObjectParam("transfer"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<TransferRecordDetail> getTransferRecordList(int page, String id, int type) {
        // Uses the same endpoint and bean as getTransferAnalyticDetail, but op "recharge_detail"
        // asks for the records of one other user given as other_id.
        return ApiClient.instance().showLoading(false).build().create(UserApi.class)
                .getTransferRecordAnalytic(new RequestParamsBuilder()
                            .put("page", page)
                            .put("op", "recharge_detail")
                            .put("get_type", type)
                            .put("other_id", id)
                            .buildJsonObjectParam("transfer"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<TransferRecord>> getTransferRecordList(Context context, int page, int type) {
        // The Context overload takes its map from CommonParamsMapUtils instead of building it
        // inline.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(UserApi.class)
                .getTransferRecordList(CommonParamsMapUtils.getTransferRecordListParams(page, type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<TransferRecord>> getTransferRecordList(int page, int getType, int type) {
        // getType only chooses the op: 1 gives "purchase_history" and any other value gives
        // "customer_recharge_history". The get_type key receives the type argument, not getType.
        // For example, getType 2 with type 5 sends op customer_recharge_history and get_type 5.
        return ApiClient.instance().showLoading(false).build().create(UserApi.class)
                .getTransferRecordList(new RequestParamsBuilder()
                        .put("page", page)
                        .put("get_type", type)
                        .put("op", getType == 1 ? "purchase_history" : "customer_recharge_history")
                        .buildJsonObjectParam("transfer"))
                .compose(new SchedulerTransformer<>());
    }

    /** One page of the "record" list; tag is the record type sent as "type". */
    @Override
    public Observable<List<Record>> getBillDetailList(Context context, int page, String tag) {
        // page and tag pass unchanged into UserParamsMapUtils.getRecordList, and the reply is
        // decoded as a list of Record.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(UserApi.class)
                .getRecordList(UserParamsMapUtils.getRecordList(page, tag))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> getTotalRecharge(Context context) {
        // Takes only a Context; the reply comes back as raw String text from postResult, so the
        // caller must parse any number from it.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(UserApi.class)
                .postResult(UserParamsMapUtils.getTotalRechargeParams())
                .compose(new SchedulerTransformer<>());
    }
}
