package com.lorvofen.liaoba.view.common.wedget.base;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;

/**
 * Same dialog base as {@link com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog}, under the
 * package some screens import it from.
 */
public abstract class BaseDialog<M extends BaseModel, P extends BasePresenter>
        extends com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog<M, P> {

    public BaseDialog(Context context) {
        super(context);
    }
}
