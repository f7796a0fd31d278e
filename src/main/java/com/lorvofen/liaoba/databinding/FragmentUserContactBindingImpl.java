/*
 * Concrete binding for fragment_user_contact: it maps the views of an existing tree into the
 * fields of its parent class and tracks whether a rebind is pending. No expressions are evaluated,
 * so the dirty flag is the only state. invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public class FragmentUserContactBindingImpl extends FragmentUserContactBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static{
            ViewDataBinding.IncludedLayouts _includes = null;
            sIncludes = _includes;
            // Maps view ids to slots in the bindings array: search to slot 1, refreshLayout to 2,
            // recycler to 3 and recycler_search to 4. Slot 0 is the root, which the constructor
            // reads as baseView.
            SparseIntArray _viewsWithIds = new SparseIntArray();
            sViewsWithIds = _viewsWithIds;
            sViewsWithIds.put(R.id.search, 1);
            sViewsWithIds.put(R.id.refreshLayout, 2);
            sViewsWithIds.put(R.id.recycler, 3);
            sViewsWithIds.put(R.id.recycler_search, 4);
        }

        // methods
        public FragmentUserContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_){
           // mapBindings walks the tree once and fills an array of 5 slots, one for the root and
           // one for each id entry above.
           this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
        }
        private FragmentUserContactBindingImpl(DataBindingComponent bindingComponent, View root_
            ,Object[] bindings){
            super(bindingComponent, root_, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (InputLayoutView) bindings[1]
            );

        // Clears the tag the root carried for mapping, before setRootTag links this binding to the
        // root view.
        baseView.setTag(null);
            setRootTag(root_);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this){
                // True from construction until the first executeBindings, because the constructor
                // ends with invalidateAll setting the flag to 1.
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
            return false;
        }

        @Override
        protected void executeBindings(){
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
