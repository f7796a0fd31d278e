/*
 * Wraps a BroadcastBean with a selection flag that starts false; both are read through getters and
 * neither is reassigned here.
 */
package discovery;

import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

public class BroadcastItem {
    private BroadcastBean broadcast;
    private boolean selected = false;

    public BroadcastItem(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }

    public boolean getSelected() {
        return selected;
    }
}
