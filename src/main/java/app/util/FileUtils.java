/*
 * Static file helpers. deleteFile removes a file, or removes a directory's whole tree, deepest
 * entries first.
 */
package app.util;

import java.io.File;

/**
 * 文件工具
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 删除文件; 是目录则连同其中所有内容一起删除
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because a non-empty directory cannot be deleted. listFiles
        // returns null for a plain file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
