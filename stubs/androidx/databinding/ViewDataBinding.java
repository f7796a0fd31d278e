// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served here).
package androidx.databinding;

import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the databinding-runtime class (that AAR is not served): the subset generated
 * binding classes call. Rebinds on the next Choreographer frame, like the real one.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();
    private static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override public void run() {
            synchronized (ViewDataBinding.this) { mPendingRebind = false; }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override public void onViewAttachedToWindow(View v) { v.removeOnAttachStateChangeListener(this); mRebindRunnable.run(); }
                    @Override public void onViewDetachedFromWindow(View v) {}
                });
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        if (Looper.myLooper() == null) throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        mChoreographer = Choreographer.getInstance();
        mFrameCallback = frameTimeNanos -> mRebindRunnable.run();
    }
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }
    private static DataBindingComponent checkAndCastToBindingComponent(Object c) {
        if (c == null) return null;
        if (!(c instanceof DataBindingComponent)) throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        return (DataBindingComponent) c;
    }

    public static int getBuildSdkInt() { return SDK_INT; }

    protected void setRootTag(View view) { view.setTag(androidx.databinding.library.R.id.dataBinding, this); }
    protected void setRootTag(View[] views) { for (View v : views) setRootTag(v); }
    static ViewDataBinding getBinding(View v) {
        return v == null ? null : (ViewDataBinding) v.getTag(androidx.databinding.library.R.id.dataBinding);
    }

    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    public abstract boolean setVariable(int variableId, Object value);
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
    protected abstract void executeBindings();

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        mLifecycleOwner = owner;
        for (int i = 0; i < mLocalFieldObservers.size(); i++) mLocalFieldObservers.valueAt(i).setLifecycleOwner(owner);
    }
    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }
    @Override public View getRoot() { return mRoot; }
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.size(); i++) mLocalFieldObservers.valueAt(i).unregister();
        mLocalFieldObservers.clear();
    }

    // ---- observing local fields (Observable beans and LiveData) ----
    private final android.util.SparseArray<FieldListener> mLocalFieldObservers = new android.util.SparseArray<>();

    private abstract class FieldListener {
        final int localFieldId; Object target;
        FieldListener(int id) { localFieldId = id; }
        abstract void register(Object t);
        abstract void unregister();
        void setLifecycleOwner(LifecycleOwner owner) {}
        void changed(int fieldId) {
            if (target == null) return;
            if (onFieldChange(localFieldId, target, fieldId)) requestRebind();
        }
    }
    private final class ObservableListener extends FieldListener {
        final Observable.OnPropertyChangedCallback cb = new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) { changed(propertyId); }
        };
        ObservableListener(int id) { super(id); }
        @Override void register(Object t) { target = t; ((Observable) t).addOnPropertyChangedCallback(cb); }
        @Override void unregister() { if (target != null) ((Observable) target).removeOnPropertyChangedCallback(cb); target = null; }
    }
    private final class LiveDataListener extends FieldListener {
        final Observer<Object> observer = value -> changed(0);
        LifecycleOwner owner;
        LiveDataListener(int id) { super(id); }
        @SuppressWarnings("unchecked")
        @Override void register(Object t) {
            target = t;
            owner = mLifecycleOwner;
            if (owner != null) ((LiveData<Object>) t).observe(owner, observer);
        }
        @SuppressWarnings("unchecked")
        @Override void unregister() { if (target != null) ((LiveData<Object>) target).removeObserver(observer); target = null; }
        @SuppressWarnings("unchecked")
        @Override void setLifecycleOwner(LifecycleOwner o) {
            if (target == null) { owner = o; return; }
            ((LiveData<Object>) target).removeObserver(observer);
            owner = o;
            if (o != null) ((LiveData<Object>) target).observe(o, observer);
        }
    }
    private boolean updateField(int localFieldId, Object observable, boolean liveData) {
        FieldListener l = mLocalFieldObservers.get(localFieldId);
        if (observable == null) {
            if (l != null) l.unregister();
            return false;
        }
        if (l != null && l.target == observable) return false;
        if (l != null) l.unregister();
        l = liveData ? new LiveDataListener(localFieldId) : new ObservableListener(localFieldId);
        mLocalFieldObservers.put(localFieldId, l);
        l.register(observable);
        return true;
    }
    protected boolean updateRegistration(int localFieldId, Observable observable) { return updateField(localFieldId, observable, false); }
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) { return updateField(localFieldId, observable, true); }
    protected boolean unregisterFrom(int localFieldId) {
        FieldListener l = mLocalFieldObservers.get(localFieldId);
        if (l == null) return false;
        l.unregister(); return true;
    }

    /** Runs executeBindings() now, whatever the pending state (used by ViewStubProxy). */
    void forceExecuteBindings() { executeBindings(); }

    // ---- unboxing helpers generated code calls ----
    public static boolean safeUnbox(Boolean b) { return b != null && b; }
    public static int safeUnbox(Integer b) { return b == null ? 0 : b; }
    public static long safeUnbox(Long b) { return b == null ? 0L : b; }
    public static short safeUnbox(Short b) { return b == null ? 0 : b; }
    public static byte safeUnbox(Byte b) { return b == null ? 0 : b; }
    public static char safeUnbox(Character b) { return b == null ? '\u0000' : b; }
    public static double safeUnbox(Double b) { return b == null ? 0.0 : b; }
    public static float safeUnbox(Float b) { return b == null ? 0f : b; }

    protected void setContainedBinding(ViewDataBinding included) { if (included != null) included.mContainingBinding = this; }

    protected void requestRebind() {
        if (mContainingBinding != null) { mContainingBinding.requestRebind(); return; }
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) { if (mPendingRebind) return; mPendingRebind = true; }
        mChoreographer.postFrameCallback(mFrameCallback);
    }
    public void executePendingBindings() {
        if (mContainingBinding == null) executeBindingsInternal(); else mContainingBinding.executePendingBindings();
    }
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }
    protected static void executeBindingsOn(ViewDataBinding other) { other.executeBindingsInternal(); }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkAndCastToBindingComponent(bindingComponent));
    }
    // Generic like inflateInternal: some binding classes call it as ViewDataBinding.<FooBinding>bind(...)
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    public static class IncludedLayouts {
        public final String[][] layouts; public final int[][] indexes; public final int[][] layoutIds;
        public IncludedLayouts(int bindingCount) { layouts = new String[bindingCount][]; indexes = new int[bindingCount][]; layoutIds = new int[bindingCount][]; }
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts; this.indexes[index] = indexes; this.layoutIds[index] = layoutIds;
        }
    }

    protected static Object[] mapBindings(DataBindingComponent c, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(c, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }
    protected static Object[] mapBindings(DataBindingComponent c, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(c, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }
    private static void mapBindings(DataBindingComponent c, View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = Integer.parseInt(tag.substring(BINDING_NUMBER_START));
            if (bindings[tagIndex] == null) bindings[tagIndex] = view;
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            int index = includes.indexes[indexInIncludes][includeIndex];
                            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            int last = findLastMatching(group, i);
                            if (last == i) {
                                bindings[index] = DataBindingUtil.bind(c, child, layoutId);
                            } else { // an included <merge> layout: its roots are the siblings tagged _0, _1, ...
                                View[] roots = new View[last - i + 1];
                                for (int j = 0; j < roots.length; j++) roots[j] = group.getChildAt(i + j);
                                bindings[index] = DataBindingUtil.bind(c, roots, layoutId);
                                i = last;
                            }
                        }
                    }
                }
                if (!isInclude) mapBindings(c, child, bindings, includes, viewsWithIds, false);
            }
        }
    }
    private static int findLastMatching(ViewGroup group, int first) {
        String firstTag = (String) group.getChildAt(first).getTag();
        String base = firstTag.substring(0, firstTag.length() - 1);
        int max = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object t = group.getChildAt(i).getTag();
            String tag = t instanceof String ? (String) t : null;
            if (tag != null && tag.startsWith(base)) {
                if (tag.length() == firstTag.length() && tag.charAt(tag.length() - 1) == '0') return max;
                if (isNumeric(tag, base.length())) max = i;
            }
        }
        return max;
    }
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        int slashIndex = tag.indexOf('/');
        CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        String[] layouts = included.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) if (android.text.TextUtils.equals(layoutName, layouts[i])) return i;
        return -1;
    }
    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) if (!Character.isDigit(s.charAt(i))) return false;
        return true;
    }
}
