/*
 * Forwards each view click to a shared callback along with the position fixed at construction, so
 * one callback can tell apart the many views it serves.
 */
package app.clicks;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override public void onClick( View view ) {
        callback._internalCallbackOnClick( position, view );
    }
}
