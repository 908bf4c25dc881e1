/*
 * Shows the goods a validated card can claim and lets the user pick quantities before moving on to
 * GoodsMakeCardActivity. The goods JSON from the intent is parsed into a list and bound through
 * the inner adapter Lrecle. Each add or reduce tap first changes the item's count. It then sends
 * the whole selection, meaning every item with a non-zero count, to the server with the card id to
 * price it. On a success code the sent JSON becomes selectedGoods and the confirm label and total
 * are updated; on failure the count change is undone. The confirm button forwards the card number,
 * password and selectedGoods.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.SpecsBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.databinding.ActivityCardgoodsBinding;
import com.pelbelia.main.databinding.ItemCardgoodslistBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.GoodsMakeCardActivity;
import com.pelbelia.mall.bean.ConfirmOrderBean;

import java.util.ArrayList;
import java.util.List;

public class CardGoodsActivity extends AbsBindActivity<ActivityCardgoodsBinding> {

    /**
     * Card id from the "id" extra; it is sent with every pricing request.
     */
    private String id;

    /**
     * JSON array of id/count entries last accepted by the server. It is null until the first
     * successful pricing and becomes "[]" once every count is back to zero.
     */
    private String selectedGoods;

    /**
     * Argument order matters. cardId is stored as "id", cardNum as "s", and cardPwd as "s2".
     * CardActivity passes the card id, the number and then the password.
     */
    public static void launch(Context context, String goods, String cardId, String cardNum, String cardPwd) {
        Intent intent = new Intent(context, CardGoodsActivity.class);
        intent.putExtra("goods", goods);
        intent.putExtra("id", cardId);
        intent.putExtra("s", cardNum);
        intent.putExtra("s2", cardPwd);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardgoods;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("选择商品");
        String goods = getIntent().getStringExtra("goods");
        id = getIntent().getStringExtra("id");
        // Without a goods extra, the list stays empty and the confirm button gets no listener.
        if (!TextUtils.isEmpty(goods)) {
            List<ConfirmOrderBean.OrdersBean.GoodsBean> list = JSON.parseArray(goods, ConfirmOrderBean.OrdersBean.GoodsBean.class);
            mViewDataBinding.re.setLayoutManager(new LinearLayoutManager(this));
            Lrecle adapter = new Lrecle(mContext, R.layout.item_cardgoodslist);
            mViewDataBinding.re.setAdapter(adapter);
            adapter.refreshData(list);
            mViewDataBinding.tvSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks confirm both before any successful pricing and after the selection
                    // has been reduced to nothing.
                    if (TextUtils.isEmpty(selectedGoods) || selectedGoods.equals("[]")) {
                        showToast("请选择商品");
                    } else {
                        Intent intent = new Intent(mContext, GoodsMakeCardActivity.class);
                        // The number and password extras are passed on unchanged under the same
                        // keys. This screen is then finished, so going back does not return to it.
                        intent.putExtra("s", getIntent().getStringExtra("s"));
                        intent.putExtra("s2", getIntent().getStringExtra("s2"));
                        intent.putExtra("str", selectedGoods);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Binds one goods row. The adapter's mList items are changed in place, so counts survive
     * rebinding and are read when each selection is built.
     */
    public class Lrecle extends BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean.GoodsBean, ItemCardgoodslistBinding> {

        public Lrecle(Context mContext, int mLayoutId) {
            super(mContext, mLayoutId);
        }

        @Override
        public void onBindViewHolder(ItemCardgoodslistBinding viewBinding, final ConfirmOrderBean.OrdersBean.GoodsBean goods, int position) {
            ImgLoader.display(mContext, goods.getThumbs(), viewBinding.rv);
            viewBinding.scj.setText("市场价：" + "￥" + goods.getPrice());
            // Strikes through the market price so it reads as the old price next to now_price.
            viewBinding.scj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewBinding.tvPrice.setText("￥" + goods.getNow_price());
            viewBinding.tvName.setText(goods.getName());
            viewBinding.count.setText(goods.getNum() + "");
            // A row shows either the quantity controls (count above zero) or the initial add
            // button (count zero), never both.
            viewBinding.linCar.setVisibility(goods.getNum() > 0 ? View.VISIBLE : View.GONE);
            viewBinding.btnNum.setVisibility(goods.getNum() > 0 ? View.GONE : View.VISIBLE);
            viewBinding.btnNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //添加到购物车
                    goods.setNum(goods.getNum() + 1);

                    // Rebuilds the full selection from all rows, not just this one, and leaves out
                    // items with count zero. With counts 2, 0 and 1 for ids A, B and C, the list
                    // holds A:2 and C:1.
                    List<SpecsBean> specs = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getNum() != 0) {
                            SpecsBean specsBean = new SpecsBean(mList.get(i).getId(), mList.get(i).getNum() + "");
                            specs.add(specsBean);
                        }
                    }


                    // The callback captures this string, so selectedGoods receives exactly the
                    // selection that was priced.
                    String specsJson = JSON.toJSONString(specs);

                    MainHttpUtil.CardactivityCountTotal(specsJson, id, new HttpCallback(mContext) {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                // Only an accepted selection is stored. The label shows the
                                // server's "nums" and the total shows "total".
                                selectedGoods = specsJson;
                                viewBinding.linCar.setVisibility(View.VISIBLE);
                                viewBinding.btnNum.setVisibility(View.GONE);
                                viewBinding.count.setText(goods.getNum() + "");
                                JSONObject jsonObject = JSON.parseObject(info[0]);
                                mViewDataBinding.tvSub.setText("确认 (" + jsonObject.getString("nums") + ")");
                                mViewDataBinding.tvToatl.setText("¥" + jsonObject.getString("total"));
                            } else {
                                // A rejected first add sets the count back to zero and returns the
                                // row to the add button.
                                goods.setNum(goods.getNum() - 1);
                                viewBinding.count.setText(goods.getNum() + "");
                                viewBinding.linCar.setVisibility(View.GONE);
                                viewBinding.btnNum.setVisibility(View.VISIBLE);
                                showToast(msg);
                            }
                        }
                    });
                }
            });
            viewBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first add, but the row already shows the quantity controls, so
                    // only the count text changes.
                    goods.setNum(goods.getNum() + 1);
                    List<SpecsBean> specs = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getNum() != 0) {
                            SpecsBean specsBean = new SpecsBean(mList.get(i).getId(), mList.get(i).getNum() + "");
                            specs.add(specsBean);
                        }
                    }

                    String specsJson = JSON.toJSONString(specs);
                    MainHttpUtil.CardactivityCountTotal(specsJson, id, new HttpCallback(mContext) {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                selectedGoods = specsJson;
                                viewBinding.count.setText(goods.getNum() + "");
                                JSONObject jsonObject = JSON.parseObject(info[0]);
                                mViewDataBinding.tvSub.setText("确认 (" + jsonObject.getString("nums") + ")");
                                mViewDataBinding.tvToatl.setText("¥" + jsonObject.getString("total"));
                            } else {
                                goods.setNum(goods.getNum() - 1);
                                viewBinding.count.setText(goods.getNum() + "");
                                showToast(msg);
                            }
                        }
                    });
                }
            });
            viewBinding.btnReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At count 1 the row switches back to the add button before the count drops to
                    // zero, which removes the item from the selection.
                    if (goods.getNum() == 1) {
                        viewBinding.linCar.setVisibility(View.GONE);
                        viewBinding.btnNum.setVisibility(View.VISIBLE);
                    }
                    goods.setNum(goods.getNum() - 1);

                    List<SpecsBean> specs = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getNum() != 0) {
                            SpecsBean specsBean = new SpecsBean(mList.get(i).getId(), mList.get(i).getNum() + "");
                            specs.add(specsBean);
                        }
                    }
                    // Like the add paths, selectedGoods is assigned only on success.
                    String specsJson = JSON.toJSONString(specs);
                    MainHttpUtil.CardactivityCountTotal(specsJson, id, new HttpCallback(mContext) {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                selectedGoods = specsJson;
                                viewBinding.count.setText(goods.getNum() + "");
                                JSONObject jsonObject = JSON.parseObject(info[0]);
                                mViewDataBinding.tvSub.setText("确认 (" + jsonObject.getString("nums") + ")");
                                mViewDataBinding.tvToatl.setText("¥" + jsonObject.getString("total"));
                            } else {
                                // A rejected reduction restores the count locally, and
                                // selectedGoods keeps the last accepted set.
                                goods.setNum(goods.getNum() + 1);
                                viewBinding.count.setText(goods.getNum() + "");
                                // Restoring the count from 0 to 1 brings back the quantity
                                // controls that were hidden before the request.
                                if (goods.getNum() == 1) {
                                    viewBinding.linCar.setVisibility(View.VISIBLE);
                                    viewBinding.btnNum.setVisibility(View.GONE);
                                }
                                showToast(msg);
                            }
                        }
                    });

                }
            });


        }
    }
}
