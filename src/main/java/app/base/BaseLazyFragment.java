package app.base;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;

/**
 * MVP fragment (layout + presenter) that loads its data lazily: {@link #lazyFetchData()} runs when the
 * fragment first becomes visible to the user (see the base fragment). The layout comes from
 * {@link #getLayoutId()} or, for subclasses that name it so, {@link #getLayout()}.
 */
public abstract class BaseLazyFragment<M extends BaseModel, P extends BasePresenter> extends ModelFragment<M, P> {

    /** Layout resource (alternative to {@link #getLayoutId()}). */
    protected int getLayout() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return getLayout();
    }
}
