/*
 * Shows a bottom-anchored filter dialog where the user narrows goods by price range and by goods
 * class, and reports every choice through the onSetFltuerrMero callback. The class list passed to
 * the constructor becomes an expandable list in which only one group is open at a time. Three
 * preset price buttons, two typed price fields, reset and confirm all route through setSelectVIP
 * or straight to the callback. setSelectVIP keeps at most one preset highlighted and fills the
 * fields to match it. The callback and the range from setMinandMax must both be set before the
 * window is set up, because view binding reads them and clicks call the callback with no null
 * check.
 */
package com.pelbelia.mall.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.GoodsSimpleClassBean;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.ExpandableListviewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens both for clicks on the buttons and for keyboard actions on the two price fields,
 * dispatching each by view id or action id.
 */
public class HomeScreenFragment extends AbsDialogFragment implements View.OnClickListener, TextView.OnEditorActionListener {
    private TextView ll_k1, ll_k2, ll_k3, ll_kc1, ll_kc2, ll_kc3;
    private EditText editTextlow, editTexthigt;
    private View ll_k100, ll_k1000, ll_k10000, iv_gb;
    /**
     * Preset codes 1, 2 and 3 select the 0–100, 300–800 and 1600–10002 ranges in setSelectVIP; any
     * other code falls through to the branches that show no highlight.
     */
    private int PRICE99 = 1;
    private int PRICE999 = 2;
    private int PRICE9999 = 3;

    /**
     * Receives every filter result; the field has the same name as its interface type.
     */
    private onSetFltuerrMero onSetFltuerrMero;
    /**
     * Range to restore when the dialog opens. initView reads it once, and only when both values
     * are non-empty.
     */
    private String min,max;
    public HomeScreenFragment() {
    }
    private List<GoodsSimpleClassBean.ClassBean> listData;
    /**
     * The list may be null or empty; initEListview then builds no class list.
     */
    public HomeScreenFragment(List<GoodsSimpleClassBean.ClassBean> list) {
        super();
        this.listData=list;
    }
    public void setOnSetFltuerrMero(onSetFltuerrMero onSetFltuerrMero) {
        this.onSetFltuerrMero = onSetFltuerrMero;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_screen;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, content height and bottom gravity make the dialog sit as a sheet at the
        // bottom of the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Any exception from the navigation-bar calls is swallowed, so the rest of the setup still
        // runs.
        try {
            BarUtils.setNavBarColor(window, getResources().getColor(R.color.white));
            BarUtils.setNavBarVisibility(window, false);
        } catch (Exception e) {
        }
        // All view lookups happen from this hook, so the view fields stay null until it has run.
        initEListview();
        initView();
    }

    private void initView() {
        ll_k100 = findViewById(R.id.ll_k100);
        ll_k1000 = findViewById(R.id.ll_k1000);
        ll_k10000 = findViewById(R.id.ll_k10000);
        iv_gb = findViewById(R.id.iv_gb);
        ll_k100.setOnClickListener(this);
        iv_gb.setOnClickListener(this);
        ll_k1000.setOnClickListener(this);
        ll_k10000.setOnClickListener(this);

        ll_k1 = findViewById(R.id.tv_k1);
        ll_k2 = findViewById(R.id.tv_k2);
        ll_k3 = findViewById(R.id.tv_k3);
        ll_kc1 = findViewById(R.id.tv_kc1);
        ll_kc2 = findViewById(R.id.tv_kc2);
        ll_kc3 = findViewById(R.id.tv_kc3);
        findViewById(R.id.ll_re).setOnClickListener(this);
        findViewById(R.id.ll_ok).setOnClickListener(this);

        editTextlow=findViewById(R.id.ed_priced);
        editTexthigt=findViewById(R.id.ed_priceu);
        editTextlow.setOnEditorActionListener(this);
        editTexthigt.setOnEditorActionListener(this);

        // Restores the previous range without firing the callback, because false is passed. For
        // example, "300" and "800" highlight the middle button. For "50" and "60", code 7 reaches
        // the final branch, which clears both fields, and the two setText calls below then write
        // the values back.
        if (!TextUtils.isEmpty(min)&&!TextUtils.isEmpty(max)){
            if (min.equals("0")&& max.equals("100")){
                setSelectVIP(PRICE99,false);
            }else if (min.equals("300")&& max.equals("800")){
                setSelectVIP(PRICE999,false);
            }else if (min.equals("1600")&& max.equals("10002")){
                setSelectVIP(PRICE9999,false);
            }else {
                setSelectVIP(7,false);
            }
            editTextlow.setText(min);
            editTexthigt.setText(max);
        }
    }

