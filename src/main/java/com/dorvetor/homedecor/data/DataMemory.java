/*
 * Holds one lazily created, process-wide instance that keeps the current session's choices in
 * memory between screens. These are the room and style strings, the picked photo, a demo image
 * resource, two rate-app flags, a tutorial type and the result bitmap. Nothing is persisted, so
 * every value returns to its initializer when the process restarts. resetStringsData and
 * clearBitmapResult clear separate groups of fields, so a caller that wants a full reset must call
 * both.
 */
package com.dorvetor.homedecor.data;

import android.graphics.Bitmap;

import com.dorvetor.homedecor.R;

public class DataMemory {

    private static DataMemory mInstance;

    /**
     * Stays null until setBitmapImageResult stores a result; clearBitmapResult drops it without
     * touching the other fields.
     */
    private Bitmap bitmapImageResult = null;

    private String roomString = "living room";
    private String styleString = "christmas";
    private Bitmap imageBitmapPicker = null;
    private int randomImageDemo = R.mipmap.room_demo_1;
    private boolean isShowRateAppInHome = false;
    private boolean isShowRateAppInResult = false;

    /**
     * Stored as a primitive, so its default is 0.
     */
    private int tutorialType = 0;

    /**
     * The lock keeps two threads calling this together for the first time from each creating an
     * instance. Only this method is synchronized, and the getters and setters take no lock.
     */
    public static synchronized DataMemory getInstance() {
        if (mInstance == null) {
            mInstance = new DataMemory();
        }
        return mInstance;
    }

    /**
     * Boxes the primitive on return. Passing null to setTutorialType throws NullPointerException
     * when it unboxes into the int field.
     */
    public Integer getTutorialType() {
        return tutorialType;
    }

    public void setTutorialType(Integer tutorialType) {
        this.tutorialType = tutorialType;
    }

    public String getRoomString() {
        return roomString;
    }

    public void setRoomString(String roomString) {
        this.roomString = roomString;
    }

    public String getStyleString() {
        return styleString;
    }

    public void setStyleString(String styleString) {
        this.styleString = styleString;
    }

    public Bitmap getImageBitmapPicker() {
        return imageBitmapPicker;
    }

    public void setImageBitmapPicker(Bitmap imageBitmapPicker) {
        this.imageBitmapPicker = imageBitmapPicker;
    }

    public int getRandomImageDemo() {
        return randomImageDemo;
    }

    public void setRandomImageDemo(int randomImageDemo) {
        this.randomImageDemo = randomImageDemo;
    }

    public boolean isShowRateAppInHome() {
        return isShowRateAppInHome;
    }

    public void setShowRateAppInHome(boolean showRateAppInHome) {
        isShowRateAppInHome = showRateAppInHome;
    }

    public boolean isShowRateAppInResult() {
        return isShowRateAppInResult;
    }

    public void setShowRateAppInResult(boolean showRateAppInResult) {
        isShowRateAppInResult = showRateAppInResult;
    }

    /**
     * Restores the room, style and demo image to their initial values and drops the picked photo.
     * The result bitmap, both rate flags and the tutorial type keep their values.
     */
    public void resetStringsData() {
        roomString = "living room";
        styleString = "christmas";
        randomImageDemo = R.mipmap.room_demo_1;
        imageBitmapPicker = null;
    }

    public Bitmap getBitmapImageResult() {
        return bitmapImageResult;
    }

    public void setBitmapImageResult(Bitmap bitmapImageResult) {
        this.bitmapImageResult = bitmapImageResult;
    }

    /**
     * Has the same effect as setBitmapImageResult(null).
     */
    public void clearBitmapResult() {
        this.bitmapImageResult = null;
    }

}
