/*
 * Declares the label-management contract: Model deletes a label, loads the sortable list and saves
 * changes, and Presenter's void methods report through View.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;

import io.reactivex.Observable;

import java.util.List;

/**
 *用户标签相关
 */
public final class UserLabelContract {
    public interface Model extends BaseModel {

        Observable<String> delLabel(String labelId);

        Observable<List<UserLabelBean>> getLabelSortList();

        Observable<String> saveLabelChange(List<UserLabelBean> beanList);
    }

    /**
     * static is required here, because a class nested in a class would otherwise be inner and need
     * a UserLabelContract instance.
     */
    public abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Model.delLabel needs only the id; pos returns to View.deleteSuccess together with the
         * bean.
         */
        public abstract void delLabel(UserLabelBean userLabelBean, int pos);

        public abstract void getLabelSortList();

        public abstract void saveLabelChange(List<UserLabelBean> beanList);
    }

    public interface  View extends BaseView<Object> {
        void deleteSuccess(int pos, UserLabelBean deleteInfo);

        void getLabelSortList(List<UserLabelBean> data);

        void saveLabelSuccess(List<UserLabelBean> beanList);

    }

}
