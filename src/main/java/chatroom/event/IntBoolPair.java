/*
 * Immutable int value paired with an enabled flag. The boolean-only constructor delegates with a
 * value of zero.
 */
package chatroom.event;

public class IntBoolPair {

    private int value;
    private boolean enabled;

    public IntBoolPair(boolean enabled) {
        this(0, enabled);
    }

    public int getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public IntBoolPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
