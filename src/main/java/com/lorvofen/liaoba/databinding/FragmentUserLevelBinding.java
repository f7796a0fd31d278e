/*
 * Declares the eighteen typed view fields of the fragment_user_level layout and the static methods
 * that inflate or bind it through the data binding library. The library picks a concrete subclass
 * for the layout id, and that subclass passes each view into the protected constructor. No root
 * field is declared here; the root stays reachable through getRoot from ViewDataBinding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

@SuppressWarnings("unused")
public abstract class FragmentUserLevelBinding extends ViewDataBinding {
  // views
        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView imageBackground;
        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView imagePoint;
        @NonNull
        public final com.google.android.material.imageview.ShapeableImageView imageUserAvatar;
        @NonNull
        public final RecyclerView levelIcon;
        @NonNull
        public final RecyclerView privilege;
        /**
         * progressLevel is a platform ProgressBar, while the other image and text fields use
         * AppCompat or Material widget types.
         */
        @NonNull
        public final ProgressBar progressLevel;
        @NonNull
        public final RecyclerView rule;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView textCurrentLevel;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView textCurrentPoint;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView textLevel;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView textLevelTitle;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView textNextLevel;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView textNextPoint;
        /**
         * view1 and view4 are typed as plain View, while view2, view3 and view5 are RView, so only
         * the latter expose that widget's API through these fields.
         */
        @NonNull
        public final View view1;
        @NonNull
        public final com.ruffian.library.widget.RView view2;
        @NonNull
        public final com.ruffian.library.widget.RView view3;
        @NonNull
        public final View view4;
        @NonNull
        public final com.ruffian.library.widget.RView view5;

  // methods
        protected FragmentUserLevelBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
    , @NonNull androidx.appcompat.widget.AppCompatImageView imageBackground, @NonNull androidx.appcompat.widget.AppCompatImageView imagePoint, @NonNull com.google.android.material.imageview.ShapeableImageView imageUserAvatar
    , @NonNull RecyclerView levelIcon, @NonNull RecyclerView privilege, @NonNull ProgressBar progressLevel
    , @NonNull RecyclerView rule, @NonNull androidx.appcompat.widget.AppCompatTextView textCurrentLevel, @NonNull androidx.appcompat.widget.AppCompatTextView textCurrentPoint
    , @NonNull androidx.appcompat.widget.AppCompatTextView textLevel, @NonNull androidx.appcompat.widget.AppCompatTextView textLevelTitle, @NonNull androidx.appcompat.widget.AppCompatTextView textNextLevel
    , @NonNull androidx.appcompat.widget.AppCompatTextView textNextPoint, @NonNull View view1, @NonNull com.ruffian.library.widget.RView view2
    , @NonNull com.ruffian.library.widget.RView view3, @NonNull View view4, @NonNull com.ruffian.library.widget.RView view5
        ) {
            // Parameters arrive in alphabetical field order, not layout order. A subclass must
            // pass views in exactly this order: swapping two views of the same type, such as
            // textLevel and textLevelTitle, compiles but fills the fields with the wrong widgets.
            super(bindingComponent, root_, localFieldCount);
        this.imageBackground = imageBackground;
        this.imagePoint = imagePoint;
        this.imageUserAvatar = imageUserAvatar;
        this.levelIcon = levelIcon;
        this.privilege = privilege;
        this.progressLevel = progressLevel;
        this.rule = rule;
        this.textCurrentLevel = textCurrentLevel;
        this.textCurrentPoint = textCurrentPoint;
        this.textLevel = textLevel;
        this.textLevelTitle = textLevelTitle;
        this.textNextLevel = textNextLevel;
        this.textNextPoint = textNextPoint;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        }


        @NonNull
        public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the default component from DataBindingUtil; with attachToRoot true, the
            // inflated view is added to root.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // Returns the binding instance the library creates for fragment_user_level, cast to
            // this abstract type.
            return (FragmentUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_level, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent, so the tree is detached and built without parent layout
            // params.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Deprecated variant that lets the caller choose the component instead of the default
            // one.
            return (FragmentUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_level, null, false, bindingComponent);
        }

        @NonNull
        public static FragmentUserLevelBinding bind(@NonNull View root_) {
            // Expects a view already inflated from fragment_user_level. The layout id passed below
            // selects which binding class is created.
            return bind(root_, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserLevelBinding bind(@NonNull View root_, @Nullable Object bindingComponent) {
            return (FragmentUserLevelBinding)bind(bindingComponent, root_, R.layout.fragment_user_level);
        }
}
