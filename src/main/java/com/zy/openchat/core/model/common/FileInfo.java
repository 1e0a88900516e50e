/*
 * Mirrors a TDLib file and answers whether its download can be used locally.
 */
package com.zy.openchat.core.model.common;

import java.io.File;

/**
 * TDLib 的文件对象（file）：id 与本地下载状态。
 */
public class FileInfo {
    public int id;
    public LocalFileInfo local;

    public static class LocalFileInfo {
        public String path;
        public boolean is_downloading_completed;
    }

    /** 下载完成且本地文件仍在 */
    public boolean isDownloaded() {
        // Checks the disk as well, so a file marked complete but since deleted, or a path naming a
        // directory, reports false.
        return local != null && local.is_downloading_completed && local.path != null && new File(local.path).isFile();
    }

    public String localPath() {
        return local != null ? local.path : null;
    }
}
