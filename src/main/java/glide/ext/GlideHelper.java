package glide.ext;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Static entry points that return Glide's request manager cast to GlideRequestManager, so callers
 * get its typed builders.
 */
public final class GlideHelper {

    public static Glide getGlide(Context context){
        return Glide.get(context);
    }

    /**
     * Each cast holds only if Glide produces GlideRequestManager instances; any other
     * RequestManager fails with ClassCastException.
     */
    public static GlideRequestManager withActivity(Activity activity) {
        return (GlideRequestManager)Glide.with(activity);
    }

    public static GlideRequestManager withContext(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager withView(View imageview) {
        return (GlideRequestManager)Glide.with(imageview);
    }

    public static GlideRequestManager withFragment(Fragment fragment) {
        return (GlideRequestManager)Glide.with(fragment);
    }

    public static GlideRequestManager withFragmentActivity(FragmentActivity fragmentActivity) {
        return (GlideRequestManager)Glide.with(fragmentActivity);
    }
}
