/*
 * Runs the buyer screen for withdrawing mall cash. The caller passes in the balance. The user
 * picks a bank account from the card list and enters an amount, and submit opens a pay-password
 * dialog whose confirm callback sends the withdrawal. If the server answers the withdrawal with
 * code 2002, a face-verification chain runs: it requests permissions, fetches a token, verifies,
 * and uploads the result. On a passed state it retries the withdrawal with the kept password, or
 * reopens the dialog. mAccountID, balanceVal and ruleDialog are shared across these steps, and a
 * successful withdrawal returns RESULT_OK to the caller and finishes.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.face.api.ZIMFacade;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.belvito.common.HtmlConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.aop.SingleClick;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.FaceVerifyBean;
import com.belvito.common.bean.WithdrawTipBean;
import com.belvito.common.dialog.PayPassDialog;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpkt.PhpBaseBean;
import com.belvito.common.network.httpkt.PhpHttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.FaceVerifyUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.mall.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 买家提现
 */
public class BuyerCashActivity extends AppActivity implements View.OnClickListener, PayPassDialog.ActionListener {

    private TextView mBalance;
    private EditText mMoney;
    private TextView mAccountName;
    private TextView mTvShow;
    /**
     * Stays null until a valid bank-card result arrives in onActivityResult, and submit refuses to
     * continue while it is empty; later withdrawal retries after face verification read this
     * field, not the earlier argument.
     */
    private String mAccountID;

    /**
     * Filled only by a successful tip request; while it stays empty, tapping tv_show shows no rule
     * dialog.
     */
    private String mTips = "";
    /**
     * Holds the most recent password dialog so that withdraw's onFinish can dismiss it whatever
     * the outcome.
     */
    private PayPassDialog ruleDialog;
    private String mMoneySymbol = WordUtil.getString(R.string.money_symbol);
    /**
     * Raw balance string from the intent, used both for the formatted display and unformatted for
     * the "all" fill.
     */
    private String balanceVal = "";

    /**
     * Each forward overload casts the context to AppCompatActivity, so any other context type
     * throws ClassCastException; the screen is started with request code 0 so the caller can see
     * RESULT_OK after a withdrawal.
     */
    public static void forward(Context context, String mallCashBalance) {
        Intent intent = new Intent(context, BuyerCashActivity.class);
        intent.putExtra("mallCashBalance", mallCashBalance);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    /**
     * Same as the one-argument form, plus the "mallCashTip" extra.
     */
    public static void forward(Context context, String mallCashBalance, String mall_cash_tip) {
        Intent intent = new Intent(context, BuyerCashActivity.class);
        intent.putExtra("mallCashBalance", mallCashBalance);
        intent.putExtra("mallCashTip", mall_cash_tip);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    /**
     * Adds both tip extras, "mallCashTip" and "mallCashTipS", alongside the balance.
     */
    public static void forward(Context context, String mallCashBalance, String mall_cash_tip, String mall_cash_tip_s) {
        Intent intent = new Intent(context, BuyerCashActivity.class);
        intent.putExtra("mallCashBalance", mallCashBalance);
        intent.putExtra("mallCashTip", mall_cash_tip);
        intent.putExtra("mallCashTipS", mall_cash_tip_s);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_cash;
    }

    @Override
    protected void initView() {
        // Without the extra, balanceVal keeps its empty default and the "all" button does nothing.
        if (getIntent() != null && getIntent().hasExtra("mallCashBalance")) {
            balanceVal = getIntent().getStringExtra("mallCashBalance");
        }

        mBalance = findViewById(R.id.balance);
        mMoney = findViewById(R.id.money);
        mAccountName = findViewById(R.id.account);
        mTvShow = findViewById(R.id.tv_show);
        // Registers this activity as the click handler for the four views, so clicks arrive in
        // onClick.
        setOnClickListener(R.id.tv_show, R.id.account, R.id.btn_submit, R.id.tv_all);
    }

    @Override
    protected void initData() {
        // Starts the tip request first; the text for tv_show is set asynchronously when it
        // returns.
        getWithdrawTipData();
        // 限制最多输入两位小数
        mMoney.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String destStr = dest.toString();
            // Rejects an insertion whose end lies three or more places past the existing dot. For
            // example, with "12.34" and the cursor at the end, dend 5 minus index 2 is 3, so the
            // new character is dropped; edits before the dot pass because dend stays at or below
            // the index.
            if (destStr.contains(".")) {
                int index = destStr.indexOf(".");
                if ((dend - index) >= 3) {
                    return "";
                }
            }
            return null;
        }});

