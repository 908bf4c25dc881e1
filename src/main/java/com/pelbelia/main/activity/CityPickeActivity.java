/*
 * Lets the user pick a city, either the located district shown at the top or an entry from a
 * sectioned list, and returns it to the caller with result code 500 and a "city_s" extra. The main
 * list stacks CityAdapter inside a header-wrapping adapter, with SuspensionDecoration drawing
 * section titles and IndexBars giving a side index for jumping. The city data comes from
 * CityUtil1's in-memory list or, when that is empty, from an asynchronous asset load that runs the
 * same setup in its callback. Typing in the search box fills the shared mListSearch and shows it
 * in an overlay RecyclerView; tapping a result finishes the activity.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.indexbar.SuspensionDecoration;
import com.belvito.common.interfaces.CommonCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.adapter.CityAdapter;
import com.pelbelia.main.adapter.CityViewHolder;
import com.pelbelia.main.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.pelbelia.main.bean.CityBeans;
import com.pelbelia.main.databinding.ItemCityseBinding;
import com.pelbelia.main.utils.CityUtil1;
import com.pelbelia.main.views.IndexBars;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole screen is built in main(); the only state kept outside it is the views, adapters, the
 * city list and the search result list.
 */
public class CityPickeActivity extends AbsActivity {

    protected int getLayoutId() {
        return R.layout.activity_citypicke;
    }

    /**
     * Main sectioned city list, driven by mHeaderAdapter and scrolled by the index bar through
     * mManager.
     */
    private RecyclerView mRv;

    private EditText mKeyEdit;

    private TextView mTvSideBarHint;

    private IndexBars mIndexBar;

    /**
     * Shows the located district; tapping it returns "1" instead of a name_id pair.
     */
    private TextView tv_d;
    private SuspensionDecoration mDecoration;

    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private CityAdapter mAdapter;
    private List<CityBeans> mCityList; //数据集合
    private DividerItemDecoration mDividerItemDecoration;

    private View mBtn_clear;
    /**
     * Shown instead of tv_d when CommonAppConfig has no district, so exactly one of the two is
     * visible after setup.
     */
    private View mLin_dwerr;

    /**
     * Adapter for the overlay search list; it is fed from mListSearch, or with null to empty it.
     */
    private BaseRecycleViewAdapter<CityBeans, ItemCityseBinding> mAdapter1;

