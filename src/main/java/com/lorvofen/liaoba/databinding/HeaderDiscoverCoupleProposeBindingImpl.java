/*
 * Binds a couple-proposal header layout to a CoupleProposeViewModel and a CoupleProposeFragment.
 * The model's two LiveData values, top info and bless info, supply a ring image, four avatars and
 * two nicknames, and the fragment receives clicks from five views. Setters and LiveData observers
 * only raise bits in mDirtyFlags and request a rebind. executeBindings then reads a snapshot of
 * those bits to decide which group of views to refresh. Click listeners are attached on a full
 * pass and look up the fragment only when a click arrives.
 */
package com.lorvofen.liaoba.databinding;

import app.clicks.ClickListener;
import app.couple.CoupleProposeViewModel;
import app.imagebinding.ImageBindings;
import app.mine.CoupleProposeFragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

import adapters.TextBindingAdapter;

/**
 * ClickListener.ClickCallback is implemented so the five ClickListener objects built in the
 * constructor can be given this binding together with an id that matches a case in
 * _internalCallbackOnClick.
 */
public class HeaderDiscoverCoupleProposeBindingImpl extends HeaderDiscoverCoupleProposeBinding implements ClickListener.ClickCallback {

    /**
     * Null means no included layouts are declared for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 11–23 of the bindings array. Slots 1–10 hold the views that receive
        // bound values or listeners, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_banner_title, 11);
        sViewsWithIds.put(R.id.image_cp_avatar_1, 12);
        sViewsWithIds.put(R.id.image_cp_avatar_2, 13);
        sViewsWithIds.put(R.id.image_cp_medal, 14);
        sViewsWithIds.put(R.id.group_my_couple, 15);
        sViewsWithIds.put(R.id.text_proposal, 16);
        sViewsWithIds.put(R.id.tag_bless, 17);
        sViewsWithIds.put(R.id.layout_bless_couple, 18);
        sViewsWithIds.put(R.id.svga_bless, 19);
        sViewsWithIds.put(R.id.image_wing_left, 20);
        sViewsWithIds.put(R.id.image_wing_right, 21);
        sViewsWithIds.put(R.id.layout_bless_list, 22);
        sViewsWithIds.put(R.id.tag_couple_square, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per clickable view. The int each one is built with (1 to 5) is the
     * sourceId switched on in _internalCallbackOnClick, and every case forwards to the same
     * fragment method.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback31;

    public HeaderDiscoverCoupleProposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 24 slots: the root, the ten data or click views, and the thirteen
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HeaderDiscoverCoupleProposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for topInfo and slot 1 for
        // blessInfo. These match the updateLiveDataRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[22]
            , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // This resets the tag on each of the ten views that receive data or listeners once they
        // have been captured from the bindings array.
        this.imageCoupleRing.setTag(null);
        this.imageOtherAvatar.setTag(null);
        this.imageUser1.setTag(null);
        this.imageUser2.setTag(null);
        this.imageUserAvatar.setTag(null);
        this.layoutBless.setTag(null);
        this.layoutCoupleBanner.setTag(null);
        this.layoutCoupleMine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOtherNick.setTag(null);
        this.textUserNick.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickListener(this, 1);
        mCallback29 = new ClickListener(this, 3);
        mCallback30 = new ClickListener(this, 4);
        mCallback28 = new ClickListener(this, 2);
        mCallback31 = new ClickListener(this, 5);
        // The listeners are assigned above, before this call, so the first pass gated by 0x10 has
        // non-null listeners to attach. This call also replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x10 lies in 0x15, 0x16 and 0x17, it alone
                // forces every section to rebind, so any pending bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending, including 0x8 for the fragment, even though
        // executeBindings has no view work keyed only to that bit.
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
        // Id 15 is handled as the model and 9 as the fragment. Any other id returns false, so the
        // caller knows this binding does not take it.
        if (15 == variableId) {
            setModel((CoupleProposeViewModel) variable);
        }
        else if (9 == variableId) {
            setFragment((CoupleProposeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CoupleProposeViewModel Model) {
        // Bit 0x4 lies in both 0x15 and 0x16. A new model therefore re-reads both LiveData fields
        // and re-registers the observers on whatever LiveData it returns.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable CoupleProposeFragment Fragment) {
        // The fragment bit drives no view updates. The fragment is only read when a click arrives,
        // so swapping it takes effect on the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots other than 0 and 1
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopInfo((androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean>) object, fieldId);
            case 1 :
                return onChangeModelBlessInfo((androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopInfo(androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean> ModelTopInfo, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets bit 0x1 and returns true so a
        // rebind follows. Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBlessInfo(androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean> ModelBlessInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTopInfoRightAvatar = null;
        java.lang.String modelTopInfoLeftAvatar = null;
        java.lang.String modelBlessInfoAvatar = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean> modelBlessInfoLiveData = null;
        java.lang.String modelTopInfoPropShow = null;
        java.lang.String modelBlessInfoNickname = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean> modelTopInfoLiveData = null;
        java.lang.String modelBlessInfoOtherNickname = null;
        java.lang.String modelBlessInfoOtherAvatar = null;
        com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean modelBlessInfoGetValue = null;
        com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean modelTopInfoGetValue = null;
        CoupleProposeViewModel model = mModel;

        // 0x17 is the union of the two section masks. For example, if only blessInfo changed, the
        // flags are 0x2: that passes 0x17 and 0x16 but fails 0x15, so topInfo is not re-read and
        // its views are not touched.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                // With a null model the LiveData stays null, slot 0 is registered with null, and
                // the top views are later given null values.
                if (model != null) {
                    // read model.topInfo
                    modelTopInfoLiveData = model.getTopInfoLiveData();
                }
                // Registration runs on every pass through this section. When the model changes,
                // the observer moves from the old LiveData to the one the new model returns.
                updateLiveDataRegistration(0, modelTopInfoLiveData);


                if (modelTopInfoLiveData != null) {
                    // read model.topInfo.getValue()
                    modelTopInfoGetValue = modelTopInfoLiveData.getValue();
                }


                // A LiveData with no value yet leaves all three strings null, and those nulls are
                // still pushed to the views below.
                if (modelTopInfoGetValue != null) {
                    // read model.topInfo.getValue().getPropShow()
                    modelTopInfoPropShow = modelTopInfoGetValue.getPropShow();
                    // read model.topInfo.getValue().getRightAvatar()
                    modelTopInfoRightAvatar = modelTopInfoGetValue.getRightAvatar();
                    // read model.topInfo.getValue().getLeftAvatar()
                    modelTopInfoLeftAvatar = modelTopInfoGetValue.getLeftAvatar();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {



                if (model != null) {
                    // read model.blessInfo
                    modelBlessInfoLiveData = model.getBlessInfoLiveData();
                }
                // This is the same registration step for slot 1, keeping bless-info changes routed
                // through onChangeModelBlessInfo.
                updateLiveDataRegistration(1, modelBlessInfoLiveData);


                if (modelBlessInfoLiveData != null) {
                    // read model.blessInfo.getValue()
                    modelBlessInfoGetValue = modelBlessInfoLiveData.getValue();
                }


                if (modelBlessInfoGetValue != null) {
                    // read model.blessInfo.getValue().getAvatar()
                    modelBlessInfoAvatar = modelBlessInfoGetValue.getAvatar();
                    // read model.blessInfo.getValue().getNickname()
                    modelBlessInfoNickname = modelBlessInfoGetValue.getNickname();
                    // read model.blessInfo.getValue().getOtherNickname()
                    modelBlessInfoOtherNickname = modelBlessInfoGetValue.getOtherNickname();
                    // read model.blessInfo.getValue().getOtherAvatar()
                    modelBlessInfoOtherAvatar = modelBlessInfoGetValue.getOtherAvatar();
                }
            }
        }
        // The top-info views are written only under the same mask that read them. The null
        // defaults of an unread section therefore never overwrite its views.
        if ((dirtyFlags & 0x15L) != 0) {

            ImageBindings.loadImage(this.imageCoupleRing, modelTopInfoPropShow, 0);
            ImageBindings.loadCircleAvatar(this.imageUser1, modelTopInfoLeftAvatar);
            ImageBindings.loadCircleAvatar(this.imageUser2, modelTopInfoRightAvatar);
        }
        // The four bless views follow the same rule with mask 0x16, so a topInfo-only change (0x1)
        // leaves these avatars and nicknames as they were.
        if ((dirtyFlags & 0x16L) != 0) {

            ImageBindings.loadCircleAvatar(this.imageOtherAvatar, modelBlessInfoOtherAvatar);
            ImageBindings.loadCircleAvatar(this.imageUserAvatar, modelBlessInfoAvatar);
            TextBindingAdapter.setText(this.textOtherNick, modelBlessInfoOtherNickname);
            TextBindingAdapter.setText(this.textUserNick, modelBlessInfoNickname);
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after each
        // full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageOtherAvatar.setOnClickListener(mCallback31);
            this.imageUserAvatar.setOnClickListener(mCallback30);
            this.layoutBless.setOnClickListener(mCallback29);
            this.layoutCoupleBanner.setOnClickListener(mCallback27);
            this.layoutCoupleMine.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        CoupleProposeFragment fragment = mFragment;


        // All five sources behave alike: with a non-null fragment they pass the clicked view to
        // onViewClick, so the fragment must tell them apart by that view. With a null fragment the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.topInfo
        flag 1 (0x2L): model.blessInfo
        flag 2 (0x4L): model
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
