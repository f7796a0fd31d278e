/*
 * Implements the activity_about binding, showing the view model's version-name LiveData in the
 * appVersion text. Three dirty bits in mDirtyFlags record pending work: 0x1 when the LiveData
 * reports a change, 0x2 when a new view model is set and 0x4 for a full invalidation. Each of
 * these paths calls requestRebind or is reported through onFieldChange. executeBindings later
 * takes and clears the bits under the lock, re-reads the LiveData and writes the text. Local field
 * 0 is the registration slot for that LiveData, so onFieldChange and executeBindings must agree on
 * that index.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

import adapters.TextBindingAdapter;

import app.viewmodel2.MainViewModel;

@SuppressWarnings("deprecation")
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills in the bindings array: slots 2 to 11 hold
        // the views with ids, slot 0 holds the root and slot 1 holds appVersion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_app, 2);
        sViewsWithIds.put(R.id.user_rule, 3);
        sViewsWithIds.put(R.id.permission_rule, 4);
        sViewsWithIds.put(R.id.copyright_rule, 5);
        sViewsWithIds.put(R.id.community_rule, 6);
        sViewsWithIds.put(R.id.anchor_center, 7);
        sViewsWithIds.put(R.id.check_version, 8);
        sViewsWithIds.put(R.id.net_test, 9);
        sViewsWithIds.put(R.id.rate_us, 10);
        sViewsWithIds.put(R.id.official_web, 11);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts with all bits set, so a binding counts as pending until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // The 12 slots cover the root, the untagged appVersion and the ten views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The local field count of 1 reserves the single observed slot used for the version
        // LiveData.
        super(bindingComponent, root, 1
                , (TextLay) bindings[7]
                , (TextView) bindings[1]
                , (TextLay) bindings[8]
                , (TextLay) bindings[6]
                , (TextLay) bindings[5]
                , (ShapeableImageView) bindings[2]
                , (TextLay) bindings[9]
                , (TextLay) bindings[11]
                , (TextLay) bindings[4]
                , (TextLay) bindings[10]
                , (TextLay) bindings[3]
        );
        // Clearing the tags after mapping leaves appVersion and the root free of binding tags,
        // while setRootTag then marks the root with this binding.
        this.appVersion.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the version text is filled in even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bits; this is harmless because bit 0x4
            // alone already passes the 0x7 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the view model as changed, so the LiveData is looked up again on the new model
            // and not on the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelVersionName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(MutableLiveData<String> ViewModelVersionName, int fieldId) {
        // Only fieldId 0 marks the binding dirty; for other ids false is returned and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags inside one synchronized block means a change flagged
            // after this point lands in a new round and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelVersionNameGet = null;
        MainViewModel viewModel = mViewModel;
        LiveData<String> viewModelVersionName = null;

        // 0x7 covers all three bits, so any pending change re-reads the model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.versionName
                viewModelVersionName = viewModel.getVersionLiveData();
            }
            // Registering whatever is current, null included, moves observation from the previous
            // model's LiveData to this one.
            updateLiveDataRegistration(0, viewModelVersionName);

            if (viewModelVersionName != null) {
                // read viewModel.versionName.get()
                viewModelVersionNameGet = viewModelVersionName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model or its LiveData is null, viewModelVersionNameGet stays null and null
            // is passed to the adapter as the text.
            TextBindingAdapter.setText(this.appVersion, viewModelVersionNameGet);
        }
    }
}
