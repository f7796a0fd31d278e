/*
 * Declares typed fields for every id-bearing view of the fragment_dialog_live_setting layout: five
 * arrow icons, two switches, a constraint Group, thirteen divider views, a close icon and ten text
 * views. The class is abstract, and its instances come from the data binding path. inflate or bind
 * gives the layout id to ViewDataBinding, which builds a concrete subclass and passes the found
 * views to the protected constructor in its fixed parameter order. The overloads without a
 * component fall back to DataBindingUtil's default component. All the fields are assigned once and
 * read directly by the code that owns the dialog.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public abstract class FragmentDialogLiveSettingBinding extends ViewDataBinding {
    /**
     * arrow1 to arrow5 are plain ImageViews with no behaviour in this class; any click handling is
     * wired by the code holding the binding.
     */
    public final ImageView arrow1;

    public final ImageView arrow2;

    public final ImageView arrow3;

    public final ImageView arrow4;

    public final ImageView arrow5;

    /**
     * The checked state of these switches is not bound here, so the owning code must read and set
     * it directly.
     */
    public final SwitchCompat btnEffect;

    public final SwitchCompat btnScreen;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * this field shows or hides that whole set of rows together.
     */
    public final Group groupBroadcaster;

    /**
     * line1 to line13 are typed as plain View and are declared in string order, so line10 to
     * line13 sit between line1 and line2. The constructor takes them in that same order.
     */
    public final View line1;

    public final View line10;

    public final View line11;

    public final View line12;

    public final View line13;

    public final View line2;

    public final View line3;

    public final View line4;

    public final View line5;

    public final View line6;

    public final View line7;

    public final View line8;

    public final View line9;

    public final ImageView mIvClose;

    public final TextView mTvAnnounce;

    public final TextView mTvAnnounceDes;

    public final TextView mTvBlockList;

    public final TextView mTvGiftBox;

    public final TextView mTvGiftEffect;

    public final TextView mTvScreen;

    public final TextView mTvScreenHeight;

    public final TextView mTvScreenHigh;

    public final TextView mTvStreamSetting;

    public final TextView mTvTitle;

    /**
     * Parameters follow the field order exactly. Swapping two arguments of the same type, such as
     * line2 and line10, causes no type error, so the concrete subclass must supply them in exactly
     * this order.
     */
    protected FragmentDialogLiveSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4,
        ImageView arrow5, SwitchCompat btnEffect, SwitchCompat btnScreen, Group groupBroadcaster,
        View line1, View line10, View line11, View line12, View line13, View line2, View line3,
        View line4, View line5, View line6, View line7, View line8, View line9, ImageView mIvClose,
        TextView mTvAnnounce, TextView mTvAnnounceDes, TextView mTvBlockList, TextView mTvGiftBox,
        TextView mTvGiftEffect, TextView mTvScreen, TextView mTvScreenHeight, TextView mTvScreenHigh,
        TextView mTvStreamSetting, TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.btnEffect = btnEffect;
        this.btnScreen = btnScreen;
        this.groupBroadcaster = groupBroadcaster;
        this.line1 = line1;
        this.line10 = line10;
        this.line11 = line11;
        this.line12 = line12;
        this.line13 = line13;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.mIvClose = mIvClose;
        this.mTvAnnounce = mTvAnnounce;
        this.mTvAnnounceDes = mTvAnnounceDes;
        this.mTvBlockList = mTvBlockList;
        this.mTvGiftBox = mTvGiftBox;
        this.mTvGiftEffect = mTvGiftEffect;
        this.mTvScreen = mTvScreen;
        this.mTvScreenHeight = mTvScreenHeight;
        this.mTvScreenHigh = mTvScreenHigh;
        this.mTvStreamSetting = mTvStreamSetting;
        this.mTvTitle = mTvTitle;
    }

    @Deprecated
    public static FragmentDialogLiveSettingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument fixes the return type. inflateInternal looks up the binding for this
        // layout id and returns it.
        return ViewDataBinding.<FragmentDialogLiveSettingBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_setting, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentDialogLiveSettingBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes no parent and attachToRoot false, so the returned root is not attached; the
        // caller must add it.
        return ViewDataBinding.<FragmentDialogLiveSettingBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_setting, null, false, component);
    }

    @Deprecated
    public static FragmentDialogLiveSettingBinding bind(View view,
        Object component) {
        // Works on a tree that has already been inflated from this layout. The cast assumes that
        // this layout id maps to a subclass of this binding.
        return (FragmentDialogLiveSettingBinding)bind(component, view, R.layout.fragment_dialog_live_setting);
    }

    /**
     * This overload and the two below substitute DataBindingUtil's default component and delegate
     * to the deprecated forms above.
     */
    public static FragmentDialogLiveSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogLiveSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogLiveSettingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
