/*
 * Shows a two-tab course screen: each tab is a FrameLayout page in a ViewPager, with a
 * MagicIndicator tab strip bound to it and a search box on top. A CourseViewHolder is built for a
 * page on its first visit and asked to load data on every visit, and all holders are released when
 * the activity is destroyed. Search and clear post a CourseBean with the query and current tab
 * index on EventBus. A conversation-picker result sends the course held in Global as a custom IM
 * message to each chosen chat, one-to-one or group.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCourseBean;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.global.Global;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.ImMessageTipUtils;
import com.pelbelia.main.R;
import com.pelbelia.mall.views.AbsShopDetailHolder;
import com.pelbelia.mall.views.CourseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的课程
 */
public class MyCourseActivity extends AppActivity implements ViewPager.OnPageChangeListener, TextView.OnEditorActionListener, TextWatcher, View.OnClickListener {
    /**
     * Starts the screen with a plain Intent that carries no extras, so the tabs always start empty
     * and load the first page.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        context.startActivity(intent);
    }


    private MagicIndicator mIndicator;
    private ViewPager mViewPager;
    /**
     * One holder slot per page, filled lazily by loadPageData; a slot stays null until that page
     * is first shown.
     */
    private AbsShopDetailHolder[] mViewHolders;
    private List<FrameLayout> mViewList;
    /**
     * Sets the offscreen limit, the holder array length and the number of container pages; the
     * title array in initView must have the same length, or a tab could select a page with no
     * holder slot.
     */
    private int PAGE_COUNT = 2;
    private EditText ed_seach;
    private ImageView btn_clear;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initView() {
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        ed_seach = findViewById(R.id.ed_seach);
        btn_clear = findViewById(R.id.btn_clear);
        ed_seach.setOnEditorActionListener(this);
        ed_seach.addTextChangedListener(this);


        btn_clear.setOnClickListener(this);
        // 给Content 添加圆角
        findViewById(R.id.memberContent).setBackgroundResource(R.drawable.shape_ffffff_100);
        // A limit equal to the page count keeps both pages attached, so a holder added to its
        // container is not torn down on swipe.
        mViewPager.setOffscreenPageLimit(PAGE_COUNT);
        mViewHolders = new AbsShopDetailHolder[PAGE_COUNT];
        mViewList = new ArrayList<>();

        // Each empty container fills the whole page; loadPageData later puts the holder's view
        // into it.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout view = new FrameLayout(getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(view);
        }
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(this);

        // Tab labels, indexed by position, so title 0 matches page 0 and holder type 0.
        final String[] titles = {"\u6211\u7684\u521b\u5efa", "\u6211\u7684\u6536\u85cf"};

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.color_A1A8B3));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.color_232221));
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                // Tapping a title jumps the pager to that page, which fires onPageSelected and
                // loads it.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(position);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 12dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(12));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setRoundRadius(DpUtil.dp2px(1));
                indicator.setXOffset(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(getContext(), R.color.global));
                return indicator;
            }

        });
        commonNavigator.setAdjustMode(false);
        mIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow pager scrolls and selection.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // 加载第一页 数据
        loadPageData(0);

    }


    @Override
    public void onClick(View v) {
        // setText("") also fires afterTextChanged, which hides this button; the event then carries
        // an empty query for the current tab, e.g. ("", 1) on the second tab.
        if (v.getId() == R.id.btn_clear) {
            ed_seach.setText("");
            EventBus.getDefault().post(new CourseBean(ed_seach.getText().toString(), mViewPager.getCurrentItem()));
        }
    }

    /**
     * Expects 0 <= position < PAGE_COUNT. On first visit it builds the page's holder, attaches it
     * and ties it to the activity lifecycle; on every visit, first or later, it calls loadData, so
     * revisiting a tab loads it again.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsShopDetailHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout flContainer = mViewList.get(position);
                if (flContainer == null) {
                    return;
                }
                // Page index maps straight to the holder's type argument: page 0 gets type 0, page
                // 1 gets type 1; any other index leaves viewHolder null and returns.
                if (position == 0) {
                    viewHolder = new CourseViewHolder(getSupportFragmentManager(), getContext(), flContainer, 0);
                }
                if (position == 1) {
                    viewHolder = new CourseViewHolder(getSupportFragmentManager(), getContext(), flContainer, 1);
                }
                if (viewHolder == null) {
                    return;
                }
                // Stored before being attached so a later visit reuses this holder instead of
                // building another.
                mViewHolders[position] = viewHolder;
                viewHolder.addToParent();
                viewHolder.subscribeActivityLifeCycle();
            }
        }
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Releases every holder that was created; pages never visited have null slots and are
        // skipped.
        if (mViewHolders != null) {
            for (AbsShopDetailHolder holder : mViewHolders) {
                if (holder != null) {
                    holder.release();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        loadPageData(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result with request 100 and result 101 is handled; its data holds a map from
        // conversation id to a flag that is true for a group.
        if (requestCode == 100 && resultCode == 101) {
            HashMap<String, Boolean> checkedMap = (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
            if (checkedMap == null || checkedMap.isEmpty()) {
                return;
            }
            // One message is sent per selected conversation; an empty or absent map sends nothing.
            for (Map.Entry<String, Boolean> stringBooleanEntry : checkedMap.entrySet()) {
                boolean isGroup = stringBooleanEntry.getValue();
                String id = stringBooleanEntry.getKey();
                sendCourseMessage(id, isGroup);
            }
        }
    }

    /**
     * Builds the payload from the course currently stored in Global, so that course must be set
     * before the picker returns. version is always 0 and is_public becomes text through string
     * concatenation, e.g. 1 becomes "1".
     */
    private void sendCourseMessage(String id, boolean isGroup) {
        CourseBean courseBean = Global.instance().getCourseBean2();
        Gson gson = new Gson();
        CustomCourseBean.CustomOrderMessage customCourseBean = new CustomCourseBean.CustomOrderMessage();
        customCourseBean.id = courseBean.getId();
        customCourseBean.title = courseBean.getTitle();
        customCourseBean.version = 0;
        customCourseBean.img = courseBean.getImg();
        customCourseBean.is_public = courseBean.getIs_public() + "";
        // The JSON text is sent as bytes from getBytes(), which uses the platform default charset.
        String json = gson.toJson(customCourseBean);
        if (!isGroup) {
            // 发送C2C
            V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), id, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                }

                @Override
                public void onError(int code, String desc) {
                    // A failure shows a tip for the error code, and any exception from showing it
                    // is dropped so the callback cannot crash.
                    try {
                        ImMessageTipUtils.INSTANCE.showTip(code);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            // 发送群组
            V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(), id, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onError(int code, String desc) {
                    try {
                        ImMessageTipUtils.INSTANCE.showTip(code);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key hides the keyboard and posts the query with the current tab index.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(ed_seach);
            EventBus.getDefault().post(new CourseBean(ed_seach.getText().toString(), mViewPager.getCurrentItem()));
        }
        // Returns true for every action, so the editor treats all actions as handled, including
        // those that post nothing.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is shown only while the box has text and is gone when it is empty,
        // including after it is cleared.
        if (s.toString().length() > 0) {
            btn_clear.setVisibility(View.VISIBLE);
        } else {
            btn_clear.setVisibility(View.GONE);
        }
    }
}
