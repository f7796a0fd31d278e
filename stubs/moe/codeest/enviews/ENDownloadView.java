// Stand-in for ENViews' ENDownloadView (library not served): the loading indicator of a player
// layout, shown as a platform indeterminate ProgressBar.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {
    public ENDownloadView(Context context) { super(context); setIndeterminate(true); }

    public ENDownloadView(Context context, AttributeSet attrs) { super(context, attrs); setIndeterminate(true); }

    public void start() { setVisibility(VISIBLE); }

    public void reset() { setVisibility(GONE); }
}
