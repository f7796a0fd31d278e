package controller;

import app.ui.CommonControllerHost;

/** An MVVM screen that owns its {@link CommonControllerHost common controller}. */
public interface CommonControllerOwner extends CommonControllerHost {
}
