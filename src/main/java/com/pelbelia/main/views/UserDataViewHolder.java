/*
 * Loads a user's video statistics once, when the view is initialised, and writes them into the
 * bound layout. init triggers a single request; on success the host activity's clswr is called
 * first, then each value from the response object is copied into its text view. The three change
 * values are coloured by whether they contain "+". The host context must be a UserDataActivity.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.view.AbsBindViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.UserDataActivity;
import com.pelbelia.main.databinding.ViewUserDataBinding;

public class UserDataViewHolder extends AbsBindViewHolder<ViewUserDataBinding> {

    public UserDataViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_data;
    }

    @Override
    public void init(ViewUserDataBinding mViewDataBinding) {
        getVideoData(mViewDataBinding);
    }

    private void getVideoData(ViewUserDataBinding mViewDataBinding) {
        // Only onSuccess is overridden here.
        MallHttpUtil.DataGetVideoData(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ((UserDataActivity) mContext).clswr();
                // info[0] must be a JSON object. Each value is read with getString and shown as
                // is, so a missing key passes null to setText.
                JSONObject obj = JSON.parseObject(info[0]);
                mViewDataBinding.tvZfs.setText(obj.getString("fans"));
                String fans_amount = obj.getString("fans_amount");
                // Text containing "+" gets the first colour; anything else, including null or
                // empty, gets the second. For example, "+12" takes the first colour, and "-3" or
                // "0" takes the second.
                if (!TextUtils.isEmpty(fans_amount) && fans_amount.contains("+")) {
                    mViewDataBinding.rvZfszr.setTextColor(Color.parseColor("#FFFFB013"));
                } else {
                    mViewDataBinding.rvZfszr.setTextColor(Color.parseColor("#FFFF0000"));
                }
                mViewDataBinding.rvZfszr.setText(fans_amount);
                mViewDataBinding.tvZdz.setText(obj.getString("likes"));
                String likes_amount = obj.getString("likes_amount");
                // The likes change value follows the same colour rule.
                if (!TextUtils.isEmpty(likes_amount) && likes_amount.contains("+")) {
                    mViewDataBinding.rvDzzr.setTextColor(Color.parseColor("#FFFFB013"));
                } else {
                    mViewDataBinding.rvDzzr.setTextColor(Color.parseColor("#FFFF0000"));
                }
                mViewDataBinding.rvDzzr.setText(likes_amount);
                mViewDataBinding.tvZpl.setText(obj.getString("cmts"));
                String cmts_amount = obj.getString("cmts_amount");
                // The comments change value follows the same colour rule.
                if (!TextUtils.isEmpty(cmts_amount) && cmts_amount.contains("+")) {
                    mViewDataBinding.rvZplzr.setTextColor(Color.parseColor("#FFFFB013"));
                } else {
                    mViewDataBinding.rvZplzr.setTextColor(Color.parseColor("#FFFF0000"));
                }
                mViewDataBinding.rvZplzr.setText(cmts_amount);
                // The remaining counts are copied without any formatting or colour.
                mViewDataBinding.tvZzp.setText(obj.getString("videos"));
                mViewDataBinding.tvSpbfl.setText(obj.getString("video_pay"));
                mViewDataBinding.tvFszz.setText(obj.getString("fans_month"));
                mViewDataBinding.tvSpdzl.setText(obj.getString("video_likes"));
                mViewDataBinding.tvFpzps.setText(obj.getString("video_nums"));
                mViewDataBinding.tvSppls.setText(obj.getString("video_cmt"));
                mViewDataBinding.tvDzbfl.setText(obj.getString("per_likes"));
                mViewDataBinding.tvSpfxs.setText(obj.getString("video_share"));
                mViewDataBinding.tvPldzl.setText(obj.getString("per_cmt"));
            }
        });
    }
}
