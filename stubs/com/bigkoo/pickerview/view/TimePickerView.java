// Stand-in for Android-PickerView's TimePickerView (library not served): shows a platform
// DatePicker and/or TimePicker (after the builder's year/month/day and hour/minute flags) in a
// dialog, bounded by the builder's range; the submit button reports the picked Date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private AlertDialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        boolean[] type = options.type;
        boolean showDate = type != null && type.length >= 3 && (type[0] || type[1] || type[2]);
        boolean showTime = type != null && type.length >= 5 && (type[3] || type[4]);
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();

        LinearLayout layout = new LinearLayout(options.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = showDate ? new DatePicker(options.context) : null;
        final TimePicker timePicker = showTime ? new TimePicker(options.context) : null;
        if (datePicker != null) {
            if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
            if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
            datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                    initial.get(Calendar.DAY_OF_MONTH));
            layout.addView(datePicker);
        }
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(initial.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(options.context)
                .setView(layout)
                .setCancelable(options.cancelable)
                .setPositiveButton(text(options.submitText, "OK"), (d, which) -> {
                    Calendar picked = (Calendar) initial.clone();
                    if (datePicker != null) {
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (timePicker != null) {
                        picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        picked.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    // type[5] is never read, so seconds always come back as 0, while the library
                    // shows a seconds wheel when type[5] is true and reports the second that was
                    // picked.
                    picked.set(Calendar.SECOND, 0);
                    picked.set(Calendar.MILLISECOND, 0);
                    if (options.startDate != null && picked.before(options.startDate)) picked = (Calendar) options.startDate.clone();
                    if (options.endDate != null && picked.after(options.endDate)) picked = (Calendar) options.endDate.clone();
                    // The layout is passed as the view here, while the library passes the view
                    // given to show(View), or null after a plain show().
                    if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), layout);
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
