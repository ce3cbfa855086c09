// Replacement for PictureSelector's LocalMedia: a picked file, copied into the app's cache directory.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The picked file is used as it is: the same path as getPath(). */
    public String getCompressPath() {
        return path;
    }
}
