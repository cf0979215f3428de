/*
 * Carries one chat model's eight values between Android components as a Parcelable; every value
 * except collect stays as the constructor set it. writeToParcel and the Parcel constructor use one
 * order: four strings, an int, a string, an int, a string. Getters exist only for title,
 * modelType, greeting and system, so type, img, collect and greeting2 leave the object only
 * through writeToParcel.
 */
package com.cynemex.ai49_version2.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat model: its title, the model type its history is stored under, the greeting, the system
 * prompt, its kind (0 a model from model.json, 1 a role), its image, whether it is collected
 * (1 collected, 0 not) and a second greeting.
 */
public class ModelInfo implements Parcelable {
    private String title;
    private String modelType;
    private String greeting;
    private String system;
    private int type;
    private String img;
    private int collect;
    private String greeting2;

    public ModelInfo(String title, String modelType, String greeting, String system, int type, String img, int collect, String greeting2) {
        this.title = title;
        this.modelType = modelType;
        this.greeting = greeting;
        this.system = system;
        this.type = type;
        this.img = img;
        this.collect = collect;
        this.greeting2 = greeting2;
    }

    /**
     * Mirrors writeToParcel exactly. The two ints sit at the fifth and seventh positions, so
     * moving one read would shift type, img and collect.
     */
    protected ModelInfo(Parcel in) {
        title = in.readString();
        modelType = in.readString();
        greeting = in.readString();
        system = in.readString();
        type = in.readInt();
        img = in.readString();
        collect = in.readInt();
        greeting2 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(modelType);
        dest.writeString(greeting);
        dest.writeString(system);
        dest.writeInt(type);
        dest.writeString(img);
        dest.writeInt(collect);
        dest.writeString(greeting2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate a ModelInfo from a Parcel or to allocate a typed array of size
     * nulls.
     */
    public static final Creator<ModelInfo> CREATOR = new Creator<ModelInfo>() {
        @Override
        public ModelInfo createFromParcel(Parcel in) {
            return new ModelInfo(in);
        }

        @Override
        public ModelInfo[] newArray(int size) {
            return new ModelInfo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getModelType() {
        return modelType;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getSystem() {
        return system;
    }

    /**
     * No check limits collect to 1 or 0, so any int is stored and parcelled.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }
}
