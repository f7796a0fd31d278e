/*
 * Builds and shows wheel pickers that share one styling: durations, dates, date-times, hours,
 * minutes, numbers, sex and caller-supplied options, all bound to the stored Context. Each show
 * method builds a list of display labels and a matching list of values, hands the labels to an
 * OptionsPickerView or TimePickerView, and shows it. The select listener maps the chosen row index
 * back to its value and passes that to a ResultCallback. The date pickers parse an optional
 * initial string with parseDate or parseDateTime, keep the current time when parsing fails, and
 * limit the wheels to a computed min/max range. Nothing besides the Context is kept between calls.
 */
package picker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lorvofen.liaoba.bean.Sex;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.ResourceUtils;
import app.util.StringFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerDialogs {
    /**
     * Context handed to every picker builder. Most styling colors are resolved against
     * BaseApplication instead; showNumberPicker is the exception and uses ResourceUtils.getColor.
     */
    private Context context;

    public PickerDialogs(Context c) {
        this.context = c;
    }

    /**
     * Receives the picked value. Within this class it is invoked only from a picker's select
     * listener.
     */
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    /**
     * One row of an options list: index is its position in the list, value is the number it stands
     * for, and label is the shown text. Because it is an inner class, each instance holds a
     * reference to its PickerDialogs.
     */
    public class PickerItem {
        private int index;
        private int value;
        private String label;
        public PickerItem(int index, int value, String label) {
            this.index = index;
            this.value = value;
            this.label = label;
        }
        public String getLabel() { return label; }
        public int getValue() { return value; }
        public int getIndex() { return index; }
    }

    // MARK: - Private date parsing

    private Calendar parseDate(String dateStr) throws ParseException {
        // Parses yyyy-MM-dd in the default time zone into a Calendar. Text that does not match
        // throws ParseException, which the callers catch so their default selection stays in
        // place.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(dateStr);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Same as parseDate but for yyyy-MM-dd HH:mm with a 24-hour HH field. This is the format that
     * showDateTimePicker and showDateTimePickerWithOffset accept.
     */
    private Calendar parseDateTime(String dateStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = sdf.parse(dateStr);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * 构建 TimePicker
     * - 只显示 年/月/日（生日场景）
     */
    private TimePickerView buildDateRangePicker(Calendar selected, Calendar minDate, Calendar maxDate, OnTimeSelectListener listener) {
        // The type array is ordered year, month, day, hour, minute, second, so only the date
        // wheels appear. The single-space cancel text blanks the cancel label while the submit
        // button remains. setRangDate limits the wheels to minDate through maxDate.
        return new TimePickerBuilder(this.context, listener)
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setCancelText(" ")
                .setSubmitText(AppHelper.getStringById(R.string.sure)) // 确定按钮
                .setContentTextSize(16).setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                // 初始选中与范围
                .setDate(selected)
                .setRangDate(minDate, maxDate)
                .setLabel("", "", "", "", "", "") // 清空默认后缀
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * 通用 TimePicker 构建器，可灵活显示年月日时分秒。
     */
    private TimePickerView buildDatePicker(Calendar selected,
                                           Calendar minDate,
                                           Calendar maxDate,
                                           boolean showYear,
                                           boolean showMonth,
                                           boolean showDay,
                                           boolean showHour,
                                           boolean showMinute,
                                           boolean showSecond,
                                           OnTimeSelectListener listener) {
        // Same styling as buildDateRangePicker, but the six booleans fill the type array in
        // year-to-second order, so callers choose which wheels appear.
        return new TimePickerBuilder(this.context, listener)
                .setType(new boolean[]{showYear, showMonth, showDay, showHour, showMinute, showSecond})
                .setCancelText(" ")
                .setSubmitText(AppHelper.getStringById(R.string.sure)) // 确定按钮
                .setContentTextSize(16).setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setDate(selected)
                .setRangDate(minDate, maxDate)
                .setLabel("", "", "", "", "", "") // 清空默认后缀
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    // MARK: - Options Picker

    public void showDurationPicker(boolean hideForever, ResultCallback<Long> callback) {
        // Durations are in seconds and must stay index-aligned with contents below, because the
        // listener maps the chosen row through durations.get. For example, row 2 shows "12 hour"
        // and yields 3600 * 12 = 43200.
        List<Long> durations = new ArrayList<>();
        durations.add(600L);
        durations.add(3600L);
        durations.add(3600 * 12L);
        durations.add(3600 * 24L);
        durations.add(3600 * 24 * 3L);
        durations.add(3600 * 24 * 7L);
        durations.add(3600 * 24 * 30L);

        // 0 stands for the forever entry and is appended last, matching the forever label added
        // below under the same condition. With hideForever true, both lists hold seven rows.
        if (!hideForever) {
            durations.add(0L);
        }

        List<String> contents = new ArrayList<>();
        contents.add("10 min");
        contents.add("60 min");
        contents.add("12 hour");
        contents.add("24 hour");
        contents.add("3 day");
        contents.add("7 day");
        contents.add("30 day");
        if (!hideForever) {
            contents.add(AppHelper.getStringById(R.string.forever));
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index in contents; it is valid in durations because both
                // lists have the same length.
                long duration = durations.get(options1);
                callback.onResult(duration);
            }
        }).setCancelText(AppHelper.getStringById(R.string.cancel)).setSubmitText(AppHelper.getStringById(R.string.sure)).setContentTextSize(16).setTitleSize(16).setTitleText("").setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        // Labels are set after build and before show so the wheel has rows when it opens; the
        // selection starts at row 0.
        pickerView.setPicker(contents);
        pickerView.show();
    }

    public void showDateTimePicker(String initialDateTimeString, ResultCallback<Date> callback) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        // The earliest selectable time is now plus 15 minutes (1000 * 60 * 15 = 900000 ms).
        Date minDateTime = new Date();
        minDateTime.setTime(minDateTime.getTime() + 1000 * 60 * 15);
        startDate.setTime(minDateTime);
        Date maxDateTime = new Date();
        // The latest selectable time is now plus two days: 1000 * 24 * 60 * 60 * 2 = 172800000 ms,
        // added to the long millisecond time.
        maxDateTime.setTime(maxDateTime.getTime() + 1000 * 24 * 60 * 60 * 2);
        endDate.setTime(maxDateTime);

        // An empty string keeps selectedDate at the current time. A string that fails to parse is
        // printed and also leaves the current time selected.
        if (!initialDateTimeString.isEmpty()) {
            try {
                selectedDate = parseDateTime(initialDateTimeString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Shows the year through minute wheels with no seconds; the lambda forwards the picked
        // Date unchanged.
        TimePickerView pickerView = buildDatePicker(
                selectedDate,
                startDate,
                endDate,
                true, // year
                true, // month
                true, // day
                true, // hour
                true, // minute
                false, // second
                (date, v) -> callback.onResult(date) // onTimeSelect
        );
        pickerView.show();
    }

    public void showBirthdayPicker(String initialDateString, ResultCallback<Date> callback) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        Calendar cal = Calendar.getInstance();
        // The range covers whole calendar years: with current year Y, startDate is January 1 of Y
        // - 100 and endDate is December 31 of Y. Calendar.set leaves the time-of-day fields as
        // they were.
        int currentYear = cal.get(Calendar.YEAR);

        // 最小时间: currentYear - 100 年前
        startDate.set(currentYear - 100, Calendar.JANUARY, 1);

        // 结束时间: 当前年末
        endDate.set(currentYear, Calendar.DECEMBER, 31);

        // Uses the same fallback as showDateTimePicker: empty or unparsable input leaves today
        // selected.
        if (!initialDateString.isEmpty()) {
            try {
                selectedDate = parseDate(initialDateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Uses the date-only builder, so the user picks a day but no hour or minute.
        TimePickerView pickerView = buildDateRangePicker(selectedDate, startDate, endDate,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        callback.onResult(date);
                    }
                });
        pickerView.show();
    }

    /**
     * defaultValue is a position in hours, not an hour. For hours 1, 2, 4 and defaultValue 2, the
     * wheel opens on 4. A negative or too-large value falls back to row 0, and no hours gives an
     * empty list.
     */
    public void showHourPicker(int defaultValue, ResultCallback<PickerItem> callback, int... hours) {
        List<PickerItem> data = new ArrayList<>();
        int index = 0;
        for (int hour : hours) {
            // Each label is the time_h resource formatted with the hour number; index counts rows
            // from 0.
            String label = StringFormats.formatResource(R.string.time_h, hour);
            data.add(new PickerItem(index, hour, label));
            index++;
        }

        int selectedIndex = 0;
        if (defaultValue >= 0 && defaultValue < data.size()) {
            selectedIndex = defaultValue;
        }

        List<String> labels = new ArrayList<>();
        for (PickerItem d : data) {
            labels.add(d.getLabel());
        }

        // The callback gets the whole PickerItem, so the caller can read both the row index and
        // the hour value.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                    PickerItem selected = data.get(options1);
                    callback.onResult(selected);
                }).setCancelText(" ")
                .setSubmitText(AppHelper.getStringById(R.string.sure)).setContentTextSize(16).setTitleSize(16).setTitleText("").setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        // Only the labels go to the wheel; data keeps the values, aligned with the labels by row.
        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * Mirrors showHourPicker using the time_m resource. defaultValue is again a row index into
     * minutes, so minutes 0, 15, 30 with defaultValue 1 opens on 15.
     */
    public void showMinutePicker(int defaultValue, ResultCallback<PickerItem> callback, int... minutes) {
        List<PickerItem> data = new ArrayList<>();
        int index = 0;
        for (int minute : minutes) {
            String label = StringFormats.formatResource(R.string.time_m, minute);
            data.add(new PickerItem(index, minute, label));
            index++;
        }

        int selectedIndex = 0;
        if (defaultValue >= 0 && defaultValue < data.size()) {
            selectedIndex = defaultValue;
        }

        List<String> labels = new ArrayList<>();
        for (PickerItem d : data) {
            labels.add(d.getLabel());
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                    PickerItem selected = data.get(options1);
                    callback.onResult(selected);
                }).setCancelText(" ")
                .setSubmitText(AppHelper.getStringById(R.string.sure)).setContentTextSize(16).setTitleSize(16).setTitleText("").setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * A fixed four-row list in seconds: 60, 300, 1800 and 86400 pair by position with the labels 1
     * min, 5 min, 30 min and 24 hour. It has no forever row.
     */
    public void showQuickDurationPicker(ResultCallback<Long> callback) {
        List<Long> durations = new ArrayList<>();
        durations.add(60L);
        durations.add(300L);
        durations.add(1800L);
        durations.add(86400L);

        List<String> contents = new ArrayList<>();
        contents.add("1 min");
        contents.add("5 min");
        contents.add("30 min");
        contents.add("24 hour");

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                long duration = durations.get(options1);
                callback.onResult(duration);
            }
        }).setCancelText(AppHelper.getStringById(R.string.cancel)).setSubmitText(AppHelper.getStringById(R.string.sure)).setContentTextSize(16).setTitleSize(16).setTitleText("").setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pickerView.setPicker(contents);
        pickerView.show();
    }

    public void showOptionPicker(List<String> options, List<Long> values, ResultCallback<Long> callback) {
        // Empty lists or lists of different sizes return without showing anything or calling back.
        // This keeps values.get(options1) aligned with the shown option row.
        if (options.isEmpty() || values.isEmpty() || options.size() != values.size()) {
            return;
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Returns the value at the chosen row, not the label.
                callback.onResult(values.get(options1));
            }
        }).setCancelText(AppHelper.getStringById(R.string.cancel)).setSubmitText(AppHelper.getStringById(R.string.sure)).setContentTextSize(16).setTitleSize(16).setTitleText("").setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_hint))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pickerView.setPicker(options);
        pickerView.show();
    }

    /**
     * Shows the numbers 1..count; unitsKey, when not 0, is a string resource used to format each number.
     */
    public void showNumberPicker(int defaultValue, int count, int unitsKey, boolean isDarkMode, ResultCallback<PickerItem> callback) {
        List<PickerItem> data = new ArrayList<>();
        // Row i shows and holds i + 1, so count 3 gives values 1, 2, 3 at indexes 0, 1, 2. A count
        // of 0 or less builds an empty list.
        for (int i = 0; i < count; i++) {
            String unit = "";
            if (unitsKey != 0) {
                // The number is passed to formatResource as a String, not an int.
                unit = StringFormats.formatResource(unitsKey, "" + (i + 1));
            } else {
                unit = "" + (i + 1);
            }
            data.add(new PickerItem(i, i + 1, unit));
        }

        int selectedIndex = 0;
        // defaultValue is a row index, so to open on the number n, pass n - 1.
        if (defaultValue >= 0 && defaultValue < data.size()) {
            selectedIndex = defaultValue;
        }

        List<String> labels = new ArrayList<>();
        for (PickerItem d : data) {
            labels.add(d.getLabel());
        }

        // Unlike the other pickers, colors come from ResourceUtils.getColor and switch on
        // isDarkMode. Dark mode shows accent submit, cancel and center text on the dark item
        // background; otherwise normal text sits on white and light gray. Unselected rows use the
        // hint color in both modes.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                    PickerItem selected = data.get(options1);
                    callback.onResult(selected);
                }).setCancelText(" ")
                .setSubmitText(AppHelper.getStringById(R.string.sure)).setContentTextSize(16).setTitleSize(16).setTitleText("").setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColor(isDarkMode ? R.color.white : R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColor(isDarkMode ? R.color.colorAccent : R.color.text_normal))
                .setCancelColor(ResourceUtils.getColor(isDarkMode ? R.color.colorAccent : R.color.text_normal))
                .setTitleBgColor(isDarkMode ? ResourceUtils.getColor(R.color.chat_room_dark_item_color) : Color.WHITE)
                .setBgColor(isDarkMode ? ResourceUtils.getColor(R.color.chat_room_dark_item_color) : 0xFFF5F5F5)
                .setTextColorOut(ResourceUtils.getColor(R.color.text_hint))
                .setTextColorCenter(ResourceUtils.getColor(isDarkMode ? R.color.colorAccent : R.color.text_normal))
                .setDividerColor(isDarkMode ? 0x33FFFFFF : 0xFFD5D5D5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pickerView.setPicker(labels);
        pickerView.show();
    }

    public void showSexPicker(String sexKey, ResultCallback<Sex> callback) {
        // The initial row follows the order of data below: key "1" is row 0, key "2" is row 1 and
        // key "0" is row 2. Any other key opens on row 0.
        int selectedIndex = 0;
        switch (sexKey) {
            case "0":
                selectedIndex = 2;
                break;
            case "1":
                selectedIndex = 0;
                break;
            case "2":
                selectedIndex = 1;
                break;
            default:
                break;
        }

        List<Sex> data = new ArrayList<>();
        data.add(new Sex("1", AppHelper.getStringById(R.string.sexMan)));
        data.add(new Sex("2", AppHelper.getStringById(R.string.sexMen)));
        data.add(new Sex("0", AppHelper.getStringById(R.string.sexSecret)));

        // labels must repeat the names in data in the same order, because the listener returns
        // data.get(options1) for the shown row.
        List<String> labels = new ArrayList<>();
        labels.add(AppHelper.getStringById(R.string.sexMan));
        labels.add(AppHelper.getStringById(R.string.sexMen));
        labels.add(AppHelper.getStringById(R.string.sexSecret));

        // The cancel button carries the cancel string but is colored transparent, so its text does
        // not show.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Sex sex = data.get(options1);
                callback.onResult(sex);
            }
        }).setCancelText(AppHelper.getStringById(R.string.cancel)).setSubmitText(AppHelper.getStringById(R.string.sure)).setContentTextSize(16).setTitleSize(16).setTitleText("").setOutSideCancelable(true)
                .setTitleColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setSubmitColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.text_normal))
                .setCancelColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(),R.color.transparent))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF5F5F5)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        pickerView.setPicker(labels);
        pickerView.show();
    }

    /**
     * Show date/time picker with offset from now
     * @param defaultString Default date string (yyyy-MM-dd HH:mm format)
     * @param callback Result callback
     * @param after Seconds after now for minimum date
     * @param before Seconds after now for maximum date
     */
    public void showDateTimePickerWithOffset(String defaultString, ResultCallback<Date> callback, long after, long before) {
        // after and before are seconds from now. The multiplication by 1000 is long arithmetic
        // because both are long. Passing after = 900 and before = 172800 reproduces the 15-minute
        // to two-day range of showDateTimePicker.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        Date minDateTime = new Date();
        minDateTime.setTime(minDateTime.getTime() + 1000 * after);
        startDate.setTime(minDateTime);
        
        Date maxDateTime = new Date();
        maxDateTime.setTime(maxDateTime.getTime() + 1000 * before);
        endDate.setTime(maxDateTime);

        // An empty or unparsable defaultString keeps the current time as the initial selection, as
        // in showDateTimePicker.
        if (!defaultString.isEmpty()) {
            try {
                selectedDate = parseDateTime(defaultString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Shows the same wheels as showDateTimePicker, year through minute with no seconds, and
        // forwards the picked Date.
        TimePickerView pickerView = buildDatePicker(
                selectedDate,
                startDate,
                endDate,
                true, // year
                true, // month
                true, // day
                true, // hour
                true, // minute
                false, // second
                (date, v) -> callback.onResult(date) // onTimeSelect
        );
        pickerView.show();
    }
}
