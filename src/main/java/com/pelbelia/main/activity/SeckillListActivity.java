/*
 * Shows a flash-sale list as up to five time-slot tabs above a ViewPager, with one page per slot
 * returned by the server. getdata fetches the list, rebuilds the pages and tab headers, and starts
 * a countdown for the first slot. loaddata then fills a page the first time it is selected. Tab
 * clicks and page swipes both go through setSelctTab, which keeps the highlighted tab in step with
 * the current page. The swipe-refresh gesture and a finished countdown both call getdata again,
 * and the shared countdown helper is replaced by startCoutDown and released in onDestroy.
 */
package com.pelbelia.main.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CountDownUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.SeckillListBean;
import com.pelbelia.main.databinding.ActivitySeckilllistBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.views.SeckillGoodsViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @功能说明:  秒杀
 */
public class SeckillListActivity extends AbsBindActivity<ActivitySeckilllistBinding> implements View.OnClickListener {
    /**
     * Slots parsed from the last successful response, in server order. Index i backs page i and,
     * for i below 5, tab i + 1.
     */
    private List<SeckillListBean> seckillListBeans;
    /**
     * One empty container per slot, handed to the pager adapter. loaddata later places that slot's
     * goods view into the container at the same index.
     */
    private List<FrameLayout> mViewList;
    /**
     * Same length as seckillListBeans. A slot stays null until its page is first loaded, which
     * lets loaddata build each page only once per fetch.
     */
    private SeckillGoodsViewHolder[] seckillViewHolders;
    /**
     * Drives the header countdown for the first slot. It is created in main, replaced on every
     * startCoutDown call and nulled in onDestroy.
     */
    private CountDownUtil countDownUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckilllist;
    }

    @Override
    protected void main(ActivitySeckilllistBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        mViewDataBinding.srlSeckill.setColorSchemeResources(R.color.color_FCCD01);
        // A pull-to-refresh runs the same fetch as the first load, so it rebuilds every page and
        // restarts the countdown.
        mViewDataBinding.srlSeckill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getdata();
            }
        });
        // Created before getdata so that startCoutDown finds a helper to replace when the first
        // response arrives.
        countDownUtil = new CountDownUtil();
        getdata();
        mViewDataBinding.lin1.setOnClickListener(this);
        mViewDataBinding.lin2.setOnClickListener(this);
        mViewDataBinding.lin3.setOnClickListener(this);
        mViewDataBinding.lin4.setOnClickListener(this);
        mViewDataBinding.lin5.setOnClickListener(this);
        // Pages and tabs share the same order: page p matches tab p + 1 and clicking tab n shows
        // page n - 1.
        mViewDataBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The refresh gesture is disabled while the user drags the pager sideways, so a
                // slightly diagonal swipe pages instead of triggering a refresh. It is enabled
                // again once the pager settles or goes idle.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mViewDataBinding.srlSeckill.setEnabled(false);
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    mViewDataBinding.srlSeckill.setEnabled(true);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mViewDataBinding.srlSeckill.setEnabled(true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Tabs are numbered from 1 and pages from 0. Selecting page 2, for example,
                // highlights tab 3, and the page's goods view is then built if it does not exist
                // yet.
                setSelctTab(false, position + 1);
                loaddata(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * Replaces all slot state on each successful call. The pages, the holder array and the header
     * texts are rebuilt from scratch, and the adapter is swapped, so views from earlier fetches
     * are dropped.
     */
    public void getdata() {
        MainHttpUtil.GoodsGetSeckillList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The spinner stops before the result is checked, so it ends on both success and
                // error codes.
                mViewDataBinding.srlSeckill.setRefreshing(false);
                if (code == 0) {
                    // Arrays.toString joins the elements as "[a, b]". When each element is one
                    // JSON object, the result is a JSON array that fastjson can parse into a list
                    // of beans.
                    seckillListBeans = JSON.parseArray(Arrays.toString(info), SeckillListBean.class);
                    if (seckillListBeans != null && seckillListBeans.size() > 0) {
                        mViewList = new ArrayList<>();
                        // The holder array is sized to the new list and starts with every slot
                        // null, so each page is built again from the new data when it is next
                        // loaded.
                        seckillViewHolders = new SeckillGoodsViewHolder[seckillListBeans.size()];
                        for (int i = 0; i < seckillListBeans.size(); i++) {
                            SeckillListBean seckillListBean = seckillListBeans.get(i);
                            FrameLayout mContentLayout = new FrameLayout(mContext);
                            mContentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mViewList.add(mContentLayout);
                            // Only the first five entries get a visible tab with a label and time.
                            // An entry at index 5 or later still gets a page but no tab header.
                            if (i == 0) {
                                mViewDataBinding.lin1.setVisibility(View.VISIBLE);
                                String desc = seckillListBean.getDesc();
                                if (!TextUtils.isEmpty(desc)) {
                                    mViewDataBinding.tip.setText(desc);
                                    mViewDataBinding.tvK.setText("距结束");
                                    // The first slot counts down to its end time when its desc is
                                    // exactly 抢购中, and to its start time otherwise. When desc is
                                    // empty, it also counts to the start time and shows the
                                    // start-day text instead.
                                    if (desc.equals("抢购中")) {
                                        startCoutDown(seckillListBean.getEnd_time());
                                    } else {
                                        mViewDataBinding.tvK.setText("距开始");
                                        startCoutDown(seckillListBean.getStart_time());
                                    }
                                } else {
                                    mViewDataBinding.tvK.setText("距开始");
                                    startCoutDown(seckillListBean.getStart_time());
                                    mViewDataBinding.tip.setText(seckillListBean.getStart_time_d());
                                }
                                // The time label is always taken from the start time, even when
                                // the countdown targets the end time.
                                mViewDataBinding.time.setText(seckillListBean.getStart_time_i());

                                //默认选中第一个
                                setSelctTab(false, 1);
                            } else if (i == 1) {
                                mViewDataBinding.lin2.setVisibility(View.VISIBLE);
                                String desc = seckillListBean.getDesc();
                                if (!TextUtils.isEmpty(desc)) {
                                    mViewDataBinding.tip2.setText(desc);
                                } else {
                                    mViewDataBinding.tip2.setText(seckillListBean.getStart_time_d());
                                }
                                mViewDataBinding.time2.setText(seckillListBean.getStart_time_i());

                            } else if (i == 2) {
                                mViewDataBinding.lin3.setVisibility(View.VISIBLE);
                                String desc = seckillListBean.getDesc();
                                if (!TextUtils.isEmpty(desc)) {
                                    mViewDataBinding.tip3.setText(desc);
                                } else {
                                    mViewDataBinding.tip3.setText(seckillListBean.getStart_time_d());
                                }
                                mViewDataBinding.time3.setText(seckillListBean.getStart_time_i());

                            } else if (i == 3) {
                                mViewDataBinding.lin4.setVisibility(View.VISIBLE);
                                String desc = seckillListBean.getDesc();
                                if (!TextUtils.isEmpty(desc)) {
                                    mViewDataBinding.tip4.setText(desc);
                                } else {
                                    mViewDataBinding.tip4.setText(seckillListBean.getStart_time_d());
                                }
                                mViewDataBinding.time4.setText(seckillListBean.getStart_time_i());

                            } else if (i == 4) {
                                mViewDataBinding.lin5.setVisibility(View.VISIBLE);
                                String desc = seckillListBean.getDesc();
                                if (!TextUtils.isEmpty(desc)) {
                                    mViewDataBinding.tip5.setText(desc);
                                } else {
                                    mViewDataBinding.tip5.setText(seckillListBean.getStart_time_d());
                                }
                                mViewDataBinding.time5.setText(seckillListBean.getStart_time_i());

                            }
                        }
                        // A new adapter is set on each fetch, and page 0 is loaded at once.
                        // Setting an adapter does not report page 0 through onPageSelected, so
                        // without this call the first page would stay empty.
                        mViewDataBinding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
                        loaddata(0);
                    }
                } else {
                    // A non-zero code leaves the previous pages and tabs on screen and only shows
                    // the server message.
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Builds the goods view for one page, only when the page has no holder yet. Later selections
     * of the same page reuse what is already there, until the next fetch.
     */
    private void loaddata(int position) {
        // Entry positions run from 0 to size - 1; the size check below keeps get(position) in
        // range, including after a refresh that returned an empty list.
        if (seckillListBeans != null && seckillListBeans.size() > position) {
            SeckillListBean bean = seckillListBeans.get(position);
            List<SeckillListBean.GoodsBean> dataList = bean.getGoods();
            // The container at this index was created by getdata in the same pass as the bean
            // list, so both lists have the same length.
            FrameLayout viewGroup = mViewList.get(position);
            if (viewGroup == null) {
                return;
            }
            if (seckillViewHolders[position] == null) {
                // The last argument is true only when this slot's desc equals 抢购中. This is the
                // same test that chooses the end-time countdown for the first slot.
                SeckillGoodsViewHolder      vh = new SeckillGoodsViewHolder(mContext, viewGroup, dataList,!TextUtils.isEmpty(bean.getDesc()) && bean.getDesc().equals("抢购中"));
                seckillViewHolders[position] = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
    }

    /**
     * Highlights tab id (1 to 5): its tip gets the card background and red text, and its time is
     * drawn bold and fully white. The other four tips and times are reset to translucent white
     * with no background. An id outside 1 to 5 changes nothing.
     */
    public void setSelctTab(boolean init, int id) {
        if (id == 1) {
            // The countdown row is shown only while tab 1 is selected, because only the first slot
            // drives the countdown.
            mViewDataBinding.linMs1.setVisibility(View.VISIBLE);
            mViewDataBinding.tip.setBackgroundResource(R.drawable.bg_card_base4);
            mViewDataBinding.tip.setTextColor(Color.RED);
            setTextBold(mViewDataBinding.time, true);

            mViewDataBinding.tip2.setBackground(null);
            mViewDataBinding.tip2.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time2, false);
            mViewDataBinding.tip3.setBackground(null);
            mViewDataBinding.tip3.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time3, false);
            mViewDataBinding.tip4.setBackground(null);
            mViewDataBinding.tip4.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time4, false);
            mViewDataBinding.tip5.setBackground(null);
            mViewDataBinding.tip5.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time5, false);

        } else if (id == 2) {
            // Choosing any tab other than the first hides the countdown row, but the countdown
            // itself keeps running.
            mViewDataBinding.linMs1.setVisibility(View.GONE);
            mViewDataBinding.tip2.setBackgroundResource(R.drawable.bg_card_base4);
            mViewDataBinding.tip2.setTextColor(Color.RED);
            setTextBold(mViewDataBinding.time2, true);

            mViewDataBinding.tip.setBackground(null);
            mViewDataBinding.tip.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time, false);
            mViewDataBinding.tip3.setBackground(null);
            mViewDataBinding.tip3.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time3, false);
            mViewDataBinding.tip4.setBackground(null);
            mViewDataBinding.tip4.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time4, false);
            mViewDataBinding.tip5.setBackground(null);
            mViewDataBinding.tip5.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time5, false);

        } else if (id == 3) {
            mViewDataBinding.linMs1.setVisibility(View.GONE);
            mViewDataBinding.tip3.setBackgroundResource(R.drawable.bg_card_base4);
            mViewDataBinding.tip3.setTextColor(Color.RED);
            setTextBold(mViewDataBinding.time3, true);

            mViewDataBinding.tip.setBackground(null);
            mViewDataBinding.tip.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time, false);
            mViewDataBinding.tip2.setBackground(null);
            mViewDataBinding.tip2.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time2, false);
            mViewDataBinding.tip4.setBackground(null);
            mViewDataBinding.tip4.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time4, false);
            mViewDataBinding.tip5.setBackground(null);
            mViewDataBinding.tip5.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time5, false);

        } else if (id == 4) {
            mViewDataBinding.linMs1.setVisibility(View.GONE);
            mViewDataBinding.tip4.setBackgroundResource(R.drawable.bg_card_base4);
            mViewDataBinding.tip4.setTextColor(Color.RED);
            setTextBold(mViewDataBinding.time4, true);

            mViewDataBinding.tip.setBackground(null);
            mViewDataBinding.tip.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time, false);
            mViewDataBinding.tip2.setBackground(null);
            mViewDataBinding.tip2.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time2, false);
            mViewDataBinding.tip3.setBackground(null);
            mViewDataBinding.tip3.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time3, false);
            mViewDataBinding.tip5.setBackground(null);
            mViewDataBinding.tip5.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time5, false);

        } else if (id == 5) {
            mViewDataBinding.linMs1.setVisibility(View.GONE);
            mViewDataBinding.tip5.setBackgroundResource(R.drawable.bg_card_base4);
            mViewDataBinding.tip5.setTextColor(Color.RED);
            setTextBold(mViewDataBinding.time5, true);

            mViewDataBinding.tip.setBackground(null);
            mViewDataBinding.tip.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time, false);
            mViewDataBinding.tip2.setBackground(null);
            mViewDataBinding.tip2.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time2, false);
            mViewDataBinding.tip4.setBackground(null);
            mViewDataBinding.tip4.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time4, false);
            mViewDataBinding.tip3.setBackground(null);
            mViewDataBinding.tip3.setTextColor(Color.parseColor("#B3ffffff"));
            setTextBold(mViewDataBinding.time3, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch highlights its tab and moves the pager to index id - 1. Clicking the tab of
        // the page already shown does not change the page, so the style is set here directly
        // rather than left to onPageSelected.
        int id = v.getId();
        if (id == R.id.lin1) {
            setSelctTab(false, 1);
            mViewDataBinding.viewPager.setCurrentItem(0);
        }
        if (id == R.id.lin2) {
            setSelctTab(false, 2);
            mViewDataBinding.viewPager.setCurrentItem(1);
        }
        if (id == R.id.lin3) {
            setSelctTab(false, 3);
            mViewDataBinding.viewPager.setCurrentItem(2);
        }
        if (id == R.id.lin4) {
            setSelctTab(false, 4);
            mViewDataBinding.viewPager.setCurrentItem(3);
        }
        if (id == R.id.lin5) {
            setSelctTab(false, 5);
            mViewDataBinding.viewPager.setCurrentItem(4);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callback no longer updates views after the activity is gone.
        // Nulling the field lets the null checks elsewhere see that it has been released.
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
            countDownUtil = null;
        }
    }


    /**
     * Changes a TextView's weight and colour together. Bold gets opaque white, and normal gets the
     * same translucent white that setSelctTab uses for unselected tips. Any error is printed and
     * ignored, so the rest of the tab styling still runs.
     */
    public void setTextBold(TextView textView, boolean isBold) {
        try {
            if (textView != null) {
                Paint tp = textView.getPaint();
                if (tp != null) {
                    if (!isBold) {
                        textView.setTextColor(Color.parseColor("#B3ffffff"));
                    } else {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                    }
                    // Fake bold changes the paint directly and does not redraw the view by itself,
                    // so invalidate is called afterwards to show the new weight.
                    tp.setFakeBoldText(isBold);
                    textView.invalidate();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    /**
     * Starts one countdown for the first slot, first destroying any helper that is still running.
     * This matters because getdata calls this method on every fetch, and two countdowns would
     * otherwise write to the same labels.
     */
    public void startCoutDown(long time) {
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
            countDownUtil = new CountDownUtil();
        }
        // The value passed in is scaled by 1000 before it reaches the helper, so 90 becomes 90000.
        countDownUtil.start(time * 1000, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int data, int time0, int time1, int time2) {
                // data is shown as a count followed by 天 and hidden when it is 0. The other three
                // values are each padded to two digits, so 7 shows as "07" and 12 stays "12".
                if (data == 0) {
                    mViewDataBinding.linT.setVisibility(View.GONE);
                    if (time0 < 10) {
                        mViewDataBinding.tvS.setText("0" + time0);
                    } else {
                        mViewDataBinding.tvS.setText("" + time0);
                    }
                    if (time1 < 10) {
                        mViewDataBinding.tvF.setText("0" + time1);
                    } else {
                        mViewDataBinding.tvF.setText("" + time1);
                    }
                    if (time2 < 10) {
                        mViewDataBinding.tvM.setText("0" + time2);
                    } else {
                        mViewDataBinding.tvM.setText("" + time2);
                    }
                } else {
                    mViewDataBinding.linT.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvT.setText(data + "天");
                    if (time0 < 10) {
                        mViewDataBinding.tvS.setText("0" + time0);
                    } else {
                        mViewDataBinding.tvS.setText("" + time0);
                    }
                    if (time1 < 10) {
                        mViewDataBinding.tvF.setText("0" + time1);
                    } else {
                        mViewDataBinding.tvF.setText("" + time1);
                    }
                    if (time2 < 10) {
                        mViewDataBinding.tvM.setText("0" + time2);
                    } else {
                        mViewDataBinding.tvM.setText("" + time2);
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the list is fetched again. That rebuilds the tabs and
                // starts a new countdown from the updated first slot.
                getdata();
            }
        });
    }

}
