/*
 * Declares typed fields for the twelve child views of the view_apply_notice_common_user_info
 * layout, on top of the data-binding base class. A concrete subclass fills those fields from the
 * inflated tree. The three short factories add the default binding component and call the
 * component-taking variants. Those variants pass the layout id to the base class, which inflates
 * or binds the tree and returns the implementation registered for that layout. No field refers to
 * the root view, so callers reach it only through the base class.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewApplyNoticeCommonUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView active;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView charm;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final ImageView iconSvip;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView vipMedal;

    @NonNull
    public final ImageView wealth;

    /**
     * The twelve views arrive in this parameter order, not in the slot order the subclass uses to
     * read them. A new view must therefore be placed in matching positions in both lists.
     */
    protected ViewApplyNoticeCommonUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   ImageView active, CircleImageView avatar, ImageView charm,
                                                   ImageView countryFlag, ImageView iconSvip, View line, LinearLayout llInfo,
                                                   TextView name, TextView tvContent, TextView tvTime, ImageView vipMedal,
                                                   ImageView wealth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.active = active;
        this.avatar = avatar;
        this.charm = charm;
        this.countryFlag = countryFlag;
        this.iconSvip = iconSvip;
        this.line = line;
        this.llInfo = llInfo;
        this.name = name;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.vipMedal = vipMedal;
        this.wealth = wealth;
    }

    public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; all real work happens in the four-argument variant
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewApplyNoticeCommonUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded to the inflater, so the inflated tree is attached there rather
        // than by an explicit addView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, null, false, component);
    }

    @Deprecated
    public static ViewApplyNoticeCommonUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this same layout; otherwise the base class
        // returns a different binding type.
        return (ViewApplyNoticeCommonUserInfoBinding)bind(component, view, R.layout.view_apply_notice_common_user_info);
    }
}
