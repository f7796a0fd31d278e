/*
 * Binds the couple-house screen's views to a CoupleHouseViewModel and a CoupleHouseActivity
 * through AndroidX data binding. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock, re-reads only
 * the LiveData values whose bits are set, and pushes them into two avatars, the theme image and
 * three text views. Fourteen click listeners are attached on full-invalidate passes, and each
 * click goes to whichever activity mView holds at that moment. An included empty-state binding is
 * kept in step through invalidation, pending checks, lifecycle owner and execution.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.clicks.ClickListener;
import app.couple.CoupleHouseViewModel;
import app.imagebinding.ImageBindings;

import adapters.TextBindingAdapter;

/**
 * Implements ClickListener.ClickCallback so that its own _internalCallbackOnClick is the callback
 * object handed to every listener field below.
 */
public class ActivityCoupleHouseBindingImpl extends ActivityCoupleHouseBinding implements ClickListener.ClickCallback {

    /**
     * Describes the one include: binding slot 14 is the container, and the included layout
     * empty_view_for_couple_house lands in slot 16. The total slot count of 43 must match the
     * count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(14,
                new String[]{"empty_view_for_couple_house"},
                new int[]{16},
                new int[]{com.lorvofen.starvoice.R.layout.empty_view_for_couple_house});
        // Views located by id rather than by binding tag. Each id maps to its slot in the bindings
        // array (17 to 42), and the private constructor casts those slots into the base class
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.appbar, 17);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.image_ring, 18);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.create_time, 19);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.layout_day_num, 20);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.time_day, 21);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.time_hour, 22);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.layout_bless_recommend, 23);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_bless_content, 24);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.layout_bottom_tool, 25);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recycler_ring, 26);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recycler_gift_bless, 27);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.group_couple_info, 28);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.mClTask, 29);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.mIvTaskBg, 30);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.mTvTaskDay, 31);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.mIvTaskArrow, 32);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_task_desc, 33);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.toolbar, 34);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.layout_tab_group, 35);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tab_layout, 36);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.view_pager, 37);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.layout_bless_edit, 38);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.edit_bless, 39);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recycler_view, 40);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.mEffectContainer, 41);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.view_gift_dispatcher_container, 42);
    }
    // views
    @NonNull
    private final com.lorvofen.lib.widget.viewgroup.FitsSystemWindowsFrameLayout mboundView0;
    /**
     * Slot 14, the container holding the included empty-state layout; it is kept here because the
     * base class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    // listeners
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback123;
    private final View.OnClickListener mCallback119;

    /**
     * Resolves all 43 slots from the root view in one walk, then hands the filled array to the
     * private constructor.
     */
    public ActivityCoupleHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityCoupleHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange. Each
        // slot index must line up with the base class constructor's parameter order, or the casts
        // put the wrong view into a field or throw ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[1]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (com.ruffian.library.widget.RLinearLayout) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (com.lorvofen.liaoba.databinding.EmptyViewForCoupleHouseBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[42]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            );
        // Clears the binding tags that were used to locate these views in the layout.
        this.acceptAvatar.setTag(null);
        this.btnBlessGift.setTag(null);
        this.btnBlessMsg.setTag(null);
        this.btnCouplePrivilege.setTag(null);
        this.btnCoupleShop.setTag(null);
        this.btnCoupleTask.setTag(null);
        this.btnSendBlessMsg.setTag(null);
        this.coupleClick.setTag(null);
        this.coupleTheme.setTag(null);
        this.cpLevelValue.setTag(null);
        this.imageBlessExplanation.setTag(null);
        // Registers the included empty-state binding as a child of this one; its changes arrive as
        // local field 1.
        setContainedBinding(this.layoutCoupleHouseEmpty);
        this.mboundView0 = (com.lorvofen.lib.widget.viewgroup.FitsSystemWindowsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.textLove.setTag(null);
        this.textVisitors.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback116 = new ClickListener(this, 6);
        mCallback124 = new ClickListener(this, 14);
        mCallback112 = new ClickListener(this, 2);
        mCallback120 = new ClickListener(this, 10);
        mCallback117 = new ClickListener(this, 7);
        mCallback113 = new ClickListener(this, 3);
        mCallback121 = new ClickListener(this, 11);
        mCallback118 = new ClickListener(this, 8);
        mCallback114 = new ClickListener(this, 4);
        mCallback122 = new ClickListener(this, 12);
        mCallback115 = new ClickListener(this, 5);
        mCallback111 = new ClickListener(this, 1);
        mCallback123 = new ClickListener(this, 13);
        mCallback119 = new ClickListener(this, 9);
        // Leaves only the full-invalidate bit set, so the first pass reads every value and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every mask tested in
                // executeBindings (0x17d, 0x141, 0x144, 0x148, 0x150, 0x160, 0x100) includes that
                // bit.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so its own next execution refreshes everything
        // it shows.
        layoutCoupleHouseEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due. Otherwise the included binding is asked, so pending
        // work there also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCoupleHouseEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 6 routes to setCoupleHouse and id 23 to setView. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setCoupleHouse((CoupleHouseViewModel) variable);
        }
        else if (23 == variableId) {
            setView((com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupleHouse(@Nullable CoupleHouseViewModel CoupleHouse) {
        this.mCoupleHouse = CoupleHouse;
        synchronized(this) {
            // Bit 0x40 reaches every LiveData block in executeBindings because each mask includes
            // it. For example, 0x40 & 0x144 is nonzero, so the cpLevelValue text is re-read from
            // the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity View) {
        this.mView = View;
        synchronized(this) {
            // No block in executeBindings tests 0x80. Clicks read mView when they happen, so
            // swapping the activity needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that LiveData observed by the included binding follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCoupleHouseEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 and 2 to 5) or, for 1,
        // the included binding. Returning true tells the base class a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupleHouseCoupleDetail((androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.mine.CoupleDetailBean>) object, fieldId);
            case 1 :
                return onChangeLayoutCoupleHouseEmpty((com.lorvofen.liaoba.databinding.EmptyViewForCoupleHouseBinding) object, fieldId);
            case 2 :
                return onChangeCoupleHouseValueCPLove((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCoupleHouseImageTheme((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeCoupleHouseValueVisitors((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeCoupleHouseValueLove((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupleHouseCoupleDetail(androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.mine.CoupleDetailBean> CoupleHouseCoupleDetail, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, marks a dirty bit. Any other
        // field id is ignored and reports no change. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupleHouseEmpty(com.lorvofen.liaoba.databinding.EmptyViewForCoupleHouseBinding LayoutCoupleHouseEmpty, int fieldId) {
        // Bit 0x2 falls outside mask 0x17d, so it triggers no reads here. The included binding
        // refreshes itself through executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseValueCPLove(androidx.lifecycle.MutableLiveData<String> CoupleHouseValueCPLove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseImageTheme(androidx.lifecycle.MutableLiveData<String> CoupleHouseImageTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseValueVisitors(androidx.lifecycle.MutableLiveData<String> CoupleHouseValueVisitors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseValueLove(androidx.lifecycle.MutableLiveData<String> CoupleHouseValueLove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoupleHouseViewModel coupleHouse = mCoupleHouse;
        java.lang.String coupleHouseValueCPLove = null;
        java.lang.String coupleHouseImageTheme = null;
        com.lorvofen.liaoba.bean.mine.CoupleDetailBean coupleHouseCoupleDetail = null;
        java.lang.String coupleHouseValueVisitors = null;
        com.lorvofen.liaoba.bean.mine.CoupleInfoBean coupleHouseCoupleDetailCpInfo = null;
        LiveData<com.lorvofen.liaoba.bean.mine.CoupleDetailBean> coupleHouseCoupleDetail2 = null;
        java.lang.String coupleHouseCoupleDetailCpInfoAvatar = null;
        java.lang.String coupleHouseCoupleDetailCpInfoAcceptAvatar = null;
        LiveData<java.lang.String> coupleHouseValueLove2 = null;
        java.lang.String coupleHouseValueLove = null;
        LiveData<java.lang.String> coupleHouseValueVisitors2 = null;
        LiveData<java.lang.String> coupleHouseValueCPLove2 = null;
        LiveData<java.lang.String> coupleHouseImageTheme2 = null;

        // Mask 0x17d covers bits 0, 2, 3, 4, 5, 6 and 8: every LiveData source plus the model and
        // full-invalidate bits. A change that sets only 0x2 or 0x80 skips all reads.
        if ((dirtyFlags & 0x17dL) != 0) {


            // Worked case: a new coupleDetail value sets 0x1, and 0x1 & 0x141 is nonzero. Only
            // this read and the avatar update then run, while the texts and theme are left alone.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (coupleHouse != null) {
                        // read coupleHouse.coupleDetail
                        coupleHouseCoupleDetail2 = coupleHouse.getCoupleDetail2();
                    }
                    // Observes the current LiveData at slot 0. With a null model it passes null,
                    // which drops any earlier registration, and the avatar URLs stay null.
                    updateLiveDataRegistration(0, coupleHouseCoupleDetail2);


                    if (coupleHouseCoupleDetail2 != null) {
                        // read coupleHouse.coupleDetail.getValue()
                        coupleHouseCoupleDetail = coupleHouseCoupleDetail2.getValue();
                    }


                    // Each link of the coupleDetail, cpInfo, avatar chain is null-checked, so an
                    // unset value or a missing cpInfo yields null URLs rather than an exception.
                    if (coupleHouseCoupleDetail != null) {
                        // read coupleHouse.coupleDetail.getValue().cpInfo
                        coupleHouseCoupleDetailCpInfo = coupleHouseCoupleDetail.getCpInfo();
                    }


                    if (coupleHouseCoupleDetailCpInfo != null) {
                        // read coupleHouse.coupleDetail.getValue().cpInfo.avatar
                        coupleHouseCoupleDetailCpInfoAvatar = coupleHouseCoupleDetailCpInfo.getAvatar();
                        // read coupleHouse.coupleDetail.getValue().cpInfo.acceptAvatar
                        coupleHouseCoupleDetailCpInfoAcceptAvatar = coupleHouseCoupleDetailCpInfo.getAcceptAvatar();
                    }
            }
            // The same fetch, register and read pattern repeats for slots 2 to 5. Here the
            // cpLevelValue text comes from getLoveValue, registered at slot 2.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (coupleHouse != null) {
                        // read coupleHouse.valueCPLove
                        coupleHouseValueCPLove2 = coupleHouse.getLoveValue();
                    }
                    updateLiveDataRegistration(2, coupleHouseValueCPLove2);


                    if (coupleHouseValueCPLove2 != null) {
                        // read coupleHouse.valueCPLove.getValue()
                        coupleHouseValueCPLove = coupleHouseValueCPLove2.getValue();
                    }
            }
            // The theme URL comes from getBackgroundUrl, registered at slot 3 and gated by bit
            // 0x8.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (coupleHouse != null) {
                        // read coupleHouse.imageTheme
                        coupleHouseImageTheme2 = coupleHouse.getBackgroundUrl();
                    }
                    updateLiveDataRegistration(3, coupleHouseImageTheme2);


                    if (coupleHouseImageTheme2 != null) {
                        // read coupleHouse.imageTheme.getValue()
                        coupleHouseImageTheme = coupleHouseImageTheme2.getValue();
                    }
            }
            // The visitors text comes from getVisitorsText at slot 4 and the love text from
            // getLoveText at slot 5.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (coupleHouse != null) {
                        // read coupleHouse.valueVisitors
                        coupleHouseValueVisitors2 = coupleHouse.getVisitorsText();
                    }
                    updateLiveDataRegistration(4, coupleHouseValueVisitors2);


                    if (coupleHouseValueVisitors2 != null) {
                        // read coupleHouse.valueVisitors.getValue()
                        coupleHouseValueVisitors = coupleHouseValueVisitors2.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (coupleHouse != null) {
                        // read coupleHouse.valueLove
                        coupleHouseValueLove2 = coupleHouse.getLoveText();
                    }
                    updateLiveDataRegistration(5, coupleHouseValueLove2);


                    if (coupleHouseValueLove2 != null) {
                        // read coupleHouse.valueLove.getValue()
                        coupleHouseValueLove = coupleHouseValueLove2.getValue();
                    }
            }
        }
        // Both avatars reload together whenever the detail or the model changes, possibly with
        // null URLs after a reset.
        if ((dirtyFlags & 0x141L) != 0) {

            ImageBindings.loadCircleAvatar(this.acceptAvatar, coupleHouseCoupleDetailCpInfoAcceptAvatar);
            ImageBindings.loadCircleAvatar(this.userAvatar, coupleHouseCoupleDetailCpInfoAvatar);
        }
        // Listeners are attached only on full-invalidate passes. Because they are final fields,
        // reattaching them on ordinary passes would change nothing.
        if ((dirtyFlags & 0x100L) != 0) {

            this.acceptAvatar.setOnClickListener(mCallback115);
            this.btnBlessGift.setOnClickListener(mCallback122);
            this.btnBlessMsg.setOnClickListener(mCallback121);
            this.btnCouplePrivilege.setOnClickListener(mCallback119);
            this.btnCoupleShop.setOnClickListener(mCallback120);
            this.btnCoupleTask.setOnClickListener(mCallback118);
            this.btnSendBlessMsg.setOnClickListener(mCallback124);
            this.coupleClick.setOnClickListener(mCallback116);
            this.coupleTheme.setOnClickListener(mCallback111);
            this.cpLevelValue.setOnClickListener(mCallback117);
            this.imageBlessExplanation.setOnClickListener(mCallback123);
            this.textLove.setOnClickListener(mCallback113);
            this.textVisitors.setOnClickListener(mCallback112);
            this.userAvatar.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            ImageBindings.loadImage(this.coupleTheme, coupleHouseImageTheme, 0);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextBindingAdapter.setText(this.cpLevelValue, coupleHouseValueCPLove);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            TextBindingAdapter.setText(this.textLove, coupleHouseValueLove);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            TextBindingAdapter.setText(this.textVisitors, coupleHouseValueVisitors);
        }
        // Runs the included binding's pending work at the end of every pass, even one in which
        // none of this binding's own bits were set.
        executeBindingsOn(layoutCoupleHouseEmpty);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click source (1..14) forwards to the view's onClick
        if (sourceId < 1 || sourceId > 14) {
            return;
        }
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // mView is read once, so the null check and the call see the same activity even if setView
        // runs on another thread.
        com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity view = mView;
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            // All fourteen source ids share this one handler; the activity tells the views apart
            // by the View passed in. With no activity set, the click is dropped.
            view.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupleHouse.coupleDetail
        flag 1 (0x2L): layoutCoupleHouseEmpty
        flag 2 (0x4L): coupleHouse.valueCPLove
        flag 3 (0x8L): coupleHouse.imageTheme
        flag 4 (0x10L): coupleHouse.valueVisitors
        flag 5 (0x20L): coupleHouse.valueLove
        flag 6 (0x40L): coupleHouse
        flag 7 (0x80L): view
        flag 8 (0x100L): null
    flag mapping end*/
}
