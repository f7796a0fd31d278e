package common;

import app.ui.CommonControllerHost;

/** A view-binding MVP screen that provides its {@link CommonControllerHost common controller}. */
public interface CommonControllerProvider extends CommonControllerHost {
}
