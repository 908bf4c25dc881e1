/*
 * Shows a statistics panel: a line chart, a row of six selectable chart tabs and six total fields,
 * all filled from one server request made through MainHttpUtil.DataGetRank_redData. The request
 * sends two selectors: a period type (1 to 4) set by four buttons, and a chart type (1 to 6) set
 * by tapping a tab. init must build the chart and tab list before the first request, because the
 * callback uses mXAxis and mAdapter. Each successful response redraws the chart and totals. The
 * first response with a nonzero chart_type also moves the tab selection to match it.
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
import com.pelbelia.main.databinding.ViewUserTjdataBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDataViewTJHolder extends AbsBindViewHolder<ViewUserTjdataBinding> implements View.OnClickListener {
    ViewUserTjdataBinding mViewDataBinding;
    /**
     * Wraps mTjchatr; each item's issel flag marks the highlighted tab, and the clear-then-set
     * steps leave one item selected once any tab is chosen.
     */
    private BaseRecycleViewAdapter<ChartDataBean,ItemAutoSelectHBinding> mAdapter;

    public UserDataViewTJHolder(Context context, ViewGroup parentView ){
        super(context,parentView);
    }
    @Override
    protected int getLayoutId(){
        return R.layout.view_user_tjdata;
    }
    @Override
    public void init(ViewUserTjdataBinding viewDataBinding) {
        // Order matters: initChatview creates mXAxis and mAdapter before getTjData can answer, and
        // mIsfastloading is set before the request so its first response can sync the tab.
        mViewDataBinding = viewDataBinding;
        initChatview();
        mIsfastloading = true;
        getTjData();
        viewDataBinding.tjZr.setOnClickListener(this);
        viewDataBinding.tjJqr.setOnClickListener(this);
        viewDataBinding.tjJss.setOnClickListener(this);
        viewDataBinding.tjJsy.setOnClickListener(this);
    }
    /**
     * Stays 0 until a period button is pressed, then holds 1 to 4; it is concatenated to a string,
     * so the first request sends "0".
     */
    private int mTjdatatype;
    /**
     * Null until a tab is tapped, then "1" to "6" (list position plus one); it is passed unchanged
     * to the request.
     */
    private String mTjchattype;
    /**
     * True until a successful response carries a nonzero chart_type; only then does the callback
     * override the tab selection.
     */
    private boolean mIsfastloading;
    private void getTjData() {
        // The callback branches on code: 0 means info[0] holds the JSON object to parse, and
        // anything else shows msg.
        MainHttpUtil.DataGetRank_redData(mTjdatatype + "", mTjchattype, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code ==0 ){
                    ((UserDataActivity)mContext).clswr();
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    JSONArray chart_lable = jsonObject.getJSONArray("chart_label");
                    List<String> chartl = new ArrayList<>();
                    for (int i = 0; i < chart_lable.size(); i++) {
                        chartl.add((String)chart_lable.get(i));
                    }
                    JSONArray chart_data = jsonObject.getJSONArray("chart_data");
                    List<Integer> chartd = new ArrayList<>();
                    // The bound is the label count, not the data count, so chart_data must hold at
                    // least as many items as chart_label; extra data items are dropped. Each item
                    // must be a JSON integer for the Integer cast.
                    for (int i = 0; i < chart_lable.size(); i++) {
                        chartd.add((Integer)chart_data.get(i));
                    }
                    // The chart is rebuilt on every successful response, whichever selector
                    // changed.
                    initChatData(chartd,chartl);
                    int chart_type = jsonObject.getIntValue("chart_type");
                    // On first load, select the chart type returned by the server
                    if(chart_type != 0 && mIsfastloading){
                        // If the first responses carry chart_type 0, the flag stays true, so a
                        // later response can still move the selection.
                        mIsfastloading = false;
                        for (int i = 0; i < mAdapter.getList().size(); i++) {
                            if(mAdapter.getList().get(i).isIssel()){
                                mAdapter.getList().get(i).setIssel(false);
                                break;
                            }
                        }
                        // chart_type is 1-based and must be 1 to 6 to index the six tabs; for
                        // example, chart_type 4 selects list index 3, the fourth tab.
                        int i = chart_type;
                        mAdapter.getList().get(i-1).setIssel(true);
                        mAdapter.notifyDataSetChanged();
                        // The first three tabs start in view. For later ones the list scrolls to
                        // the selected tab, the 1-based type converted to its 0-based position.
                        if(i > 2){
                            mViewDataBinding.tjRecy.scrollToPosition(i - 1);
                        }
                    }

                    // The six totals are shown as the server's strings, with no formatting or
                    // number parsing.
                    mViewDataBinding.tjFws.setText(jsonObject.getString("goods_view"));
                    mViewDataBinding.tjDjs.setText(jsonObject.getString("goods_click"));
                    mViewDataBinding.tjCjs.setText(jsonObject.getString("goods_buyers"));
                    mViewDataBinding.tjCjsps.setText(jsonObject.getString("goods_count"));
                    mViewDataBinding.tjYgz.setText(jsonObject.getString("profit_total"));
                    mViewDataBinding.tjCjdds.setText(jsonObject.getString("order_count"));
                }else{
                    // On a nonzero code, the chart and totals keep whatever the previous response
                    // set.
                    showToast(msg);
                }
            }
        });
    }
    private XAxis mXAxis;
    private void initChatview() {
        // Dragging is enabled, but scaling, pinch zoom and tap or drag highlighting are all off,
        // so the chart can only be panned.
        mViewDataBinding.lineChart.setNoDataText("没有获取到数据哦~");
        mViewDataBinding.lineChart.setNoDataTextColor(Color.parseColor("#00bcef"));
        mViewDataBinding.lineChart.setDragEnabled(true);
        mViewDataBinding.lineChart.setScaleEnabled(false);
        mViewDataBinding.lineChart.setPinchZoom(false);
        mViewDataBinding.lineChart.setHighlightPerTapEnabled(false);
        mViewDataBinding.lineChart.getDescription().setEnabled(false);
        mViewDataBinding.lineChart.setDrawBorders(false);
        mViewDataBinding.lineChart.getLegend().setEnabled(false);
        mViewDataBinding.lineChart.setHighlightPerDragEnabled(false);
        mViewDataBinding.lineChart.setExtraBottomOffset(10f);

        mXAxis = mViewDataBinding.lineChart.getXAxis();
        mXAxis.setDrawGridLines(false);
        mXAxis.setDrawAxisLine(true);
        mXAxis.setTextColor(Color.parseColor("#FF999999"));
        mXAxis.setAxisLineColor(Color.parseColor("#FF979797"));
        mXAxis.setAxisLineWidth(0.7f);
        mXAxis.setTextSize(8f);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are rotated 45 degrees, and 10 extra units of bottom offset are added to the
        // chart below them.
        mXAxis.setLabelRotationAngle(45);
        mXAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mViewDataBinding.lineChart.getAxisLeft();
        // The left axis starts at 0, so counts are plotted from zero. The right axis is disabled,
        // leaving a single value scale.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.parseColor("#FF999999"));
        leftAxis.setTextSize(9f);
        leftAxis.setAxisLineColor(Color.parseColor("#FF979797"));
        leftAxis.setAxisLineWidth(1f);
        mViewDataBinding.lineChart.getAxisRight().setEnabled(false);

        // The six tabs, in this order, correspond to chart types 1 to 6. Their positions must stay
        // aligned with the server's chart_type values and with the position+1 sent on tap.
        mTjchatr.add(new ChartDataBean("商品总访问量",false));
        mTjchatr.add(new ChartDataBean("商品总访客数",false));
        mTjchatr.add(new ChartDataBean("成交人数",false));
        mTjchatr.add(new ChartDataBean("成交商品数",false));
        mTjchatr.add(new ChartDataBean("推荐商品收入",false));
        mTjchatr.add(new ChartDataBean("成交订单数",false));

        // The list scrolls horizontally, which is why the callback scrolls to tabs beyond the
        // first few.
        mViewDataBinding.tjRecy.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new BaseRecycleViewAdapter<ChartDataBean, ItemAutoSelectHBinding>(mContext,mTjchatr,R.layout.item_auto_select_h){
            @Override
            public void onBindViewHolder(ItemAutoSelectHBinding vh, ChartDataBean bean, int position) {
                vh.tv.setText(bean.getName());
                vh.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap clears the old selection, marks this row and stores position+1
                        // as the chart type. For example, tapping the third tab (position 2) sends
                        // "3" and fetches again with the current period type.
                        for (int i = 0; i < mList.size(); i++) {
                            if(mList.get(i).isIssel()){
                                mList.get(i).setIssel(false);
                                break;
                            }
                        }
                        mList.get(position).setIssel(true);
                        mTjchattype = (position+1)+"";
                        mAdapter.notifyDataSetChanged();
                        getTjData();
                    }
                });
                // The selected tab is drawn red at 15sp, and the others grey at 13sp.
                if(bean.isIssel()){
                    vh.tv.setTextColor(Color.parseColor("#FFFF0000"));
                    vh.tv.setTextSize(15f);
                }else{
                    vh.tv.setTextColor(Color.parseColor("#FF999999"));
                    vh.tv.setTextSize(13f);
                }
            }
        };
        mViewDataBinding.tjRecy.setAdapter(mAdapter);
    }
    private List<ChartDataBean> mTjchatr= new ArrayList<>();

    private void initChatData(List<Integer> value,List<String> lable) {
        // X values are the indices 0..n-1, and IndexAxisValueFormatter shows the label at the same
        // index. For example, Entry(2, 30) appears above chart_label[2].
        mXAxis.setValueFormatter(new IndexAxisValueFormatter(lable));
        List<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            yValues.add(new Entry(i, value.get(i)));
        }
        LineDataSet set1 = new LineDataSet(yValues, "");
        set1.setColor(Color.parseColor("#FFFF0000"));
        set1.setLineWidth(1.1f);
        set1.setDrawCircles(false);
        // The data set is drawn as a smoothed horizontal Bezier line with a light fill, no point
        // circles and no value text. animateY replays a one-second rise on every load.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#FFFFE7E7"));

        LineData data = new LineData(set1);
        data.setDrawValues(false);
        mViewDataBinding.lineChart.setData(data);
        mViewDataBinding.lineChart.animateY(1000);
    }

    @Override
    public void onClick(View v) {
        // Each of the four period buttons maps to a fixed period type from 1 to 4, and each click
        // triggers a fetch.
        int id = v.getId();
        if (id == R.id.tj_zr) {
            selectTJSete(1,true);
        } else if (id == R.id.tj_jqr) {
            selectTJSete(2,true);
        } else if (id == R.id.tj_jss) {
            selectTJSete(3,true);
        } else if (id == R.id.tj_jsy) {
            selectTJSete(4,true);
        }
    }

    /**
     * Stores the type and marks the chosen button with a red background and white text while
     * greying the others. A value outside 1 to 4 changes only mTjdatatype. issend decides whether
     * to fetch; the shown callers all pass true.
     */
    private void selectTJSete(int i,boolean issend) {
        mTjdatatype = i;
        if(i == 1){
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FF333333"));
        }else if(i == 2){
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FF333333"));
        }else if(i == 3){
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FFFFFFFF"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FF333333"));
        }else if(i == 4){
            mViewDataBinding.tjZr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJqr.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJss.setBackgroundResource(R.drawable.bg_card_basef2f2f2);
            mViewDataBinding.tjJsy.setBackgroundResource(R.drawable.bg_card_baseffff5c5c);
            mViewDataBinding.tjZr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJqr.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJss.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.tjJsy.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        // The fetch keeps the current mTjchattype, so the selected tab persists across period
        // changes.
        if(issend)getTjData();
    }

}
