/*
 * Declares the friend square contract: the Presenter asks for one page, the Model returns it as an
 * Observable, and the View gets the page number with the rows so it knows where they belong.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import io.reactivex.Observable;
import java.util.List;

public interface FriendSquareContract {

    interface Model extends BaseModel {
        Observable<List<FriendSquareBean>> getFriendSquareData(int page, List<FriendSquareBean> targetList);
    }

    interface View extends BaseView {
        void getDataList(int page, List<FriendSquareBean> data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFriendSquareData(int page, List<FriendSquareBean> data);
    }
}
