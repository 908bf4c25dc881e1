/*
 * Shows a two-pane category browser: top-level classes in a vertical list on the left, and on the
 * right each second-level group of the selected class with its third-level entries in a
 * three-column grid. One network request fills both panes, marking the first top-level class as
 * selected and showing its groups. Tapping a left row moves the selection flag, redraws the left
 * list and swaps the right list's data. Tapping a grid cell opens GoodsListActivity for that
 * third-level class. The right adapter is kept in a field so both the left adapter's click handler
 * and the request callback can refresh it.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.belvito.common.ImgLoader;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.GoodsClassesBean;
import com.belvito.common.databinding.ItemClass1Binding;
import com.belvito.common.databinding.ItemClass2or3Binding;
import com.belvito.common.databinding.ItemClass3Binding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.TextViewUtil;
import com.pelbelia.main.R;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.databinding.ActivityGoodsClassesBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.views.GoodsListActivity;

public class GoodsClassesActivity extends AbsBindActivity<ActivityGoodsClassesBinding> {
    /**
     * Right-pane adapter of second-level groups, refreshed from the left-list click handler and
     * the request callback; a click can only arrive after main has assigned it.
     */
    private BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX, ItemClass2or3Binding> mBaseRecycleViewAdapter1;
    /**
     * Parsed response whose ClassesBean objects carry the isSel flag that the left adapter reads
     * when binding.
     */
    private GoodsClassesBean mGoodsClassesBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_classes;
    }

    @Override
    protected void main(ActivityGoodsClassesBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("全部分类");
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Each row's look follows the bean's isSel flag rather than the adapter position, so the
        // selection survives rebinding and view recycling.
        BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean, ItemClass1Binding> baseRecycleViewAdapter=new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean, ItemClass1Binding>(mContext,R.layout.item_class1) {
            // position of the currently selected top-level class
            private int lastIndex = 0;
            @Override
            public void onBindViewHolder(ItemClass1Binding binding, GoodsClassesBean.ClassesBean bean, int i)
            {
                binding.text.setText(bean.getName());
                // Both branches set text color, bold, leading drawable and background, so a
                // recycled row never keeps the styling of the row it showed before.
                if(bean.isSel()){
                    binding.text.setTextColor(ContextCompat.getColor(GoodsClassesActivity.this,R.color.color_FCCD01));
                    binding.text.getPaint().setFakeBoldText(true);
                    TextViewUtil.setDrawableStart(GoodsClassesActivity.this,binding.text, R.drawable.icon_category_line);
                    binding.text.setBackgroundColor(ContextCompat.getColor(GoodsClassesActivity.this,R.color.white));
                }else {
                    binding.text.setTextColor(ContextCompat.getColor(GoodsClassesActivity.this,R.color.color_666666));
                    binding.text.getPaint().setFakeBoldText(false);
                    TextViewUtil.setDrawableStart(GoodsClassesActivity.this,binding.text, 0);
                    binding.text.setBackgroundColor(ContextCompat.getColor(GoodsClassesActivity.this,R.color.transparent));
                }
                // The listener captures this bind's bean and i, so it is re-created each time the
                // row is bound.
                binding.text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the selected row does nothing. Going from row 0 to row 2 clears
                        // mList.get(0), flags mList.get(2), redraws the whole list and sets
                        // lastIndex to 2.
                        if (lastIndex != i) {
                            mList.get(lastIndex).setSel(false);
                            mList.get(i).setSel(true);
                            notifyDataSetChanged();
                            lastIndex = i;
                            // Resetting the right pane to the top before swapping data makes the
                            // new class's groups start at their first entry instead of the old
                            // scroll offset.
                            mViewDataBinding.recyclerView1.scrollToPosition(0);
                            mBaseRecycleViewAdapter1.refreshData(bean.getList());
                        }
                    }
                });
            }
        };
        mViewDataBinding.recyclerView.setAdapter(baseRecycleViewAdapter);

        // A code of 0 means success, and info[0] holds the JSON that Gson turns into
        // GoodsClassesBean; any other code leaves both panes as they were.
        MainHttpUtil.GoodsClasses(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0){
                    Gson gson=new Gson();
                    mGoodsClassesBean=gson.fromJson(info[0],GoodsClassesBean.class);
                    // A missing or empty class list leaves both panes empty. Otherwise the first
                    // class is flagged before the left list is filled, matching lastIndex's
                    // starting value of 0.
                    if(!ListUtils.listIsEmpty(mGoodsClassesBean.getClasses())){
                        mGoodsClassesBean.getClasses().get(0).setSel(true);
                        baseRecycleViewAdapter.refreshData(mGoodsClassesBean.getClasses());
                        mBaseRecycleViewAdapter1.refreshData(mGoodsClassesBean.getClasses().get(0).getList());
                    }
                    // Shown for every code-0 response, even one with no classes.
                    showToast(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });

        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Each group row builds its own grid adapter over the group's third-level list, setting a
        // fresh layout manager and adapter on every bind.
        mBaseRecycleViewAdapter1=new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX, ItemClass2or3Binding>(mContext,R.layout.item_class2or3) {
            @Override
            public void onBindViewHolder(ItemClass2or3Binding binding, GoodsClassesBean.ClassesBean.ListBeanX bean, int i)
            {
                binding.text1.setText(bean.getName());
                binding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext,3));
                binding.recyclerView2.setAdapter(new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX.ListBean, ItemClass3Binding>(mContext,bean.getList(),R.layout.item_class3) {
                    @Override
                    public void onBindViewHolder(ItemClass3Binding binding, GoodsClassesBean.ClassesBean.ListBeanX.ListBean baen, int position)
                    {
                        ImgLoader.display(mContext,baen.getImg(),binding.ivIcon);
                        binding.name.setText(baen.getName());
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The third-level classid goes into a string extra, and index is
                                // always "1".
                                Intent intent = new Intent(GoodsClassesActivity.this, GoodsListActivity.class);
                                intent.putExtra("classid",""+baen.getClassid());
                                intent.putExtra("index","1");
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        };
        mViewDataBinding.recyclerView1.setAdapter(mBaseRecycleViewAdapter1);
    }
}
