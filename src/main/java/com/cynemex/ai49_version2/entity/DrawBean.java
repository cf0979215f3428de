/*
 * Carries a drawing request and its result both between Android components as a Parcelable and
 * into a Room table as an @Entity. The Parcel constructor and writeToParcel handle all 20 fields,
 * including those Room ignores. A bean passed between screens therefore keeps its request ids and
 * alpha flag, while a stored row loses them. Room keys rows by imagePath and reaches the private
 * stored fields through their getter and setter pairs.
 */
package com.cynemex.ai49_version2.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One drawing request and, once generated, its result. The same bean carries the inputs to the
 * generation API and is stored by CreationDatabase after its image was saved; the saved image's
 * path (imagePath) is the record's key. Fields only the request needs (imageUrl2, task_id,
 * request_id, mFlagAlphaChannel) are not stored. style holds a style name or, for portrait
 * repaint, an index as text. Two beans are equal only when they are the same object.
 */
@Entity
public class DrawBean implements Parcelable {
    @PrimaryKey
    @NonNull
    private String imagePath = "";
    private String imagePath2;
    private String imageUrl;
    @Ignore
    private String imageUrl2;
    private String content;
    private String content2;
    private String style;
    private String title;
    private String interfaceType;
    private String ref_mode;
    private String widthBHeight;
    @Ignore
    private String task_id;
    @Ignore
    private String request_id;
    private int width;
    private int height;
    private int count;
    private int type;
    private float degree;
    private long time;
    @Ignore
    private boolean mFlagAlphaChannel;

    /**
     * Room can build a row with this constructor and then fill it through the setters.
     */
    public DrawBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: 13 strings, 4 ints, a float, a long, then a
     * byte. A change to one method must be mirrored in the other or later fields shift; for
     * example, dropping the readInt for width would put height into width and count into height.
     */
    protected DrawBean(Parcel in) {
        imagePath = in.readString();
        imagePath2 = in.readString();
        imageUrl = in.readString();
        imageUrl2 = in.readString();
        content = in.readString();
        content2 = in.readString();
        style = in.readString();
        title = in.readString();
        interfaceType = in.readString();
        ref_mode = in.readString();
        widthBHeight = in.readString();
        task_id = in.readString();
        request_id = in.readString();
        width = in.readInt();
        height = in.readInt();
        count = in.readInt();
        type = in.readInt();
        degree = in.readFloat();
        time = in.readLong();
        // Any nonzero byte reads as true, while writeToParcel only writes 1 or 0.
        mFlagAlphaChannel = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(imagePath2);
        dest.writeString(imageUrl);
        dest.writeString(imageUrl2);
        dest.writeString(content);
        dest.writeString(content2);
        dest.writeString(style);
        dest.writeString(title);
        dest.writeString(interfaceType);
        dest.writeString(ref_mode);
        dest.writeString(widthBHeight);
        dest.writeString(task_id);
        dest.writeString(request_id);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(count);
        dest.writeInt(type);
        dest.writeFloat(degree);
        dest.writeLong(time);
        dest.writeByte((byte) (mFlagAlphaChannel ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild beans, and createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<DrawBean> CREATOR = new Creator<DrawBean>() {
        @Override
        public DrawBean createFromParcel(Parcel in) {
            return new DrawBean(in);
        }

        @Override
        public DrawBean[] newArray(int size) {
            // Returns an array of size null slots for the caller to fill.
            return new DrawBean[size];
        }
    };

    /**
     * The local image: the picked input before generation, the saved result after it.
     */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath2() {
        return imagePath2;
    }

    public void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * imageUrl2 has no getter, so once set it leaves the bean only through writeToParcel.
     */
    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    public String getRef_mode() {
        return ref_mode;
    }

    public void setRef_mode(String ref_mode) {
        this.ref_mode = ref_mode;
    }

    public String getWidthBHeight() {
        return widthBHeight;
    }

    public void setWidthBHeight(String widthBHeight) {
        this.widthBHeight = widthBHeight;
    }

    /**
     * task_id and request_id likewise are set here and read back only by the Parcel code.
     */
    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * type is a plain int with no range check, so any value is stored and parcelled.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    /**
     * time is a long stored and parcelled as given, and no unit is enforced here.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean ismFlagAlphaChannel() {
        return mFlagAlphaChannel;
    }

    public void setmFlagAlphaChannel(boolean mFlagAlphaChannel) {
        this.mFlagAlphaChannel = mFlagAlphaChannel;
    }
}
