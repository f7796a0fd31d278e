package chat.upload;

/**
 * <pre>
 *     desc   : Upload辅助类。
 * </pre>
 */
public final class UploadHelper {

    /**
     * Static helper taking an upload callback and an integer status.
     */
    public static void notifyStatus(final UploadManager.UploadCallback callback,  final int status) {
    }
}
