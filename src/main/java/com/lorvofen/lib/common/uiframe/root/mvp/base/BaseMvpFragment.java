package com.lorvofen.lib.common.uiframe.root.mvp.base;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;

/**
 * MVP fragment with a view binding: the same life cycle as BaseVBFragment (binding from the first
 * type argument, model and presenter from the second and third).
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter>
        extends BaseVBFragment<VB, M, P> {
}
