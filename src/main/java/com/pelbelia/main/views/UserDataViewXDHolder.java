/*
 * Shows a set of statistics with a line chart: four period tabs and a horizontal strip of six
 * metric names pick what the server returns. init binds the tab listeners, builds the chart and
 * strip, then makes the first request. Each tab or strip click stores its choice in xddatatype or
 * xdchattype and calls getXdData again. getXdData sends both values, redraws the chart from the
 * returned label and value arrays, fills the summary text views, and on the first response uses
 * the server's chart_type to mark the strip item. The callback reaches the chart axis and strip
 * adapter that initChatview1 creates.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.view.AbsBindViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.UserDataActivity;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.ChartDataBean;
import com.pelbelia.main.databinding.ItemAutoSelectHBinding;
import com.pelbelia.main.databinding.ViewUserXddataBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDataViewXDHolder extends AbsBindViewHolder<ViewUserXddataBinding> implements View.OnClickListener {
    ViewUserXddataBinding mViewDataBinding;
    private XAxis mXAxis1;
    private BaseRecycleViewAdapter<ChartDataBean, ItemAutoSelectHBinding> mAdapter1;
    /**
     * Backing list for the metric strip; initChatview1 fills it with six items, and only one is
     * meant to be marked selected at a time.
     */
    private List<ChartDataBean> xdchatr = new ArrayList<>();
    /**
     * Metric index sent to the server as a 1-based string, set when a strip item is clicked; it is
     * still null on the first request.
     */
    String xdchattype;
    /**
     * Period tab from 1 to 4, set by selectXDSete; it stays 0 until a tab is clicked, so the first
     * request sends "0".
     */
    int xddatatype;
    /**
     * True until the first response with a nonzero chart_type has set the strip selection; later
     * responses leave the strip as the user left it.
     */
    public boolean isfastloading1;

    public UserDataViewXDHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_xddata;
    }

    @Override
    public void init(ViewUserXddataBinding mViewDataBinding_) {
        mViewDataBinding=mViewDataBinding_;
        mViewDataBinding.xdZr.setOnClickListener(this);
        mViewDataBinding.xdJqr.setOnClickListener(this);
        mViewDataBinding.xdJss.setOnClickListener(this);
        mViewDataBinding.xdJsy.setOnClickListener(this);
        // The chart axis and strip adapter must exist before getXdData runs, because its callback
        // writes to both.
        initChatview1();
        isfastloading1 = true;
        getXdData();
    }

    /**
     * Highlights the tab for posi (1 to 4) and greys the other three, so exactly one tab looks
     * active; other values change no tab but still store posi. With isclick true the data is
     * reloaded for the new period.
     */
    private void selectXDSete(int posi, boolean isclick){
        xddatatype = posi;
        if (posi==1){
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);

            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FF333333"));
        }
        if (posi==2){
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);

            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FF333333"));
        }
        if (posi==3){
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);

            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FF333333"));
        }
        if (posi==4){
            mViewDataBinding.xdZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.xdJsy.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);

            mViewDataBinding.xdZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.xdJsy.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        if (isclick) {
            getXdData();
        }
    }
    /**
     * Requests data for the current period and metric; the host activity's clswr is called on
     * every response, before the code is checked.
     */
    private void getXdData() {
        MainHttpUtil.DataGetRankData(xddatatype + "",xdchattype,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ((UserDataActivity) mContext).clswr();
                if (code == 0) {
                    JSONObject object = JSON.parseObject(info[0]);
                    JSONArray chartLabels = object.getJSONArray("chart_label");
                    List<String> labels = new ArrayList<>();
                    // Each label must be a JSON string, since it is cast to String.
                    for (int i = 0; i < chartLabels.size(); i++) {
                        labels.add((String) chartLabels.get(i));
                    }
                    JSONArray chartData = object.getJSONArray("chart_data");
                    List<Integer> values = new ArrayList<>();
                    // Reads as many values as there are labels, so chart_data needs at least that
                    // many entries, each an integer. For labels of length 3 and chart_data [4, 0,
                    // 9], values becomes [4, 0, 9].
                    for (int i = 0; i < chartLabels.size(); i++) {
                        values.add((Integer) chartData.get(i));
                    }
                    initChatData1(values, labels);
                    int chartType = object.getIntValue("chart_type");
                    // chart_type 0 means the server names no metric, so the strip is left alone.
                    if (chartType != 0) {
                        if (isfastloading1) {
                            isfastloading1 = false;
                            // Clears any earlier mark so only the server's choice stays selected.
                            for (int i = 0; i < mAdapter1.getList().size(); i++) {
                                if (mAdapter1.getList().get(i).isIssel()) {
                                    mAdapter1.getList().get(i).setIssel(false);
                                }
                            }
                            // chart_type is 1-based: a value of 5 marks index 4, the fifth strip
                            // item; a value above 6 would be out of range for the six items.
                            mAdapter1.getList().get(chartType - 1).setIssel(true);
                            mAdapter1.notifyDataSetChanged();
                            // For types 3 to 6 the strip is scrolled so the selected item is
                            // visible. The 1-based type is converted to its 0-based position.
                            if (chartType > 2) {
                                mViewDataBinding.xdRecy.scrollToPosition(chartType - 1);
                            }
                        }
                    }

                    // Each summary field is shown as the raw string the server returns for that
                    // key.
                    mViewDataBinding.xdFws.setText(object.getString("goods_view"));
                    mViewDataBinding.xdDjs.setText(object.getString("goods_click"));
                    mViewDataBinding.xdCjs.setText(object.getString("goods_buyers"));
                    mViewDataBinding.xdCjsps.setText(object.getString("goods_count"));

                    mViewDataBinding.xdYgz.setText(object.getString("order_amount"));
                    mViewDataBinding.xdCjdds.setText(object.getString("order_count"));
                } else {
                    showToast(msg);
                }
            }
        });
    }
    /**
     * Sets the chart up once: drag on, zoom, highlight, legend and description off, labels rotated
     * below the X axis, left Y axis starting at 0, and the right axis hidden. It then builds the
     * six-item metric strip.
     */
    private void initChatview1() {
        YAxis leftAxis;

        mViewDataBinding.lineChart1.setNoDataText("没有获取到数据哦~");  //没有数据时显示的文字
        mViewDataBinding.lineChart1.setNoDataTextColor(Color.parseColor("#00bcef"));  //没有数据时显示文字的颜色

        //===================设置图标支持拖动和缩放===================
        //设置图表是否支持拖拽
        mViewDataBinding.lineChart1.setDragEnabled(true);
        //禁止x,y轴同时缩放
        mViewDataBinding.lineChart1.setScaleEnabled(false);
        //设置所有轴是否同时缩放
        /**
         * ture :所有轴同时缩放(如果设置左右或者上下缩放，只要将小于某个值的轴 设置成ture就能解决)
         * false :轴独自缩放  默认值
         */
        mViewDataBinding.lineChart1.setPinchZoom(false);
        //===================设置图标支持拖动和缩放end===================

        mViewDataBinding.lineChart1.setHighlightPerTapEnabled(false);
        //隐藏 表中心的描述内容
        mViewDataBinding.lineChart1.getDescription().setEnabled(false);

        //是否绘制边框
        mViewDataBinding.lineChart1.setDrawBorders(false);

        mViewDataBinding.lineChart1.getLegend().setEnabled(false);  //不显示标识符

        mViewDataBinding.lineChart1.setHighlightPerDragEnabled(false); //按住时不现实标尺线


        // Extra bottom space keeps the rotated X labels from being cut off.
        mViewDataBinding.lineChart1.setExtraBottomOffset(10f);


        mXAxis1 = mViewDataBinding.lineChart1.getXAxis();  //得到X轴
        mXAxis1.setDrawGridLines(false); //不显示表格颜色
        mXAxis1.setDrawAxisLine(true);  // 是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        mXAxis1.setTextColor(Color.parseColor("#FF999999"));  //设置字的颜色
        mXAxis1.setAxisLineColor(Color.parseColor("#FF979797"));  //底部轴线的颜色
        mXAxis1.setAxisLineWidth(0.7f);
        mXAxis1.setTextSize(8f);  //设置字号
        //设置X轴的显示位置，默认是显示在上面的
        mXAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis1.setLabelRotationAngle(45);
        mXAxis1.setAvoidFirstLastClipping(true);


        //获取左边的轴线
        leftAxis = mViewDataBinding.lineChart1.getAxisLeft();
        //Y轴从0开始
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(true);  //是否显示左侧的Y轴
        leftAxis.setDrawGridLines(false);  //不显示分割线
        leftAxis.setTextColor(Color.parseColor("#FF999999"));  //设置坐标文字刻度的颜色
        leftAxis.setTextSize(9f);  //设置坐标文字刻度的大小
        leftAxis.setAxisLineColor(Color.parseColor("#FF979797"));  //设置Y轴线的颜色
        leftAxis.setAxisLineWidth(1f);  //设置Y轴线的宽度


        //隐藏右侧Y轴
        mViewDataBinding.lineChart1.getAxisRight().setEnabled(false);

        // Strip order fixes the metric numbers: the first item is metric 1, the sixth is metric 6.
        xdchatr.add(new ChartDataBean("商品总访问量", false));
        xdchatr.add(new ChartDataBean("商品总访客数", false));
        xdchatr.add(new ChartDataBean("成交人数", false));
        xdchatr.add(new ChartDataBean("成交商品数", false));
        xdchatr.add(new ChartDataBean("订单收入总额", false));
        xdchatr.add(new ChartDataBean("成交订单数", false));
        mViewDataBinding.xdRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter1 = new BaseRecycleViewAdapter<ChartDataBean, ItemAutoSelectHBinding>(mContext, xdchatr, R.layout.item_auto_select_h) {
            @Override
            public void onBindViewHolder(ItemAutoSelectHBinding viewholderx, ChartDataBean chartDataBean, int i) {
                viewholderx.tv.setText(chartDataBean.getName());
                viewholderx.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops at the first marked item, relying on at most one being marked.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).isIssel()) {
                                mList.get(i).setIssel(false);
                                break;
                            }
                        }
                        // After the loop, i again means the position of the bound item, not the
                        // loop counter.
                        mList.get(i).setIssel(true);
                        // Turns the 0-based position into the 1-based metric string: the third
                        // item sends "3".
                        xdchattype = (i + 1) + "";
                        mAdapter1.notifyDataSetChanged();
                        // Reloads with the new metric while keeping the current period.
                        getXdData();
                    }
                });
                // The selected item is drawn larger and in red; all others are grey and smaller.
                if (chartDataBean.isIssel()) {
                    viewholderx.tv.setTextColor(Color.parseColor("#FFFF0000"));
                    viewholderx.tv.setTextSize(15f);
                } else {
                    viewholderx.tv.setTextColor(Color.parseColor("#FF999999"));
                    viewholderx.tv.setTextSize(13f);
                }
            }
        };
        mViewDataBinding.xdRecy.setAdapter(mAdapter1);
    }

    /**
     * Replaces the chart data: each value becomes an Entry whose x is its list index, and the
     * index formatter maps that index back to the matching label. For data [3, 7] and labels ["a",
     * "b"], the points are (0, 3) labelled "a" and (1, 7) labelled "b".
     */
    private void initChatData1(List<Integer> data, List<String> labels) {
        mXAxis1.setValueFormatter(new IndexAxisValueFormatter(labels));


    /*第一组数据线 数据源*/
        List<Entry> firstYVals = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            firstYVals.add(new Entry(i, data.get(i)));
        }
        LineDataSet firstLineDataSet = new LineDataSet(firstYVals, "");

        //设置线的宽度
        firstLineDataSet.setLineWidth(1.1f);
        //是否拆线画圆点
        firstLineDataSet.setDrawCircles(false);


        //设置折线颜色
        firstLineDataSet.setColor(Color.parseColor("#FFFF0000"));

        firstLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);    //曲线

        //填充线以下区域
        firstLineDataSet.setDrawFilled(true);
        firstLineDataSet.setFillColor(Color.parseColor("#FFFFE7E7"));


        LineData lineData = new LineData(firstLineDataSet);
        // Hides the number printed over each point.
        lineData.setDrawValues(false);

        mViewDataBinding.lineChart1.setData(lineData);

        // animate calls invalidate()...
        mViewDataBinding.lineChart1.animateY(1000);
    }

    @Override
    public void onClick(View v) {
        // Maps each of the four tab views to its period number, 1 to 4, and always reloads.
        int id = v.getId();
        if (id == R.id.xd_zr) {
            selectXDSete(1,true);
        } else if (id == R.id.xd_jqr) {
            selectXDSete(2,true);
        } else if (id == R.id.xd_jss) {
            selectXDSete(3,true);
        } else if (id == R.id.xd_jsy) {
            selectXDSete(4,true);
        }
    }
}
