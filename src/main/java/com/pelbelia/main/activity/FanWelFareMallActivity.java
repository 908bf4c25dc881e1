/*
 * Runs the fan-welfare goods screen: a header of totals with a pending-application count, a
 * keyword search box, and a refreshable list of welfare goods. Each goods row can have its price
 * edited, be removed, or open its detail page. Each list load calls WelfareIndex with the current
 * keywrod, and processData fills the header views from the same response before returning the
 * goods. Typing, closing the price dialog, a successful removal, returning through onRestart and a
 * BuyerWelFareMsgEvent all reload through initData. The add icon, the slSs area and the rlSq row
 * open other activities.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView3;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.im.event.BuyerWelFareMsgEvent;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.AmountBean;
import com.pelbelia.main.bean.FanWelFareBean;
import com.pelbelia.main.databinding.ActivityFanwelfaremallBinding;
import com.pelbelia.main.databinding.ItemWelfareBinding;
import com.pelbelia.main.dialog.WelfareSetSpecsDialogFragment;
import com.pelbelia.main.http.MainHttpUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FanWelFareMallActivity extends AbsBindActivity<ActivityFanwelfaremallBinding> {

    /**
     * Search keyword shared between the TextWatcher, which sets it, and the two load methods,
     * which send it. It stays null until the first edit, and loadDatas resets it to an empty
     * string.
     */
    private String keywrod;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanwelfaremall;
    }


    @Override
    protected void main(ActivityFanwelfaremallBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("粉丝福利商城");
        setRightIcon(R.mipmap.dx_add_icon);
        EventBus.getDefault().register(this);
        mBtn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFanWekFareGoodsActivity.forward(mContext);
            }
        });
        mViewDataBinding.slSs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FanWekFareGoodsDetailActivity.forward(mContext);
            }
        });
        mViewDataBinding.keyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keywrod = editable.toString();
                // Every text change reloads the list from the start. The show-loading flag on the
                // shared CommonAppConfig instance is set to false first, and nothing in this class
                // sets it back.
                CommonAppConfig.getInstance().setShowLoading(false);
                mViewDataBinding.recyclerView.initData();
            }
        });
        mViewDataBinding.keyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“搜索”键
                    // The search key only hides the keyboard and consumes the action, because the
                    // search already ran as the text changed.
                    KeyboardUtils.hideSoftInput(mViewDataBinding.keyEdit);
                    return true;
                }
                return false;
            }
        });
        mViewDataBinding.rlSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FanWekFareSQListActivity.forward(mContext);
            }
        });
        mViewDataBinding.recyclerView.setEmptyLayoutId(R.layout.view_no_data_default);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.recyclerView.setDataHelper(new CommonRefreshView3.DataHelper<FanWelFareBean>() {
            @Override
            public RefreshAdapter<FanWelFareBean> getAdapter() {
                return new BaseRecycleViewAdapter<FanWelFareBean, ItemWelfareBinding>(mContext, R.layout.item_welfare) {
                    @Override
                    public void onBindViewHolder(ItemWelfareBinding binding, FanWelFareBean baen, int position) {
                        ImgLoader.display(mContext, baen.getThumb(), binding.thumb);
                        binding.name.setText(baen.getName());
                        binding.tvGhjg.setText("福利价格： " + baen.getWelfare_price());
                        binding.tvLll.setText("浏览量： " + baen.getHits());


                        // sale_format is read as a field, not through a getter; the else branch
                        // clears any text left by a recycled row.
                        if (!TextUtils.isEmpty(baen.sale_format)) {
                            binding.tvYs.setText(baen.sale_format);
                        }else{
                            binding.tvYs.setText("");
                        }

                        binding.tvYj.setText("原价" + baen.getPrice());
                        binding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线

                        // Shows the welfare price minus the supply price, split at the decimal
                        // point so the integer and fraction parts go to two views. Example: a
                        // welfare price of 19.90 and a supply price of 12.5 give 7.40, shown as 7
                        // and .40. A supply price above the welfare price gives a negative result,
                        // such as -3 and .10. new BigDecimal throws NumberFormatException unless
                        // getSupply_price() returns a numeric string.
                        String welfarePrice = baen.getWelfare_price();
                        if (!TextUtils.isEmpty(welfarePrice)) {
                            BigDecimal supplyPrice = new BigDecimal(baen.getSupply_price());
                            BigDecimal welfarePriceValue = new BigDecimal(welfarePrice);
                            // String.format uses the default locale, so the decimal separator may
                            // not be "."; in that case the whole string goes to tvPrice and
                            // tvPrice1 is cleared.
                            String difference = String.format("%.2f", welfarePriceValue.subtract(supplyPrice).doubleValue());
                            if (difference.contains(".")) {
                                String[] parts = difference.split("\\.");
                                binding.tvPrice.setText(parts[0]);
                                binding.tvPrice1.setText("." + parts[1]);
                            } else {
                                binding.tvPrice.setText(difference);
                                binding.tvPrice1.setText("");
                            }
                        } else {
                            binding.tvPrice.setText("");
                            binding.tvPrice1.setText("");
                        }

                        binding.tvDj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is given the goods id and current welfare price. When
                                // its OnDismissClick callback runs, the list reloads to show any
                                // new price.
                                WelfareSetSpecsDialogFragment fragment = new WelfareSetSpecsDialogFragment();
                                fragment.setIds(baen.getId());
                                fragment.setTitile("修改商品价格");
                                fragment.setPrice(baen.getWelfare_price());
                                fragment.setOnDismissClick(new WelfareSetSpecsDialogFragment.OnDismissClick() {
                                    @Override
                                    public void ondismiss() {
                                        mViewDataBinding.recyclerView.initData();
                                    }
                                });
                                fragment.show(getSupportFragmentManager(), "WelfareSetSpecsDialogFragment");
                            }
                        });
                        binding.ivDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUitl.showSimpleDialog(mContext, "确认将该商品移除粉丝福利", "确认", new DialogUitl.SimpleCallback() {
                                    @Override
                                    public void onConfirmClick(Dialog dialog, String content) {
                                        // This callback is built with mContext. It shows the
                                        // server message whether or not the removal worked, and
                                        // reloads the list only on code 0.
                                        MainHttpUtil.WelfareDel(baen.getId(), new HttpCallback(mContext) {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                if (code == 0) {
                                                    mViewDataBinding.recyclerView.initData();
                                                }
                                                showToast(msg);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        binding.thumb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the goods detail with this item's id and the current
                                // user's uid from CommonAppConfig.
                                RouteUtil.forwardGoodsDetail(baen.getId(), 1, CommonAppConfig.getInstance().getUid());
                            }
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Sends the keyword the search box last produced, which is null before any typing.
                MainHttpUtil.WelfareIndex(keywrod, p, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                // Clears the keyword and the search box before the request. Clearing the box also
                // fires afterTextChanged above, which sets keywrod to an empty string and calls
                // initData.
                keywrod = "";
                mViewDataBinding.keyEdit.setText(null);
                MainHttpUtil.WelfareIndex(keywrod, p, callback);
            }

            @Override
            public List<FanWelFareBean> processData(String[] info) {
                // Besides returning the goods, this updates the header totals from the amount
                // object on every load, so the header and the list come from the same response.
                JSONObject object = JSON.parseObject(info[0]);
                AmountBean amountBean = JSON.parseObject(object.getString("amount"), AmountBean.class);
                mViewDataBinding.tvLjrs.setText(amountBean.getUser_num());
                mViewDataBinding.tvLjsr.setText(amountBean.getIncome());
                mViewDataBinding.tvTip.setText("共" + amountBean.getGoods_num() + "件，总销量" + amountBean.getSale_num() + "件");

                // getIntValue gives 0 when apply_num is absent. Zero or less shows 0人 with the
                // flx_icon1 image; a positive count is shown with flx_icon.
                int applyNum = object.getIntValue("apply_num");
                if (applyNum > 0) {
                    mViewDataBinding.tvRs.setText(applyNum + "人");
                    mViewDataBinding.ivRs.setImageResource(R.mipmap.flx_icon);
                } else {
                    mViewDataBinding.tvRs.setText(0 + "人");
                    mViewDataBinding.ivRs.setImageResource(R.mipmap.flx_icon1);
                }

                return JSON.parseArray(object.getString("list"), FanWelFareBean.class);
            }

            // These callbacks are left empty; header updates happen in processData instead.
            @Override
            public void onRefreshSuccess(List<FanWelFareBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<FanWelFareBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mViewDataBinding.recyclerView.initData();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity restarts after being stopped, for example on returning
        // from the add-goods or application screens.
        mViewDataBinding.recyclerView.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyWelFareMsg(BuyerWelFareMsgEvent event) {
        if (mViewDataBinding == null) {
            return;
        }
        // Any BuyerWelFareMsgEvent triggers a reload on the main thread. Its contents are not
        // read, and the reload is skipped when no binding is set.
        mViewDataBinding.recyclerView.initData();
    }

}