    private List<String> list;
    /**
     * Maps each group index to that class's child list, so adapter group positions match the keys.
     */
    private Map<Integer, List<GoodsSimpleClassBean.ClassBean.ListBean>> listben;
    private ExpandableListviewAdapter adapter;
    private ExpandableListView elistview;
    private void initEListview() {
        // Returns early and leaves elistview null; the reset branch of onClick checks for that.
        if (listData==null||listData.size()==0)return;

        list=new ArrayList<>();
        listben=new HashMap<>();
        for (int i=0;i<listData.size(); i++){
            GoodsSimpleClassBean.ClassBean classBean = listData.get(i);
            list.add(classBean.getName());
            // The inner loop stores the same list under key i on every pass, so a class whose
            // child list is null or empty gets no map entry.
            if (classBean.getList()!=null){
                for (int j=0;j<classBean.getList().size();j++) {
                    listben.put(i,classBean.getList());
                }
            }
        }

        elistview = findViewById(R.id.elistview);
        elistview.setGroupIndicator(null);
        adapter=new ExpandableListviewAdapter(mContext,list,listben);
        elistview.setAdapter(adapter);
        // The chosen child's classid is sent as text with the current contents of the two fields,
        // which may be empty. The dialog stays open.
        elistview.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {

            //当二级条目被点击的时候触发

            onSetFltuerrMero.setSelectClass(listben.get(groupPosition).get(childPosition).getClassid()+"",editTextlow.getText().toString(),editTexthigt.getText().toString());

            //返回true表示处理了
            return true;
        });
        // Keeps the list as an accordion: opening a group collapses every other group, so at most
        // one is expanded.
        elistview.setOnGroupExpandListener(groupPosition -> {
            //这里监听父级条目的展开事件

            //获取父级条目的数量
            int groupCount = elistview.getExpandableListAdapter().getGroupCount();
            //遍历所有父级条目,收起其他条目
            for (int i = 0; i < groupCount; i++) {
                if (groupPosition != i) {    // 不是自己就关闭
                    elistview.collapseGroup(i);
                }
            }

        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three preset buttons use the one-argument setSelectVIP, which always reports the new
        // range to the callback at once.
        if (id == R.id.ll_k100) {
            setSelectVIP(PRICE99);

        } else if (id == R.id.ll_k1000) {
            setSelectVIP(PRICE999);

        } else if (id == R.id.ll_k10000) {
            setSelectVIP(PRICE9999);

        } else if (id == R.id.iv_gb) {
            dismiss();

        } else if (id == R.id.ll_re) {
            // Code 7 is not a preset. It removes every highlight and clears both fields without
            // calling setpriceSearch; rest() below is the only notice sent.
            setSelectVIP(7);

            // elistview is null when no classes were given, so collapsing and scrolling are
            // skipped then.
            if (elistview!=null){
            int groupCount = elistview.getExpandableListAdapter().getGroupCount();
            //遍历所有父级条目,全部收起
            for (int i = 0; i < groupCount; i++) {
                    elistview.collapseGroup(i);
            }
            elistview.setSelection(0);
        }
            onSetFltuerrMero.rest();

        } else if (id == R.id.ll_ok) {
            // Sends the field text exactly as typed, with no empty or min-over-max check like the
            // keyboard search applies, and then closes the dialog.
            onSetFltuerrMero.setpriceSearch(editTextlow.getText().toString(),editTexthigt.getText().toString());

            dismiss();
        }
    }

    /**
     * Only takes effect if called before the window is set up, since initView reads these values
     * just once.
     */
    public void setMinandMax(String min,String max) {
        this.min=min;
        this.max=max;
    }

    /**
     * Implemented by the host to run the actual search. rest clears filters, setpriceSearch
     * applies a price range, and setSelectClass applies a class together with the current price
     * text.
     */
    public interface onSetFltuerrMero {
        /*重置事件*/
        void rest();

        /*价格筛选*/
        void setpriceSearch(String min,String max);

        /*筛选分类*/
        void setSelectClass(String id, String minPrice, String maxPrice);
    }
    //    选择对应的数据           点击 显示数据               处理红色显示
    void setSelectVIP(int iszq) {
        // For a preset code, highlights its button with bg_card_ff0000 and turns its two labels
        // #FFFFFF. The other buttons get bg_card_f2f2f2 and #333333. It then fills both fields and
        // always calls setpriceSearch with that range.
        if (iszq == PRICE99) {
            ll_k100.setBackgroundResource(R.drawable.bg_card_ff0000);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_f2f2f2);

            ll_k1.setTextColor(Color.parseColor("#FFFFFF"));
            ll_kc1.setTextColor(Color.parseColor("#FFFFFF"));

            ll_k2.setTextColor(Color.parseColor("#333333"));
            ll_kc2.setTextColor(Color.parseColor("#333333"));
            ll_k3.setTextColor(Color.parseColor("#333333"));
            ll_kc3.setTextColor(Color.parseColor("#333333"));
            editTextlow.setText("0");
            editTexthigt.setText("100");
            onSetFltuerrMero.setpriceSearch("0","100");

        } else if (iszq == PRICE999) {
            ll_k100.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_ff0000);
            ll_k1.setTextColor(Color.parseColor("#333333"));
            ll_kc1.setTextColor(Color.parseColor("#333333"));

            ll_k2.setTextColor(Color.parseColor("#FFFFFF"));
            ll_kc2.setTextColor(Color.parseColor("#FFFFFF"));
            ll_k3.setTextColor(Color.parseColor("#333333"));
            ll_kc3.setTextColor(Color.parseColor("#333333"));
            editTextlow.setText("300");
            editTexthigt.setText("800");
            onSetFltuerrMero.setpriceSearch("300","800");

        } else if (iszq == PRICE9999) {
            ll_k100.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_ff0000);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1.setTextColor(Color.parseColor("#333333"));
            ll_kc1.setTextColor(Color.parseColor("#333333"));

