/*
 * Shows income details as two alternative lists, one of goods rows and one of fans rows, that
 * share one header of totals. The field type holds the single current sort state. Tapping a header
 * column toggles that column between ascending and descending and calls setSelect, which recolors
 * the headers, shows the matching list and reloads it. Each list's DataHelper sends the current
 * filters and sort code to the server, then processData writes the returned totals into the shared
 * header and parses the rows. The filter dialog stores stime, etime and price and reloads both
 * lists; the withdraw button fetches account info before opening the cash-out screen.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.FanWelFareBean;
import com.pelbelia.main.bean.IncomeFansBean;
import com.pelbelia.main.bean.IncomeGoodsBaen;
import com.pelbelia.main.databinding.ActivityFanwekfaregoodsdetailBinding;
import com.pelbelia.main.databinding.ItemIncomefansBinding;
import com.pelbelia.main.databinding.ItemIncomegoodsfansBinding;
import com.pelbelia.main.dialog.WelfareIcomeDetailsDialogFragment;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.BuyerCashActivity;

import java.util.List;

public class FanWekFareGoodsDetailActivity extends AbsBindActivity<ActivityFanwekfaregoodsdetailBinding> implements View.OnClickListener {

    /**
     * Sort codes held in type and sent to the goods endpoint as text, so SR_DP goes out as "4".
     * Each odd code is the ascending state of a column and the next even code is its descending
     * state.
     */
    private int ALL_UP = 1; //综合 上
    private int ALL_DP = 2; //综合 下
    private int SR_UP = 3; //销量 上
    private int SR_DP = 4; //销量 下
    private int FS_UP = 5; //粉丝 上
    private int FS_DP = 6; //粉丝 下
    private int SX = 7; //筛选
    /**
     * Starts at ALL_UP, so the first goods load asks for sort "1". main never calls setSelect, so
     * the header colors start as the layout sets them.
     */
    private int type = ALL_UP;
    /**
     * Sort code for the fans endpoint, kept apart from type. It starts at 1, the same value
     * setSelect gives for FS_DP.
     */
    private int fansType = 1;
    private List<FanWelFareBean> mFanWelFareBean;
    /**
     * Filter values from the filter dialog. They stay null until the dialog's dismiss callback
     * runs, and both loadData calls pass them as they are.
     */
    private String stime1,etime1,price1;

    /**
     * Starts the screen with no extras, because every value it shows is fetched from the server.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, FanWekFareGoodsDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanwekfaregoodsdetail;
    }

    /**
     * Sets up both lists and starts a load on each. The loads run regardless of which list is
     * visible, because each processData checks type before touching the shared header.
     */
    @Override
    protected void main(ActivityFanwekfaregoodsdetailBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("收入明细");
        mViewDataBinding.llAll.setOnClickListener(this);
        mViewDataBinding.llPrice.setOnClickListener(this);
        mViewDataBinding.llSalesvolume.setOnClickListener(this);
        mViewDataBinding.llScreen.setOnClickListener(this);
        mViewDataBinding.tvTixian.setOnClickListener(this);

        mViewDataBinding.refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Load-more is turned off on the goods list only; refreshView1 keeps whatever default
        // CommonRefreshView has.
        mViewDataBinding.refreshView.setLoadMoreEnable(false);
        mViewDataBinding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<IncomeGoodsBaen>() {
            @Override
            public RefreshAdapter<IncomeGoodsBaen> getAdapter() {
                return new BaseRecycleViewAdapter<IncomeGoodsBaen, ItemIncomegoodsfansBinding>(mContext, R.layout.item_incomegoodsfans) {
                    @Override
                    public void onBindViewHolder(ItemIncomegoodsfansBinding binding, IncomeGoodsBaen baen, int pos) {
                        ImgLoader.display(mContext, baen.getThumb(), binding.avatar);
                        binding.tvName.setText(baen.getName());
                        // Rows are recycled, so an empty or null sale_format must clear the text.
                        // Otherwise a reused row would keep the previous item's sales text.
                        if (!TextUtils.isEmpty(baen.sale_format)) {
                            binding.tvXyh.setText(baen.sale_format);
                        } else {
                            binding.tvXyh.setText("");
                        }
                        String money = baen.getMoney();
                        if (!TextUtils.isEmpty(money)) {
                            if (money.contains(".")) {
                                String[] split = money.split("\\.");
                                binding.tvPrice.setText(split[0]);
                                // Money is shown split at the first dot: "12.50" puts "12" in
                                // tvPrice and ".50" in tvPrice1. A value without a dot clears
                                // tvPrice1.
                                binding.tvPrice1.setText("." + split[1]);
                            } else {
                                binding.tvPrice.setText(money);
                                binding.tvPrice1.setText("");
                            }
                        } else {
                            binding.tvPrice.setText("");
                            binding.tvPrice1.setText("");
                        }
                        // A new listener is set on each bind so the click always uses the item now
                        // bound to this row, not the one it held before.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //跳转商品链接
                                RouteUtil.forwardGoodsDetail(baen.getId(),1);
                            }
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The goods list sorts on type directly, so all six codes from ALL_UP to FS_DP can
                // reach this call, along with the page number the view passes in.
                MainHttpUtil.WelfareIncomeGoods(stime1,etime1,price1,type + "", p, callback);
            }

            @Override
            public List<IncomeGoodsBaen> processData(String[] info) {
                // info[0] carries the page payload: num and money are totals for the header, and
                // list holds the rows.
                JSONObject object = JSON.parseObject(info[0]);
                String num = object.getString("num");
                String money = object.getString("money");
                // The goods list owns the header only while a goods sort is active. A fans sort is
                // in force when type is FS_UP or FS_DP, so a goods load that finishes then leaves
                // the fans totals in place.
                boolean shown = type != FS_UP && type != FS_DP;
                if (shown) {
                    // For example, num "8" shows as "共售8件". A null num is concatenated as the text
                    // "null".
                    mViewDataBinding.tvGoodsnum.setText("共售"+num+"件");
                }
                if (shown && !TextUtils.isEmpty(money)) {
                    // Same split as the rows: money "30.5" puts "30" in the large header field and
                    // ".5" in the small one.
                    if (money.contains(".")) {
                        String[] split = money.split("\\.");
                        mViewDataBinding.tvPrice.setText(split[0]);
                        mViewDataBinding.tvPrice1.setText("." + split[1]);
                    } else {
                        mViewDataBinding.tvPrice.setText(money);
                    }
                }
                // The rows come back as the JSON text of the list field, parsed into
                // IncomeGoodsBaen. What the view shows for the page comes from this return value.
                return JSON.parseArray(object.getString("list"), IncomeGoodsBaen.class);
            }

            @Override
            public void onRefreshSuccess(List<IncomeGoodsBaen> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<IncomeGoodsBaen> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        //刷新数据
        mViewDataBinding.refreshView.initData();

        //粉丝明细
        mViewDataBinding.refreshView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.refreshView1.setDataHelper(new CommonRefreshView.DataHelper<IncomeFansBean>() {
            @Override
            public RefreshAdapter<IncomeFansBean> getAdapter() {
                return new BaseRecycleViewAdapter<IncomeFansBean, ItemIncomefansBinding>(mContext, R.layout.item_incomefans) {
                    @Override
                    public void onBindViewHolder(ItemIncomefansBinding binding, IncomeFansBean baen, int pos) {
                        // Rows are recycled, so every field is set on each bind, including empty
                        // text when money is missing.
                        ImgLoader.display(mContext, baen.getAvatar(), binding.avatar);
                        binding.tvName.setText(baen.getUser_nicename());
                        // The code is shown after a fixed "秀员号：" label and is not checked for
                        // null.
                        binding.tvXyh.setText("秀员号：" + baen.getXycode());
                        String money = baen.getMoney();
                        if (!TextUtils.isEmpty(money)) {
                            if (money.contains(".")) {
                                String[] split = money.split("\\.");
                                binding.tvPrice.setText(split[0]);
                                binding.tvPrice1.setText("." + split[1]);
                            } else {
                                binding.tvPrice.setText(money);
                                binding.tvPrice1.setText("");
                            }
                        } else {
                            binding.tvPrice.setText("");
                            binding.tvPrice1.setText("");
                        }
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the home page of the user in from_uid for this row, not
                                // the signed-in user.
                                RouteUtil.forwardUserHome(mContext,baen.getFrom_uid());
                            }
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The fans list sorts on fansType, not type; setSelect sets it to 2 for FS_UP and 1
                // for FS_DP.
                MainHttpUtil.WelfareIncomeFans(stime1,etime1,price1,fansType + "", p, callback);
            }

            @Override
            public List<IncomeFansBean> processData(String[] info) {
                JSONObject object = JSON.parseObject(info[0]);
                String num = object.getString("num");
                String money = object.getString("money");
                // This list writes into the same tvGoodsnum, tvPrice and tvPrice1 as the goods
                // list, so it sets the header totals only while its tab is active.
                boolean shown = type == FS_UP || type == FS_DP;
                if (shown) {
                    mViewDataBinding.tvGoodsnum.setText("共售"+num+"件");
                }
                if (shown && !TextUtils.isEmpty(money)) {
                    if (money.contains(".")) {
                        String[] split = money.split("\\.");
                        mViewDataBinding.tvPrice.setText(split[0]);
                        mViewDataBinding.tvPrice1.setText("." + split[1]);
                    } else {
                        mViewDataBinding.tvPrice.setText(money);
                    }
                }
                // Rows are parsed from the list field into IncomeFansBean, the same way the goods
                // list parses its rows.
                return JSON.parseArray(object.getString("list"), IncomeFansBean.class);
            }

            @Override
            public void onRefreshSuccess(List<IncomeFansBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<IncomeFansBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        //刷新数据
        mViewDataBinding.refreshView1.initData();
    }

    /**
     * Handles the header columns, the filter button and the withdraw button.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each column works the same way. Tapping the active column flips it, for example ALL_UP
        // to ALL_DP. Tapping any other column starts it ascending, so going from SR_DP to the all
        // column gives ALL_UP.
        if (id == R.id.ll_all) {
            //综合
            if (type == ALL_UP) {
                // The assignment runs before setSelect, so type already holds the new code when
                // the reload's loadData and processData read it.
                setSelect(type = ALL_DP);
            } else if (type == ALL_DP) {
                type = ALL_UP;
                setSelect(ALL_UP);
            } else {
                type = ALL_UP;
                setSelect(ALL_UP);
            }
        } else if (id == R.id.ll_salesvolume) {
            //销量
            if (type == SR_UP) {
                setSelect(type = SR_DP);
            } else if (type == SR_DP) {
                type = SR_UP;
                setSelect(type);
            } else {
                type = SR_UP;
                setSelect(SR_UP);
            }
        } else if (id == R.id.ll_price) {
            //粉丝
            if (type == FS_UP) {
                setSelect(type = FS_DP);
            } else if (type == FS_DP) {
                type = FS_UP;
                setSelect(FS_UP);
            } else {
                type = FS_UP;
                setSelect(FS_UP);
            }
        } else if (id == R.id.ll_screen) {
            //筛选
            WelfareIcomeDetailsDialogFragment fragment=new WelfareIcomeDetailsDialogFragment();
            // Each tap makes a new dialog. Filter values set earlier live only in this activity's
            // fields.
            fragment.show(getSupportFragmentManager(),"WelfareIcomeDetailsDialogFragment");
            fragment.setOnDismissClick(new WelfareIcomeDetailsDialogFragment.OnDismissClick() {
                @Override
                public void ondismiss(String stime, String etime, String price) {
                    // All three values are overwritten on each dismiss, including with any nulls
                    // the dialog passes back. Both lists are then reloaded so they show the same
                    // filter, while type, and so the current sort, stays as it was.
                    stime1 = stime;
                    etime1 = etime;
                    price1 = price;
                    mViewDataBinding.refreshView.initData();
                    mViewDataBinding.refreshView1.initData();
                }
            });
        } else if (id == R.id.tv_tixian) {
            //提现
            MallHttpUtil.getBuyerAccountInfo(1, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Only code 0 goes on to the cash-out screen; any other code does nothing
                    // here.
                    if (code == 0) {
                        JSONObject object=JSON.parseObject(info[0]);
                        JSONObject userBalance=object.getJSONObject("user_balance");
                        String balance=userBalance.getString("balance");
                        String tips=userBalance.getString("tips");
                        String selectlist="";
                        // selectlist stays an empty string when the array is missing or empty, and
                        // otherwise is the array's JSON text. BuyerCashActivity always gets a
                        // string, never null.
                        if(object.getJSONArray("selectlist")==null||object.getJSONArray("selectlist").size()<=0){

                        }else {
                            selectlist=object.getJSONArray("selectlist").toJSONString();
                        }
                        // balance and tips are passed as the strings read from user_balance, which
                        // may be null if those keys are absent.
                        BuyerCashActivity.forward(mContext,balance,tips,selectlist);
                    }
                }
            });
        }
    }

    /**
     * Each sort branch paints the chosen label #FE1A1A and the others #999999. It resets the other
     * arrows to icon_sort_normal, shows one list, hides the other and reloads only the visible
     * list. The caller must set type first, because the reload reads it.
     */
    void setSelect(int index) {
        if (index == ALL_UP) {
            mViewDataBinding.tvAll.setTextColor(Color.parseColor("#FE1A1A"));
            mViewDataBinding.ivAll.setImageResource(R.drawable.icon_sort_up);
            mViewDataBinding.tvSalesvolume.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivSalesvolume.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvJiage.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivPrice.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvScreen.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivScreen.setColorFilter(Color.parseColor("#999999"));
            mViewDataBinding.refreshView.setVisibility(View.VISIBLE);
            mViewDataBinding.refreshView1.setVisibility(View.GONE);
            mViewDataBinding.refreshView.initData();
        } else if (index == ALL_DP) {
            mViewDataBinding.tvAll.setTextColor(Color.parseColor("#FE1A1A"));
            mViewDataBinding.ivAll.setImageResource(R.drawable.icon_sort_down);
            mViewDataBinding.tvSalesvolume.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivSalesvolume.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvJiage.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivPrice.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvScreen.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivScreen.setColorFilter(Color.parseColor("#999999"));
            mViewDataBinding.refreshView.setVisibility(View.VISIBLE);
            mViewDataBinding.refreshView1.setVisibility(View.GONE);
            mViewDataBinding.refreshView.initData();
        } else if (index == SR_UP) {
            mViewDataBinding.tvAll.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivAll.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvSalesvolume.setTextColor(Color.parseColor("#FE1A1A"));
            mViewDataBinding.ivSalesvolume.setImageResource(R.drawable.icon_sort_up);
            mViewDataBinding.tvJiage.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivPrice.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvScreen.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivScreen.setColorFilter(Color.parseColor("#999999"));
            mViewDataBinding.refreshView.setVisibility(View.VISIBLE);
            mViewDataBinding.refreshView1.setVisibility(View.GONE);
            mViewDataBinding.refreshView.initData();
        } else if (index == SR_DP) {
            mViewDataBinding.tvAll.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivAll.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvSalesvolume.setTextColor(Color.parseColor("#FE1A1A"));
            mViewDataBinding.ivSalesvolume.setImageResource(R.drawable.icon_sort_down);
            mViewDataBinding.tvJiage.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivPrice.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvScreen.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivScreen.setColorFilter(Color.parseColor("#999999"));
            mViewDataBinding.refreshView.setVisibility(View.VISIBLE);
            mViewDataBinding.refreshView1.setVisibility(View.GONE);
            mViewDataBinding.refreshView.initData();
        } else if (index == FS_UP) {
            mViewDataBinding.tvAll.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivAll.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvSalesvolume.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivSalesvolume.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvJiage.setTextColor(Color.parseColor("#999999"));
            // In the fans column FS_UP shows icon_sort_down and FS_DP shows icon_sort_up, unlike
            // the other columns.
            mViewDataBinding.ivPrice.setImageResource(R.drawable.icon_sort_down);
            mViewDataBinding.tvScreen.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivScreen.setColorFilter(Color.parseColor("#999999"));
            mViewDataBinding.refreshView.setVisibility(View.GONE);
            mViewDataBinding.refreshView1.setVisibility(View.VISIBLE);
            // fansType must be set before initData, because loadData reads it when the reload
            // runs.
            fansType = 2;
            mViewDataBinding.refreshView1.initData();
        } else if (index == FS_DP) {
            mViewDataBinding.tvAll.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivAll.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvSalesvolume.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivSalesvolume.setImageResource(R.drawable.icon_sort_normal);
            mViewDataBinding.tvJiage.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivPrice.setImageResource(R.drawable.icon_sort_up);
            mViewDataBinding.tvScreen.setTextColor(Color.parseColor("#999999"));
            mViewDataBinding.ivScreen.setColorFilter(Color.parseColor("#999999"));
            mViewDataBinding.refreshView.setVisibility(View.GONE);
            mViewDataBinding.refreshView1.setVisibility(View.VISIBLE);
            fansType = 1;
            mViewDataBinding.refreshView1.initData();
        } else if (index == SX) {
            mViewDataBinding.tvScreen.setTextColor(Color.parseColor("#FE1A1A"));
            mViewDataBinding.ivScreen.setColorFilter(Color.parseColor("#FE1A1A"));
            mViewDataBinding.refreshView1.initData();
            mViewDataBinding.refreshView.initData();
        }
    }
}
