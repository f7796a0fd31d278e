package app.ui;

import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;

/**
 * A screen that owns a {@link CommonUiEventController} (the app-wide floating room view, broadcasts and
 * pop-ups shown over any screen). Code outside the screen reaches the controller of the top activity
 * through this interface.
 */
public interface CommonControllerHost {
    /** The screen's controller; null before onCreate or after onDestroy. */
    CommonUiEventController getCommonController();
}
