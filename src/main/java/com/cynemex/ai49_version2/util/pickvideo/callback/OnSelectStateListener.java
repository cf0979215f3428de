package com.cynemex.ai49_version2.util.pickvideo.callback;

/**
 * Told by a picker adapter when a file is selected or unselected (OnSelectStateChanged) and when a
 * file is tapped for a preview (reset).
 */
public interface OnSelectStateListener<T> {
    void OnSelectStateChanged(boolean state, T file);

    void reset(boolean isImg, T file);
}
