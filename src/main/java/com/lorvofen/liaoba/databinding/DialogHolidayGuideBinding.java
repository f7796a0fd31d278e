/*
 * Declares the abstract data-binding class for the dialog_holiday_guide layout. It exposes two
 * RTextView buttons, an ImageView and a TextView as final fields, with no bound variables.
 * Instances come from the static inflate and bind factories; the non-deprecated ones pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogHolidayGuideBinding extends ViewDataBinding {

    /**
     * RTextView from the ruffian widget library, typed as such so callers can use its extended API
     * without a cast.
     */
    public final RTextView cancel;

    public final RTextView confirm;

    public final ImageView image;

    public final TextView text;

    /**
     * The view parameters are filled positionally by a subclass, so their order is part of the
     * contract.
     */
    protected DialogHolidayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RTextView cancel, RTextView confirm, ImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.image = image;
        this.text = text;
    }

    public static DialogHolidayGuideBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHolidayGuideBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.dialog_holiday_guide into root and returns its binding, attaching only
        // when attachToRoot is true.
        return ViewDataBinding.<DialogHolidayGuideBinding>inflateInternal(inflater, R.layout.dialog_holiday_guide, root, attachToRoot, component);
    }

    public static DialogHolidayGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHolidayGuideBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<DialogHolidayGuideBinding>inflateInternal(inflater, R.layout.dialog_holiday_guide, null, false, component);
    }

    public static DialogHolidayGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHolidayGuideBinding bind(View view,
            Object component) {
        // Casts the base bind result for a view already inflated from this layout.
        return (DialogHolidayGuideBinding)bind(component, view, R.layout.dialog_holiday_guide);
    }
}
