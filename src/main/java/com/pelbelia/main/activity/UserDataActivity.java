/*
 * Builds a user statistics screen with up to three panels: video and fan figures, a
 * recommended-goods chart with totals, and an orders chart with totals. The user's cached
 * medal_blue and medal_red values decide which chart panels are set up and which panel opens
 * first. Tab taps go through selectSete, which shows one panel and starts that panel's request.
 * Period buttons go through selectTJSete or selectXDSete, and metric labels go through the
 * adapters' click handlers. Each of these stores its choice in a field that getTjData or getXdData
 * sends with the next request. Each response fills its line chart through initChatData or
 * initChatData1 and sets the matching total views, and pull-to-refresh reloads only the visible
 * panel.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.dialog.ImagePreviewDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.ChartDataBean;
import com.pelbelia.main.databinding.ItemAutoSelectHBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.databinding.ActivityUserDateBinding;

import java.util.ArrayList;
import java.util.List;

/**数据中心
*/
public class UserDataActivity extends AbsBindActivity<ActivityUserDateBinding> implements View.OnClickListener{

    /**
     * Visible panel: 1 is video stats, 2 is the recommended-goods chart, 3 is the orders chart.
     * selectSete sets it, and the refresh handler reads it to pick which request to repeat.
     */
    private int selctPage;
    /**
     * Period chosen by the four period buttons of each chart, from 1 to 4. It starts at 1 and is
     * sent as a string, for example 3 becomes "3".
     */
    private int tjdatatype=1,xddatatype=1;

    /**
     * Held so that initChatData can install the label formatter on each response. It stays null
     * until initChatview runs, and initChatData checks for that.
     */
    private XAxis mXAxis;
    /**
     * Backing lists for the two metric adapters. The six labels are added in a fixed order, so
     * list index plus one equals the metric type used by the server.
     */
    private List<ChartDataBean> tjchatr = new ArrayList<>();
    private List<ChartDataBean> xdchatr = new ArrayList<>();
    /**
     * Metric label adapters for the recommended-goods and orders charts. mAdapter1 is only created
     * for blue-medal users, which is why getXdData checks it for null.
     */
    private BaseRecycleViewAdapter<ChartDataBean, ItemAutoSelectHBinding> mAdapter;
    private BaseRecycleViewAdapter<ChartDataBean, ItemAutoSelectHBinding> mAdapter1;
    /**
     * Selected metric as a string from "1" to "6". It is unassigned until a label is tapped, and
     * pull-to-refresh sets it back to an empty string.
     */
    private String tjchattype,xdchattype;
    /**
     * True until a response's chart_type has been used to pick the highlighted label. The refresh
     * handler sets it back to true so the server's choice is applied again.
     */
    private boolean isfastloading = true;
    private boolean isfastloading1 = true;
    /**
     * Medal values from the cached user info. They start as empty strings, so a missing value
     * matches none of the "1" or "2" branches in main.
     */
    private String medalRed = "", medalBlue = "";

