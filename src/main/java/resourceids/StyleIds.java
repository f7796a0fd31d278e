/*
 * Holds a single int constant named dialogStyle.
 */
package resourceids;

public final class StyleIds {
  public static final int dialogStyle = 2131886081;
}
