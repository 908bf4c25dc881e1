/*
 * Lets the user pick a goods category for the shop named by the "user_uid" extra. The first
 * recycler lists top-level classes; the second lists the chosen class's second-level groups, each
 * holding a three-column grid of third-level entries. main wires both adapters and requests the
 * class tree, and the success callback marks the first top-level entry selected and fills both
 * lists from it. lastIndex is shared state: the top-level click handler moves it, and the
 * third-level click handler reads it to find the parent class. Tapping a third-level entry posts a
 * CategoryVo on the "class_id_shop_home" LiveEventBus channel and closes the screen.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.GoodsClassesBean;
import com.belvito.common.databinding.ItemClass1Binding;
import com.belvito.common.databinding.ItemClass2or3Binding;
import com.belvito.common.databinding.ItemClass3Binding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.TextViewUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.CategoryVo;
import com.pelbelia.mall.databinding.ActivityCategoryListBinding;

public class CategoryListActivity extends AbsBindActivity<ActivityCategoryListBinding> {
    private BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX, ItemClass2or3Binding> mBaseRecycleViewAdapter1;
    private GoodsClassesBean mGoodsClassesBean;
    /**
     * Shop uid read from the intent extra; it is the only argument sent with the class request.
     */
    private String mToUid;
    /**
     * Position of the selected top-level class; it starts at 0 to match the entry the load
     * callback marks selected.
     */
    private int lastIndex = 0;


    /**
     * Starts this screen; touid is stored under the "user_uid" extra that main reads back.
     */
    public static void forward(Context context, String touid) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        intent.putExtra("user_uid", touid);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    protected void main(ActivityCategoryListBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("分类");
        mToUid = getIntent().getStringExtra("user_uid");
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean, ItemClass1Binding> mBaseRecycleViewAdapter = new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean, ItemClass1Binding>(mContext, R.layout.item_class1) {
            @Override
            public void onBindViewHolder(ItemClass1Binding bingding, GoodsClassesBean.ClassesBean bean, int position) {
                bingding.text.setText(bean.getName());
                // A selected entry gets the highlight colour, bold text, a leading line drawable
                // and a white background. The else branch resets each of these, so a recycled view
                // keeps no stale highlight.
                if (bean.isSel()) {
                    bingding.text.setTextColor(ContextCompat.getColor(CategoryListActivity.this, R.color.color_FCCD01));
                    bingding.text.getPaint().setFakeBoldText(true);
                    TextViewUtil.setDrawableStart(CategoryListActivity.this, bingding.text, R.drawable.icon_category_line);
                    bingding.text.setBackgroundColor(ContextCompat.getColor(CategoryListActivity.this, R.color.white));
                } else {
                    bingding.text.setTextColor(ContextCompat.getColor(CategoryListActivity.this, R.color.color_666666));
                    bingding.text.getPaint().setFakeBoldText(false);
                    TextViewUtil.setDrawableStart(CategoryListActivity.this, bingding.text, 0);
                    bingding.text.setBackgroundColor(ContextCompat.getColor(CategoryListActivity.this, R.color.transparent));
                }
                bingding.text.setOnClickListener(view -> {
                    // Tapping the entry that is already selected does nothing. For example, moving
                    // from 0 to 2 clears entry 0, sets entry 2 and redraws the whole list, then
                    // scrolls the second list to its top before replacing it with entry 2's
                    // groups. Inside the lambda, this is the anonymous adapter, so mList is the
                    // adapter's own list.
                    if (lastIndex != position) {
                        this.mList.get(lastIndex).setSel(false);
                        this.mList.get(position).setSel(true);
                        notifyDataSetChanged();
                        lastIndex = position;
                        mViewDataBinding.recyclerView1.scrollToPosition(0);
                        mBaseRecycleViewAdapter1.refreshData(bean.getList());
                    }
                });

            }
        };
        mViewDataBinding.recyclerView.setAdapter(mBaseRecycleViewAdapter);


        // The success callback fills mBaseRecycleViewAdapter1, which is only assigned further
        // down, so the callback relies on the response arriving after main has returned.
        MallHttpUtil.getShopInfoC(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 is parsed, and info[0] holds the whole class tree as JSON. An empty
                // class list leaves both lists blank, while msg is still toasted.
                if (code == 0) {
                    Gson gson = new Gson();
                    mGoodsClassesBean = gson.fromJson(info[0], GoodsClassesBean.class);
                    if (!ListUtils.listIsEmpty(mGoodsClassesBean.getClasses())) {
                        mGoodsClassesBean.getClasses().get(0).setSel(true);
                        mBaseRecycleViewAdapter.refreshData(mGoodsClassesBean.getClasses());
                        mBaseRecycleViewAdapter1.refreshData(mGoodsClassesBean.getClasses().get(0).getList());
                    }
                    showToast(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBaseRecycleViewAdapter1 = new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX, ItemClass2or3Binding>(mContext, R.layout.item_class2or3) {
            @Override
            public void onBindViewHolder(ItemClass2or3Binding bingding, GoodsClassesBean.ClassesBean.ListBeanX bean, int position) {
                bingding.text1.setText(bean.getName());
                // Each second-level row lays out its third-level entries three per line.
                bingding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
                // A fresh inner adapter is built on every bind from this row's list.
                BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX.ListBean, ItemClass3Binding> thirdClassAdapter = new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX.ListBean, ItemClass3Binding>(mContext, bean.getList(), R.layout.item_class3) {
                    @Override
                    public void onBindViewHolder(ItemClass3Binding bingding, GoodsClassesBean.ClassesBean.ListBeanX.ListBean bean, int position) {
                        ImgLoader.display(mContext, bean.getImg(), bingding.ivIcon);
                        bingding.name.setText(bean.getName());
                        bingding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The parent class is looked up through lastIndex, the top-level
                                // entry currently shown, so its classid travels with the chosen
                                // entry's id and name.
                                GoodsClassesBean.ClassesBean classesBean = mGoodsClassesBean.getClasses().get(lastIndex);
                                LiveEventBus.get("class_id_shop_home").post(new CategoryVo(String.valueOf(bean.getClassid()), bean.getName(), 1,classesBean.getClassid())  );
                                finish();
                            }
                        });
                    }
                };
                bingding.recyclerView2.setAdapter(thirdClassAdapter);
            }
        };
        mViewDataBinding.recyclerView1.setAdapter(mBaseRecycleViewAdapter1);
    }
}
