/*
 * Contract for dynamic emojis, which the model fetches one page at a time.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import io.reactivex.Observable;
import java.util.List;

public interface DynamicEmojiContract {

    interface Model extends BaseModel {
        Observable<List<DynamicEmoji>> getDynamicEmojiList(int page);
    }

    interface View extends BaseView {
        /**
         * type comes back with the result, so the view knows which request the list answers.
         */
        void getDynamicEmojiList(int type, List<DynamicEmoji> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDynamicEmojiList(int type);
    }
}
