/*
 * Declares the contract for a room's past votes: a paged history list and the detail of one vote.
 * The Model calls take a Context but the Presenter calls do not, so an implementation supplies its
 * own.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BasePresenter;
import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import io.reactivex.Observable;
import java.util.List;

public interface VoteHistoryContract {

    interface Model extends BaseModel {
        Observable<VoteHistoryBean> getVoteHistoryDetail(Context context, int voteId);
        Observable<List<VoteHistoryBean>> getVoteHistoryList(Context context, String roomId, int lastId);
    }

    interface View extends BaseView {
        /**
         * page lets the screen tell a first page from a later one when placing the list.
         */
        void getVoteHistoryList(List<VoteHistoryBean> historyList, int page);
        void getVoteHistoryDetail(VoteHistoryBean detailRank);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** lastId is the paging cursor the screen passes (1 for the first page). */
        public abstract void getVoteHistoryList(String roomId, int lastId);

        public abstract void getVoteHistoryDetail(int voteId);
    }
}
