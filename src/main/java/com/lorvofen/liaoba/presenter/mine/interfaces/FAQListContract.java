/*
 * Declares the contract for the help screen: the user's own feedback, the FAQ list, feedback
 * filtered by type or keyword, and official contact info. Lists are paged by page number, which
 * the View receives back with each page. Converting arguments is left to the presenter.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <b>功能描述：</b>FAQ列表<br><br>
 */
public interface FAQListContract {

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getMyFeedbackList(int page);
        /**
         * Argument order is (title, page) here but (page, title) in the Model, so forwarding must
         * swap them.
         */
        public abstract void getFAQList(String title,int page);
        /**
         * search is a boolean here but a String in the Model, so the presenter must convert it.
         * The View has separate getFeedbackListByType and getSearchData callbacks for the same
         * bean type, and the presenter chooses which to call.
         */
        public abstract void getFeedbackListByType(int type,int page,boolean search,String keyWords);
        public abstract void getOfficialInfo();
    }

    interface Model extends BaseModel{
        Observable<List<FeedbackBean>> getMyFeedbackList(int page);
        Observable<List<FAQBean>> getFAQList(int page,String title);
        Observable<CustomerFeedbackBean> getFeedbackListByType(int type,int page,String search,String keyWords);
        /**
         * Emits a String map that the presenter reduces to the two values passed to
         * View.getOfficialInfo; the keys are not part of this contract.
         */
        Observable<Map<String,String>> getOfficialInfo();
    }

    interface View extends BaseView{
        void getMyFeedbackList(int page,List<FeedbackBean> feedback);
        void getFeedbackListByType(int page,CustomerFeedbackBean customerFeedbackBean);
        void getSearchData(int page,CustomerFeedbackBean customerFeedbackBean);
        void getFAQList(int page,List<FAQBean> faqList);
        void getOfficialInfo(String wxNum,String wxUrl);
    }
}
