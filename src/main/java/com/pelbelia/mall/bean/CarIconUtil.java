/*
 * Builds, as drawable resource ids, the frame list for the cart button animation in the goods
 * list.
 */
package com.pelbelia.mall.bean;

import com.pelbelia.mall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车按钮动画的帧图片。
 */
public class CarIconUtil {

    /**
     * 商品列表购物车按钮的动画帧（drawable 资源 id），按播放顺序排列
     */
    public static List<Integer> getgoodlistAnim() {
        // Makes a new list of three frames on each call: frame 1, frame 2, then frame 1 again, so
        // the animation ends on its first image.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.main_car_anim_1);
        list.add(R.drawable.main_car_anim_2);
        list.add(R.drawable.main_car_anim_1);
        return list;
    }
}
