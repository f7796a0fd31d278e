/*
 * Declares the contract for loading one FAQ entry by its id. The Model call needs a Context the
 * presenter supplies, and the View receives the resulting FaqDetailBean.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;

import io.reactivex.Observable;

/**
 * <b>功能描述：</b>FAQ详情<br><br>
 */
public interface FAQDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFaqDetailById(String id);
    }

    interface Model extends BaseModel {
        Observable<FaqDetailBean> getFaqDetailById(Context context,String id);
    }

    interface View extends BaseView{
        void getFaqDetailById(FaqDetailBean faqDetailBean);
    }
}
