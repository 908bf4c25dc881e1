/*
 * Builds a fixed-height selectable row in code: a check icon, a 60dp avatar, a column holding a
 * name line and an id line, and a thin strip. Clicking anywhere on the row flips the public
 * checked flag and swaps the icon between two bitmaps. Those bitmaps are decoded once and kept in
 * static fields shared by every instance. Callers fill the row through the view getters and may
 * attach a JSONObject, which this class stores but never reads.
 */
package com.pelbelia.im.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvito.common.util.DpUtil;
import com.pelbelia.im.R;

public class UserItemView extends LinearLayout{
    public UserItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Each row is 80dp tall and as wide as its parent; the avatar margins below are sized to
        // fill this height.
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                DpUtil.dp2px(80));
        setLayoutParams(rowParams);

        this.checkImage=new ImageView(context);
        LinearLayout.LayoutParams checkParams=new LayoutParams(DpUtil.dp2px(20), DpUtil.dp2px(20));
        this.checkImage.setLayoutParams(checkParams);
        // Margins set after setLayoutParams still take effect because the image holds this same
        // params object.
        checkParams.setMargins(DpUtil.dp2px(10),DpUtil.dp2px(35),0,0);
        // Decoding happens only while the static field is null, so the first row constructed loads
        // both bitmaps and later rows reuse them.
        if(UserItemView.checkedImage==null) {
            UserItemView.checkedImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.checked);
        }
        if(UserItemView.uncheckedImage==null) {
            UserItemView.uncheckedImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.unchecked);
        }
        this.checkImage.setImageBitmap(UserItemView.uncheckedImage);
        addView(checkImage);

        headerImageView=new ImageView(context);
        LayoutParams headerParams = new LayoutParams(DpUtil.dp2px(60),
                DpUtil.dp2px(60));
        // 10dp above, a 60dp image and 10dp below add up to the 80dp row height.
        headerParams.setMargins(DpUtil.dp2px(10),DpUtil.dp2px(10),DpUtil.dp2px(10),DpUtil.dp2px(10));
        headerImageView.setLayoutParams(headerParams);
        addView(headerImageView);
        headerImageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.deafult_header));


        LinearLayout container=new LinearLayout(context);
        LayoutParams containerParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        container.setOrientation(VERTICAL);
        addView(container);
        nameView=new TextView(context);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                DpUtil.dp2px(30));
        // The left margin is converted from dp but the top margin is 20 raw pixels, so it scales
        // differently across screen densities.
        nameParams.setMargins(DpUtil.dp2px(10),20,0,0);
        nameView.setLayoutParams(nameParams);
        container.addView(nameView);
        nameView.setText("afa");

        this.idView=new TextView(context);
        LayoutParams idParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                DpUtil.dp2px(30));
        idParams.setMargins(DpUtil.dp2px(10),20,0,0);
        idView.setLayoutParams(idParams);
        container.addView(idView);
        idView.setText("id:");


        LinearLayout border=new LinearLayout(context);
        border.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dp2px( 1)));
        border.setBackgroundColor(Color.rgb( 250,250,250));
        addView(border);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the icon change together here; starting from false, one click sets
                // true and shows checkedImage, and a second click restores both.
                checked=!checked;
                if(checked){
                    checkImage.setImageBitmap(UserItemView.checkedImage);
                }else{
                    checkImage.setImageBitmap(UserItemView.uncheckedImage);
                }
            }
        });
    }
    /**
     * Assigning this field directly does not change the icon; only the click handler keeps the two
     * in step.
     */
    public boolean checked=false;

    private ImageView headerImageView;
    private TextView nameView;
    private TextView idView;
    ImageView checkImage;
    static Bitmap uncheckedImage;
    static Bitmap checkedImage;
    private JSONObject obj;

    public ImageView getCheckImage() {
        return checkImage;
    }

    public void setCheckImage(ImageView checkImage) {
        // Clicks update whatever image this field holds at that moment; this setter does not add
        // the new image to the layout.
        this.checkImage = checkImage;
    }

    public static Bitmap getCheckedImage() {
        return checkedImage;
    }

    /**
     * Affects every instance, but only from each row's next click; icons already shown keep the
     * old bitmap.
     */
    public static void setCheckedImage(Bitmap checkedImage) {
        UserItemView.checkedImage = checkedImage;
    }

    public TextView getNameView() {
        return nameView;
    }

    public ImageView getHeaderImageView() {
        return headerImageView;
    }

    public TextView getIdView() {
        return idView;
    }

    public JSONObject getObj() {
        return obj;
    }

    public void setObj(JSONObject obj) {
        this.obj = obj;
    }
}
