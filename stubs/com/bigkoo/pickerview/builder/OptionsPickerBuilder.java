// Stand-in for Android-PickerView's OptionsPickerBuilder (library not served): collects the
// settings the callers pass (texts, selected option) and builds an OptionsPickerView. Colours,
// sizes, labels and cyclic flags are accepted and ignored by the platform picker the view uses.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String cancelText, submitText, titleText;
    public int selectOption1 = 0;
    public boolean cancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setCancelText(String text) { cancelText = text; return this; }
    public OptionsPickerBuilder setSubmitText(String text) { submitText = text; return this; }
    public OptionsPickerBuilder setTitleText(String text) { titleText = text; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { return this; }
    public OptionsPickerBuilder setTitleSize(int size) { return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean value) { cancelable = value; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { return this; }
    public OptionsPickerBuilder setCancelColor(int color) { return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { return this; }
    public OptionsPickerBuilder setBgColor(int color) { return this; }
    public OptionsPickerBuilder setTextColorOut(int color) { return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { return this; }
    public OptionsPickerBuilder setDividerColor(int color) { return this; }
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) { return this; }
    public OptionsPickerBuilder isCenterLabel(boolean value) { return this; }
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) { return this; }
    /**
     * Keeps only the first column's selection, while the library also has overloads for the second
     * and third columns.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) { selectOption1 = option1; return this; }
    /**
     * Ignored here, while in the library this decides whether the picker is shown in a dialog.
     */
    public OptionsPickerBuilder isDialog(boolean value) { return this; }
    public OptionsPickerBuilder isRestoreItem(boolean value) { return this; }

    public OptionsPickerView build() { return new OptionsPickerView(this); }
}
