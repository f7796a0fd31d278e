// Stand-in for Tencent TUIKit's TUIChatConstants (IM UI kit of a remote service, not available here): small helpers.
package com.tencent.qcloud.tuikit.tuichat;

import android.text.TextUtils;

public class TUIChatConstants {
    /** Escapes a name for the HTML tips text (shown via Html.fromHtml), in quotes. */
    public static String covert2HTMLString(String original) {
        return "\"" + TextUtils.htmlEncode(original == null ? "" : original) + "\"";
    }
}
