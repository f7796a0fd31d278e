/*
 * Contract for a room's ranking list, which is fetched page by page for a ranking type and handed
 * to the view with its page number.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomRankingListContract {

    interface Model extends BaseModel {
        /**
         * The model takes a context and a user_id, while the presenter takes sex in place of a
         * user id, so the presenter supplies that value.
         */
        Observable<List<Rankings>> getRankingList(Context context, String roomId, int type, int page, int user_id);
    }

    interface View extends BaseView {
        /**
         * The page comes back first, then the rankings for that page.
         */
        void getRankingList(int page, List<Rankings> rankingsList);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRankingList(String room_id, int type, int sex, int page);
    }
}
