/*
 * Binds FamilyDetailsViewModel's family info LiveData to the family name, id, description, avatar
 * and level image. Three dirty flags are used: 0x1 for a LiveData change, 0x2 for a new view model
 * and 0x4 for a full rebind. executeBindings tests them with the mask 0x7, so any one of them
 * makes it recompute every bound value and write all five views. The LiveData is re-registered as
 * local field 0 on each pass. That keeps observation pointed at the current model's LiveData.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentFamilyDetailsBindingImpl extends FragmentFamilyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. The five bound views (slots 1 to 5) and the
        // root are found by their binding tags instead.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.image_family_background, 8);
        sViewsWithIds.put(R.id.tv_family_member_number, 9);
        sViewsWithIds.put(R.id.text_guild_rank, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.btn_join, 13);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentFamilyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the family info LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[13]
            , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // The tags that marked the bound views are cleared once the views are located.
        this.guildDesc.setTag(null);
        this.imageFamilyAvatar.setTag(null);
        this.imageLevel.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamilyId.setTag(null);
        this.tvFamilyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. Assigning it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x4L;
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
        // Variable id 24 is the view model. Other ids return false.
        if (24 == variableId) {
            setViewModel((app.viewmodel2.FamilyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel2.FamilyDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel, the flags are 0x2. Then 0x2 & 0x7 is nonzero, so the
            // next pass rereads familyInfo and rewrites the views.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on property id 24 that the view model was replaced, before the rebind
        // runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings. Other ids are not
                // observed.
                return onChangeViewModelFamilyInfoLiveData((androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFamilyInfoLiveData(androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean> ViewModelFamilyInfoLiveData, int fieldId) {
        // Only field id 0 counts as a change. It sets 0x1 and returns true, which requests a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags cleared under the lock, so updates arriving
            // during the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageFamilyAvatarViewModelFamilyInfoFamilyAvatarAppendFillSquareWebp200 = null;
        com.lorvofen.liaoba.bean.FamilyBean viewModelFamilyInfoValue = null;
        android.graphics.drawable.Drawable viewModelFamilyInfoFamilyStar = null;
        java.lang.String viewModelFamilyInfoFamilyReport = null;
        app.viewmodel2.FamilyDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelFamilyInfoFamilyName = null;
        java.lang.String viewModelFamilyInfoFamilyAvatar = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.FamilyBean> viewModelFamilyInfo = null;
        java.lang.String viewModelFamilyInfoCordId = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves viewModelFamilyInfo null, so the registration below
                // gets null in slot 0.
                if (viewModel != null) {
                    // read viewModel.familyInfo2
                    viewModelFamilyInfo = viewModel.getFamilyInfo();
                }
                // Run before the value is read, so each pass observes the LiveData belonging to
                // the current view model.
                updateLiveDataRegistration(0, viewModelFamilyInfo);


                if (viewModelFamilyInfo != null) {
                    // read viewModel.familyInfo2.getValue()
                    viewModelFamilyInfoValue = viewModelFamilyInfo.getValue();
                }


                // With no model, no LiveData or no value, all five fields stay null and null is
                // passed to every view below.
                if (viewModelFamilyInfoValue != null) {
                    // read viewModel.familyInfo2.getValue().family_report
                    viewModelFamilyInfoFamilyReport = viewModelFamilyInfoValue.getFamily_report();
                    // read viewModel.familyInfo2.getValue().family_avatar
                    viewModelFamilyInfoFamilyAvatar = viewModelFamilyInfoValue.getFamily_avatar();
                    // read viewModel.familyInfo2.getValue().starNumDrawable2
                    viewModelFamilyInfoFamilyStar = viewModelFamilyInfoValue.getStarNumDrawable2();
                    // read viewModel.familyInfo2.getValue().family_name
                    viewModelFamilyInfoFamilyName = viewModelFamilyInfoValue.getFamily_name();
                    // read viewModel.familyInfo2.getValue().cord_id
                    viewModelFamilyInfoCordId = viewModelFamilyInfoValue.getCord_id();
                }


                // read app.util.ImageUrls.appendFillSquareWebp(viewModel.familyInfo2.getValue().family_avatar,200)
                imageFamilyAvatarViewModelFamilyInfoFamilyAvatarAppendFillSquareWebp200 = app.util.ImageUrls.appendFillSquareWebp(viewModelFamilyInfoFamilyAvatar, 200);
        }
        // Uses the same mask as above, so every change writes all five views, not only the view
        // that changed.
        if ((dirtyFlags & 0x7L) != 0) {

            adapters.TextBindingAdapter.setText(this.guildDesc, viewModelFamilyInfoFamilyReport);
            // R.drawable.default_other is passed as the third argument, next to the avatar URL.
            app.imagebinding.ImageBindings.loadImage(this.imageFamilyAvatar, imageFamilyAvatarViewModelFamilyInfoFamilyAvatarAppendFillSquareWebp200, R.drawable.default_other);
            app.imagebinding.ImageBindings.setMirroredDrawable(this.imageLevel, viewModelFamilyInfoFamilyStar);
            adapters.TextBindingAdapter.setText(this.tvFamilyId, viewModelFamilyInfoCordId);
            adapters.TextBindingAdapter.setText(this.tvFamilyName, viewModelFamilyInfoFamilyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.familyInfo2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
