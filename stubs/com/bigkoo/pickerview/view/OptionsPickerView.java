// Stand-in for Android-PickerView's OptionsPickerView (library not served): shows the options in
// a dialog with a platform NumberPicker; the submit button reports the chosen position to the
// OnOptionsSelectListener (second and third columns are always 0).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder options;
    private final List<String> items = new ArrayList<>();
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<String> options1Items) {
        items.clear();
        if (options1Items != null) items.addAll(options1Items);
    }

    public void show() {
        final NumberPicker picker = new NumberPicker(options.context);
        if (!items.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(items.size() - 1);
            picker.setDisplayedValues(items.toArray(new String[0]));
            picker.setValue(Math.max(0, Math.min(options.selectOption1, items.size() - 1)));
        }
        picker.setWrapSelectorWheel(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(options.context)
                .setView(picker)
                .setCancelable(options.cancelable)
                .setPositiveButton(text(options.submitText, "OK"), (d, which) -> {
                    if (options.listener != null && !items.isEmpty()) {
                        // The NumberPicker is passed as the view here, while the library passes
                        // the view given to show(View), or null after a plain show().
                        options.listener.onOptionsSelect(picker.getValue(), 0, 0, picker);
                    }
                })
                .setNegativeButton(text(options.cancelText, "Cancel"), null);
        if (options.titleText != null && !options.titleText.isEmpty()) builder.setTitle(options.titleText);
        dialog = builder.create();
        dialog.show();
    }

    public boolean isShowing() { return dialog != null && dialog.isShowing(); }

    public void dismiss() { if (dialog != null) dialog.dismiss(); }

    private static String text(String value, String fallback) {
        return value == null || value.trim().isEmpty() ? fallback : value;
    }
}
