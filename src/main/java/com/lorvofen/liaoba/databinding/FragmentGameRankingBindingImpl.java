/*
 * Fills FragmentGameRankingBinding's tab and pager views from an inflated tree and accepts the
 * fragment variable. mapBindings fills a four-slot array from the tab_coin, tab_win and viewpager
 * ids, and the private constructor casts slots 1 to 3 into the superclass. The flag word uses two
 * bits under the instance lock: setFragment sets 0x1 and invalidateAll sets 0x2. executeBindings
 * clears both without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.chatroom.fragment.GameRankingFragment2;
import com.lorvofen.starvoice.R;

/**
 * Sets its variables and no expressions; it maps the views by id.
 */
public class FragmentGameRankingBindingImpl extends FragmentGameRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.tab_coin, 1);
        sViewsWithIds.put(R.id.tab_win, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGameRankingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGameRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from the fragment's 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id leaves the fragment unchanged and
        // returns false.
        if (9 == variableId) {
            setFragment((GameRankingFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable GameRankingFragment2 Fragment) {
        // Null is accepted and clears the stored fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // ORed so an earlier pending bit survives: after construction the flags are 0x2, and
            // setting a fragment before the rebind runs makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9, the same id setVariable matches.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The variables are only stored; no view reads them.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