        DecimalFormat format = new DecimalFormat("#,##0.00");
        // FLOOR truncates instead of rounding, so a balance of 1234.567 shows as "1,234.56" and
        // never shows more than is held.
        format.setRoundingMode(RoundingMode.FLOOR);
        mBalance.setText(format.format(StringUtil.string2Double(balanceVal)));
    }


    @Override
    public void onRightClick(TitleBar titleBar) {
        WebViewActivity.forward(getContext(), HtmlConfig.MALL_CASH_RECORD);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs, but a view has one id, so at most one
        // branch runs.
        int i = v.getId();
        if (i == R.id.account) {
            chooseAccount();
        }
        if (i == R.id.btn_submit) {
            submit();
        }
        if (i == R.id.tv_all) {
            if (!TextUtils.isEmpty(balanceVal)) {
                // Fills the raw balance string, not the grouped display text, so it contains no
                // thousands separators.
                mMoney.setText(balanceVal);
            }
        }
        if (i == R.id.tv_show) {
            if (!TextUtils.isEmpty(mTips)) {
                DialogUitl.showRuleDesc(this, mTips);
            }
        }
    }

    private void submit() {
        // Drops a second submit that arrives within the helper's 800 window, on top of the
        // @SingleClick guard.
        if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
            return;
        }

        if (TextUtils.isEmpty(mAccountID)) {
            showToast(R.string.profit_choose_account);
            return;
        }
        String money = mMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showToast(R.string.mall_306);
            return;
        }
        // Any exception thrown while converting the amount is only logged, so that input produces
        // no toast and no dialog.
        try {
            if (NumberUtils.string2Double(money) > 0) {
                // The account id travels with the dialog and comes back in onConfirmClick together
                // with the entered password.
                showPayPass(money, mAccountID, "提现金额", this);

            } else {
                showToast("提现金额需大于0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void chooseAccount() {
        // Request code 100 must match the check in onActivityResult; the true argument is passed
        // through to the bank-card route.
        RouteUtil.startBankCardList(true, this, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                String cashAccountID = data.getStringExtra("cashAccountID");
                String cashAccount = data.getStringExtra("cashAccount");
                String cashBankName = data.getStringExtra("cash_bank_name");
                // All three extras must be non-empty; otherwise the previously chosen account and
                // label are kept unchanged.
                if (!TextUtils.isEmpty(cashAccountID) && !TextUtils.isEmpty(cashAccount) && !TextUtils.isEmpty(cashBankName)) {
                    mAccountID = cashAccountID;
                    // Shows only the last four digits, e.g. "6222020012345678" becomes
                    // "<bank>（尾号5678）"; an account of four or fewer characters is shown whole.
                    if (cashAccount.length() > 4) {
                        mAccountName.setText(String.format("%s（尾号%s）", cashBankName, cashAccount.substring(cashAccount.length() - 4)));
                    } else {
                        mAccountName.setText(String.format("%s（尾号%s）", cashBankName, cashAccount));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the "goodsCash" requests before the activity is torn down.
        MallHttpUtil.cancel("goodsCash");
        super.onDestroy();
    }

    /**
     * A new dialog is created on every call, replacing the stored reference; the amount is passed
     * in as the dialog title.
     */
    public void showPayPass(String money, String accountid, String confirmString, PayPassDialog.ActionListener actionListener) {
        ruleDialog = new PayPassDialog();
        ruleDialog.setAccountid(accountid);
        ruleDialog.setConfirmString(confirmString);
        ruleDialog.setActionListener(actionListener);
        ruleDialog.setTitle(money);
        ruleDialog.show(getSupportFragmentManager(), "rule_dialog");
    }

    @Override
    public void onConfirmClick(String money, String accountid, String password) {
        // The password from the dialog is handed straight to withdraw, which may keep it for a
        // retry after face verification.
        withdraw(money, accountid, password);
    }

    private void getWithdrawTipData() {
        HttpCall.INSTANCE.getApiService().getWithdrawTipData(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<WithdrawTipBean>() {
                    @Override
                    public void _OnSuccess(WithdrawTipBean bean) {
                        // On a null bean or a request error, mTips and the tv_show text stay
                        // unchanged.
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.tips)) {
                                mTips = bean.tips;
                            }
                            if (!TextUtils.isEmpty(bean.title)) {
                                // Appends an underlined red "规则说明" link after the server title;
                                // without a title, only the link is shown.
                                String title = bean.title + "<u><font color=#ff2a1d>规则说明</font></u>";
                                mTvShow.setText(Html.fromHtml(title));
                            } else {
                                mTvShow.setText(Html.fromHtml("<u><font color=#ff2a1d>规则说明</font></u>"));
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 蚂蚁实名认证
     */
    private void AliFaceVerify(String withdrawPrice, String password) {
        // Face verification needs both phone-state and camera permissions before the SDK can be
        // installed and used.
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE", "android.permission.CAMERA")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With a partial grant, the toast names the single permission still
                        // missing, e.g. granted READ_PHONE_STATE alone prompts for the camera; the
                        // flow then stops with no retry.
                        if (!all) {
                            try {
                                if (permissions.size() == 1) {
                                    if (TextUtils.equals("android.permission.READ_PHONE_STATE", permissions.get(0))) {
                                        showToast("请开启相机权限");
                                    }
                                    if (TextUtils.equals("android.permission.CAMERA", permissions.get(0))) {
                                        showToast("请开启访问设备状态信息权限");
                                    }
                                }
                            } catch (Exception e) {
                            }
                            return;
                        }

                        // The SDK is installed before getFaceVerifyToken, which reads meta info
                        // from it.
                        ZIMFacade.install(getApplicationContext());
                        getFaceVerifyToken(withdrawPrice, password);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial offers a jump to system settings; an ordinary
                        // denial ends the flow silently.
                        if (never) {
                            DialogUitl.showSimpleDialog(BuyerCashActivity.this, "权限申请", "在设置-应用-秀员-权限中开启访问设备状态信息与相机权限，以正常使用活体检测功能", "去设置", (dialog, which) -> XXPermissions.startPermissionActivity(BuyerCashActivity.this, permissions));
                            return;
                        }
                    }
                });
    }

    /**
     * 实名认证token获取
     */
    private void getFaceVerifyToken(String withdrawPrice, String password) {
        String metaInfo = ZIMFacade.getMetaInfos(this);
        // Without meta info, no token is requested and the withdrawal flow silently ends here.
        if (TextUtils.isEmpty(metaInfo)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("metaInfo", metaInfo);
        HttpCall.INSTANCE.getApiService().getFaceVerifyToken(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<FaceVerifyBean>() {
                    @Override
                    public void _OnSuccess(FaceVerifyBean bean) {
                        if (bean != null) {
                            // A response without a token ends the flow without a message; errors
                            // show the server text instead.
                            if (!TextUtils.isEmpty(bean.token)) {
                                openFaceVerify(bean.token, withdrawPrice, password);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * 启动实名认证
     */
    private void openFaceVerify(String token, String withdrawPrice, String password) {
        // Does nothing when no verifier instance is available; otherwise the callback's boolean
        // feeds the upload.
        if (FaceVerifyUtils.Companion.getInstance() != null) {
            FaceVerifyUtils.Companion.getInstance().verify(this, token, result -> uploadFaceVerifyResult(result, token, withdrawPrice, password));
        }
    }

    /**
     * 实名认证结果上传
     */
    private void uploadFaceVerifyResult(boolean result, String token, String withdrawPrice, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("requestToken", token);
        // Sends "1" for a passed check and "2" for a failed one, matching the code's inline
        // legend.
        params.put("state", result ? "1" : "2");//1:已认证  2:未认证
        PhpHttpCall.INSTANCE.getApiService().uploadFaceVerifyResult1(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<PhpBaseBean<FaceVerifyBean>>() {
                    @Override
                    public void _OnSuccess(PhpBaseBean<FaceVerifyBean> bean) {
                        if (bean != null) {
                            // Codes "0" and "9999" both count as success, but the withdrawal
                            // continues only when info.state is "1"; any other state ends quietly.
                            if ((TextUtils.equals("0", bean.code) || TextUtils.equals("9999", bean.code)) && bean.info != null) {
                                if (!TextUtils.isEmpty(bean.info.state)) {
                                    if (TextUtils.equals("1", bean.info.state)) {
                                        // With a kept password the withdrawal is resent at once to
                                        // the currently chosen account; with none, the user is
                                        // asked for the password again.
                                        if (!TextUtils.isEmpty(password)) {
                                            withdraw(withdrawPrice, mAccountID, password);
                                        } else {
                                            showPayPass(withdrawPrice, mAccountID, "提现余额", BuyerCashActivity.this);
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(bean.msg)) {
                                    showToast(bean.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void withdraw(String money, String accountid, String password) {
        // The loading indicator and the password dialog are both cleared in onFinish, whatever the
        // outcome.
        showLoading();
        MallHttpUtil.goodsCash1(accountid, money, password, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    // Code 0 means success: the server message is shown and the screen closes with
                    // RESULT_OK for the caller.
                    if (code == 0) {
                        showToast(msg);
                        setResult(RESULT_OK);
                        finish();
                    } else if (code == 1032) {
                        // For code 1032, the message is opened as a web page address instead of
                        // being shown as text.
                        WebViewActivity.forward(getContext(), msg, false);
                    } else if (code == 2002) {
                        // Code 2002 starts face verification, carrying this amount and password so
                        // the request can be repeated once the check passes.
                        AliFaceVerify(money, password);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFinish() {
                // Exceptions here are swallowed so that cleanup problems never reach the caller.
                try {
                    hideLoading();
                    if (ruleDialog != null) {
                        ruleDialog.dismiss();
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

}
