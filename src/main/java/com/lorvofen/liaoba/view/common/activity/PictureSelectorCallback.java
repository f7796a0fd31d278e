package com.lorvofen.liaoba.view.common.activity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Receives picture-selector results in three forms: one path, a list of paths, or the library's
 * LocalMedia entries.
 */
public interface PictureSelectorCallback {
    void onPictureSelectorImageResult(String path);

    void onPictureSelectorImageResult(List<String> path);

    void onPictureSelectorImagesResult(List<LocalMedia> images);
}
