package app.helper;

import android.text.TextUtils;

import java.io.File;

/**
 * Small file helpers for local recordings and downloaded resources.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file at path; an empty or missing path does nothing. With recursive true a
     * directory is deleted with its contents, otherwise only a file or an empty directory goes.
     *
     * @return true when nothing remains at path
     */
    public static boolean deleteFile(String path, boolean recursive) {
        if (TextUtils.isEmpty(path)) return true;
        return delete(new File(path), recursive);
    }

    private static boolean delete(File file, boolean recursive) {
        if (!file.exists()) return true;
        if (recursive && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child, true);
                }
            }
        }
        return file.delete();
    }

    /**
     * The text after the last '.' of the name (query strings of urls ignored), or "" when there
     * is none.
     */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) return "";
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        int slash = name.lastIndexOf('/');
        if (slash >= 0) name = name.substring(slash + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }
}
