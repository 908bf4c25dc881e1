/*
 * Tracks one image being published: its Drawable, its index among all images, and whether its
 * upload succeeded; the no-argument constructor leaves null, 0 and false.
 */
package com.belvito.common.bean;

import android.graphics.drawable.Drawable;

/**
 * @describe 用来记录当前秀圈发布图片的参数
 */

public class TempImgBean {
    public TempImgBean(){}
    public TempImgBean(Drawable drawable,int index,boolean isSuccess){
        this.mDrawable = drawable;
        this.isSuccess = isSuccess;
        this.imgIndex = index;
    }
    public Drawable mDrawable;//绘图
    public boolean isSuccess;//上传成功
    public int imgIndex;//图片在所有图片中的位置
}
