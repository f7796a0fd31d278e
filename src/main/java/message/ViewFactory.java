package message;

import android.content.Context;

/**
 * Creates the view of a message item, with the layout modes and ratios it is placed with (0 when
 * a factory does not set them).
 */
public interface ViewFactory<T> {
    T createView(Context context);

    default int getWidthMode() {
        return 0;
    }

    default int getHeightMode() {
        return 0;
    }

    default int getMarginMode() {
        return 0;
    }

    default float getSpacingRatio() {
        return 0f;
    }

    default float getElevationRatio() {
        return 0f;
    }
}
