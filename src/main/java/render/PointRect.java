/*
 * Rectangle stored as left, top, width and height. Equality compares all four values. The hash
 * folds them in that order with the factor 31, so (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
 * toString labels left and top as x and y.
 */
package render;

public final class PointRect {
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public PointRect(int x, int y, int width, int height) {
        this.left = x;
        this.top = y;
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointRect)) {
            return false;
        } else {
            PointRect that = (PointRect)other;
            return this.left == that.left && this.top == that.top && this.width == that.width && this.height == that.height;
        }
    }

    public int hashCode() {
        return (((this.left * 31 + this.top) * 31 + this.width) * 31 + this.height);
    }
    public String toString() {
        return "PointRect(x=" + this.left + ", y=" + this.top + ", w=" + this.width + ", h=" + this.height + ")";
    }
}
