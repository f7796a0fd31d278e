/*
 * Declares the contract for room votes. The Presenter starts and finishes a vote, and the Model
 * sends each request as an Observable that needs a Context. The View gets a plain callback for
 * each with no payload, so a screen must keep whatever it needs to redraw itself.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BasePresenter;
import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;
import java.util.List;

public interface VoteContract {

    interface Model extends BaseModel {
        Observable<String> finishVote(Context context, int voteId, String roomId);
        Observable<String> startVote(Context context, String roomId, String title, String name, List<String> items, int time);
    }

    interface View extends BaseView {
        void startVote();
        void finishVote();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** Starts a vote paid with giftId among the given members; minutes 0 is unlimited. */
        public abstract void startVote(String giftId, String roomId, String limit, List<String> memberIds, int minutes);

        public abstract void finishVote(int voteId, String roomId);
    }
}
