/*
 * Five mode constants, each holding an int code 0 to 4 that getMode returns.
 */
package com.cynemex.ai49_version2.entity;

public enum ImageChangeAgeGenderMode {
    MODE_MAN(0),
    MODE_WOMEN(1),
    MODE_KID(2),
    MODE_OLD_MAN(3),
    MODE_AGE(4);
    private int mode;

    ImageChangeAgeGenderMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Overwrites the code on the shared constant for every user of it and returns that same
     * constant.
     */
    public ImageChangeAgeGenderMode setMode(int mode) {
        this.mode = mode;
        return this;
    }

}
