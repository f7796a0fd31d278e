/*
 * Declares the photo viewer contract. The Presenter can download an image from a URL or copy one
 * from a local file, each through a Model Observable. It also runs a countdown whose value reaches
 * the View in milliseconds.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;
import java.io.File;

public interface PhotoViewContract {

    interface Model extends BaseModel {
        Observable<String> loadImage(String imageUrl);
        Observable<Boolean> copyImage(File srcFile);
    }

    interface View extends BaseView {
        void countdown(long millisecond);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void countdown(long millisFuture);
        public abstract void downLoadImage(String currentUrl);
        public abstract void downLoadImage(File file);
    }
}
