/*
 * Immutable pairing of a gift with a count, both fixed at construction and read through getters.
 */
package chatroom.event;

import com.lorvofen.liaoba.bean.Gift;

public final class GiftHolder {

    private int count;
    private Gift gift;

    public GiftHolder(int count, Gift gift) {
        this.count = count;
        this.gift = gift;
    }

    public final Gift getGift() {
        return gift;
    }

    public final int getCount() {
        return count;
    }

}
