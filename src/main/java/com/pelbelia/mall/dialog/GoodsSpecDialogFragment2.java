/*
 * Shows a bottom sheet where the user chooses a product spec and a quantity, then adds them to the
 * cart. The caller sets the goods id, the spec list and a success listener before showing it.
 * setSpecList marks the first spec as the default selection, which onActivityCreated then displays
 * above a flow-layout list of all specs. Plus and minus change mCountVal. The buy button sends
 * CarAdd and, on success, passes the returned cart total to the listener and closes the dialog.
 */
package com.pelbelia.mall.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.ImgLoader;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.GoodsChooseSpecBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.adapter.GoodsChooseSpecAdapter;

import java.util.List;

/**
 * 切换规格
 */
public class GoodsSpecDialogFragment2 extends AbsDialogFragment implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {
    /**
     * mIs_activity caps the quantity at 3. isdh makes add stop at dhmax. Both flags start false
     * and dhmax starts at 0.
     */
    private boolean mIs_activity = false;
    private boolean isdh = false;
    private int dhmax;
    private ImageView mThumb;
    private TextView mGoodsPrice;
    private TextView mGoodsNum;
    private TextView mGoodsName;
    private TextView mCount;
    private View mBtnReduce;
    private View mBtnAdd;
    private TextView mBtn_buy;
    private TextView mTv_oprice;

