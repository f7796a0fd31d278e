/*
 * Declares the SVIP detail screen: the presenter loads the detail data once and the points records
 * page by page, each through a model observable and a matching view callback.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import io.reactivex.Observable;
import java.util.List;

public interface SVIPDetailContract {

    interface Model extends BaseModel {
        Observable<SVipDetailBean> getDetailData();
        Observable<List<SVipInfoBean.Record>> getSVIPPointsList(int page);
    }

    interface View extends BaseView {
        void getDetailData(SVipDetailBean data);
        /**
         * Records use the nested SVipInfoBean.Record type, even though the detail itself is an
         * SVipDetailBean.
         */
        void getPointsList(int page, List<SVipInfoBean.Record> data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDetailData();
        public abstract void getSVIPPointsList(int page);
    }
}
