package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ImageUtil;
import com.pelbelia.mall.R;

/**
 * 商品详情：按商品 id 请求 Mall.getGoodsInfo，显示商品图、名称、价格和详情文字
 */
public class GoodsDetailActivity extends AbsActivity {

    private static final String KEY_GOODS_ID = "goodsId";
    private static final String KEY_IS_EDIT = "isEdit";
    private static final String KEY_TYPE = "type";

    private ImageView mImgThumb;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvContent;

    public static void forward(Context context, String goodsId, boolean isEdit, int type) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(KEY_GOODS_ID, goodsId);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    public static void forward(Context context, String goodsId, int type) {
        forward(context, goodsId, false, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void main(@Nullable Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("商品详情");
        mImgThumb = findViewById(R.id.img_thumb);
        mTvName = findViewById(R.id.tv_goods_name);
        mTvPrice = findViewById(R.id.tv_goods_price);
        mTvContent = findViewById(R.id.tv_goods_content);
        String goodsId = getIntent().getStringExtra(KEY_GOODS_ID);
        if (TextUtils.isEmpty(goodsId)) {
            finish();
            return;
        }
        MallHttpUtil.getGoodsInfo(goodsId, getIntent().getBooleanExtra(KEY_IS_EDIT, false), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info == null || info.length == 0) {
                    GlobalToastUtils.INSTANCE.showToast(msg);
                    return;
                }
                JSONObject goodsInfo = JSON.parseObject(info[0]).getJSONObject("goods_info");
                if (goodsInfo == null) {
                    return;
                }
                mTvName.setText(goodsInfo.getString("name"));
                mTvPrice.setText("¥" + goodsInfo.getString("price"));
                mTvContent.setText(goodsInfo.getString("content"));
                JSONArray thumbs = goodsInfo.getJSONArray("thumbs_format");
                if (thumbs != null && !thumbs.isEmpty()) {
                    ImageUtil.display(mContext, thumbs.getString(0), mImgThumb);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("getGoodsInfo");
        super.onDestroy();
    }
}