    @Override
    protected void main() {
        mRv = (RecyclerView) findViewById(R.id.recyclerView);
        mKeyEdit = (EditText) findViewById(R.id.keyEdit);
        tv_d = findViewById(R.id.tv_d);
        tv_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // The caller gets the literal "1" here; list picks send "name_id" instead, so the
                // caller must tell the two forms apart.
                mIntent.putExtra("city_s", "1");

// 设置结果，并进行传送
                setResult(500, mIntent);
                finish();
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBtn_clear = findViewById(R.id.btn_clear);
        mBtn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires both watchers' empty-text branches, which hide the
                // overlay list and the clear button.
                mKeyEdit.setText(null);
            }
        });
        mLin_dwerr = findViewById(R.id.lin_dwerr);
        // Local rather than a field; the first watcher captures it to toggle the overlay's
        // visibility.
        RecyclerView mRv1 = (RecyclerView) this.findViewById(R.id.recyclerView1);

        mRv1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRv1.setAdapter(mAdapter1 = new BaseRecycleViewAdapter<CityBeans, ItemCityseBinding>(mContext, R.layout.item_cityse) {
            @Override
            public void onBindViewHolder(ItemCityseBinding binding, CityBeans baen, int position) {

                binding.tvCity.setText(baen.getAreaName());
                binding.tvCity1.setText(baen.getAreaNamefromCity());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent();
                        // Joins name and id with an underscore, for example name "西湖区" and id 12
                        // give "西湖区_12".
                        String city_s = baen.getAreaName() + "_" + baen.getAreaId();
                        mIntent.putExtra("city_s", city_s);

                        // 设置结果，并进行传送
                        setResult(500, mIntent);
                        finish();
                    }
                });
            }
        });
        String district = CommonAppConfig.getInstance().getDistrict();
        // Chooses which of the two views is visible; getDistrict() is dereferenced directly, so it
        // must not return null.
        if (!district.isEmpty()) {
            tv_d.setVisibility(View.VISIBLE);
            mLin_dwerr.setVisibility(View.GONE);
            tv_d.setText(district);
        } else {
            tv_d.setVisibility(View.GONE);
            mLin_dwerr.setVisibility(View.VISIBLE);
        }
        mKeyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // First of two watchers on the search box: this one drives the overlay result list,
            // the second one below re-feeds the side index bar from the full list.
            @Override
            public void afterTextChanged(Editable s) {
                String contentStr = s.toString();
                // Whitespace-only input passes this check but fails the trimmed check below, so
                // the clear button shows while the overlay keeps its previous contents and
                // visibility.
                if (!TextUtils.isEmpty(contentStr)) {
                    mBtn_clear.setVisibility(View.VISIBLE);
                    String keyword = contentStr.toString().trim(); //获取输入框得到的字符
                    if (!TextUtils.isEmpty(keyword)) {
                        // mListSearch is one list shared by both watchers, so it is emptied and
                        // refilled on every edit.
                        if (mListSearch.size() > 0) {
                            mListSearch.clear();
                        }

                        // Reads mCityList at the time of typing, so searches run before the asset
                        // load finishes go through the empty cached list and find nothing.
                        for (CityBeans city : mCityList) {
                            String str = city.getAreaName();
                            // Case-sensitive substring match on either the area name or its parent
                            // city name; for example, "州" matches every entry where either name
                            // contains that character.
                            if (str.contains(keyword) || city.getAreaNamefromCity().contains(keyword)) {
                                mListSearch.add(city);  //添加到自己新创建的 集合
                            }
                        }

                        mRv1.setVisibility(View.VISIBLE);
                        //对相关数据进行刷新
                        mAdapter1.refreshData(mListSearch);

                    }

                } else {
                    mBtn_clear.setVisibility(View.GONE);
                    mRv1.setVisibility(View.GONE);
                    // Passing null clears the overlay adapter's data as well as hiding the list.
                    mAdapter1.refreshData(null);

                }
            }

        });

        //设置布局管理器
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = (IndexBars) findViewById(R.id.indexBar);//IndexBar


        //设置布局管理器
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));


        // May be empty when nothing is cached yet; that case is handled in the else branch below.
        mCityList = CityUtil1.getInstance().getCityList();
        mAdapter = new CityAdapter(this, mCityList);
        // Header items are bound by casting their data object to String, so any header added to
        // this wrapper must carry a String.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(CityViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tvCity, (String) o);
            }
        };
        mRv.setAdapter(mHeaderAdapter);


        //使用indexBar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager


        //初始化分割线
        mDividerItemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_bouns_city));

        // Both branches run the same setup; only the source of the list differs (cached now, or
        // loaded later in the callback).
        if (!mCityList.isEmpty()){

            //设置分割线----自定义颜色
            mDecoration = new SuspensionDecoration(this, mCityList).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount());
            //如果add两个，那么按照先后顺序，依次渲染。
            mDecoration.setColorTitleBg(Color.parseColor("#ffffff"));
            mRv.addItemDecoration(mDecoration);
            //分割线
            mRv.addItemDecoration(mDividerItemDecoration);
            //注艺术哟setHeaderView否则会出现（当前跳转位置不对的情况）
            mIndexBar.setmSourceDatas(mCityList)//设置数据
                    .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                    .invalidate();

            mAdapter.setList(mCityList);
            mHeaderAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
            mDecoration.setmDatas(mCityList);


        }else {
            // Until this callback runs, the list shows no rows and has neither section titles nor
            // dividers.
            CityUtil1.getInstance().getCityListFromAssets(new CommonCallback<ArrayList<CityBeans>>() {
                @Override
                public boolean callback(ArrayList<CityBeans> cityBeans) {
                    // Reassigning the field makes later searches, which read mCityList, use the
                    // loaded list.
                    mCityList=cityBeans;
                    //设置分割线----自定义颜色
                    mDecoration = new SuspensionDecoration(CityPickeActivity.this, mCityList).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount());
                    //如果add两个，那么按照先后顺序，依次渲染。
                    mDecoration.setColorTitleBg(Color.parseColor("#ffffff"));
                    mRv.addItemDecoration(mDecoration);
                    //分割线
                    mRv.addItemDecoration(mDividerItemDecoration);
                    //注艺术哟setHeaderView否则会出现（当前跳转位置不对的情况）
                    mIndexBar.setmSourceDatas(cityBeans)//设置数据
                            .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                            .invalidate();

                    mAdapter.setList(cityBeans);
                    mHeaderAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();
                    mDecoration.setmDatas(cityBeans);
                    return false;
                }
            });
        }

        // Runs on every edit after the first watcher and refills mListSearch from the same list.
        mKeyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentStr = s.toString();
                if (!TextUtils.isEmpty(contentStr)) {
                    String keyword = contentStr.toString().trim(); //获取输入框得到的字符
                    if (!TextUtils.isEmpty(keyword)) {
                        if (mListSearch.size() > 0) {
                            mListSearch.clear();
                        }

                        for (CityBeans city : mCityList) {
                            String str = city.getAreaName();
                            if (str.contains(keyword) || city.getAreaNamefromCity().contains(keyword)) {
                                mListSearch.add(city);  //添加到自己新创建的 集合
                            }
                        }
                        //对相关数据进行刷新
                        mIndexBar.setmSourceDatas(mCityList)//设置数据   setList
                                .invalidate();
                        (mHeaderAdapter).notifyDataSetChanged();

                    }

                } else {
                    mIndexBar.setmSourceDatas(mCityList)//设置数据   setList
                            .invalidate();
                    (mHeaderAdapter).notifyDataSetChanged();


                }
            }

        });


    }

    /**
     * Initialised where it is declared, so it exists before main() registers the watchers that use
     * it.
     */
    private List<CityBeans> mListSearch = new ArrayList<>();

}
