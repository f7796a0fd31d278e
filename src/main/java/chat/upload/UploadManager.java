/*
 * Routes every media upload through one shared S3Uploader, created in the constructor. Each upload
 * builds an UploadConfig whose prefix is the caller's type string and whose name is generated per
 * media type. Path-based uploads go to uploadFromRealPath and File-based ones to uploadFile. An
 * adapter maps uploader events onto UploadCallback: completion becomes onSuccess(url, ""), byte
 * progress becomes a 0 to 100 percent, and errors become onFailure(message). A null callback is
 * tolerated on every route, and release cancels whatever the uploader still has running.
 */
package chat.upload;

import android.content.Context;

import app.upload.S3Uploader;
import app.upload.UploadConfig;
import app.upload.UploadConfig.MediaType;
import app.util.AppHelper;
import app.util.DateUtils;

import java.io.File;

/**
 * <pre>
 *     desc   : 上传统一管理类
 * </pre>
 */
public class UploadManager {

    /**
     * Every success reported by this class passes an empty string as the second onSuccess
     * argument. Only the url carries a value.
     */
    public interface UploadCallback {
        /**
         * 上传成功回调。
         *
         * @param url 上传返回的媒体文件 URL。
         */
        void onSuccess(String url, String path);

        /**
         * 上传进度
         *
         * @param data 进度值[0,100]
         */
        default void onProgress(int data) {
        }

        /**
         * 操作失败
         *
         * @param msg 错误信息
         */
        void onFailure(String msg);
    }

    /**
     * Single uploader shared by all upload methods and exposed through getUploader. It is replaced
     * only by initUploader.
     */
    private S3Uploader uploader;

    /**
     * The uploader must exist before any upload method runs, because none of them check it for
     * null.
     */
    public UploadManager(Context context) {
        initUploader(context);
    }

    /**
     * 文件名称生成规则
     */
    private String buildFileName(UploadConfig.MediaType type) {
        // Name is date folders plus user id, underscore, current millis and an extension. For
        // example, user 42 at millis 123456 uploading a GIF gets the date folders followed by
        // 42_123456.gif.
        switch (type) {
            case IMAGE:
                return DateUtils.formatNow("yyyy/MM/dd/") + AppHelper.getUserId() + "_" + DateUtils.currentMillis() + ".png";
            case VIDEO:
                return DateUtils.formatNow("yyyy/MM/dd/") + AppHelper.getUserId() + "_" + DateUtils.currentMillis() + ".mp4";
            case AUDIO:
                return DateUtils.formatNow("yyyy/MM/dd/") + AppHelper.getUserId() + "_" + DateUtils.currentMillis() + ".aac";
            case GIF:
                return DateUtils.formatNow("yyyy/MM/dd/") + AppHelper.getUserId() + "_" + DateUtils.currentMillis() + ".gif";
            // Any media type outside these four yields an empty name.
            default:
                return "";
        }
    }

    public S3Uploader getUploader() {
        return uploader;
    }

    /**
     * Only reassigns the field and does not cancel uploads still running on the previous uploader.
     */
    public void initUploader(Context context) {
        uploader = new S3Uploader(context);
    }

    /**
     * 释放相关资源
     */
    public void release() {
        // Cancels pending uploads but keeps the same uploader instance in the field.
        if (uploader != null) {
            uploader.cancelAll();
        }
    }

    public void uploadAudio(String filePath, String type, UploadCallback callback) {
        uploadMedia(filePath, type, MediaType.AUDIO, callback);
    }

    public void uploadPlaceholder(String credentialData, String path, UploadCallback callback) {
    }

    /**
     * Converts the File to its absolute path and takes the path-based image route with isGif
     * false.
     */
    public void uploadFile(File file, String type, UploadCallback callback) {
        uploadImage(file.getAbsolutePath(), type, callback);
    }

