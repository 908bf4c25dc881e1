/*
 * Shows a vertical list of flash-sale goods, or an error label when the list is empty. For each
 * good, the four-argument constructor binds the image, the current price, the struck-through old
 * price, the name, the self-operated tag, a sold-percentage bar and a buy button. The button's
 * state depends on isqg and the percentage. The constructor uses recyclerView right after super,
 * so init must already have located it and set its layout manager by then.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.ext.CommonExtKt;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.view.AbsViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.SeckillListBean;
import com.pelbelia.main.databinding.ItemSeckillgoodsBinding;

import java.util.List;

public class SeckillGoodsViewHolder extends AbsViewHolder {
    private RecyclerView recyclerView;
    public SeckillGoodsViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_seckillgoods;
    }

    @Override
    public void init() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    }

    /**
     * isqg chooses between an active sale, where the button can open the goods detail, and a sale
     * that has not begun, where the button is always disabled.
     */
    public SeckillGoodsViewHolder(Context context, ViewGroup parentView, List<SeckillListBean.GoodsBean> goodlist,boolean isqg) {
        super(context, parentView);
        // With a null or empty list no adapter is set, and tv_err is made visible instead.
        if (!ListUtils.listIsEmpty(goodlist)) {
            recyclerView.setAdapter(new BaseRecycleViewAdapter<SeckillListBean.GoodsBean, ItemSeckillgoodsBinding>(mContext, goodlist, R.layout.item_seckillgoods) {
                @Override
                public void onBindViewHolder(ItemSeckillgoodsBinding mViewDataBinding, SeckillListBean.GoodsBean baen, int i) {
                    ImgLoader.display(mContext, baen.getThumb(), mViewDataBinding.ivA);
                    mViewDataBinding.price.setText(baen.getMin_price());
                    mViewDataBinding.priceS.setText(String.valueOf("¥" + baen.getOld_min_price()));
                    mViewDataBinding.priceS.getPaint().setAntiAlias(true);//抗锯齿
                    // The strike-through is added to the existing paint flags, so the anti-alias
                    // flag set on the line above is kept.
                    mViewDataBinding.priceS.getPaint().setFlags(mViewDataBinding.priceS.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    mViewDataBinding.text.setText(baen.getName());
                    if (CommonExtKt.isSelfOperated(baen.getUid())) {
                        mViewDataBinding.gftag.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE, so the tag still takes up its space in the
                        // row when hidden.
                        mViewDataBinding.gftag.setVisibility(View.INVISIBLE);
                    }
                    // percent is shown as text and also sets the bar width in dp, so 40 gives a
                    // bar 40dp wide and 100 gives one 100dp wide.
                    int percent = baen.getPercent();
                    mViewDataBinding.tvYq.setText(String.valueOf("已抢" + percent + "%"));

                    mViewDataBinding.vS.setLayoutParams(new RelativeLayout.LayoutParams(DpUtil.dp2px(percent), ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (isqg) {
                        // The listener is attached even to sold-out items; disabling the button
                        // below keeps it from delivering clicks.
                        mViewDataBinding.sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouteUtil.forwardGoodsDetail(baen.getId(), false);
                            }
                        });
                        // Only exactly 100 counts as sold out: the button is disabled with the
                        // sold-out text and the same background used before a sale starts.
                        if (percent == 100) {
                            mViewDataBinding.sub.setEnabled(false);
                            mViewDataBinding.sub.setText("已抢光");
                            mViewDataBinding.sub.setBackgroundResource(R.drawable.bg_card_base30000001);
                        } else {
                            mViewDataBinding.sub.setEnabled(true);
                            mViewDataBinding.sub.setText("立即抢购");
                            mViewDataBinding.sub.setBackgroundResource(R.drawable.bg_card_base_ffff0000);
                        }
                    } else {
                        // Before the sale starts, every row gets the same disabled button, and no
                        // click listener is set in this branch.
                        mViewDataBinding.sub.setEnabled(false);
                        mViewDataBinding.sub.setText("未开始");
                        mViewDataBinding.sub.setBackgroundResource(R.drawable.bg_card_base30000001);
                    }
                }
            });
        }else {
            findViewById(R.id.tv_err).setVisibility(View.VISIBLE);
        }
    }
}
