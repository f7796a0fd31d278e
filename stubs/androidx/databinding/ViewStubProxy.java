// Stand-in for androidx.databinding.ViewStubProxy (data binding runtime, not served here).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/** Wraps a ViewStub in a binding; once inflated, binds the inflated layout through DataBindingUtil when it is a binding layout. */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewStub.OnInflateListener mOnInflateListener;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            Object tag = inflated.getTag();
            if (tag instanceof String && ((String) tag).startsWith("layout")) {
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding == null ? null : mContainingBinding.mBindingComponent,
                        inflated, stub.getLayoutResource());
            }
            mViewStub = null;
            if (mOnInflateListener != null) {
                mOnInflateListener.onInflate(stub, inflated);
                mOnInflateListener = null;
            }
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
                mContainingBinding.forceExecuteBindings();
            }
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) { mContainingBinding = containingBinding; }
    public boolean isInflated() { return mRoot != null; }
    public View getRoot() { return mRoot; }
    public ViewDataBinding getBinding() { return mViewDataBinding; }
    public ViewStub getViewStub() { return mViewStub; }
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) mOnInflateListener = listener;
    }
}
