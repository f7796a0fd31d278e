package glide.ext;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Entry point of the app's Glide API ({@link GlideRequestManager}s tied to the lifecycle of the given
 * context, activity, fragment or view); same as {@link GlideHelper}.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequestManager with(Context context) {
        return GlideHelper.withContext(context);
    }

    public static GlideRequestManager with(Activity activity) {
        return GlideHelper.withActivity(activity);
    }

    public static GlideRequestManager with(FragmentActivity activity) {
        return GlideHelper.withFragmentActivity(activity);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return GlideHelper.withFragment(fragment);
    }

    public static GlideRequestManager with(View view) {
        return GlideHelper.withView(view);
    }
}