    public void uploadFileImage(File file, String type, boolean isGif, final UploadCallback callback) {
        // A null file is reported through onFailure and nothing is sent to the uploader.
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        UploadConfig config = new UploadConfig()
                .setPrefix(type)
                .setName(buildFileName(isGif ? MediaType.GIF : MediaType.IMAGE));
        // This adapter overrides no onProgress, so this method forwards no progress to the caller.
        uploader.uploadFile(file, config, new S3Uploader.UploadCallbackAdapter() {
            @Override
            public void onComplete(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * 上传聊天室图片
     */
    public void uploadChatImage(String path, final UploadCallback callback) {
        // Fixed prefix for chat room images, uploaded as a plain image rather than a GIF.
        uploadImage(path, "chatroom/image/", callback);
    }

    public void uploadImage(String path, String type, final UploadCallback callback) {
        uploadImageOrGif(path, type, false, callback);
    }

    /**
     * 上传图片或gif。
     *
     * @param isGif {@code true}：GIF图，{@code false}：普通图片
     */
    public void uploadImageOrGif(String path,
                                 String type,
                                 boolean isGif,
                                 final UploadCallback callback) {
        // The isGif flag picks only the media type, which in turn sets the file extension in
        // buildFileName.
        uploadMedia(path, type, isGif ? MediaType.GIF : MediaType.IMAGE, callback);
    }

    /** Same as {@link #uploadImageOrGif(String, String, boolean, UploadCallback)}. */
    public void upload(String path, String type, boolean isGif, final UploadCallback callback) {
        uploadImageOrGif(path, type, isGif, callback);
    }

    public void uploadFileImageOrGif(File file,
                                 String type,
                                 boolean isGif,
                                 final UploadCallback callback) {
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadFileMedia(file, type, isGif ? MediaType.GIF : MediaType.IMAGE, callback);
    }

    public void uploadImagePath(String path, String type, UploadCallback callback) {
        // An empty path is reported as a failure before any File is built.
        if (path.isEmpty()) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        File file = new File(path);
        // Continues on the File route, so it reaches the File null check and uploadFileMedia,
        // which forwards progress.
        uploadFileImageOrGif(file, type, false, callback);
    }

    /**
     * 上传给定的媒体文件。
     *
     * @param filePath  本地媒体文件路径。
     * @param type      上传路径前缀。
     * @param mediaType 媒体类型。
     * @param callback  上传回调函数。
     */
    public void uploadMedia(String filePath,
                            String type,
                            MediaType mediaType,
                            final UploadCallback callback) {
        UploadConfig config = new UploadConfig()
                .setPrefix(type)
                .setName(buildFileName(mediaType));
        // Path route: the uploader reads the local path itself.
        uploader.uploadFromRealPath(filePath, config, new S3Uploader.UploadCallbackAdapter() {
            @Override
            public void onComplete(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onProgress(int id, long current, long max) {
                // A max of zero is skipped so the division cannot throw. Long arithmetic keeps
                // current * 100 from overflowing on large files. For example, 512 of 2048 bytes
                // gives 25.
                if (max != 0) {
                    //进度[0, 100]
                    long progress = current * 100 / max;
                    if (callback != null) {
                        callback.onProgress((int) progress);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    public void uploadFileMedia(File file,
                            String type,
                            MediaType mediaType,
                            final UploadCallback callback) {
        UploadConfig config = new UploadConfig()
                .setPrefix(type)
                .setName(buildFileName(mediaType));
        // File route. The adapter here does the same mapping as in uploadMedia.
        uploader.uploadFile(file, config, new S3Uploader.UploadCallbackAdapter() {
            @Override
            public void onComplete(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onProgress(int id, long current, long max) {
                if (max != 0) {
                    //进度[0, 100]
                    long progress = current * 100 / max;
                    if (callback != null) {
                        callback.onProgress((int) progress);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * Path-based video upload, named with the .mp4 extension.
     */
    public void uploadVideo(String filePath, String type, UploadCallback callback) {
        uploadMedia(filePath, type, MediaType.VIDEO, callback);
    }

    public void uploadFileVideo(File file, String type, UploadCallback callback) {
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadFileMedia(file, type, MediaType.VIDEO, callback);
    }

    public void uploadVideoPath(String filePath, String type, UploadCallback callback) {
        // Video counterpart of uploadImagePath: an empty path fails at once, and otherwise the
        // File route is taken.
        if (filePath.isEmpty()) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }

        File file = new File(filePath);
        uploadFileVideo(file, type, callback);
    }

}
