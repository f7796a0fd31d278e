// Stand-in for the chatkit fork's AtUserSpan (not served): colours an "@name" mention in the input
// and remembers which AtUser it stands for (MySpanEditTextView reads it back with user()).
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import com.stfalcon.chatkit.commons.models.AtUser;

public class AtUserSpan extends ForegroundColorSpan {
    private static final int MENTION_COLOR = 0xFFF96101;
    private final AtUser user;

    public AtUserSpan(Context context, AtUser user, float textSize) {
        super(MENTION_COLOR);
        this.user = user;
    }

    public AtUser user() {
        return user;
    }
}
