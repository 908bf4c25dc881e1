/*
 * Lets the user fill in the attributes of one goods category and hands them back to the caller.
 * Rows come from the "ldata" extra, a JSON array of ClassAttributeBean, or, when that extra is
 * empty, from a request keyed by the "classid" extra. Each row edits its bean in place: select
 * rows use a SellerBrandDialog, and all other rows use a text field. The submit button serialises
 * the adapter's list back to JSON under the same "ldata" key with result code 109 and closes the
 * screen, so a caller can pass the result in again to restore the edits.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.ClassAttributeBean;
import com.belvito.common.dialog.SellerBrandDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ActivityClassattributeBinding;
import com.pelbelia.mall.databinding.ItemClassattributeBinding;

import java.util.Arrays;
import java.util.List;

public class ClassAttributeActivity extends AbsBindActivity<ActivityClassattributeBinding> {
     private  String classid;
    private   BaseRecycleViewAdapter<ClassAttributeBean, ItemClassattributeBinding> adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_classattribute;
    }

    @Override
    protected void main(ActivityClassattributeBinding mBinding) {
        super.main(mBinding);
        setTitle("类目属性");
        // Returns the beans as they stand when tapped, including text that the watchers copied in
        // from input rows.
        mBinding.sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(109,new Intent().putExtra("ldata", JSON.toJSONString(adapter.getList())));
                finish();
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        adapter = new BaseRecycleViewAdapter<ClassAttributeBean, ItemClassattributeBinding>(mContext,R.layout.item_classattribute) {
            @Override
            public void onBindViewHolder(ItemClassattributeBinding bingding, ClassAttributeBean baen, int position) {
                // The required marker uses INVISIBLE rather than GONE, so it keeps its space in
                // optional rows.
                if(baen.getIs_require().equals("1")){
                    bingding.tvB.setVisibility(View.VISIBLE);
                }else {
                    bingding.tvB.setVisibility(View.INVISIBLE);
                }
                String   attr_type  = baen.getAttr_type();
                bingding.tvName.setText(baen.getAttr_name());
                // Any attr_type other than "select" is treated as free text input.
                if(attr_type.equals("select")){
                    //select  下拉框
                      bingding.selecdText.setText(baen.getText());
                      bingding.linS.setVisibility(View.VISIBLE);
                      bingding.edInput.setVisibility(View.GONE);

                      bingding.linS.setOnClickListener(new View.OnClickListener() {
                         @Override
                          public void onClick(View v) {
                              SellerBrandDialog sellerBrandDialog = new SellerBrandDialog();
                              sellerBrandDialog.setSelectBean(2,baen.getSelect());
                              sellerBrandDialog.setTitile(baen.getAttr_name());
                              sellerBrandDialog.setOnSelectListener(new SellerBrandDialog.OnSelectListener() {
                                 // Stores the chosen value as the bean's text and leaves exactly
                                 // one option flagged. For example, with three options and
                                 // position 1, the flags become false, true, false.
                                 @Override
                                  public void onselect(int position) {
                                     bingding.selecdText.setText(baen.getSelect().get(position).getAttr_value());
                                     baen.setText(baen.getSelect().get(position).getAttr_value());
                                     for(int i =0;i<baen.getSelect().size();i++){
                                        if(position==i){
                                            baen.getSelect().get(i).setIs_choose(true);
                                        }else {
                                            baen.getSelect().get(i).setIs_choose(false);
                                        }
                                     }
                                  }
                              });
                              sellerBrandDialog.show(getSupportFragmentManager(), "SellerBrandDialog");
                          }
                      });
                }else {
                    //input输入框
                    bingding.linS.setVisibility(View.GONE);
                    bingding.edInput.setVisibility(View.VISIBLE);
                    // Rows are recycled, so the watcher from an earlier bind is kept in the tag
                    // and removed before setText. Without this, setText would write this row's
                    // text into the earlier row's bean, and watchers would pile up on the view.
                    // The new watcher is attached only after setText, so the programmatic fill
                    // does not trigger it.
                    if (bingding.edInput.getTag() instanceof TextWatcher) {
                        bingding.edInput.removeTextChangedListener((TextWatcher) bingding.edInput.getTag());
                    }
                    bingding.edInput.setText(baen.getText());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Keeps the bean in step with every edit, so the submit button sees
                            // typed text without reading the views.
                            baen.setText(s.toString());
                        }
                    };
                    bingding.edInput.addTextChangedListener(watcher);
                    bingding.edInput.setTag(watcher);
                }

            }
        };
        mBinding.recyclerView.setAdapter(adapter);


         //获取 intent  数据
        final Intent intent = getIntent();
           classid = intent.getStringExtra("classid");
        final String ldata = intent.getStringExtra("ldata");
        // A non-empty ldata takes precedence over the network request, so earlier edits are
        // restored instead of fetched again.
        if(TextUtils.isEmpty(ldata)){
            MallHttpUtil.GoodsGetGoodsAttribute(classid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                       if(code==0){
                           //解析 数据
                           final List<ClassAttributeBean> classAttributeBeans = JSON.parseArray(Arrays.toString(info), ClassAttributeBean.class);
                           adapter.refreshData(classAttributeBeans);
                       }

                }
            });
        }else {
            //解析 数据
            final List<ClassAttributeBean> classAttributeBeans = JSON.parseArray(ldata, ClassAttributeBean.class);
            adapter.refreshData(classAttributeBeans);
        }


    }










}
