/*
 * Implements Label as an immutable wrapper around a non-null string. Equality and hashing follow
 * that string, and copy returns a new instance holding the same value.
 */
package app.label;

public class SimpleLabel implements Label {
    public final String value;

    public SimpleLabel(String value) {
        // Rejecting null here lets equals, hashCode and matchesAny use value without checks.
        if (value == null) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Label copy() {
        return new SimpleLabel(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing exact classes means a subclass instance never equals a SimpleLabel, even when
        // both hold the same value.
        if (obj == null || SimpleLabel.class != obj.getClass())
            return false;
        SimpleLabel that = (SimpleLabel) obj;
        return this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean matchesAny(String range) {
        // Every space is stripped before splitting, so "a, b" matches the value "b". A value that
        // itself contains a space, such as "a b", can never match, because its list entry becomes
        // "ab".
        for (String v : range.replaceAll(" ", "").split(",")) {
            if (this.value.equals(v)) {
                return true;
            }
        }
        return false;
    }
}
