/*
 * Concrete binding for fragment_user_level that turns one pass over the view tree into the
 * eighteen fields of its parent, plus a private reference to the ConstraintLayout root. No
 * expressions are evaluated. The only state is a dirty flag, which invalidateAll sets and
 * executeBindings clears under the instance lock, and which hasPendingBindings reads.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

@SuppressWarnings("unused")
public class FragmentUserLevelBindingImpl extends FragmentUserLevelBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static{
            ViewDataBinding.IncludedLayouts _includes = null;
            sIncludes = _includes;
            SparseIntArray _viewsWithIds = new SparseIntArray();
            sViewsWithIds = _viewsWithIds;
            // Each id gets a slot from 1 to 18 in the bindings array, and slot 0 is reserved for
            // the root. The constructor below reads slots by these numbers, so changing a number
            // here requires changing the matching cast.
            sViewsWithIds.put(R.id.image_background, 1);
            sViewsWithIds.put(R.id.view1, 2);
            sViewsWithIds.put(R.id.view2, 3);
            sViewsWithIds.put(R.id.view3, 4);
            sViewsWithIds.put(R.id.image_user_avatar, 5);
            sViewsWithIds.put(R.id.text_level_title, 6);
            sViewsWithIds.put(R.id.text_level, 7);
            sViewsWithIds.put(R.id.progress_level, 8);
            sViewsWithIds.put(R.id.text_current_level, 9);
            sViewsWithIds.put(R.id.text_next_level, 10);
            sViewsWithIds.put(R.id.image_point, 11);
            sViewsWithIds.put(R.id.view4, 12);
            sViewsWithIds.put(R.id.text_current_point, 13);
            sViewsWithIds.put(R.id.text_next_point, 14);
            sViewsWithIds.put(R.id.view5, 15);
            sViewsWithIds.put(R.id.privilege, 16);
            sViewsWithIds.put(R.id.rule, 17);
            sViewsWithIds.put(R.id.level_icon, 18);
        }
        // views
            @NonNull
            private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        // methods
        public FragmentUserLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_){
           // 19 is the array size: the root in slot 0 plus 18 id entries.
           this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 19, sIncludes, sViewsWithIds));
        }
        private FragmentUserLevelBindingImpl(DataBindingComponent bindingComponent, View root_
            ,Object[] bindings){
            // Slots are passed in the parent's parameter order, not slot order. For example,
            // imagePoint is the second parameter and reads bindings[11], the slot image_point got
            // above, while levelIcon comes fourth and reads bindings[18].
            super(bindingComponent, root_, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (View) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[3]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (View) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[15]
            );
        // The root is kept only here because the parent class declares no field for it. Its
        // mapping tag is then cleared, and setRootTag links the view back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root_);
            // Sets the pending flag and requests a rebind, so hasPendingBindings stays true until
            // executeBindings runs.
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
        /**
         * Accepts any variable id and value, stores nothing, and returns true in every case.
         */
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
