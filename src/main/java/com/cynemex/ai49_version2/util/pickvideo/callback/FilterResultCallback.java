package com.cynemex.ai49_version2.util.pickvideo.callback;

import com.cynemex.ai49_version2.util.pickvideo.beans.Directory;

import java.util.List;

/**
 * Receives the files found on the device, grouped by folder, on the main thread.
 */
public interface FilterResultCallback<T> {
    void onResult(List<Directory<T>> directories);
}
