/*
 * Builds the picker's folder list from the MediaStore images table. getImages runs queryImages on
 * a new thread and returns the folders through runOnUiThread. queryImages reads only each image's
 * file path, ordered by date added descending, and groups paths by parent folder in a
 * LinkedHashMap, so folders appear in the order of their newest image and each folder's files stay
 * newest first.
 */
package com.cynemex.ai49_version2.util.pickvideo;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai49_version2.util.pickvideo.beans.Directory;
import com.cynemex.ai49_version2.util.pickvideo.beans.ImageFile;
import com.cynemex.ai49_version2.util.pickvideo.callback.FilterResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the device's images from MediaStore, newest first, grouped by the folder they are in.
 */
public class FileFilter {

    /**
     * Queries on a worker thread and hands the folders to the callback on the main thread.
     */
    public static void getImages(FragmentActivity activity, FilterResultCallback<ImageFile> callback) {
        new Thread(() -> {
            List<Directory<ImageFile>> directories = queryImages(activity);
            activity.runOnUiThread(() -> callback.onResult(directories));
        }).start();
    }

    private static List<Directory<ImageFile>> queryImages(FragmentActivity activity) {
        Map<String, Directory<ImageFile>> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // A null cursor is allowed: try-with-resources skips closing a null resource, and the loop
        // condition stops at once.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only column in the projection.
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                File folder = new File(path).getParentFile();
                // A path with no parent, such as a bare file name, goes into a folder both named
                // and keyed "/".
                String folderPath = folder == null ? "/" : folder.getPath();
                Directory<ImageFile> directory = folders.get(folderPath);
                if (directory == null) {
                    directory = new Directory<>();
                    directory.setName(folder == null ? "/" : folder.getName());
                    directory.setPath(folderPath);
                    folders.put(folderPath, directory);
                }
                ImageFile file = new ImageFile();
                file.setPath(path);
                directory.addFile(file);
            }
        }
        // Copies the folders in insertion order; the list is empty when the query finds no rows or
        // returns null.
        return new ArrayList<>(folders.values());
    }
}