    /**
     * X axis of the orders chart. It is null until initChatview1 runs.
     */
    private XAxis mXAxis1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_date;
    }

    @Override
    protected void main(ActivityUserDateBinding binding) {
        super.main(binding);
        setTitle("数据中心");
        binding.tvZy.setOnClickListener(this);

        // The cached user info may be null, so each field is checked on its own. A missing or
        // empty value leaves that header view as the layout defines it.
        NewUserInfoBean userInfo = CacheUtil.INSTANCE.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
            ImgLoader.display(mContext, userInfo.avatar, binding.avatar);
        }
        binding.avatar.setOnClickListener(this);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.user_nicename)) {
            binding.name.setText(userInfo.user_nicename);
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.xycode)) {
            binding.goodsNum.setText("秀员号： " + userInfo.xycode);
        }

        if (userInfo!=null && !TextUtils.isEmpty(userInfo.medal_red)){
            medalRed = userInfo.medal_red;
        }
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.medal_blue)){
            medalBlue = userInfo.medal_blue;
        }

        // Blue medal is checked before red, so a user with medal_blue "2" and medal_red "1" gets
        // the blue layout. Blue users get both charts, both extra tabs and the orders panel
        // selected.
        if (TextUtils.equals("1", medalBlue)) {
            binding.linXl.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.VISIBLE);
            // selectSete(3) already calls getXdData, and the explicit getXdData below issues a
            // second request. The response handler tolerates mAdapter1 being unset because it
            // checks for null.
            selectSete(3);
            initChatview();
            initChatview1();
            getTjData();
            getXdData();
        } else if (TextUtils.equals("2", medalBlue)) {
            // This branch matches the "1" branch except for the blue icon and the call order. The
            // charts are built before selectSete(3) runs.
            initChatview();
            initChatview1();
            getTjData();
            getXdData();
            selectSete(3);
            binding.linXl.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.ivSp.setImageResource(R.mipmap.lanzs_icon);
        } else if (TextUtils.equals("1", medalRed)) {
            initChatview();
            getTjData();
            selectSete(2);
            binding.linXl.setVisibility(View.VISIBLE);
            binding.ivSp.setImageResource(R.mipmap.redv);
        } else if (TextUtils.equals("2", medalRed)) {
            initChatview();
            getTjData();
            selectSete(2);
            binding.linXl.setVisibility(View.VISIBLE);
            binding.ivSp.setImageResource(R.mipmap.redzs_icon);
        } else {
            selectSete(1);
            binding.linXl.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
        }


        binding.linZh.setOnClickListener(this);
        binding.linXl.setOnClickListener(this);
        binding.llPrice.setOnClickListener(this);
        binding.tjZr.setOnClickListener(this);
        binding.tjJqr.setOnClickListener(this);
        binding.tjJss.setOnClickListener(this);
        binding.tjJsy.setOnClickListener(this);
        binding.xdZr.setOnClickListener(this);
        binding.xdJqr.setOnClickListener(this);
        binding.xdJss.setOnClickListener(this);
        binding.xdJsy.setOnClickListener(this);
        // Runs for every user, whatever branch was taken above. In the no-medal branch
        // selectSete(1) has already requested the same data once.
        getVideoData();
        binding.srlData.setColorSchemeResources(R.color.color_FCCD01);
        // Repeats only the request for the visible panel. For the charts it resets the period to 1
        // without fetching (isfrsh is false), clears the metric and sets the first-load flag
        // again. The single fetch that follows therefore uses period 1, no metric, and the
        // server's chart_type.
        binding.srlData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (selctPage==1) {
                    getVideoData();
                }else if (selctPage==2){
                    selectTJSete(1,false);
                    tjchattype = "";
                    isfastloading = true;
                    getTjData();
                }else if (selctPage == 3){
                    selectXDSete(1,false);
                    xdchattype = "";
                    isfastloading1 = true;
                    getXdData();
                }
            }
        });
    }

    /**
     * Requests recommended-goods statistics for the current period and metric. The response
     * carries chart_label (x labels), chart_data (y values), chart_type (the metric the server
     * reports) and six totals shown in the tj views.
     */
    private void getTjData(){
        MainHttpUtil.DataGetRank_redData(tjdatatype+"", tjchattype,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Stops the refresh spinner before the code check, so it also stops when the
                // server returns an error.
                mViewDataBinding.srlData.setRefreshing(false);
                if (code == 0){
                    try {
                        // Parsing and view updates happen inside the try block. An exception stops
                        // the update at that point, so views set before it show new values and the
                        // rest keep their old text.
                        if (info!=null && info.length>0){
                            JSONObject object = JSON.parseObject(info[0]);
                            if (object!=null){
                                //折线图部分
                                //x轴
                                JSONArray jsonArray = object.getJSONArray("chart_label");
                                // Labels and values are paired by index. For example chart_label
                                // ["a","b"] with chart_data [3,5] plots points (0,3) and (1,5)
                                // labelled a and b.
                                List<String> xdata = new ArrayList<>();
                                for (int i=0;jsonArray!=null && i<jsonArray.size();i++){
                                    // Each chart label is cast to String and each chart_data value
                                    // is converted to an int. A label of another JSON type throws
                                    // ClassCastException, which the catch around this block
                                    // swallows.
                                    xdata.add((String) jsonArray.get(i));
                                }
                                //y轴
                                JSONArray jsonArray1 = object.getJSONArray("chart_data");
                                List<Integer> ydata = new ArrayList<>();
                                for (int i=0;i<jsonArray1.size();i++){
                                    ydata.add(jsonArray1.getIntValue(i));
                                }
                                // Replaces the chart's data on every response, including responses
                                // to label taps and period changes.
                                initChatData(ydata,xdata);


                                //   1.商品总访问量   2.商品总访客数   3.成交人数    4.成交商品数    5.推荐商品收入    6.成交订单数
                                int type = object.getIntValue("chart_type");
                                // The server's chart_type is applied only on the first response
                                // after a fresh load or a pull-to-refresh, which is when
                                // isfastloading is true. Later responses keep the label the user
                                // tapped, and a type outside the label range leaves the current
                                // selection alone.
                                if (type>0 && type<=mAdapter.getList().size() && isfastloading){
                                    // Cleared before the label is changed, so later responses in
                                    // the same session leave the user's own label choice alone.
                                    isfastloading = false;
                                    // Only one label is ever selected, so the loop stops at the
                                    // first selected entry it finds.
                                    for (int i=0;i<mAdapter.getList().size();i++){
                                        if (mAdapter.getList().get(i).isIssel()){
                                            mAdapter.getList().get(i).setIssel(false);
                                            break;
                                        }
                                    }
                                    // chart_type is 1-based and matches the order of the six
                                    // labels added to tjchatr in initChatview, so type 1 selects
                                    // index 0. Values outside 1..6 are skipped by the check
                                    // above.
                                    mAdapter.getList().get(type-1).setIssel(true);
                                    mAdapter.notifyDataSetChanged();
                                    // Labels 3 to 6 can sit off screen in the horizontal list.
                                    // Scrolling to the selected index (type - 1) brings the chosen
                                    // label into view; types 1 and 2 are already visible.
                                    if (type>2){
                                        mViewDataBinding.tjRecy.scrollToPosition(type - 1);
                                    }
                                }
                                // Each total is set straight from its key as the server's string,
                                // with no formatting.
                                mViewDataBinding.tjFws.setText(object.getString("goods_view"));//访问数
                                mViewDataBinding.tjDjs.setText(object.getString("goods_click"));//点击数
                                mViewDataBinding.tjCjs.setText(object.getString("goods_buyers"));//成交数
                                mViewDataBinding.tjCjsps.setText(object.getString("goods_count"));//成交商品数
                                mViewDataBinding.tjYgz.setText(object.getString("profit_total"));//预估值
                                mViewDataBinding.tjCjdds.setText(object.getString("order_count"));//成交订单数
                            }
                        }
                    }catch (Exception ignored){}
                }else {
                    showToast(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }


    /**
     * Requests orders statistics for the current period and metric. The response has the same
     * structure as the recommended-goods response, except that order_amount takes the place of
     * profit_total.
     */
    private void getXdData(){
        MainHttpUtil.DataGetRankData(xddatatype+"", xdchattype,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                mViewDataBinding.srlData.setRefreshing(false);
                if (code == 0){
                    JSONObject object = JSON.parseObject(info[0]);
                    //折线图部分
                    //x轴
                    JSONArray jsonArray = object.getJSONArray("chart_label");
                    List<String> xdata = new ArrayList<>();
                    for (int i=0;jsonArray!=null && i<jsonArray.size();i++){
                        xdata.add((String) jsonArray.get(i));
                    }
                    //y轴
                    JSONArray jsonArray1 = object.getJSONArray("chart_data");
                    List<Integer> ydata = new ArrayList<>();
                    for (int i=0;i<jsonArray1.size();i++){
                        ydata.add(jsonArray1.getIntValue(i));
                    }
                    initChatData1(ydata,xdata);
                    //   1.商品总访问量   2.商品总访客数   3.成交人数    4.成交商品数    5.订单收入总额    6.成交订单数

                    int type = object.getIntValue("chart_type");
                    // The first-load flag is cleared whenever chart_type is positive, even when
                    // mAdapter1 is null or the type is out of range. In that case no later
                    // response applies the server's type until the next pull-to-refresh.
                    if (type>0 && isfastloading1){
                        isfastloading1 = false;
                        if (mAdapter1!=null && !ListUtils.listIsEmpty(mAdapter1.getList()) && type<=mAdapter1.getList().size()){
                            // Clears every selected label without stopping early, unlike the loop
                            // in getTjData.
                            for (int i=0;i<mAdapter1.getList().size();i++){
                                if (mAdapter1.getList().get(i).isIssel()){
                                    mAdapter1.getList().get(i).setIssel(false);
                                }
                            }
                            // Same 1-based mapping as the recommendation chart: chart_type 1..6
                            // indexes xdchatr 0..5. A type outside the label range is skipped by
                            // the check above.
                            mAdapter1.getList().get(type-1).setIssel(true);
                            mAdapter1.notifyDataSetChanged();
                            if (type>2){
                                mViewDataBinding.xdRecy.scrollToPosition(type - 1);
                            }
                        }
                    }
                    // Totals are filled even when the label selection above was skipped.
                    mViewDataBinding.xdFws.setText(object.getString("goods_view"));//访问数
                    mViewDataBinding.xdDjs.setText(object.getString("goods_click"));//点击数
                    mViewDataBinding.xdCjs.setText(object.getString("goods_buyers"));//成交数
                    mViewDataBinding.xdCjsps.setText(object.getString("goods_count"));//成交商品数
                    mViewDataBinding.xdYgz.setText(object.getString("order_amount"));//订单收入总额
                    mViewDataBinding.xdCjdds.setText(object.getString("order_count"));//成交订单数
                }else {
                    showToast(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }



    /**
     * Configures the recommended-goods line chart and builds its six metric labels and adapter. It
     * appends to tjchatr, so a second call would leave twelve labels in the list. main calls it at
     * most once.
     */
    private void initChatview(){
        mViewDataBinding.lineChart.setNoDataText("没有获取到数据哦~");
        mViewDataBinding.lineChart.setNoDataTextColor(Color.parseColor("#00bcef"));
        //是否可以拖动
        mViewDataBinding.lineChart.setDragEnabled(true);
        //是否可以缩放
        mViewDataBinding.lineChart.setScaleEnabled(false);
        // 是否可以双指缩放
        mViewDataBinding.lineChart.setPinchZoom(false);
        //点击后的高亮线
        mViewDataBinding.lineChart.setHighlightPerTapEnabled(false);
        //是否显示右下角描述
        mViewDataBinding.lineChart.getDescription().setEnabled(false);
        //是否显示边框
        mViewDataBinding.lineChart.setDrawBorders(false);
        //是否显示图例
        mViewDataBinding.lineChart.getLegend().setEnabled(false);
        //拖动后的高亮线
        mViewDataBinding.lineChart.setHighlightPerDragEnabled(false);
        //设置边距
        mViewDataBinding.lineChart.setExtraBottomOffset(10f);

        // Kept in a field so that each response can replace the label formatter without looking
        // the axis up again.
        mXAxis = mViewDataBinding.lineChart.getXAxis();
        //是否绘制网格线
        mXAxis.setDrawGridLines(false);
        mXAxis.setDrawAxisLine(true);
        //设置字体颜色
        mXAxis.setTextColor(Color.parseColor("#FF999999"));
        //设置轴线颜色
        mXAxis.setAxisLineColor(Color.parseColor("#FF979797"));
        mXAxis.setAxisLineWidth(0.7f);
        mXAxis.setTextSize(8f);
        //让x轴在下面
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置倾斜
        mXAxis.setLabelRotationAngle(45f);
        // Stops the first and last rotated labels from being cut off at the chart edges.
        mXAxis.setAvoidFirstLastClipping(true);


        // Only the left Y axis is drawn. The minimum of zero pins the baseline even when every
        // value is positive.
        YAxis leftYAxis = mViewDataBinding.lineChart.getAxisLeft();
        // 保证Y轴从0开始，不然会上移一点
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setEnabled(true);
        //不显示网格线
        leftYAxis.setDrawGridLines(false);
        //y轴字体
        leftYAxis.setTextColor(Color.parseColor("#FF999999"));
        leftYAxis.setTextSize(9f);
        leftYAxis.setAxisLineColor(Color.parseColor("#FF979797"));
        leftYAxis.setAxisLineWidth(1f);
        //让右端的y轴不显示
        mViewDataBinding.lineChart.getAxisRight().setEnabled(false);



        // The order of these labels sets the metric type. Tapping index 2, 成交人数, sends "3", and a
        // chart_type of 5 highlights 推荐商品收入.
        tjchatr.add(new ChartDataBean("商品总访问量", false));
        tjchatr.add(new ChartDataBean("商品总访客数", false));
        tjchatr.add(new ChartDataBean("成交人数", false));
        tjchatr.add(new ChartDataBean("成交商品数", false));
        tjchatr.add(new ChartDataBean("推荐商品收入", false));
        tjchatr.add(new ChartDataBean("成交订单数", false));
        // The list scrolls horizontally, which is why getTjData scrolls to labels past the second
        // one.
        mViewDataBinding.tjRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseRecycleViewAdapter<ChartDataBean, ItemAutoSelectHBinding>(mContext, tjchatr, R.layout.item_auto_select_h) {
            @Override
            public void onBindViewHolder(ItemAutoSelectHBinding binding, ChartDataBean bean, int position) {
                binding.tv.setText(bean.getName());
                // The listener is set again on every bind and captures that bind's position. The
                // position therefore matches the item the view is showing at that moment.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the previous highlight first, so at most one label is selected.
                        for (int i=0;i<mList.size();i++){
                            if (mList.get(i).isIssel()){
                                mList.get(i).setIssel(false);
                                break;
                            }
                        }
                        mList.get(position).setIssel(true);
                        // Stores the one-based metric for the request. For example position 4
                        // becomes "5".
                        tjchattype = (position+1)+"";
                        mAdapter.notifyDataSetChanged();
                        // Fetches new chart data right away and keeps the current period.
                        getTjData();
                    }
                });
                // The selected label is drawn red at 15 sp, and the other labels are grey at 13
                // sp.
                if (bean.isIssel()){
                    binding.tv.setTextColor(Color.parseColor("#FFFF0000"));
                    binding.tv.setTextSize(15);
                }else {
                    binding.tv.setTextColor(Color.parseColor("#FF999999"));
                    binding.tv.setTextSize(13);
                }
            }
        };
        mViewDataBinding.tjRecy.setAdapter(mAdapter);

    }

    /**
     * Mirror of initChatview for the orders chart, using lineChart1, mXAxis1, xdchatr and
     * mAdapter1. The X labels are rotated 26 degrees instead of 45, and the fifth metric is order
     * income instead of recommendation income.
     */
    private void initChatview1(){
        mViewDataBinding.lineChart1.setNoDataText("没有获取到数据哦~");
        mViewDataBinding.lineChart1.setNoDataTextColor(Color.parseColor("#00bcef"));
        //是否可以拖动
        mViewDataBinding.lineChart1.setDragEnabled(true);
        //是否可以缩放
        mViewDataBinding.lineChart1.setScaleEnabled(false);
        // 是否可以双指缩放
        mViewDataBinding.lineChart1.setPinchZoom(false);
        //点击后的高亮线
        mViewDataBinding.lineChart1.setHighlightPerTapEnabled(false);
        //是否显示右下角描述
        mViewDataBinding.lineChart1.getDescription().setEnabled(false);
        //是否显示边框
        mViewDataBinding.lineChart1.setDrawBorders(false);
        //是否显示图例
        mViewDataBinding.lineChart1.getLegend().setEnabled(false);
        //拖动后的高亮线
        mViewDataBinding.lineChart1.setHighlightPerDragEnabled(false);
        //设置边距
        mViewDataBinding.lineChart1.setExtraBottomOffset(10f);

        mXAxis1 = mViewDataBinding.lineChart1.getXAxis();
        //是否绘制网格线
        mXAxis1.setDrawGridLines(false);
        mXAxis1.setDrawAxisLine(true);
        //设置字体颜色
        mXAxis1.setTextColor(Color.parseColor("#FF999999"));
        //设置轴线颜色
        mXAxis1.setAxisLineColor(Color.parseColor("#FF979797"));
        mXAxis1.setAxisLineWidth(0.7f);
        mXAxis1.setTextSize(8f);
        //让x轴在下面
        mXAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置倾斜
        mXAxis1.setLabelRotationAngle(26f);
        mXAxis1.setAvoidFirstLastClipping(true);


        YAxis leftYAxis1 = mViewDataBinding.lineChart1.getAxisLeft();
        // 保证Y轴从0开始，不然会上移一点
        leftYAxis1.setAxisMinimum(0f);
        leftYAxis1.setEnabled(true);
        //不显示网格线
        leftYAxis1.setDrawGridLines(false);
        //y轴字体
        leftYAxis1.setTextColor(Color.parseColor("#FF999999"));
        leftYAxis1.setTextSize(9f);
        leftYAxis1.setAxisLineColor(Color.parseColor("#FF979797"));
        leftYAxis1.setAxisLineWidth(1f);
        //让右端的y轴不显示
        mViewDataBinding.lineChart1.getAxisRight().setEnabled(false);





        // Same order as tjchatr apart from index 4, so chart_type and xdchattype use the same
        // one-to-six mapping.
        xdchatr.add(new ChartDataBean("商品总访问量", false));
        xdchatr.add(new ChartDataBean("商品总访客数", false));
        xdchatr.add(new ChartDataBean("成交人数", false));
        xdchatr.add(new ChartDataBean("成交商品数", false));
        xdchatr.add(new ChartDataBean("订单收入总额", false));
        xdchatr.add(new ChartDataBean("成交订单数", false));
        mViewDataBinding.xdRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Tapping a label stores position+1 in xdchattype and calls getXdData. Taps do not touch
        // tjchattype.
        mAdapter1 = new BaseRecycleViewAdapter<ChartDataBean, ItemAutoSelectHBinding>(mContext, xdchatr, R.layout.item_auto_select_h) {
            @Override
            public void onBindViewHolder(ItemAutoSelectHBinding binding, ChartDataBean bean, int position) {
                binding.tv.setText(bean.getName());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i=0;i<mList.size();i++){
                            if (mList.get(i).isIssel()){
                                mList.get(i).setIssel(false);
                                break;
                            }
                        }
                        mList.get(position).setIssel(true);
                        // One-based metric for the orders request. For example position 0 becomes
                        // "1".
                        xdchattype = (position+1)+"";
                        mAdapter1.notifyDataSetChanged();
                        getXdData();
                    }
                });
                if (bean.isIssel()){
                    binding.tv.setTextColor(Color.parseColor("#FFFF0000"));
                    binding.tv.setTextSize(15);
                }else {
                    binding.tv.setTextColor(Color.parseColor("#FF999999"));
                    binding.tv.setTextSize(13);
                }
            }
        };
        mViewDataBinding.xdRecy.setAdapter(mAdapter1);
    }


    /**
     * Builds the recommended-goods line from the parsed values. Each point's x is its list index,
     * and the formatter turns that index back into the matching chart_label string on the axis.
     */
    private void initChatData(List<Integer> zhexiandata,List<String> xdata) {
        if (mXAxis !=null){
            mXAxis.setValueFormatter(new IndexAxisValueFormatter(xdata));
        }

        // An empty value list gives an empty data set, so the chart draws no line.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < zhexiandata.size(); i++) {
            entries.add(new Entry(i, zhexiandata.get(i)));
        }
        // 初始化第一条折线dataSet
        LineDataSet lineDataSet1 = new LineDataSet(entries, "");
        //设置第一条折线颜色
        lineDataSet1.setColor(Color.parseColor("#FFFF0000"));
        //设置第一条折线宽度
        lineDataSet1.setLineWidth(1.1F);
        //设置第一条折线不显示原点
        lineDataSet1.setDrawCircles(false);
        // The line is drawn as a smoothed horizontal curve with a light fill under it and no dots
        // at the points.
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setFillColor(Color.parseColor("#FFFFE7E7"));

        // A fresh single-set LineData replaces whatever the chart showed before, and the value
        // labels on the points are hidden.
        LineData lineData = new LineData(lineDataSet1);
        //隐藏所有点的值
        lineData.setDrawValues(false);
        // setData is followed by a one-second Y animation, so every response redraws the line
        // growing from the bottom.
        mViewDataBinding.lineChart.setData(lineData);
        //动画效果,从小到大
        mViewDataBinding.lineChart.animateY(1000);
    }

    /**
     * Same construction as initChatData, but it targets lineChart1 and mXAxis1 for the orders
     * panel.
     */
    private void initChatData1(List<Integer> zhexiandata,List<String> xdata) {
        if (mXAxis1 !=null){
            mXAxis1.setValueFormatter(new IndexAxisValueFormatter(xdata));
        }

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < zhexiandata.size(); i++) {
            entries.add(new Entry(i, zhexiandata.get(i)));
        }
        // 初始化第一条折线dataSet
        LineDataSet lineDataSet1 = new LineDataSet(entries, "");
        //设置第一条折线颜色
        lineDataSet1.setColor(Color.parseColor("#FFFF0000"));
        //设置第一条折线宽度
        lineDataSet1.setLineWidth(1.1F);
        //设置第一条折线不显示原点
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setFillColor(Color.parseColor("#FFFFE7E7"));

        LineData lineData = new LineData(lineDataSet1);
        //隐藏所有点的值
        lineData.setDrawValues(false);
        // Replaces the orders chart's data and then runs the same one-second animation.
        mViewDataBinding.lineChart1.setData(lineData);
        //动画效果,从小到大
        mViewDataBinding.lineChart1.animateY(1000);
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in main by view id.
        int id = v.getId();
        if (id == R.id.tv_zy) {
            // Opens the home page for the uid held in the cache.
            RouteUtil.forwardUserHome(mContext, CacheUtil.INSTANCE.getUid());
        } else if (id == R.id.lin_zh) {
            // Panel tabs go through selectSete, which also fetches that panel's data on every tap.
            selectSete(1);
        } else if (id == R.id.lin_xl) {
            selectSete(2);
        } else if (id == R.id.ll_price) {
            selectSete(3);
        } else if (id == R.id.tj_zr) {
            // Period buttons pass 1 to 4 with isfrsh true, so the chart reloads with the new
            // period and keeps the current metric.
            selectTJSete(1, true);
        } else if (id == R.id.tj_jqr) {
            selectTJSete(2, true);
        } else if (id == R.id.tj_jss) {
            selectTJSete(3, true);
        } else if (id == R.id.tj_jsy) {
            selectTJSete(4, true);
        } else if (id == R.id.xd_zr) {
            selectXDSete(1, true);
        } else if (id == R.id.xd_jqr) {
            selectXDSete(2, true);
        } else if (id == R.id.xd_jss) {
            selectXDSete(3, true);
        } else if (id == R.id.xd_jsy) {
            selectXDSete(4, true);
        }else if (id == R.id.avatar){
            // Shows a one-image preview. The image comes from CacheUtil's getAvatar, not from the
            // userInfo.avatar value used for the header.
            ImagePreviewDialog dialog = new ImagePreviewDialog();
            dialog.setImageInfo(1, 0, false, new ImagePreviewDialog.ActionListener() {
                @Override
                public void loadImage(ImageView imageView, int position) {
                    ImgLoader.display(mContext, CacheUtil.INSTANCE.getAvatar(), imageView);
                }

                @Override
                public void onDeleteClick(int position) {
                    // The preview has no delete action, so this callback does nothing.
                    return;
                }
            });
            // The cast needs mContext to be an AppCompatActivity, and showing the dialog depends
            // on it.
            dialog.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "ImagePreviewDialog");
        }
    }

    /**
     * Stores the period for the recommended-goods chart and highlights its button. The chosen
     * button gets the red background with white text, and the others get grey with dark text. With
     * isfrsh false, as in pull-to-refresh, only the state and styles change and the caller
     * fetches. An index outside 1 to 4 is stored without any style change.
     */
    private void selectTJSete(int index,boolean isfrsh) {
        tjdatatype =  index;
        if (index == 1) {
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FF333333"));
        } else if (index == 2) {
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FF333333"));
        } else if (index == 3) {
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FF333333"));
        } else if (index == 4) {
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        if (isfrsh){
            getTjData();
        }
    }

    /**
     * Orders-chart version of selectTJSete, writing xddatatype and styling the xd buttons. It
     * fetches through getXdData when isfrsh is true.
     */
    private void selectXDSete(int index,boolean isfrsh) {
        xddatatype =  index;
        if (index == 1) {
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FF333333"));
        } else if (index == 2) {
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FF333333"));
        } else if (index == 3) {
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FF333333"));
        } else if (index == 4) {
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        if (isfrsh){
            getXdData();
        }
    }

    /**
     * Loads the video and fan figures and fills the video panel. Each change string that contains
     * "+" is shown amber and any other is shown red, so "+12" is amber and "-3" or "0" is red.
     */
    private void getVideoData(){
        MallHttpUtil.DataGetVideoData(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Stops the spinner first, whatever the response holds.
                mViewDataBinding.srlData.setRefreshing(false);
                JSONObject object = JSON.parseObject(info[0]);
                mViewDataBinding.tvZfs.setText(object.getString("fans"));//粉丝
                String fansAmount = object.getString("fans_amount");
                // An empty or missing change string takes the red branch.
                if (!TextUtils.isEmpty(fansAmount) && fansAmount.contains("+")){
                    mViewDataBinding.rvZfszr.setTextColor(Color.parseColor("#FFFFB013"));
                }else {
                    mViewDataBinding.rvZfszr.setTextColor(Color.parseColor("#FFFF0000"));
                }
                mViewDataBinding.rvZfszr.setText(fansAmount);//粉丝变化
                mViewDataBinding.tvZdz.setText(object.getString("likes"));
                String likesAmount = object.getString("likes_amount");
                if (!TextUtils.isEmpty(likesAmount) && likesAmount.contains("+")){
                    mViewDataBinding.rvDzzr.setTextColor(Color.parseColor("#FFFFB013"));
                }else {
                    mViewDataBinding.rvDzzr.setTextColor(Color.parseColor("#FFFF0000"));
                }
                mViewDataBinding.rvDzzr.setText(likesAmount);
                mViewDataBinding.tvZpl.setText(object.getString("cmts"));
                String cmtsAmount = object.getString("cmts_amount");
                if (!TextUtils.isEmpty(cmtsAmount) && cmtsAmount.contains("+")){
                    mViewDataBinding.rvZplzr.setTextColor(Color.parseColor("#FFFFB013"));
                }else {
                    mViewDataBinding.rvZplzr.setTextColor(Color.parseColor("#FFFF0000"));
                }
                mViewDataBinding.rvZplzr.setText(cmtsAmount);
                // The remaining fields are copied as given, one key per view.
                mViewDataBinding.tvZzp.setText(object.getString("videos"));
                mViewDataBinding.tvSpbfl.setText(object.getString("video_pay"));
                mViewDataBinding.tvFszz.setText(object.getString("fans_month"));
                mViewDataBinding.tvSpdzl.setText(object.getString("video_likes"));
                mViewDataBinding.tvFpzps.setText(object.getString("video_nums"));
                mViewDataBinding.tvSppls.setText(object.getString("video_cmt"));
                mViewDataBinding.tvDzbfl.setText(object.getString("per_likes"));
                mViewDataBinding.tvSpfxs.setText(object.getString("video_share"));
                mViewDataBinding.tvPldzl.setText(object.getString("per_cmt"));
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }

    /**
     * Shows one of the three panels, marks its tab red with an indicator and hides the other two
     * indicators. It also starts that panel's request on every call, so switching tabs always
     * reloads. An index outside 1 to 3 only updates selctPage.
     */
    private void selectSete(int index) {
        selctPage = index;
        if (index == 1) {
            mViewDataBinding.linHdsj.setVisibility(View.VISIBLE);
            mViewDataBinding.linZyxd.setVisibility(View.GONE);
            mViewDataBinding.linTjsp.setVisibility(View.GONE);
            mViewDataBinding.tvZh.setTextColor(Color.parseColor("#FFFF0000"));
            mViewDataBinding.ivZh.setVisibility(View.VISIBLE);
            mViewDataBinding.tvXl.setTextColor(Color.parseColor("#ff333333"));
            mViewDataBinding.ivXl.setVisibility(View.INVISIBLE);
            mViewDataBinding.tvPrice.setTextColor(Color.parseColor("#ff333333"));
            mViewDataBinding.ivPrice1.setVisibility(View.INVISIBLE);
            // Each tab switch requests fresh data, even if the panel was loaded before.
            getVideoData();
        } else if (index == 2) {
            mViewDataBinding.linHdsj.setVisibility(View.GONE);
            mViewDataBinding.linZyxd.setVisibility(View.GONE);
            mViewDataBinding.linTjsp.setVisibility(View.VISIBLE);
            mViewDataBinding.tvZh.setTextColor(Color.parseColor("#ff333333"));
            mViewDataBinding.ivZh.setVisibility(View.INVISIBLE);
            mViewDataBinding.tvXl.setTextColor(Color.parseColor("#FFFF0000"));
            mViewDataBinding.ivXl.setVisibility(View.VISIBLE);
            mViewDataBinding.tvPrice.setTextColor(Color.parseColor("#ff333333"));
            mViewDataBinding.ivPrice1.setVisibility(View.INVISIBLE);
            getTjData();
        } else if (index == 3) {
            mViewDataBinding.linHdsj.setVisibility(View.GONE);
            mViewDataBinding.linZyxd.setVisibility(View.VISIBLE);
            mViewDataBinding.linTjsp.setVisibility(View.GONE);
            mViewDataBinding.tvZh.setTextColor(Color.parseColor("#ff333333"));
            mViewDataBinding.ivZh.setVisibility(View.INVISIBLE);
            mViewDataBinding.tvXl.setTextColor(Color.parseColor("#ff333333"));
            mViewDataBinding.ivXl.setVisibility(View.INVISIBLE);
            mViewDataBinding.tvPrice.setTextColor(Color.parseColor("#FFFF0000"));
            mViewDataBinding.ivPrice1.setVisibility(View.VISIBLE);
            getXdData();
        }
    }

    /**
     * Public method with an empty body, so calling it has no effect.
     */
    public void clswr() {}
}
