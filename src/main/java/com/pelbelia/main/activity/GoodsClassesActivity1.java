/*
 * Offers the same two-pane category layout, fed by a seller-side class request and used to pick a
 * class for goods being added. Besides moving the selection, the left list's click handler records
 * the tapped class's name and id in fields. When the response arrives, those fields are seeded
 * from the first class. A grid tap joins the recorded top-level name with the tapped group and
 * entry into a path, passes it with the ids to SellerAddGoodsActivity.forward, and then closes
 * this screen.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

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
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.databinding.ActivityGoodsClassesBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.SellerAddGoodsActivity;

public class GoodsClassesActivity1 extends AbsBindActivity<ActivityGoodsClassesBinding> {
    private BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX, ItemClass2or3Binding> mBaseRecycleViewAdapter1;
    private GoodsClassesBean mGoodsClassesBean;
    // name and id of the selected top-level class
    private String topClassName;
    /**
     * Stays 0 until a response with at least one class arrives or a left row is tapped.
     */
    private int topClassId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_classes;
    }

    @Override
    protected void main(ActivityGoodsClassesBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("全部分类");
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // lastIndex starts at 0 because the response handler always flags the first class.
        BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean, ItemClass1Binding> baseRecycleViewAdapter=new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean, ItemClass1Binding>(mContext,R.layout.item_class1) {
            int lastIndex = 0;
            @Override
            public void onBindViewHolder(ItemClass1Binding binding, GoodsClassesBean.ClassesBean baen, int i) {
                binding.text.setText(baen.getName());
                // Selected rows get color #FCCD01, size 16 and bold; others get #FF333333, size 14
                // and normal weight. Both branches set all three so recycled rows keep no stale
                // styling.
                if(baen.isSel()){
                    binding.text.setTextColor(Color.parseColor("#FCCD01"));
                    binding.text.setTextSize(16);
                    binding.text.getPaint().setFakeBoldText(true);
                }else {
                    binding.text.setTextColor(Color.parseColor("#FF333333"));
                    binding.text.setTextSize(14);
                    binding.text.getPaint().setFakeBoldText(false);
                }
                binding.text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These are recorded before the lastIndex check, so tapping the
                        // already-selected row rewrites them with the same values.
                        topClassName=baen.getName();
                        topClassId=baen.getClassid();
                        // Going from row 0 to row 1 clears mList.get(0), flags mList.get(1),
                        // redraws the list, sets lastIndex to 1 and loads row 1's groups into the
                        // right pane.
                        if (lastIndex != i) {
                            mList.get(lastIndex).setSel(false);
                            mList.get(i).setSel(true);
                            notifyDataSetChanged();
                            lastIndex = i;
                            mViewDataBinding.recyclerView1.scrollToPosition(0);
                            mBaseRecycleViewAdapter1.refreshData(baen.getList());
                        }
                    }
                });
            }
        };
        mViewDataBinding.recyclerView.setAdapter(baseRecycleViewAdapter);

        MainHttpUtil.SellerGetGoodsClass_new(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A code of 0 means success; info[0] is the JSON parsed into GoodsClassesBean.
                if(code==0){
                    Gson gson=new Gson();
                    mGoodsClassesBean=gson.fromJson(info[0],GoodsClassesBean.class);
                    // The first class is selected by default, and topClassName and topClassId are
                    // seeded from it, so a grid tap works without touching the left list.
                    if(mGoodsClassesBean.getClasses()!=null&&mGoodsClassesBean.getClasses().size()>0){
                        mGoodsClassesBean.getClasses().get(0).setSel(true);
                        baseRecycleViewAdapter.refreshData(mGoodsClassesBean.getClasses());
                        topClassName=mGoodsClassesBean.getClasses().get(0).getName();
                        mBaseRecycleViewAdapter1.refreshData(mGoodsClassesBean.getClasses().get(0).getList());
                        topClassId=mGoodsClassesBean.getClasses().get(0).getClassid();
                        // The toast appears only when at least one class came back.
                        showToast(msg);
                    }

                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });

        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Right-pane adapter; each group row gets a three-column grid of its third-level entries.
        mBaseRecycleViewAdapter1=new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX, ItemClass2or3Binding>(mContext,R.layout.item_class2or3) {
            @Override
            public void onBindViewHolder(ItemClass2or3Binding binding, GoodsClassesBean.ClassesBean.ListBeanX baen, int i)
            {
                binding.text1.setText(baen.getName());
                binding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext,3));
                // The entry parameter is named baen1 so the outer group's baen stays reachable in
                // the click handler, which needs both names and ids.
                binding.recyclerView2.setAdapter(new BaseRecycleViewAdapter<GoodsClassesBean.ClassesBean.ListBeanX.ListBean, ItemClass3Binding>(mContext,baen.getList(),R.layout.item_class3) {
                    @Override
                    public void onBindViewHolder(ItemClass3Binding binding, GoodsClassesBean.ClassesBean.ListBeanX.ListBean baen1, int position)
                    {
                        ImgLoader.display(mContext,baen1.getImg(),binding.ivIcon);
                        binding.name.setText(baen1.getName());
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            // The path joins top, second and third-level names with "/". topClassName
                            // is still null if nothing was loaded, which would give "null/...".
                            String path=topClassName+"/"+baen.getName()+"/"+baen1.getName();
                                // Arguments are null, the third-level id, the path, the top-level
                                // id and the second-level id, all as strings. For ids 3, 12 and 45
                                // named A, B and C, the path is "A/B/C" and the ids passed are
                                // "45", "3" and "12". finish then removes this picker from the
                                // back stack.
                                SellerAddGoodsActivity.forward(mContext,null,""+baen1.getClassid(),path,topClassId+"",baen.getClassid()+"");
                                finish();
                            }
                        });
                    }
                });
            }
        };
        mViewDataBinding.recyclerView1.setAdapter(mBaseRecycleViewAdapter1);
    }
}
