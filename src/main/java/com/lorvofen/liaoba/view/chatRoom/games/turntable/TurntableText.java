package com.lorvofen.liaoba.view.chatRoom.games.turntable;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean;

/**
 * The option wheel of the room wheel game and of the lottery: each sector shows its option as
 * text. A gift wheel (type 1) shows "name xN", a seat wheel (type 2) the seat number, any other
 * type the option text.
 */
public class TurntableText extends TurntableMainCommonView2<TurnTextBean> {

    public TurntableText(Context context) {
        super(context);
    }

    public TurntableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TurntableText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getLabel(TurnTextBean item) {
        switch (getType()) {
            case 1:
                String name = item.getGiftName() == null ? "" : item.getGiftName();
                String num = item.getGiftNum() == null ? "1" : item.getGiftNum();
                return name + " x" + num;
            case 2:
                return String.valueOf(item.getSeatPosition());
            default:
                return item.getText() == null ? "" : item.getText();
        }
    }
}
