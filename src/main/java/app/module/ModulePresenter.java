package app.module;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

/**
 * <pre>
 *     desc   : 模块Presenter层基类
 * </pre>
 */
public class ModulePresenter<V extends BaseView<?>, M extends BaseModel> extends BasePresenter<V, M> {

}
