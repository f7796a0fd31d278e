package glide.ext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands out the app's {@link GlideRequestManager}s. Each is tied to the lifecycle of its activity or
 * fragment (requests pause while it is stopped and are cleared when it is destroyed); the application
 * context (or a call off the main thread) gets one app-wide manager. Managers are kept per owner, so
 * repeated calls for the same screen share one.
 */
public final class GlideHelper {
    private static final Map<Object, GlideRequestManager> MANAGERS = Collections.synchronizedMap(new WeakHashMap<>());
    private static GlideRequestManager appManager;

    private GlideHelper() {
    }

    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    public static GlideRequestManager withActivity(Activity activity) {
        return withContext(activity);
    }

    public static GlideRequestManager withContext(Context context) {
        Activity activity = findActivity(context);
        if (activity instanceof LifecycleOwner && Looper.myLooper() == Looper.getMainLooper()) {
            return forOwner(activity, (LifecycleOwner) activity, activity);
        }
        return app(context);
    }

    public static GlideRequestManager withView(View view) {
        return withContext(view.getContext());
    }

    public static GlideRequestManager withFragment(Fragment fragment) {
        Context ctx = fragment.getContext();
        if (ctx == null || Looper.myLooper() != Looper.getMainLooper()) return app(ctx != null ? ctx : fragment.requireActivity());
        return forOwner(fragment, fragment, ctx);
    }

    public static GlideRequestManager withFragmentActivity(FragmentActivity fragmentActivity) {
        return withContext(fragmentActivity);
    }

    /** Same as the with… method that fits the argument. */
    public static GlideRequestManager with(Context context) {
        return withContext(context);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return withFragment(fragment);
    }

    public static GlideRequestManager with(View view) {
        return withView(view);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static synchronized GlideRequestManager app(Context context) {
        if (appManager == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            appManager = new GlideRequestManager(Glide.get(app), new AppLifecycle(), Collections::emptySet, app);
        }
        return appManager;
    }

    private static GlideRequestManager forOwner(Object key, LifecycleOwner owner, Context context) {
        GlideRequestManager m = MANAGERS.get(key);
        if (m == null) {
            m = new GlideRequestManager(Glide.get(context), new OwnerLifecycle(owner), Collections::emptySet, context);
            MANAGERS.put(key, m);
        }
        return m;
    }

    /** Glide lifecycle of the whole app: always started. */
    private static final class AppLifecycle implements Lifecycle {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    }

    /** Glide lifecycle following an activity's or fragment's lifecycle. */
    private static final class OwnerLifecycle implements Lifecycle, DefaultLifecycleObserver {
        private final Set<LifecycleListener> listeners = new CopyOnWriteArraySet<>();
        private final androidx.lifecycle.Lifecycle lifecycle;

        OwnerLifecycle(LifecycleOwner owner) {
            lifecycle = owner.getLifecycle();
            lifecycle.addObserver(this);
        }

        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            listeners.add(listener);
            androidx.lifecycle.Lifecycle.State s = lifecycle.getCurrentState();
            if (s == androidx.lifecycle.Lifecycle.State.DESTROYED) listener.onDestroy();
            else if (s.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) listener.onStart();
            else listener.onStop();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            for (LifecycleListener l : listeners) l.onStart();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            for (LifecycleListener l : listeners) l.onStop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            for (LifecycleListener l : listeners) l.onDestroy();
            listeners.clear();
        }
    }

    /** Same as {@link #withContext}, typed as Glide's RequestManager. */
    public static RequestManager getRequestManager(Context context) {
        return withContext(context);
    }

    public static GlideRequestManager getGlideHelperWithContext(Context context) {
        return withContext(context);
    }
}
