/*
 * Collects a star rating and a text for one goods item of an order and posts them to
 * Mall.setGoodsComment. main reads the order id, goods id and goods row from the intent that
 * forward builds, and fills the header. A tap on the submit button runs submit, which checks the
 * input on the device before any request and keeps the button disabled while the request is out.
 * The goods row is optional: without it the header stays as laid out and an empty ogid is sent.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.UserOrderDetailBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;

/**
 * The buyer rates one goods item of an order ("orderId", "goodsId", the order row as "goods"):
 * stars and a text; on success the screen closes with RESULT_OK.
 */
public class BuyerCommentActivity extends AbsActivity implements View.OnClickListener {

    private String mOrderId;
    private String mGoodsId;
    private UserOrderDetailBean.OrderGoodsBean mGoods;
    private RatingBar mRatingBar;
    private EditText mContent;
    private View mBtnSubmit;

    /**
     * The intent keys written here must match the ones main reads; the goods row travels as a
     * Serializable extra.
     */
    public static void forward(Context context, String orderId, String goodsId, UserOrderDetailBean.OrderGoodsBean goods) {
        Intent intent = new Intent(context, BuyerCommentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_comment;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_buyer_comment_title));
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("orderId");
        mGoodsId = intent.getStringExtra("goodsId");
        // This may be null when the caller passes no row, and every later use of it checks for
        // that.
        mGoods = (UserOrderDetailBean.OrderGoodsBean) intent.getSerializableExtra("goods");
        ImageView thumb = findViewById(R.id.thumb);
        TextView goodsName = findViewById(R.id.goods_name);
        TextView goodsSpec = findViewById(R.id.goods_spec);
        if (mGoods != null) {
            ImgLoader.display(mContext, mGoods.image, thumb);
            goodsName.setText(mGoods.goods_name);
            goodsSpec.setText(mGoods.spec_name);
        }
        mRatingBar = findViewById(R.id.rating_bar);
        mContent = findViewById(R.id.et_content);
        mBtnSubmit = findViewById(R.id.btn_submit);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            submit();
        }
    }

    private void submit() {
        // The cast drops any fraction, so 3.5 stars sends 3, and 0.5 stars counts as no rating and
        // is rejected below.
        int star = (int) mRatingBar.getRating();
        if (star <= 0) {
            GlobalToastUtils.INSTANCE.showToast(R.string.mall_buyer_comment_star);
            return;
        }
        // The text is trimmed, so a text of only spaces counts as empty.
        String content = mContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            GlobalToastUtils.INSTANCE.showToast(R.string.mall_buyer_comment_hint);
            return;
        }
        // The button is disabled before the request so repeated taps don't post twice; both the
        // success and the error callbacks turn it back on.
        mBtnSubmit.setEnabled(false);
        HttpClient.getInstance().post("Mall.setGoodsComment", "setGoodsComment")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", mOrderId)
                .params("goodsid", mGoodsId)
                .params("ogid", mGoods != null ? mGoods.ogid : "")
                .params("star", star)
                .params("content", content)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        mBtnSubmit.setEnabled(true);
                        GlobalToastUtils.INSTANCE.showToast(msg);
                        // Only code 0 closes the screen with RESULT_OK; any other code leaves the
                        // form open with the server message shown.
                        if (code == 0) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError() {
                        mBtnSubmit.setEnabled(true);
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels by the tag given to the post in submit, before the activity is torn down.
        MallHttpUtil.cancel("setGoodsComment");
        super.onDestroy();
    }
}
