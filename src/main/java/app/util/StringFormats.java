package app.util;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.StringRes;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * 字符串格式化
 */
public class StringFormats {

    /**
     * 获取资源字符串格式化内容
     */
    public static String formatResourceWithLocale(@StringRes int formatId, Locale locale, Object... args) {
        String mFormat = BaseApplication.getInstance().getResources().getString(formatId);
        try {
            // If the arguments don't match the pattern, the exception is swallowed and the raw
            // resource text comes back with its placeholders intact.
            mFormat = String.format(locale, mFormat, args);
        } catch (Exception e) {
        }
        return mFormat;
    }

    /**
     * 根据当前语言环境格式化资源字符串
     */
    public static String formatResource(@StringRes int formatId, Object... args) {
        Locale locale;
        // From API 24 the first entry of the LocaleList is the preferred locale. Older versions
        // expose only the single configuration locale.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = BaseApplication.appContext.getResources().getConfiguration().getLocales();
            locale = locales.get(0);
        } else {
            locale = BaseApplication.appContext.getResources().getConfiguration().locale;
        }
        return formatResourceWithLocale(formatId, locale, args);
    }

    /**
     * 字符串格式化
     */
    public static String formatStringWithLocale(String format, Locale locale, Object... args) {
        try {
            String mFormat = String.format(locale, format, args);
            return mFormat;
        } catch (Exception e) {
        }
        return format;
    }

    /**
     * 根据当前语言环境格式化字符串
     */
    /** The string resource {@code formatId} formatted with {@code args} (same as formatResource). */
    public static String formatString(@StringRes int formatId, Object... args) {
        return formatResource(formatId, args);
    }

    /** The string resource {@code formatId} formatted with {@code args} (same as formatResource). */
    public static String getString(@StringRes int formatId, Object... args) {
        return formatResource(formatId, args);
    }

    /** The string resource {@code formatId} formatted with {@code args} (same as formatResource). */
    public static String formatResourceText(@StringRes int formatId, Object... args) {
        return formatResource(formatId, args);
    }

    /** The string resource {@code formatId} formatted with {@code args} (same as formatResource). */
    public static String format(@StringRes int formatId, Object... args) {
        return formatResource(formatId, args);
    }

    /** The string resource {@code formatId} formatted with {@code args} (same as formatResource). */
    public static String getFormattedString(@StringRes int formatId, Object... args) {
        return formatResource(formatId, args);
    }

    /** The string resource {@code formatId} formatted with {@code args} (same as formatResource). */
    public static String getStringFormat(@StringRes int formatId, Object... args) {
        return formatResource(formatId, args);
    }

    public static String formatString(String format, Object... args) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = BaseApplication.appContext.getResources().getConfiguration().getLocales();
            locale = locales.get(0);
        } else {
            locale = BaseApplication.appContext.getResources().getConfiguration().locale;
        }

        return formatStringWithLocale(format, locale, args);
    }

    /**
     * 格式化资源数据
     *
     * @param formatId 资源ID
     * @param arg      参数
     */
    public static String formatResourceWithArg(@StringRes int formatId, String arg) {
        String mFormat = BaseApplication.getInstance().getResources().getString(formatId);
        // There is no fallback here. A pattern and argument mismatch throws to the caller, and the
        // JVM default locale is used.
        return String.format(mFormat, arg);
    }

    /**
     * 格式化资源数据
     *
     * @param formatId 资源ID
     * @param args     参数
     */
    public static String formatResourceMessage(@StringRes int formatId, Object... args) {
        String mFormat = BaseApplication.getInstance().getResources().getString(formatId);
        return formatMessage(mFormat, args);
    }

    /**
     * 使用 MessageFormat 格式化字符串，失败时返回原字符串
     */
    public static String formatMessage(String mFormat, Object... args) {
        try {
            // Apostrophes are escapes here, so a lone one hides the placeholders after it. Numbers
            // use the default locale, e.g. 1234 becomes "1,234". A bad pattern returns the input
            // as is.
            mFormat = MessageFormat.format(mFormat, args);
        } catch (Exception e) {
        }
        return mFormat;
    }

    /**
     * 浮点数转换为整数字符串
     */
    public static String toIntString(String strDouble) {
        // The cast truncates toward zero: "3.9" gives "3" and "-2.7" gives "-2". Null or
        // unparsable text gives "0".
        int intValue = (int) parseDoubleSafe(strDouble);
        return String.valueOf(intValue);
    }


    /**
     * 解析浮点数
     */
    public static double parseDoubleSafe(String str) {
        double dbResult = 0;
        try {
            // Null, empty and non-numeric input all yield 0, which cannot be told apart from a
            // real "0".
            dbResult = Double.parseDouble(str);
        } catch (Exception e) {

        }
        return dbResult;
    }

    /**
     * 解析整数
     */
    public static int parseIntSafe(String sint32) {
        int int32 = 0;
        try {
            // There is no trimming and no decimals, so " 5", "1.0" and values beyond int range all
            // yield 0.
            int32 = Integer.parseInt(sint32);
        } catch (Exception e) {

        }
        return int32;
    }

    public static long parseLongSafe(String scint64) {
        long cint64 = 0;
        try {
            cint64 = Long.parseLong(scint64);
        } catch (Exception e) {

        }
        return cint64;
    }
}
