/*
 * Holds an image path and a selected flag and can be passed between components as a Parcelable.
 * Identity is the path alone, so a selected and an unselected copy of the same image are equal and
 * share a hash code.
 */
package com.cynemex.ai49_version2.util.pickvideo.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image on the device and whether it is selected in the picker. Two ImageFiles are equal when
 * their paths are.
 */
public class ImageFile implements Parcelable {
    private String path;
    private boolean selected;

    public ImageFile() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the path first, then the flag as
     * one byte, where any non-zero value means selected.
     */
    protected ImageFile(Parcel in) {
        path = in.readString();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFile)) {
            return false;
        }
        String otherPath = ((ImageFile) o).path;
        // Two null paths count as equal, which matches hashCode returning 0 for a null path.
        return path == null ? otherPath == null : path.equals(otherPath);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
