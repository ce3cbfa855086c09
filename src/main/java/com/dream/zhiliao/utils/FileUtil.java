package com.dream.zhiliao.utils;

import com.dream.zhiliao.base.BaseApplication;

import java.io.File;

/**
 * Files under the app's own storage: the external files directory, or internal storage when no
 * external storage is mounted.
 */
public class FileUtil {

    public static File getRootPath() {
        File dir = BaseApplication.getInstance().getExternalFilesDir(null);
        return dir != null ? dir : BaseApplication.getInstance().getFilesDir();
    }

    /**
     * Creates the directory and its parents if needed; true when it exists afterwards.
     */
    public static boolean initDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes everything inside the directory, keeping the directory itself.
     */
    public static void delAllFile(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                delAllFile(file.getPath());
            }
            file.delete();
        }
    }
}
