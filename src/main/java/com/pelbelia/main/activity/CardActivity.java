/*
 * Runs the screen where a user enters a card number and password to claim goods. Values injected
 * into mCardNum and mCardPwd prefill the two fields. Each text change re-runs setSubstu, which
 * enables the submit button only for a 9-character number and a 6-character password. On start the
 * screen fetches the activity rules and title from the server. Submitting sends both values to the
 * server; a success code opens CardGoodsActivity with the returned goods list and id plus the
 * entered values, and any other code shows the server's message in a dialog.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityCardactivityBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class CardActivity extends AbsBindActivity<ActivityCardactivityBinding> implements View.OnClickListener {

    /**
     * Filled by the injector from the "cardNum" and "cardPwd" extras; an empty string means no
     * prefill.
     */
    @Autowired
    String mCardNum = "", mCardPwd = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardactivity;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("领取商品");
        setRightText("领取记录");
        // Prefill runs before the text watchers are attached below, so it does not trigger them;
        // the setSubstu call at the end of main sets the button state instead.
        if (!TextUtils.isEmpty(mCardNum)) {
            mViewDataBinding.ed1.setText(mCardNum);
        }
        if (!TextUtils.isEmpty(mCardPwd)) {
            mViewDataBinding.ed2.setText(mCardPwd);
        }
        // The right-hand title text opens the claim history list.
        mTv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CardListActivity.class);
                startActivity(intent);
            }
        });
        ((ImageView) findViewById(R.id.btn_back)).setImageResource(R.drawable.ic_back_white);
        mViewDataBinding.icC.setOnClickListener(this);
        mViewDataBinding.ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit toggles the clear icon for the number field and recomputes the submit
                // button. Both branches call setSubstu, so deleting the last character also
                // disables the button.
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewDataBinding.icC.setVisibility(View.VISIBLE);
                    setSubstu();
                } else {
                    mViewDataBinding.icC.setVisibility(View.GONE);
                    setSubstu();
                }
            }
        });
        mViewDataBinding.icC2.setOnClickListener(this);
        mViewDataBinding.ed2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    setSubstu();
                    mViewDataBinding.icC2.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.icC2.setVisibility(View.GONE);
                    setSubstu();
                }
            }
        });
        mViewDataBinding.tvSub.setOnClickListener(this);
        // The loading dialog stays up until the rules request reports success or error.
        setLodingtext("活动加载中...");
        lodingtext.show();
        MainHttpUtil.CardactivityGetCardActivityGZ(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                dismissLodingtext();
                if (code == 0) {
                    if (info != null) {
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        // The "gz" array holds rule lines. The first goes to dhsm, and the rest
                        // are joined into tvDhsm, each followed by a newline. For ["a","b","c"],
                        // dhsm shows "a" and tvDhsm shows "b\nc\n".
                        List<String> gzs = JSON.parseArray(jsonObject.getString("gz"), String.class);
                        if (gzs != null && gzs.size() > 0) {
                            String dhsmstr = "";
                            for (int i = 0; i < gzs.size(); i++) {
                                if (i != 0) {
                                    dhsmstr = dhsmstr + gzs.get(i) + "\n";
                                }
                            }
                            mViewDataBinding.dhsm.setText(gzs.get(0));
                            mViewDataBinding.tvDhsm.setText(dhsmstr);
                        }
                        // The title is set from "name" whenever info is present, even if the rule
                        // list is empty.
                        mViewDataBinding.tvTitle.setText(jsonObject.getString("name"));
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                dismissLodingtext();
            }
        });

        // Sets the initial enabled state and background of the submit button from the current
        // field contents, which may have been prefilled.
        setSubstu();

    }

    /**
     * Each clear icon empties its field. Through the watchers, that also hides the icon and
     * disables submit.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_c) {
            mViewDataBinding.ed1.setText(null);
        } else if (id == R.id.ic_c2) {
            mViewDataBinding.ed2.setText(null);
        } else if (id == R.id.tv_sub) {
            // Values are read at click time; the button is only enabled when setSubstu accepted
            // them.
            String cardNum = mViewDataBinding.ed1.getText().toString();
            String cardPwd = mViewDataBinding.ed2.getText().toString();
            setSubdialog("卡号验证中...");
            subdialog.show();
            MainHttpUtil.CardactivityCheckCard(cardNum, cardPwd, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    dismissSubdialog();
                    if (code == 0) {
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        // The card id and the entered values are passed in the order launch
                        // expects.
                        CardGoodsActivity.launch(mContext, jsonObject.getString("goods"), jsonObject.getString("id"), cardNum, cardPwd);


                    } else {
                        DialogUitl.DialogNotif(mContext, msg, false, new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                dialog.dismiss();
                            }
                        });
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    dismissSubdialog();
                }
            });
        }
    }

    /**
     * Both checks must hold: the number is exactly 9 chars and the password exactly 6. "123456789"
     * with "123456" enables the button. An 8- or 10-character number leaves it disabled with the
     * cardactivity_btn1 background.
     */
    public void setSubstu() {
        String cardNum = mViewDataBinding.ed1.getText().toString();
        String cardPwd = mViewDataBinding.ed2.getText().toString();
        if (!TextUtils.isEmpty(cardNum) && !TextUtils.isEmpty(cardPwd) && cardNum.length() == 9 && cardPwd.length() == 6) {
            mViewDataBinding.tvSub.setEnabled(true);
            mViewDataBinding.tvSub.setBackgroundResource(R.mipmap.cardactivity_btn2);
        } else {
            mViewDataBinding.tvSub.setEnabled(false);
            mViewDataBinding.tvSub.setBackgroundResource(R.mipmap.cardactivity_btn1);
        }
    }
}