    /**
     * Format patterns loaded in onActivityCreated and filled in by showCheckedSpec with the spec's
     * stock and name.
     */
    private String mGoodsNumString;
    private String mGoodsNameString;
    private String mMoneySymbol;
    /**
     * Holds the list given to setSpecList, with its first entry marked as checked. It is cleared
     * in onDestroy.
     */
    private List<GoodsChooseSpecBean> mSpecList;
    /**
     * Quantity sent with the request. showCheckedSpec resets it to 1.
     */
    private int mCountVal;
    private String goodsid;
    private String goodsspedid;
    /**
     * Receives the cart total after a successful add. makeOrder calls it without a null check, so
     * it must be set before the buy button is used.
     */
    private OnSuccessListener mOnSuccessListener;

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        mOnSuccessListener = onSuccessListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        //dialog出入动画
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mThumb = (ImageView) findViewById(R.id.thumb);
        mGoodsPrice = (TextView) findViewById(R.id.goods_price);
        mGoodsNum = (TextView) findViewById(R.id.goods_num);
        mGoodsName = (TextView) findViewById(R.id.goods_name);
        mCount = (TextView) findViewById(R.id.count);
        mBtnReduce = findViewById(R.id.btn_reduce);
        mBtnAdd = findViewById(R.id.btn_add);
        mTv_oprice = (TextView) findViewById(R.id.tv_oprice);
        mGoodsNumString = WordUtil.getString(R.string.mall_177);
        mGoodsNameString = WordUtil.getString(R.string.mall_178);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        findViewById(R.id.btn_close).setOnClickListener(this);
        mBtn_buy = (TextView) findViewById(R.id.btn_buy);
        mBtn_buy.setText("加入购物车");
        mBtn_buy.setOnClickListener(this);
        mBtnReduce.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        // An empty or missing list leaves the header blank and the list view without an adapter.
        if (mSpecList != null && mSpecList.size() > 0) {
            GoodsChooseSpecBean checkedSpecBean = null;
            // Because setSpecList checks only the first bean, this loop selects entry 0 whenever
            // the list was set through it.
            for (GoodsChooseSpecBean specChildBean : mSpecList) {
                if (specChildBean.isChecked()) {
                    checkedSpecBean = specChildBean;
                    break;
                }
            }
            if (checkedSpecBean != null) {
                showCheckedSpec(checkedSpecBean);
            }
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new FlowLayoutManager());
            // Item taps in the adapter come back to onItemClick, which redraws the header for the
            // tapped spec.
            GoodsChooseSpecAdapter specAdapter = new GoodsChooseSpecAdapter(mContext, mSpecList);
            specAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(specAdapter);
        }

    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * Fills the header from the spec and stores its id for the request. It then resets the
     * quantity to 1 and disables reduce, so changing spec drops an earlier count.
     */
    private void showCheckedSpec(GoodsChooseSpecBean specChildBean) {
        // goodszw is shown in place of the thumbnail when the image cannot be loaded.
        ImgLoader.displayWithError(mContext, specChildBean.getThumb(), mThumb, R.mipmap.goodszw);
        mGoodsPrice.setText(StringUtil.contact(mMoneySymbol, specChildBean.getPrice()));
        mGoodsNum.setText(String.format(mGoodsNumString, specChildBean.getNum()));
        mGoodsName.setText(String.format(mGoodsNameString, specChildBean.getName()));
        mCountVal = 1;
        goodsspedid = specChildBean.getId();
        mCount.setText(String.valueOf(mCountVal));
        mBtnReduce.setEnabled(false);
        // Double.parseDouble throws on non-numeric text. The struck-through original price appears
        // only when it is above zero; otherwise the view is cleared.
        if (!TextUtils.isEmpty(specChildBean.getOriginal_price()) && Double.parseDouble(specChildBean.getOriginal_price()) > 0) {
            mTv_oprice.setText(String.valueOf("\u00a5" + specChildBean.getOriginal_price()));

            //中划线
            mTv_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mTv_oprice.setText("");
        }
    }

    public void setSpecList(List<GoodsChooseSpecBean> specList) {
        // A null or empty list is ignored, and any list set earlier stays in place. Otherwise
        // every bean's checked flag is changed on the caller's own objects, leaving only the first
        // one checked. Example: with three specs where the third was checked, afterwards only the
        // first is.
        if (specList != null && !specList.isEmpty()) {
            for (int i = 0; i < specList.size(); i++) {
                specList.get(i).setChecked(false);
            }
            specList.get(0).setChecked(true);
            mSpecList = specList;
        }


    }

    @Override
    public void onItemClick(GoodsChooseSpecBean bean, int position) {
        showCheckedSpec(bean);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_reduce) {
            reduce();
        } else if (i == R.id.btn_add) {
            add();
        } else if (i == R.id.btn_buy) {
            // The request is made only when DoubleClickHelper does not flag the tap as a double
            // click for the 800 value.
            if (!DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                makeOrder();
            }
        } else if (i == R.id.btn_close) {
            dismiss();
        }
    }


    /**
     * 减少
     */
    private void reduce() {
        // Example in the capped mode: 3 becomes 2 and add is re-enabled. At 1 the count stays and
        // reduce is disabled.
        if (mIs_activity) {
            if (mCountVal > 1) {
                mCountVal--;
                mCount.setText(String.valueOf(mCountVal));
                if (mCountVal == 1) {
                    mBtnReduce.setEnabled(false);
                }
            }
            if (mCountVal != 3) {
                mBtnAdd.setEnabled(true);
            }
        } else {
            // Example with dhmax 4: 4 becomes 3, which is below 4, so add is enabled again.
            if (mCountVal > 1) {
                mCountVal--;
                mCount.setText(String.valueOf(mCountVal));
                if (mCountVal < dhmax) {
                    mBtnAdd.setEnabled(true);
                }
                if (mCountVal == 1) {
                    mBtnReduce.setEnabled(false);
                }
            }
        }
    }

    /**
     * 增加
     */
    private void add() {
        // Without isdh, add always raises the count by one, with no upper bound in this branch.
        if (!isdh) {
            mCountVal++;
            mCount.setText(String.valueOf(mCountVal));
        } else {
            // Example with dhmax 2: at a count of 2 the count does not change and add is disabled.
            if (mCountVal < dhmax) {
                mCountVal++;
                mCount.setText(String.valueOf(mCountVal));
                mBtnAdd.setEnabled(true);
            } else {
                mBtnAdd.setEnabled(false);
            }
        }
        // In the capped mode, reaching 3 disables add. In both modes, any count above 1 enables
        // reduce.
        if (mIs_activity) {
            if (mCountVal == 3) {
                mBtnAdd.setEnabled(false);
            }
            if (mCountVal > 1) {
                mBtnReduce.setEnabled(true);
            }
        } else {
            if (mCountVal > 1) {
                mBtnReduce.setEnabled(true);
            }
        }
    }


    /**
     * 加入购物车
     */
    private void makeOrder() {
        // Unlike the callback, this check runs only once, when the tap happens. It does not run
        // again when the reply arrives.
        if (mContext != null) {
            CommonHttpUtil.CarAdd(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // On code 0, info[0] is parsed as JSON and its nums_total goes to the listener
                    // before the dialog closes. Other codes show the server message and keep the
                    // dialog open.
                    if (code == 0) {
                        showToast("添加成功");

                        mOnSuccessListener.OnSuccess(JSON.parseObject(info[0]).getString("nums_total"));
                        dismiss();
                    } else {
                        showToast(msg);
                    }
                }
            }, goodsid, goodsspedid, "", mCountVal + "");
        }
    }


    @Override
    public void onDestroy() {
        // Clearing mContext makes later makeOrder calls do nothing.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Implemented by the caller to receive the cart total that the server returns after an add.
     */
    public interface OnSuccessListener {
        void OnSuccess(String carnum);
    }
}
