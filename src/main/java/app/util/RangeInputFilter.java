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

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        try {
            // 将非法字符换成空，以免非法字符比如超过最大值之类，光判断new value的话未必会超过现有的最大
            String oldVal = dest.toString().trim();
            // Parses the text as it would read after this edit. An empty result or a lone "-"
            // fails to parse and is rejected. With min 10, typing a first digit of 5 is rejected.
            int input = Integer.parseInt(oldVal.substring(0, dstart)
                    + source.toString().trim() + oldVal.substring(dend));
            // Returning null keeps the edit, and returning "" discards the inserted text.
            if (inRange(min, max, input))
                return null;
        } catch (Exception e) {
        }
        return "";
    }
}
