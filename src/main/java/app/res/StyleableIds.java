/*
 * Republishes the app's R.styleable arrays and attribute indexes as constants for widget code.
 * Each index only has meaning together with the array declared beside it. A widget obtains a
 * TypedArray with that array and reads values at the index; for example, it obtains with
 * CommonToolbar and reads at CommonToolbar_title.
 */
package app.res;

import com.lorvofen.starvoice.R;

/** Styleable arrays and attribute indexes read by the base widgets. */
public final class StyleableIds {
    // CommonToolbar
    public static final int[] CommonToolbar = R.styleable.CommonToolbar;
    /**
     * These three indexes are valid only on a TypedArray obtained with CommonToolbar.
     */
    public static final int CommonToolbar_statusBarBgColor = R.styleable.CommonToolbar_statusBarBgColor;
    public static final int CommonToolbar_drawableLeft = R.styleable.CommonToolbar_drawableLeft;
    public static final int CommonToolbar_title = R.styleable.CommonToolbar_title;
    // com.lorvofen.lib.widget.ratioview.RatioImageView: width / height ratio
    public static final int[] ratioImageViewAttrs = R.styleable.RatioImageView;
    /**
     * The constant name differs from the attribute, which in XML is w_h_ratio.
     */
    public static final int ratioImageViewRatio = R.styleable.RatioImageView_w_h_ratio;
    // PointIndicator
    public static final int[] PointIndicator = R.styleable.PointIndicator;
    /**
     * Two names here differ from their XML attributes: maxPoints reads maxPoint, and divide reads
     * divDistance.
     */
    public static final int PointIndicator_maxPoints = R.styleable.PointIndicator_maxPoint;
    public static final int PointIndicator_currentPoint = R.styleable.PointIndicator_currentPoint;
    public static final int PointIndicator_normalColor = R.styleable.PointIndicator_normalColor;
    public static final int PointIndicator_selectedColor = R.styleable.PointIndicator_selectedColor;
    public static final int PointIndicator_pointRadius = R.styleable.PointIndicator_pointRadius;
    public static final int PointIndicator_divide = R.styleable.PointIndicator_divDistance;
    // ProgressButton
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    /**
     * These indexes cover the button's text size, colour, text, style and background, plus the
     * progress colour. They apply only to arrays obtained with ProgressButton.
     */
    public static final int ProgressButton_button_text_size = R.styleable.ProgressButton_button_text_size;
    public static final int ProgressButton_button_text_color = R.styleable.ProgressButton_button_text_color;
    public static final int ProgressButton_button_background = R.styleable.ProgressButton_button_background;
    public static final int ProgressButton_button_text = R.styleable.ProgressButton_button_text;
    public static final int ProgressButton_button_text_style = R.styleable.ProgressButton_button_text_style;
    public static final int ProgressButton_button_progress_color = R.styleable.ProgressButton_button_progress_color;

    /**
     * The class only holds constants and is never instantiated.
     */
    private StyleableIds() {
    }
}
