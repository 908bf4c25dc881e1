/*
 * Shows a bottom sheet where the user picks one spec of a product and a quantity, then adds that
 * choice to the shopping cart. The caller must set the goods id and spec list before the dialog is
 * shown. onActivityCreated binds the views, shows the first checked spec and builds a flow-layout
 * list whose taps go to onItemClick. The plus and minus buttons change mCountVal. The buy button
 * sends CarAdd with the goods id, the spec id and the count, and on success it updates the host
 * activity's cart counter and closes.
 */
package com.pelbelia.mall.dialog;

import android.graphics.Paint;
import android.os.Build;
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
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.adapter.GoodsChooseSpecAdapter;

import java.util.List;

/**
 * 切换规格
 */
public class GoodsSpecDialogFragment1 extends AbsDialogFragment implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {
    /**
     * mIs_activity caps the quantity at 3 in add and reduce. isdh makes add stop at dhmax. Both
     * flags start false and dhmax starts at 0.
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
     * Format patterns loaded in onActivityCreated. showCheckedSpec fills them with the spec's
     * stock and name, so it must run only after they are loaded.
     */
    private String mGoodsNumString;
    private String mGoodsNameString;
    private String mMoneySymbol;
    /**
     * Set through setSpecList before the views are created. It is cleared in onDestroy.
     */
    private List<GoodsChooseSpecBean> mSpecList;
    /**
     * Quantity to order. It is reset to 1 each time a spec is shown and is sent as text with the
     * cart request.
     */
    private int mCountVal;
    private String goodsid;
    /**
     * Id of the spec last passed to showCheckedSpec. It stays unset until a spec is shown.
     */
    private String goodsspedid;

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
        // With a null or empty list, nothing is shown and the list view gets no adapter.
        if (mSpecList != null && mSpecList.size() > 0) {
            GoodsChooseSpecBean checkedSpecBean = null;
            // The first bean flagged as checked becomes the initial selection. If none is flagged,
            // the header stays blank until an item is tapped.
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
            // The adapter shares mSpecList, and its item taps come back to onItemClick.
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
     * Fills the header from the spec and stores its id. It then resets the quantity to 1 with
     * reduce disabled, so switching spec discards an earlier count.
     */
    private void showCheckedSpec(GoodsChooseSpecBean specChildBean) {
        ImgLoader.display(mContext, specChildBean.getThumb(), mThumb);
        mGoodsPrice.setText(StringUtil.contact(mMoneySymbol, specChildBean.getPrice()));
        mGoodsNum.setText(String.format(mGoodsNumString, specChildBean.getNum()));
        mGoodsName.setText(String.format(mGoodsNameString, specChildBean.getName()));
        mCountVal = 1;
        goodsspedid = specChildBean.getId();
        mCount.setText(String.valueOf(mCountVal));
        mBtnReduce.setEnabled(false);
        // Double.parseDouble throws NumberFormatException on non-numeric text. The struck-through
        // original price is set only when it parses above zero; otherwise mTv_oprice is cleared.
        if (!TextUtils.isEmpty(specChildBean.getOriginal_price()) && Double.parseDouble(specChildBean.getOriginal_price()) > 0) {
            mTv_oprice.setText(String.valueOf("\u00a5" + specChildBean.getOriginal_price()));

            //中划线
            mTv_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mTv_oprice.setText("");
        }
    }

    public void setSpecList(List<GoodsChooseSpecBean> specList) {
        mSpecList = specList;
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
            // makeOrder runs only when DoubleClickHelper does not report a double click for the
            // 800 value, so repeated taps do not stack requests.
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
        // Example in the capped mode: at a count of 3, reduce gives 2 and re-enables add. At 2,
        // reduce gives 1 and disables reduce.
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
            // Example with dhmax 5: a count of 5 becomes 4, which is below 5, so add is
            // re-enabled. A count of 1 is never lowered.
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
        // Without isdh there is no upper bound here, so the count grows on every tap.
        if (!isdh) {
            mCountVal++;
            mCount.setText(String.valueOf(mCountVal));
        } else {
            // Example with dhmax 3: at a count of 3 the count stays the same and add is disabled.
            if (mCountVal < dhmax) {
                mCountVal++;
                mCount.setText(String.valueOf(mCountVal));
                mBtnAdd.setEnabled(true);
            } else {
                mBtnAdd.setEnabled(false);
            }
        }
        // Example in the capped mode: 2 becomes 3 and add is disabled. Any count above 1 enables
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
        // The request is sent only on API 23 or later and while mContext is set. Otherwise the tap
        // does nothing.
        if (mContext != null && Build.VERSION.SDK_INT >= 23) {
            // Arguments in order: the goods id, the current spec id, the host activity's aid, and
            // the quantity as a decimal string. The cast requires the host to be a
            // GoodsDetailActivity.
            CommonHttpUtil.CarAdd(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // onDestroy clears mContext, so a reply that arrives after the dialog is
                    // destroyed is dropped here.
                    if (mContext == null) {
                        return;
                    }
                    if (code == 0) {
                        // On success, info[0] is parsed as a JSON object and its nums_total is
                        // handed to the host activity's cart counter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            ((GoodsDetailActivity) mContext).setCarnum(JSON.parseObject(info[0]).getString("nums_total"));
                        }

                        showToast("添加成功");

                        // The dialog closes only on code 0. Any other code shows the server
                        // message and keeps the dialog open, so the user can retry.
                        dismiss();
                    } else {
                        showToast(msg);
                    }
                }
            }, goodsid, goodsspedid, ((GoodsDetailActivity) mContext).getAid(), mCountVal + "");
        }
    }


    @Override
    public void onDestroy() {
        // Clearing mContext is what lets the request callback and makeOrder notice that the dialog
        // is gone.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

}
