/*
 * Maps a numeric sex code to a localized label. Codes 1 and 2 each pick their own string resource,
 * and every other value, including 0 and negatives, falls back to sexSecret.
 */
package app.util;

import com.lorvofen.starvoice.R;

public class SexLabels {

    /**
     * 获取性别标签
     */
    public static String getSexLabel(int sexType) {

        String sexName = "";
        if (1 == sexType) {
            sexName = AppHelper.getStringById(R.string.sexMan);
        } else if (2 == sexType) {
            sexName = AppHelper.getStringById(R.string.sexMen);
        } else {
            sexName = AppHelper.getStringById(R.string.sexSecret);
        }

        return sexName;
    }

}
