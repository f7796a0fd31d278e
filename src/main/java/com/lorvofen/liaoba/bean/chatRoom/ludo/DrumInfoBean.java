/*
 * Drum game bean built on GameBase, adding a drum id. It resolves the game id from that id and
 * counts joined members split by drum tag.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.game.bean.Player;

import java.util.List;

public final class DrumInfoBean extends GameBase {
    @SerializedName("drum_id")
    private String drumId;

    public final String getDrumId() {
        return this.drumId;
    }

    @Override
    public String getGameId() {
        String drumId = this.drumId;
        if (drumId == null) {
            drumId = "";
        }
        return drumId.length() == 0 ? getId() : drumId;
    }

    /**
     * Counts members with a non-empty user id, split by whether their drum tag is 1. It returns
     * the total only when both groups are non-empty: 2 tagged and 3 others give 5, while 4 tagged
     * and 0 others give 0. A null member list also gives 0.
     */
    public final int joinedMemNum() {
        List<Player> members = getMembers();
        if (members != null) {
            int otherCount = 0;
            int taggedCount = 0;
            for (Object next : members) {
                if (!TextUtils.isEmpty(((Player) next).getUserId())) {
                    if (((Player) next).getDrumTag() == 1) {
                        taggedCount++;
                    } else {
                        otherCount++;
                    }
                }
            }
            if (taggedCount > 0 && otherCount > 0) {
                return otherCount + taggedCount;
            }
        }
        return 0;
    }

    public final void setDrumId(String drumId) {
        this.drumId = drumId;
    }
}
