/*
 * Immutable pair of two booleans, fixed in the constructor and read back through isFirst and
 * isSecond.
 */
package chatroom.event;

public class BoolPair {

    private boolean first;
    private boolean second;

    public BoolPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public boolean isSecond() {
        return second;
    }

    public boolean isFirst() {
        return first;
    }
}
