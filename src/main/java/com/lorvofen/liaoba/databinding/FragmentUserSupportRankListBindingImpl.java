/*
 * Concrete binding for fragment_user_support_rank_list, where the root itself is the
 * ProgressLinearLayout and only the list is found by id. No expressions are evaluated, so a dirty
 * flag guarded by the instance lock is its only state.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

@SuppressWarnings("unused")
public class FragmentUserSupportRankListBindingImpl extends FragmentUserSupportRankListBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static{
            ViewDataBinding.IncludedLayouts _includes = null;
            sIncludes = _includes;
            SparseIntArray _viewsWithIds = new SparseIntArray();
            sViewsWithIds = _viewsWithIds;
            // Only recycler is looked up by id, in slot 1; slot 0 is the root.
            sViewsWithIds.put(R.id.recycler, 1);
        }

        // methods
        public FragmentUserSupportRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_){
           // An array of 2 slots: the root and the single id entry.
           this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, sIncludes, sViewsWithIds));
        }
        private FragmentUserSupportRankListBindingImpl(DataBindingComponent bindingComponent, View root_
            ,Object[] bindings){
            super(bindingComponent, root_, 0
            , (ProgressLinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );

        // progressLayout is bindings[0], the root, so this clears the root's mapping tag before
        // setRootTag links the view to this binding.
        progressLayout.setTag(null);
            setRootTag(root_);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this){
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this){
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Returns false for any change, since 0 observable fields were registered with the
            // base class.
            return false;
        }

        @Override
        protected void executeBindings(){
            // Only clears the flag, since there is nothing to apply to the views.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
