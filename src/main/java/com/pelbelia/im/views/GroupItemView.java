/*
 * Builds in code a horizontal row 80dp tall for one group: a 60dp header image, a 100dp column
 * holding name and id text, a join button and a 1dp separator. Three bitmaps are decoded once into
 * static fields and shared by every instance. The check image is created with the unchecked
 * bitmap, but the constructor does not add it to the layout. Callers attach group data with setObj
 * and change the button label with setJoined.
 */
package com.pelbelia.im.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvito.common.util.DpUtil;
import com.pelbelia.im.R;

public class GroupItemView extends LinearLayout{
	private ImageView headerImageView;
	private TextView nameView;
	private TextView idView;
	private JSONObject obj;
	private Button join;
	/**
	 * These bitmaps are static, so the first instance decodes them and all later instances reuse
	 * them; setCheckedImage replaces the shared checked bitmap for everyone.
	 */
	static Bitmap checkedImage;
	static Bitmap groupImage;
	static Bitmap uncheckedImage;
	/**
	 * Nothing in this class changes the check image when checked changes.
	 */
	public boolean checked = false;
	public boolean joined = false;
	ImageView checkImage;

	public ImageView getCheckImage() {
		return checkImage;
	}

	public void setCheckImage(ImageView checkImage) {
		this.checkImage = checkImage;
	}

	public static Bitmap getCheckedImage() {
		return checkedImage;
	}

	public static void setCheckedImage(Bitmap checkedImage) {
		GroupItemView.checkedImage = checkedImage;
	}

	public TextView getNameView() {
		return nameView;
	}
	public ImageView getHeaderImageView() {
		return headerImageView;
	}
	public TextView getIdView(){
		return idView;
	}
	
	public JSONObject getObj() {
		return obj;
	}
	public void setObj(JSONObject obj) {
		this.obj = obj;
	}
	public Button getJoin() {
		return join;
	}
	public void setJoin(Button join) {
		this.join = join;
	}
	public boolean isJoined() {
		return joined;
	}
	/**
	 * Sets the button label to "joined" when true and "apply to join" when false before storing
	 * the flag, so join must not be null.
	 */
	public void setJoined(boolean joined) {
		if(joined) join.setText("已加入");
		else join.setText("申请加入");
		this.joined = joined;
	}
	public GroupItemView(final Context context) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
		// dp2px converts dp values to pixels, so these sizes scale with screen density.
		LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dp2px(80));
		setLayoutParams(itemParam);

		checkImage = new ImageView(context);
		LinearLayout.LayoutParams checkP = new LinearLayout.LayoutParams(DpUtil.dp2px(20), DpUtil.dp2px(20));
		checkImage.setLayoutParams(checkP);
		// The margins are set after the params are attached, but it is the same object, so they
		// still apply at the next layout pass.
		checkP.setMargins(DpUtil.dp2px(10), DpUtil.dp2px(35), 0, 0);
		
		// Each bitmap is decoded only while its static field is still null.
		if(null == checkedImage){
			checkedImage = BitmapFactory.decodeResource(context.getResources(),R.mipmap.checked);
		}
		if(null == groupImage){
			groupImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.group);
		}
		if(null == uncheckedImage){
			uncheckedImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.unchecked);
		}
		checkImage.setImageBitmap(uncheckedImage);
		headerImageView = new ImageView(context);
		LinearLayout.LayoutParams headP = new LinearLayout.LayoutParams(DpUtil.dp2px(60), DpUtil.dp2px(60));
		headP.setMargins(DpUtil.dp2px(10), DpUtil.dp2px(10), DpUtil.dp2px(10), DpUtil.dp2px(10));
		headerImageView.setLayoutParams(headP);
		headerImageView.setImageBitmap(groupImage);
		addView(headerImageView);
		
		LinearLayout ll = new LinearLayout(context);
		LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(DpUtil.dp2px(100), ViewGroup.LayoutParams.MATCH_PARENT);
		ll.setLayoutParams(columnParams);
		ll.setOrientation(LinearLayout.VERTICAL);
		addView(ll);
		
		nameView = new TextView(context);
		LinearLayout.LayoutParams nameP = new LinearLayout.LayoutParams(DpUtil.dp2px(100), DpUtil.dp2px(30));
		// The top margin here is 30 raw pixels, not converted with dp2px, so its visible size
		// changes with screen density; the 20 and 40 below behave the same way.
		nameP.setMargins(DpUtil.dp2px(5), 30, 0, 0);
		nameView.setLayoutParams(nameP);
		ll.addView(nameView);
		nameView.setText("afa");
		// Long names stay on one line and end in an ellipsis.
		nameView.setMaxLines(1);
		nameView.setEllipsize(TextUtils.TruncateAt.END);
		
		idView = new TextView(context);
		LinearLayout.LayoutParams idP = new LinearLayout.LayoutParams(DpUtil.dp2px(100), DpUtil.dp2px(30));
		idP.setMargins(DpUtil.dp2px(5), 20, 0, 0);
		idView.setLayoutParams(idP);
		ll.addView(idView);
		idView.setText("id:");
		
		join = new Button(context);
		LinearLayout.LayoutParams buttonP = new LinearLayout.LayoutParams(DpUtil.dp2px(80), DpUtil.dp2px(40));
		buttonP.setMargins(DpUtil.dp2px(60), 40, 0, 0);
		join.setLayoutParams(buttonP);
		addView(join);
		join.setBackgroundColor(Color.rgb(255, 255, 255));
		// This starting label stays until setJoined replaces it.
		join.setText("加入该群");

		//分割线
		LinearLayout seperatorLayout = new LinearLayout(context);
		// The separator has no children and width WRAP_CONTENT, and it is added as the last child
		// of this horizontal row, beside the button rather than below it.
		LinearLayout.LayoutParams seperatorParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, DpUtil.dp2px(1));
		seperatorLayout.setLayoutParams(seperatorParams);
		seperatorLayout.setBackgroundColor(Color.rgb(250, 250, 250));
		addView(seperatorLayout);
	}	
}
