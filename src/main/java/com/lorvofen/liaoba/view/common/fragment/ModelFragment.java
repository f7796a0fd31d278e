package com.lorvofen.liaoba.view.common.fragment;

import com.dorvarex.base.baseui.BaseFragment;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;

/**
 * <pre>
 *     desc   : 需要加载Presenter的Fragment基类（布局 + ButterKnife）
 * </pre>
 */
public abstract class ModelFragment<M extends BaseModel, P extends BasePresenter> extends BaseFragment<M, P> {
}
