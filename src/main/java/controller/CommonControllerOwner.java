package controller;

import common.CommonControllerProvider;

/**
 * An MVVM screen that owns its {@link app.ui.CommonControllerHost common controller}; it provides
 * it as the view-binding screens do, so code asking for a {@link CommonControllerProvider} (the
 * home lists) finds it on the main screen too.
 */
public interface CommonControllerOwner extends CommonControllerProvider {
}
