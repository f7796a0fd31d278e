package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Runtime permissions for the chat and room screens (microphone, camera, storage for local
 * music). {@link #request} answers at once when everything is already granted, otherwise asks the
 * user through an invisible fragment of the activity and answers with the outcome. Activities
 * that are not FragmentActivities cannot ask and get false.
 */
public class ChatContract {

    /**
     * The answer of a request: true when every permission asked for is granted.
     */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * A screen listing the device's music; told to scan once storage may be read.
     */
    public interface MusicListView {
        void startMusicScan();
    }

    private static final String FRAGMENT_TAG = "chat_contract_permission";

    private final Activity activity;
    @Nullable
    private final MusicListView musicListView;

    public ChatContract(Activity activity, @Nullable MusicListView musicListView) {
        this.activity = activity;
        this.musicListView = musicListView;
    }

    public void request(PermissionCallback callback, String... permissions) {
        if (isGranted(permissions)) {
            callback.onResult(true);
            return;
        }
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            callback.onResult(false);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isStateSaved() || manager.isDestroyed()) {
            callback.onResult(false);
            return;
        }
        manager.beginTransaction()
                .add(PermissionFragment.create(permissions, callback), FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Asks for the storage permission of the running Android version and starts the music scan
     * of the list screen when it is granted.
     */
    public void requestMusicScan() {
        String permission = android.os.Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_AUDIO"
                : "android.permission.READ_EXTERNAL_STORAGE";
        request(granted -> {
            if (granted && musicListView != null) {
                musicListView.startMusicScan();
            }
        }, permission);
    }

    /**
     * Whether {@code permission} is already granted to the app.
     */
    public static boolean isGranted(android.content.Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks once when created and removes itself after the answer. A fragment recreated by the
     * system has lost its callback and just removes itself.
     */
    public static class PermissionFragment extends Fragment {
        private String[] permissions;
        private PermissionCallback callback;
        private ActivityResultLauncher<String[]> launcher;

        static PermissionFragment create(String[] permissions, PermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
            if (permissions == null || callback == null) {
                remove();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(@NonNull Map<String, Boolean> result) {
            boolean granted = !result.isEmpty();
            for (Boolean value : result.values()) {
                if (!Boolean.TRUE.equals(value)) {
                    granted = false;
                    break;
                }
            }
            PermissionCallback answer = callback;
            callback = null;
            remove();
            if (answer != null) {
                answer.onResult(granted);
            }
        }

        private void remove() {
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
