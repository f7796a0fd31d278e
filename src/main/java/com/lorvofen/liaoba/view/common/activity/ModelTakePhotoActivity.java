package com.lorvofen.liaoba.view.common.activity;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;

/**
 * MVP screen base (layout + presenter, see {@link ModelActivity}) of screens that also take or pick
 * photos; the room screens build on it.
 */
public abstract class ModelTakePhotoActivity<M extends BaseModel, P extends BasePresenter> extends ModelActivity<M, P> {
}
