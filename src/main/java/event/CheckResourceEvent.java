/*
 * Event value holding one check flag. Equality, hash code and string form all depend only on that
 * flag, so any two events with the same flag are equal.
 */
package event;

public final class CheckResourceEvent{

    private boolean isCheck;

   public CheckResourceEvent  (boolean isCheck){
       this.isCheck = isCheck;
    }

    public final boolean isChecked() {
        return this.isCheck;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckResourceEvent)) {
            return false;
        } else {
            CheckResourceEvent that = (CheckResourceEvent)other;
            return this.isCheck == that.isCheck;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.isCheck);
    }

    public String toString() {
        return "CheckResourceEvent(isCheck=" + this.isCheck + ")";
    }
}
