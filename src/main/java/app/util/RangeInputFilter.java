package app.util;

import android.text.InputFilter;
import android.text.Spanned;

//可设置一个最小和最大值过滤器
public class RangeInputFilter implements InputFilter {
    private int min, max;

    public RangeInputFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    public RangeInputFilter(int l, int h) {
        this.min = l;
        this.max = h;
    }

    /**
     * Accepts the bounds in either order.
     */
    private boolean inRange(int a, int b, int c) {
        if (b > a)
            return c >= a && c <= b;
        else
            return c >= b && c <= a;
    }

    /**
     * Whether a non-negative partial value can still reach the range by typing more digits.
     */
    private boolean canGrowIntoRange(int v) {
        long lo = Math.min(min, max), hi = Math.max(min, max), a = v, b = v;
        while (v >= 0 && a <= hi) {
            if (b >= lo)
                return true;
            a = a * 10;
            b = b * 10 + 9;
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        try {
            // 将非法字符换成空，以免非法字符比如超过最大值之类，光判断new value的话未必会超过现有的最大
            String oldVal = dest.toString().trim();
            // Parses the text as it would read after this edit. An empty result is kept so the
            // field can be cleared; a lone "-" fails to parse and is rejected. With min 10, a
            // first digit of 5 is kept because more digits can still bring it into range.
            String newVal = oldVal.substring(0, dstart)
                    + source.toString().trim() + oldVal.substring(dend);
            if (newVal.isEmpty())
                return null;
            int input = Integer.parseInt(newVal);
            // Returning null keeps the edit, and returning "" discards the inserted text.
            if (inRange(min, max, input) || canGrowIntoRange(input))
                return null;
        } catch (Exception e) {
        }
        return "";
    }
}
