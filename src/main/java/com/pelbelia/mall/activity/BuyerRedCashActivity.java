/*
 * Runs a screen that withdraws a prize balance to an account the user picks. The amount comes
 * either from a three-column grid of preset choices, parsed from a JSON extra, or from a free-form
 * field that shows a live after-fee preview. When the screen opens, it asks the server for the
 * current prize balance and the rule text. The user must first pick an account through the
 * bank-card list (request 100). Submit then opens a PayPassDialog whose confirmation sends the
 * withdrawal. On success the screen returns RESULT_OK and finishes; on failure it reopens a fresh
 * dialog for another try.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.HtmlConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.TxBean;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.dialog.PayPassDialog;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CommonIconUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.TxAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class BuyerRedCashActivity extends AbsActivity implements View.OnClickListener,PayPassDialog.ActionListener {
    private TextView tv_je;
    private View mChooseTip;
    private ImageView mAccountIcon;
    private TextView mAccountName;
    private View mAccountGroup;
    private TextView mBalance;
    private EditText mMoney;
    /**
     * Stays empty until the bank-card list returns an account, and submit refuses to proceed while
     * it is empty.
     */
    private String mAccountID;
    /**
     * Rule text from the prize request; the rules link does nothing until this arrives.
     */
    private String mTips;
    private RecyclerView recyclerView;
    private TxAdapter mTxAdapter;
    /**
     * Preset amount chosen in the grid. It starts as the first preset and is replaced on each item
     * click. Whenever it is non-empty, submit uses it and ignores the typed field.
     */
    private String textMoney;
    private TextView tip;
    private String mMoneySymbol;

    /**
     * Holds the most recently shown password dialog so the withdrawal callback can dismiss it
     * before showing a new one.
     */
    private PayPassDialog ruleDialog;

    /**
     * The currency symbol is read once here and prefixed to every preview text written into tv_je.
     */
    public BuyerRedCashActivity() {
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
    }


    /**
     * The cast requires the caller to be an AppCompatActivity. The screen starts for a result with
     * request code 0, so the caller receives RESULT_OK after a successful withdrawal.
     */
    public static void forward(Context context, String balance) {
        Intent intent = new Intent(context, BuyerRedCashActivity.class);
        intent.putExtra("mallCashBalance", balance);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    public static void forward(Context context, String balance, String mTips) {
        Intent intent = new Intent(context, BuyerRedCashActivity.class);
        intent.putExtra("mallCashBalance", balance);
        intent.putExtra("mallCashTip", mTips);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    /**
     * mTipList is a JSON array of TxBean items. When it is non-empty, the screen shows the preset
     * grid instead of the free input row.
     */
    public static void forward(Context context, String balance, String mTips,String mTipList) {
        Intent intent = new Intent(context, BuyerRedCashActivity.class);
        intent.putExtra("mallCashBalance", balance);
        intent.putExtra("mallCashTip", mTips);
        intent.putExtra("mallCashTipS", mTipList);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyerred_cash;
    }

    @Override
    protected void main() {
        findViewById(R.id.btn_cash_record).setOnClickListener(this);
        mBalance = findViewById(R.id.balance);
        tv_je = findViewById(R.id.tv_je);
        mMoney = findViewById(R.id.money);
        View ll_sel = findViewById(R.id.ll_sel);
        View ll_input = findViewById(R.id.ll_input);
        mMoney = findViewById(R.id.money);
        String mTipList = getIntent().getStringExtra("mallCashTipS");
        // A non-empty preset list hides the input row; otherwise the grid area is hidden and the
        // typed amount is used.
        if(!TextUtils.isEmpty(mTipList)) {
            try {
                List<TxBean> tipList = JSON.parseArray(mTipList, TxBean.class);
                if (tipList != null && tipList.size() > 0) {
                    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
                    recyclerView.setHasFixedSize(true);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    ItemDecoration decoration = new ItemDecoration(mContext, 0, 5f, 20f);
                    decoration.setOnlySetItemOffsetsButNoDraw(true);
                    recyclerView.addItemDecoration(decoration);
                    mTxAdapter = new TxAdapter(mContext);
                    mTxAdapter.setOnItemClickListener(new OnItemClickListener<TxBean>() {
                        @Override
                        public void onItemClick(TxBean bean, int position) {
                            textMoney = bean.getVal();
                        }
                    });
                    recyclerView.setAdapter(mTxAdapter);
                    // The first preset is checked and its value stored up front, so submit has an
                    // amount even if no item is tapped.
                    tipList.get(0).setChecked(true);
                    textMoney = tipList.get(0).getVal();
                    mTxAdapter.setList(tipList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ll_input.setVisibility(View.GONE);
        }else{
            ll_sel.setVisibility(View.GONE);
            ll_input.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_show).setOnClickListener(this);
        // Limits the typed amount to two digits after the decimal point by rejecting any insertion
        // that would land further right.
        mMoney.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String inText = dest.toString();
                        // 小数点后最多两位
                        if (inText.contains(".")) {
                            // Distance from the existing point to the insertion end. For dest
                            // "12.34" typed at the end, dend is 5 and the point is at 2, giving 3,
                            // so the keystroke is dropped. Typing at the front gives dend 0 and a
                            // negative distance, so it is kept.
                            int index = dend - inText.indexOf(".");
                            if (index >= 3) {
                                return "";//删除多余输入的字
                            } else {
                                return null;
                            }
                        }
                        return null;
                    }
                }
        });
        mMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Text such as "." alone passes the emptiness check and is treated as zero.
                    double money = 0;
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                        // The preview shows 95% of the typed amount, rounded to two places: typing
                        // 100 shows the symbol followed by 95.00, and 10.5 shows 9.98.
                        money = money * 0.95;
                        DecimalFormat df = new DecimalFormat("0.00");
                        String text = df.format(money);
                        if (!TextUtils.isEmpty(text)) {
                            tv_je.setText(mMoneySymbol + text);
                        }
                } else {
                    tv_je.setText(mMoneySymbol + "0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tip = findViewById(R.id.tip);
        mChooseTip = findViewById(R.id.choose_tip);
        mAccountGroup = findViewById(R.id.account_group);
        mAccountIcon = findViewById(R.id.account_icon);
        mAccountName = findViewById(R.id.account);
        findViewById(R.id.btn_choose_account).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // Fetches the prize balance and rule text; results with a non-zero code leave the balance
        // view unchanged.
        MallHttpUtil.UserGetPrize(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    mTips = obj.getString("msg");
                    getIntent().getStringExtra("mallCashBalance");
                    // The balance is read from the nested path balance.balance_prize of the first
                    // info element.
                    mBalance.setText(renderBalanceText(obj.getJSONObject("balance").getString("balance_prize")));
                }
            }
        });
    }

    /**
     * Returns empty input unchanged. Otherwise it ensures a decimal part and renders everything
     * from the point onward at 16dp; for example, "12" becomes "12.00" with ".00" in the smaller
     * size.
     */
    private CharSequence renderBalanceText(String balance) {
        if (TextUtils.isEmpty(balance)) {
            return balance;
        }
        if (!balance.contains(".")) {
            balance += ".00";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(balance);
        int index = balance.indexOf(".");
        ssb.setSpan(new AbsoluteSizeSpan(16, true), index, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_choose_account) {
            chooseAccount();
        } else if (id == R.id.btn_submit) {
            submit();
        } else if (id == R.id.btn_cash_record) {
            WebViewActivity.forward(mContext, HtmlConfig.MALL_CASH_RECORD);
        } else if (id == R.id.tv_show) {
            // Shows the rule dialog only once the server has supplied the text.
            if (TextUtils.isEmpty(mTips))
                return;
            DialogUitl.showSimpleDialog1(mContext, "规则说明", mTips);
        }
    }

    /**
     * Checks that an account has been chosen, then opens the password dialog with either the
     * preset amount or the trimmed typed amount. An empty typed amount stops with a toast.
     */
    private void submit() {
        if (TextUtils.isEmpty(mAccountID)) {
            showToast(R.string.profit_choose_account);
            return;
        }
        // A preset value always takes priority, so the typed field is read only when no preset was
        // ever set.
        if (TextUtils.isEmpty(textMoney)){
            String moneyStr = mMoney.getText().toString().trim();
            if (TextUtils.isEmpty(moneyStr)) {
                showToast(R.string.mall_306);
                return;
            }
            showPayPass(mContext, moneyStr, mAccountID, "提现余额", this);
        }else {
            showPayPass(mContext, textMoney, mAccountID, "提现余额", this);
        }
    }

    private void chooseAccount() {
        RouteUtil.startBankCardList(true, this, 100);
    }
    /**
     * Handles the account chosen in the bank-card list (request 100). An account is applied only
     * when both its id and its display text are present; the choose hint is hidden and the account
     * row shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                String id = data.getStringExtra("cashAccountID");
                String account = data.getStringExtra("cashAccount");
                String type = data.getStringExtra("cashAccountType");
                String branch = data.getStringExtra("cashAccountName");
                int typeInt = 0;
                if (!TextUtils.isEmpty(type)) {
                    typeInt = Integer.parseInt(type);
                }
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(account)) {
                    if (mChooseTip.getVisibility() == View.VISIBLE) {
                        mChooseTip.setVisibility(View.INVISIBLE);
                    }
                    if (mAccountGroup.getVisibility() != View.VISIBLE) {
                        mAccountGroup.setVisibility(View.VISIBLE);
                    }
                    mAccountID = id;
                    mAccountIcon.setImageResource(CommonIconUtil.getCashTypeIcon(typeInt));
                    mAccountGroup.setVisibility(View.VISIBLE);
                    // Type 2 shows the account text alone; other types append the branch in
                    // parentheses, for example "6222(Branch)".
                    if (typeInt == 2) {
                        mAccountName.setText(account);
                    } else {
                        mAccountName.setText(StringUtil.contact(account, "(", branch, ")"));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests tagged "goodsCash" before the base teardown.
        MallHttpUtil.cancel("goodsCash");
        super.onDestroy();
    }

    /**
     * Builds a new dialog on every call and keeps it in ruleDialog. The amount is shown as the
     * dialog title, and the context must be an AbsActivity so its fragment manager can host the
     * dialog.
     */
    public void showPayPass(Context context, String money, String accountid, String confirmString, PayPassDialog.ActionListener actionListener) {
        ruleDialog = new PayPassDialog();
        ruleDialog.setAccountid(accountid);
        ruleDialog.setConfirmString(confirmString);
        ruleDialog.setActionListener(actionListener);
        ruleDialog.setTitle(money);
        ruleDialog.show(((AbsActivity) context).getSupportFragmentManager(), "RuleDialogBuyerCashActivity");
    }

    @Override
    public void onConfirmClick(String money, String mAccountID, String pas_pass) {
        MallHttpUtil.UserSetPrizeCash(mAccountID, money, pas_pass, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    showToast(msg);
                    setResult(RESULT_OK);
                    finish();
                }else if (code == 1032) {
                    ruleDialog.dismiss();
                    showPayPass(mContext,money,mAccountID,"提现余额",BuyerRedCashActivity.this);
                    WebViewActivity.forward(mContext, msg,false);
                }else {
                    ruleDialog.dismiss();
                    showPayPass(mContext,money,mAccountID,"提现余额",BuyerRedCashActivity.this);
                    showToast(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }
}
