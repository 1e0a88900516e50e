/*
 * Both helpers resolve the small image through latestSmall, so status and path come from the same
 * FileInfo.
 */
package com.zy.openchat.core.model.user;

import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.common.FileInfo;

/**
 * 用户或群组头像：小图与大图两个文件。下载状态以 TelegramManager 中最新的文件信息为准。
 */
public class ProfilePhoto {
    public long id;
    public FileInfo small;
    public FileInfo big;

    private FileInfo latestSmall() {
        if (small == null) {
            return null;
        }
        FileInfo f = TelegramManager.getTelegramManager().fileInfo(small.id);
        // If the manager has no entry for small.id, the copy stored in this photo is used instead.
        return f != null ? f : small;
    }

    public boolean isSmallPhotoDownloaded() {
        FileInfo f = latestSmall();
        // isDownloaded also requires the file to still exist on disk.
        return f != null && f.isDownloaded();
    }

    public String localSmallPath() {
        FileInfo f = latestSmall();
        return f != null ? f.localPath() : null;
    }
}
