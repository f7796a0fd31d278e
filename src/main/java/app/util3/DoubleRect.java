/*
 * Immutable rectangle given by its left, top, right and bottom edges as doubles. Only the right
 * and bottom edges have getters.
 */
package app.util3;

/**
 * Represents a planar rectangle.
 */
public final class DoubleRect {
	public DoubleRect(double left, double top, double right, double bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public final double getBottom() {
		return this.bottom;
	}

	public final double getRight() {
		return this.right;
	}

	private final double left;
	private final double top;
	private final double right;
	private final double bottom;
}
