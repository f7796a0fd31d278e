/*
 * Shows one of five crystal icons in a draggable floating panel, picked from the crystal type's
 * level. The panel starts on CrystalType.GREEN as soon as its content is inflated.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;
import com.lorvofen.starvoice.R;

import crystal.CrystalType;

/** The room crystal's floating icon: shows the crystal of the current colour (level 1-5). */
public class ChatRoomCrystalFloatView extends ChatRoomBaseFloatView {
    private static final int[] ICONS = {
            R.drawable.icon_chat_room_crystal1,
            R.drawable.icon_chat_room_crystal2,
            R.drawable.icon_chat_room_crystal3,
            R.drawable.icon_chat_room_crystal4,
            R.drawable.icon_chat_room_crystal5,
    };

    /**
     * Both fields are set in initView, which the base constructor calls; they have no initializer,
     * so nothing overwrites them after the base constructor returns.
     */
    private View contentView;
    private ImageView imageCrystal;

    public ChatRoomCrystalFloatView(Context context) {
        super(context);
    }

    public ChatRoomCrystalFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomCrystalFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_crystal_float;
    }

    @Override
    public void initView(View view) {
        contentView = view;
        imageCrystal = view.findViewById(R.id.image_crystal);
        updateCrystal(CrystalType.GREEN, 0);
    }

    /** The inflated content (animated when the crystal changes). */
    public View getContentView() {
        return contentView;
    }

    /** Shows the crystal of [type]; [level] is the progress level inside that colour. */
    public void updateCrystal(CrystalType type, int level) {
        // Before initView has run, or for a null type, the call does nothing.
        if (imageCrystal == null || type == null) return;
        // Level 1 picks the first icon and level 5 the last; e.g. level 3 gives index 2, the third
        // crystal. Levels below 1 or above 5 fall back to the first or last icon.
        int index = Math.max(0, Math.min(ICONS.length - 1, type.getLevel() - 1));
        imageCrystal.setImageResource(ICONS[index]);
    }
}
