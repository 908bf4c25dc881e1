/*
 * Models one entry of an image-choosing list, tagged CAMERA or FILE by an int type, with an
 * optional image file and a checked flag that callers toggle through setChecked.
 */
package com.belvito.common.bean;

import java.io.File;

public class ChooseImageBean {
    public static final int CAMERA = 0;
    public static final int FILE = 1;

    private int mType;
    private boolean mChecked;
    private File mImageFile;

    /**
     * Leaves mImageFile null, so getImageFile returns null for entries built this way.
     */
    public ChooseImageBean(int type){
        this.mType = type;
    }

    public ChooseImageBean(int type,File imageFile){
        this.mType = type;
        this.mImageFile = imageFile;
    }

    public int getType(){
        return this.mType;
    }

    public File getImageFile(){
        return this.mImageFile;
    }

    public boolean isChecked(){
        return this.mChecked;
    }

    public void setChecked(boolean checked){
        this.mChecked = checked;
    }
}
