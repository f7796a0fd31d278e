/*
 * Keeps one string in a final private field set by the constructor.
 */
package app.res2;

/**
 * [String Holder]
 */

public final class StringHolder {
	public StringHolder(String value) {
		this.value = value;
	}

	private final String value;
}
