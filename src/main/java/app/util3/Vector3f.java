/*
 * Immutable three-component float vector; only x and y have getters.
 */
package app.util3;

/**
 * Represents a three dimensional float vector.
 */
public final class Vector3f {
	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public final float getX() {
		return this.x;
	}

	public final float getY() {
		return this.y;
	}

	private final float x;
	private final float y;
	private final float z;
}
