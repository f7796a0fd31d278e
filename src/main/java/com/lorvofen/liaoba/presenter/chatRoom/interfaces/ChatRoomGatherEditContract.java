/*
 * Contract for a room's gather call and for paid broadcasts. The model takes a context with each
 * call, and the view hears of a successful gather or of a broadcast error with its message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface ChatRoomGatherEditContract {

    interface Model extends BaseModel {
        Observable<String> gather(Context context, int type, String roomId, String msg);
        Observable<String> sendBroadcast(Context context, String spendValue, String msg);
    }

    interface View extends BaseView {
        void gatherSuccess();
        /**
         * A successful broadcast has no callback; only a failure is reported, with its message.
         */
        void sendBroadcastError(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendBroadcast(String room_id, String broadcast);
        /**
         * The presenter's amount argument has to be turned into the model's msg string.
         */
        public abstract void gather(int type, String room_id, String amount);
    }
}
