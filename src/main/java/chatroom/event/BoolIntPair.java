/*
 * Mutable holder pairing a boolean flag with an int count. The no-argument form starts at false
 * and zero.
 */
package chatroom.event;

public class BoolIntPair {

    public boolean flag;
    public int count;

    public BoolIntPair(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }

    public BoolIntPair() {
        this.flag = false;
        this.count = 0;
    }

}
