/*
 * Static entry points that hand back the app's GlideRequestManager for a context, activity,
 * fragment activity, fragment or view. Every method calls Glide.with, or Glide.get for the
 * singleton, and all but getRequestManager cast the result to GlideRequestManager. Such a cast
 * only succeeds when Glide is producing GlideRequestManager instances, and a ClassCastException is
 * thrown otherwise. As usual with Glide.with, the argument decides whose lifecycle the returned
 * manager follows, so requests started from a fragment or activity are paused and cleared along
 * with it.
 */
package glide.ext;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideHelper {

    public static Glide getGlide(Context context){
        // Glide.get returns the process-wide Glide instance and initialises it on first use.
        return Glide.get(context);
    }

    public static GlideRequestManager withActivity(Activity activity) {
        // The manager follows this activity's lifecycle.
        return (GlideRequestManager)Glide.with(activity);
    }

    public static GlideRequestManager withContext(Context context) {
        // For an application context Glide hands back a manager tied to the application rather
        // than to a screen.
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager withView(View imageview) {
        // Glide looks up the fragment or activity hosting the view and uses that one's manager.
        return (GlideRequestManager)Glide.with(imageview);
    }

    public static GlideRequestManager withFragment(Fragment fragment) {
        return (GlideRequestManager)Glide.with(fragment);
    }

    public static GlideRequestManager withFragmentActivity(FragmentActivity fragmentActivity) {
        return (GlideRequestManager)Glide.with(fragmentActivity);
    }

    /** Same as the with… method that fits the argument (callers of the app's other GlideHelper name). */
    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(FragmentActivity fragmentActivity) {
        return (GlideRequestManager) Glide.with(fragmentActivity);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    /** Screens that pass themselves (an activity) get the activity's manager. */
    public static GlideRequestManager withFragment(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    /** Same as {@link #withContext}, typed as Glide's RequestManager. */
    public static RequestManager getRequestManager(Context context) {
        // Not cast, so this works with any RequestManager that Glide produces.
        return Glide.with(context);
    }

    public static GlideRequestManager getGlideHelperWithContext(Context context) {
        // Delegates to withContext, so it has the same cast and lifecycle behaviour.
        return withContext(context);
    }
}
