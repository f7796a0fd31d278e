package com.lorvofen.base.model;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates presenters and models from the type arguments of a screen class and wires them
 * together: Foo extends BaseVBActivity&lt;FooBinding, FooModel, FooPresenter&gt; gets a new
 * FooPresenter whose mModel is a new FooModel and whose mView is the screen.
 */
public class ContractProxy {

    private static final ContractProxy INSTANCE = new ContractProxy();

    public static ContractProxy getInstance() {
        return INSTANCE;
    }

    private ContractProxy() {
    }

    /**
     * The concrete class found at type argument {@code index} of the first parameterized
     * superclass of {@code clazz}, if it implements or extends {@code bound}; else null.
     */
    private static Class<?> typeArgument(Class<?> clazz, int index, Class<?> bound) {
        Class<?> c = clazz;
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    public static Class getModelClazz(Class<?> clazz, int index) {
        return typeArgument(clazz, index, BaseModel.class);
    }

    public static Class getPresenterClazz(Class<?> clazz, int index) {
        Class<?> found = typeArgument(clazz, index, BasePresenter.class);
        if (found == null || Modifier.isAbstract(found.getModifiers()) || found.isInterface()) {
            return null;
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public <T> T presenter(Class clazz) {
        if (clazz == null) return null;
        try {
            return (T) clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create presenter " + clazz.getName(), e);
        }
    }

    /**
     * Creates the model (a concrete class with a no-argument constructor) and gives it to the
     * presenter. An interface or abstract class leaves the presenter without a model.
     */
    @SuppressWarnings("unchecked")
    public <M extends BaseModel> M bindModel(Class clazz, BasePresenter presenter) {
        if (clazz == null || presenter == null) return null;
        if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) return null;
        try {
            M model = (M) clazz.getDeclaredConstructor().newInstance();
            presenter.attachModel(model);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create model " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public void bindView(BaseView view, BasePresenter presenter) {
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
    }

    public void unbindView(BaseView view, BasePresenter presenter) {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void unbindModel(Class clazz, BasePresenter presenter) {
        if (presenter != null) {
            presenter.detachModel();
        }
    }
}
