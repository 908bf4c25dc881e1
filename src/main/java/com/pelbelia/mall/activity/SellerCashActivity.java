/*
 * Lets a seller withdraw mall earnings. Callers start it with the balance, total, rule text and an
 * optional JSON list of preset amounts, and get RESULT_OK back once a withdrawal succeeds. With
 * presets it shows a three-column grid whose tapped value becomes textMoney. Without them it shows
 * a free-entry field limited to two decimals, with a live preview of 95% of the typed amount. The
 * payout account comes back from the bank-card list through onActivityResult, and submit needs it
 * before opening PayPassDialog. The dialog's onConfirmClick posts goodsCash and finishes on code
 * 0, or reopens the dialog otherwise.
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
import com.belvito.common.HtmlConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.app.AppActivity;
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
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.TxAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class SellerCashActivity extends AppActivity implements View.OnClickListener, PayPassDialog.ActionListener, TextWatcher {

    private TextView mTotal;
    private TextView mBalance;
    private EditText mMoney;
    /**
     * Preset amount chosen in the grid; it stays null when no presets were parsed, which makes
     * submit read and validate mMoney instead.
     */
    private String textMoney;
    private View mChooseTip;
    private View mAccountGroup;
    private ImageView mAccountIcon;
    private TextView mAccountName;
    /**
     * Set only in onActivityResult when both the id and the account text come back non-empty;
     * submit refuses to continue while it is empty.
     */
    private String mAccountID;
    /**
     * Rule text from the "mallCashTip" extra, shown by the tv_show dialog; it is null when the
     * two-argument forward was used.
     */
    private String mTips;
    /**
     * Last PayPassDialog shown; onConfirmClick dismisses it on a failed request before showing a
     * fresh one.
     */
    private PayPassDialog ruleDialog;
    private TextView tv_je;
    private String mMoneySymbol = WordUtil.getString(R.string.money_symbol);


    private RecyclerView recyclerView;
    private TxAdapter mTxAdapter;


    /**
     * The Context must be an AppCompatActivity because the screen is started for a result with
     * request code 0; any other Context fails the cast. Without tip extras the rules dialog gets
     * null text and the free-entry layout is shown.
     */
    public static void forward(Context context, String mallCashBalance, String mallCashTotal) {
        Intent intent = new Intent(context, SellerCashActivity.class);
        intent.putExtra("mallCashBalance", mallCashBalance);
        intent.putExtra("mallCashTotal", mallCashTotal);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    public static void forward(Context context, String mallCashBalance, String mallCashTotal, String tip) {
        Intent intent = new Intent(context, SellerCashActivity.class);
        intent.putExtra("mallCashBalance", mallCashBalance);
        intent.putExtra("mallCashTotal", mallCashTotal);
        intent.putExtra("mallCashTip", tip);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    /**
     * mallCashTipS is a JSON array of TxBean; when it is non-empty, main shows the preset-amount
     * grid instead of the input field.
     */
    public static void forward(Context context, String mallCashBalance, String mallCashTotal, String tip, String mallCashTipS) {
        Intent intent = new Intent(context, SellerCashActivity.class);
        intent.putExtra("mallCashBalance", mallCashBalance);
        intent.putExtra("mallCashTotal", mallCashTotal);
        intent.putExtra("mallCashTip", tip);
        intent.putExtra("mallCashTipS", mallCashTipS);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_cash;
    }

    @Override
    protected void initView() {
        mTotal = (TextView) findViewById(R.id.total);
        mBalance = (TextView) findViewById(R.id.balance);
        mMoney = (EditText) findViewById(R.id.money);
        tv_je = findViewById(R.id.tv_je);
        mChooseTip = findViewById(R.id.choose_tip);
        findViewById(R.id.tv_show).setOnClickListener(this);

    }

    @Override
    protected void initData() {
        main();
    }

    @Override
    public void onRightClick(TitleBar t) {
        WebViewActivity.forward(getContext(), HtmlConfig.MALL_CASH_RECORD);
    }

    /**
     * Runs from initData, after initView has found mMoney and tv_je, which the filter and the text
     * watcher use.
     */
    protected void main() {
        View ll_sel = findViewById(R.id.ll_sel);
        View ll_input = findViewById(R.id.ll_input);

        String mallCashTipS = getIntent().getStringExtra("mallCashTipS");
        // allow at most two digits after the decimal point
        mMoney.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // dest is the text before the edit, and an insertion ending 3 or more places past the
            // dot is rejected by returning "". For example, with dest "12.34" (dot at 2), typing
            // at 5 gives 5-2=3 and is dropped, while typing at 4 in "12.3" gives 2 and yields
            // "12.34". Returning null accepts the input as typed.
            String dval = dest.toString();
            if (dval.contains(".")) {
                int index = dval.indexOf(".");
                if (dend - index >= 3) {
                    return "";
                }
            }
            return null;
        }});
        // Added after the filter, so onTextChanged only sees accepted text when it refreshes the
        // tv_je preview.
        mMoney.addTextChangedListener(this);


        if (!TextUtils.isEmpty(mallCashTipS)) {
            try {
                // If parsing throws, the exception is only printed: the preset layout is still
                // shown and the input hidden, with textMoney left null.
                List<TxBean> txBeans = JSON.parseArray(mallCashTipS, TxBean.class);

                if (txBeans != null && txBeans.size() > 0) {
                    recyclerView = findViewById(R.id.recyclerView);
                    recyclerView.setHasFixedSize(true);
                    // Three columns, vertical, not reversed.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(gridLayoutManager);

                    // A transparent color with offsets only spaces the cells without drawing
                    // dividers.
                    ItemDecoration itemDecoration1 = new ItemDecoration(getContext(), 0x00000000, 5, 20);
                    itemDecoration1.setOnlySetItemOffsetsButNoDraw(true);
                    recyclerView.addItemDecoration(itemDecoration1);
                    mTxAdapter = new TxAdapter(getContext());
                    mTxAdapter.setOnItemClickListener(new OnItemClickListener<TxBean>() {
                        @Override
                        public void onItemClick(TxBean bean, int position) {
                            textMoney = bean.getVal();
                        }
                    });
                    recyclerView.setAdapter(mTxAdapter);
                    // The first preset is preselected both in the adapter and in textMoney, so
                    // submit works without any tap.
                    txBeans.get(0).setChecked(true);
                    textMoney = txBeans.get(0).getVal();
                    mTxAdapter.setList(txBeans);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            ll_sel.setVisibility(View.VISIBLE);
            ll_input.setVisibility(View.GONE);

        } else {
            ll_sel.setVisibility(View.GONE);
            ll_input.setVisibility(View.VISIBLE);
        }

        mAccountGroup = findViewById(R.id.account_group);
        mAccountIcon = (ImageView) findViewById(R.id.account_icon);
        mAccountName = (TextView) findViewById(R.id.account);
        findViewById(R.id.btn_choose_account).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);

        String total = getIntent().getStringExtra("mallCashTotal");
        String balance = getIntent().getStringExtra("mallCashBalance");
        mTips = getIntent().getStringExtra("mallCashTip");
        // Both amounts go through renderBalanceText so their decimal part is drawn smaller.
        mTotal.setText(renderBalanceText(total));
        mBalance.setText(renderBalanceText(balance));
    }

    /**
     * Pads a value that has no dot with ".00" and sizes everything from the dot to the end at
     * 16dp. For example, "250" becomes "250.00" with the span covering indices 3 to 6. Empty or
     * null input is returned unchanged, without a span.
     */
    private CharSequence renderBalanceText(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (!value.contains(".")) {
            value += ".00";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        int index = value.indexOf(".");
        ssb.setSpan(new AbsoluteSizeSpan(16, true), index, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    public void onClick(View v) {
        // Each id is compared on its own; a given view matches at most one of them.
        int i = v.getId();
        if (i == R.id.btn_choose_account) {
            chooseAccount();
        }
        //提交提现
        if (i == R.id.btn_submit) {
            submit();
        }
        if (i == R.id.tv_show) {
            DialogUitl.showSimpleDialog1(getContext(), "规则说明", mTips);
        }
    }

    /**
     * With a preset in textMoney, the amount goes to the dialog without checks. Otherwise the
     * typed text must be non-empty and its integer part at least 100: "99.99" compares 99 and
     * shows the minimum toast, while "100.5" compares 100 and passes. The "0" prefix lets ".5"
     * parse as 0. The amount is passed as the dialog's title argument.
     */
    private void submit() {
        if (!TextUtils.isEmpty(mAccountID)) {
            if (TextUtils.isEmpty(textMoney)) {
                String textMoney = mMoney.getText().toString().trim();
                if (TextUtils.isEmpty(textMoney)) {
                    showToast(R.string.mall_306);
                    return;
                }
                if (textMoney.contains(".")) {
                    if (Long.parseLong("0" + textMoney.substring(0, textMoney.indexOf("."))) < 100) {

                        showToast("最低提现金额100元");
                    } else {
                        showPayPass(getContext(), textMoney, mAccountID, "提现余额", this);
                    }
                } else {
                    if (Long.parseLong(textMoney) < 100) {

                        showToast("最低提现金额100元");
                    } else {
                        showPayPass(getContext(), textMoney, mAccountID, "提现余额", this);
                    }
                }
            } else {
                showPayPass(getContext(), textMoney, mAccountID, "提现余额", this);
            }
        } else {
            showToast(R.string.profit_choose_account);
        }

    }

    private void chooseAccount() {
        // Request code 100 is what onActivityResult matches to read the chosen account.
        RouteUtil.startBankCardList(true, this, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The type defaults to 0 when cashAccountType is empty. The selection is applied only when
        // both the id and the account text are present; otherwise the previous selection stays.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                String accountID = data.getStringExtra("cashAccountID");
                String account = data.getStringExtra("cashAccount");
                String cashAccountType = data.getStringExtra("cashAccountType");
                String cashAccountName = data.getStringExtra("cashAccountName");
                int type = 0;
                if (!TextUtils.isEmpty(cashAccountType)) {
                    type = Integer.parseInt(cashAccountType);
                }
                if (!TextUtils.isEmpty(accountID) && !TextUtils.isEmpty(account)) {
                    if (mChooseTip.getVisibility() == View.VISIBLE) {
                        mChooseTip.setVisibility(View.INVISIBLE);
                    }
                    if (mAccountGroup.getVisibility() != View.VISIBLE) {
                        mAccountGroup.setVisibility(View.VISIBLE);
                    }
                    mAccountID = accountID;
                    mAccountIcon.setImageResource(CommonIconUtil.getCashTypeIcon(type));
                    mAccountGroup.setVisibility(View.VISIBLE);
                    // Type 2 shows the account text alone; every other type appends the account
                    // name in parentheses after it.
                    if (type == 2) {
                        mAccountName.setText(account);
                    } else {
                        mAccountName.setText(StringUtil.contact(account, "(", cashAccountName, ")"));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests registered under the "goodsCash" tag before the activity is torn down.
        MallHttpUtil.cancel("goodsCash");
        super.onDestroy();
    }

    /**
     * Builds a new PayPassDialog on each call and keeps it in ruleDialog; title carries the
     * withdrawal amount and content the confirm label.
     */
    public void showPayPass(Context context, String title, String mAccountID, String content, PayPassDialog.ActionListener actionListener) {
        ruleDialog = new PayPassDialog();
        ruleDialog.setAccountid(mAccountID);
        ruleDialog.setConfirmString(content);
        ruleDialog.setActionListener(actionListener);
        ruleDialog.setTitle(title);
        ruleDialog.show(getSupportFragmentManager(), "SellerCashActivity");
    }

    /**
     * Called by the dialog with the amount as title, the account id and the remark, which are all
     * posted through goodsCash.
     */
    @Override
    public void onConfirmClick(String title, String mAccountID, String remark) {


        MallHttpUtil.goodsCash(mAccountID, title, remark, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Code 0 returns RESULT_OK to whoever started this screen and closes it. Code 1032
                // reopens the pay dialog and opens WebViewActivity with msg. Any other code
                // reopens the dialog and shows msg as a toast.
                if (code == 0) {
                    showToast(msg);
                    setResult(RESULT_OK);
                    finish();
                } else if (code == 1032) {
                    ruleDialog.dismiss();
                    showPayPass(getContext(), title, mAccountID, "提现余额", SellerCashActivity.this);
                    WebViewActivity.forward(getContext(), msg, false);
                } else {
                    ruleDialog.dismiss();
                    showPayPass(getContext(), title, mAccountID, "提现余额", SellerCashActivity.this);
                    showToast(msg);
                }

            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getContext());
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!TextUtils.isEmpty(s.toString())) {
            // Preview is the typed amount times 0.95 with two decimals: "100" shows the symbol
            // plus "95.00", and a lone "." parses as "0." and shows "0.00".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            double doubleScale = Double.parseDouble("0" + s.toString()) * 0.95;
            String priceScale = decimalFormat.format(doubleScale);
            if (!TextUtils.isEmpty(priceScale)) {
                tv_je.setText(mMoneySymbol + priceScale);
            }
        } else {
            // A cleared field resets the preview to the symbol plus "0.00".
            tv_je.setText(mMoneySymbol + "0.00");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
