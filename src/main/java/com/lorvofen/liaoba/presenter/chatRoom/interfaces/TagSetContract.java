/*
 * Declares the contract for setting a chat room's tag. The Presenter loads the tag list and
 * changes the tag, the Model returns both as Observables, and the View receives the list or a bare
 * notice that the change went through.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import io.reactivex.Observable;
import java.util.List;

public interface TagSetContract {

    interface Model extends BaseModel {
        Observable<List<ChatRoomTag>> getTagList(Context context);
        Observable<String> changeTag(Context context, String tag, String roomId);
    }

    interface View extends BaseView {
        void getTagList(List<ChatRoomTag> tags);
        void tagChange();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void changeTag(String tag_id, String user_number);
        public abstract void getTagList();
    }
}
