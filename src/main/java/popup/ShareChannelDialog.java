package popup;

import android.content.Context;

import app.overlay.ShareDialog;

/**
 * The share channel picker (app.overlay.ShareDialog) under the name the web page code uses.
 */
public class ShareChannelDialog extends ShareDialog {
    public ShareChannelDialog(Context context) {
        super(context);
    }
}
