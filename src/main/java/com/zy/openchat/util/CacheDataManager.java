/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted and
 * provides one, the external cache folder. Both public methods walk the same folder list from
 * cacheDirs and recurse into subfolders.
 */
package com.zy.openchat.util;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;

/** The size of the app's cache folders (internal and external) and their clearing. */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            // Only file lengths count, because a folder adds nothing of its own in sizeOf.
            size += sizeOf(dir);
        }
        return Formatter.formatFileSize(context, size);
    }

    /** Deletes what the cache folders hold; the folders themselves stay. */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        // getExternalCacheDir can still return null, and then the list holds only the internal
        // folder.
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        return external == null ? new File[] {context.getCacheDir()} : new File[] {context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, so the file adds its own length; an empty folder
        // gives an empty array and adds 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because File.delete does not remove a folder that still holds
        // entries.
        file.delete();
    }
}