            ll_k2.setTextColor(Color.parseColor("#333333"));
            ll_kc2.setTextColor(Color.parseColor("#333333"));
            ll_k3.setTextColor(Color.parseColor("#FFFFFF"));
            ll_kc3.setTextColor(Color.parseColor("#FFFFFF"));
            editTextlow.setText("1600");
            editTexthigt.setText("10002");
            onSetFltuerrMero.setpriceSearch("1600","10002");

        } else {
            ll_k100.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1.setTextColor(Color.parseColor("#333333"));
            ll_kc1.setTextColor(Color.parseColor("#333333"));

            ll_k2.setTextColor(Color.parseColor("#333333"));
            ll_kc2.setTextColor(Color.parseColor("#333333"));
            ll_k3.setTextColor(Color.parseColor("#333333"));
            ll_kc3.setTextColor(Color.parseColor("#333333"));
            editTextlow.setText("");
            editTexthigt.setText("");

        }
    }
    /**
     * Paints the buttons the same way as the one-argument version, but calls setpriceSearch only
     * when isInterface is true. Every call in this class passes false, so it is used only to sync
     * the highlight to values already known.
     */
    void setSelectVIP(int iszq,boolean isInterface) {
        if (iszq == PRICE99) {
            ll_k100.setBackgroundResource(R.drawable.bg_card_ff0000);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_f2f2f2);

            ll_k1.setTextColor(Color.parseColor("#FFFFFF"));
            ll_kc1.setTextColor(Color.parseColor("#FFFFFF"));

            ll_k2.setTextColor(Color.parseColor("#333333"));
            ll_kc2.setTextColor(Color.parseColor("#333333"));
            ll_k3.setTextColor(Color.parseColor("#333333"));
            ll_kc3.setTextColor(Color.parseColor("#333333"));
            editTextlow.setText("0");
            editTexthigt.setText("100");
            if (isInterface)onSetFltuerrMero.setpriceSearch("0","100");

        } else if (iszq == PRICE999) {
            ll_k100.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_ff0000);
            ll_k1.setTextColor(Color.parseColor("#333333"));
            ll_kc1.setTextColor(Color.parseColor("#333333"));

            ll_k2.setTextColor(Color.parseColor("#FFFFFF"));
            ll_kc2.setTextColor(Color.parseColor("#FFFFFF"));
            ll_k3.setTextColor(Color.parseColor("#333333"));
            ll_kc3.setTextColor(Color.parseColor("#333333"));
            editTextlow.setText("300");
            editTexthigt.setText("800");
            if (isInterface)onSetFltuerrMero.setpriceSearch("300","800");

        } else if (iszq == PRICE9999) {
            ll_k100.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_ff0000);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1.setTextColor(Color.parseColor("#333333"));
            ll_kc1.setTextColor(Color.parseColor("#333333"));

            ll_k2.setTextColor(Color.parseColor("#333333"));
            ll_kc2.setTextColor(Color.parseColor("#333333"));
            ll_k3.setTextColor(Color.parseColor("#FFFFFF"));
            ll_kc3.setTextColor(Color.parseColor("#FFFFFF"));
            editTextlow.setText("1600");
            editTexthigt.setText("10002");
            if (isInterface)onSetFltuerrMero.setpriceSearch("1600","10002");

        } else if (iszq == 8) {
            ll_k100.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1.setTextColor(Color.parseColor("#333333"));
            ll_kc1.setTextColor(Color.parseColor("#333333"));

            ll_k2.setTextColor(Color.parseColor("#333333"));
            ll_kc2.setTextColor(Color.parseColor("#333333"));
            ll_k3.setTextColor(Color.parseColor("#333333"));
            ll_kc3.setTextColor(Color.parseColor("#333333"));

        } else {
            // Any other code, such as 7, removes every highlight and also empties both fields.
            ll_k100.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k10000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1000.setBackgroundResource(R.drawable.bg_card_f2f2f2);
            ll_k1.setTextColor(Color.parseColor("#333333"));
            ll_kc1.setTextColor(Color.parseColor("#333333"));

            ll_k2.setTextColor(Color.parseColor("#333333"));
            ll_kc2.setTextColor(Color.parseColor("#333333"));
            ll_k3.setTextColor(Color.parseColor("#333333"));
            ll_kc3.setTextColor(Color.parseColor("#333333"));
            editTextlow.setText("");
            editTexthigt.setText("");

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH does any work. Returning true for every action marks each one as
        // handled by this listener.
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                // There are three cases. If both fields are empty, a toast is shown and nothing is
                // searched. If both are filled, they are compared as numbers. If only one is
                // filled, the search is sent with "" for the other bound.
                if (TextUtils.isEmpty(editTextlow.getText().toString())&&TextUtils.isEmpty(editTexthigt.getText().toString())){
                    showToast("请输入最低价或者最高价");
                }else if (!TextUtils.isEmpty(editTextlow.getText().toString())&&!TextUtils.isEmpty(editTexthigt.getText().toString())){

                    // When both are filled, both are read as numbers and min must not exceed max.
                    // For example, 500 and 200 are rejected, while 200 and 200 pass.
                    if (Double.parseDouble(editTextlow.getText().toString())>Double.parseDouble(editTexthigt.getText().toString())){
                        showToast("最低价不能高于最高价");
                    }else {
                        KeyboardUtils.hideSoftInput(v);
                        onSetFltuerrMero.setpriceSearch(editTextlow.getText().toString(),editTexthigt.getText().toString());
                    }

                }else {
                    // With one field empty, no number is parsed, so "150" and "" go to the
                    // callback unchanged.
                    KeyboardUtils.hideSoftInput(v);
                    onSetFltuerrMero.setpriceSearch(editTextlow.getText().toString(),editTexthigt.getText().toString());
                }
                // Syncs the highlight to the fields without a callback, even when the toast above
                // rejected the input. For example, "300" and "800" highlight the middle preset,
                // while "200" and "500" use code 8, which clears every highlight but keeps the
                // typed text. If either field is empty, the highlight is left as it was.
                String minstr = editTextlow.getText().toString();
                String maxstr = editTexthigt.getText().toString();
                if (!TextUtils.isEmpty(minstr)&&!TextUtils.isEmpty(maxstr)){
                    if (minstr.equals("0")&& maxstr.equals("100")){
                        setSelectVIP(PRICE99,false);
                    }else if (minstr.equals("300")&& maxstr.equals("800")){
                        setSelectVIP(PRICE999,false);
                    }else if (minstr.equals("1600")&& maxstr.equals("10002")){
                        setSelectVIP(PRICE9999,false);
                    }else {
                        setSelectVIP(8,false);
                    }
                }

                break;
            case EditorInfo.IME_ACTION_GO:
                break;
            case EditorInfo.IME_ACTION_NEXT:
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                break;
            case EditorInfo.IME_ACTION_NONE:
                break;
        }
        return true;
    }
    @Override
    protected boolean canCancel() {
        return true;
    }
}
