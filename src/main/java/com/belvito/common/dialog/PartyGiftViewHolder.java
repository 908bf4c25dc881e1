/*
 * Shows the party gift panel: on its first load it takes a gift list from a process-wide store or
 * fetches one from the server, shows it, and shows the user's coin balance. Fetched lists go into
 * two static fields and into CommonAppConfig, and a stored list is reused only when the config
 * still holds the very object this class stored and the theme key matches. A theme ID selects the
 * party theme endpoint and its themeGifts list; without one, the general live gift list and its
 * giftlist are used. When a stored list is reused, only the balance is fetched again.
 */
package com.belvito.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.R;
import com.belvito.common.bean.GiftListBean;
import com.belvito.common.bean.PartyGiftBean;
import com.belvito.common.bean.XiuDiamondBean;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.ListUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 派对 赠送礼物
 */

public class PartyGiftViewHolder extends AbsPartyGiftViewHolder {
    /**
     * Balance label, filled from the coin value of a gift list response or of the separate balance
     * request.
     */
    private AppCompatTextView mCoin;

    /**
     * Last list this class stored, and below it the theme key it was stored under; both are
     * static, so they outlive a single holder and every holder shares them.
     */
    private static GiftListBean sCachedBean;
    private static String sCachedKey;

    /**
     * Writes all three places together, so the identity and key check in loadData can tell whether
     * the config's list came from here and for which theme.
     */
    private static void cacheGiftList(GiftListBean bean, String key) {
        sCachedBean = bean;
        sCachedKey = key;
        CommonAppConfig.getInstance().setGiftListBean(bean);
    }

    public PartyGiftViewHolder( Context context, ViewGroup parentView, String liveUid, String mThemeID, String userName, String userAvatar, int type) {
        super(context, parentView, liveUid, mThemeID, userName, userAvatar, type);
    }

    @Override
    public int getGiftType() {
        return 0;
    }

    @Override
    protected void processArguments(Object... args) {
        // Arguments are positional: live UID, theme ID, user name, avatar, then an Integer type. A
        // missing entry throws ArrayIndexOutOfBoundsException, a wrongly typed one throws
        // ClassCastException, and a null fifth entry fails when it is unboxed.
        mLiveUid = (String) args[0];
        mThemeID = (String) args[1];
        mUserName = (String) args[2];
        mUserAvatar = (String) args[3];
        type = (Integer) args[4];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_gift_gift;
    }

    @Override
    public void init() {
        super.init();
        mCoin = (AppCompatTextView) findViewById(R.id.coin);
        // The recharge button uses the holder's own click handling.
        findViewById(R.id.tv_recharge_btn).setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // The count is reported on every call, before the first-load guard, so the listener is
        // refreshed even when no data is loaded again.
        if (mActionListener != null) {
            mActionListener.onCountChanged(mCount);
        }
        // Only the first call fetches or redraws; later calls stop after the count update.
        if (!isFirstLoadData()) {
            return;
        }
        // A null list means none has been stored for this theme or kind yet. Every successful load
        // below stores its response here, so later holders of the same theme or kind reuse it.
        GiftListBean giftListBean = CommonAppConfig.getInstance().getGiftListBean();
        // A null or empty theme ID maps to the key "", so all holders without a theme share one
        // stored slot.
        final String cacheKey = TextUtils.isEmpty(mThemeID) ? "" : mThemeID;
        // If other code has replaced the config's list, or the theme differs, the list is treated
        // as absent. Example: a list stored under key "7" is dropped for a holder with theme "9"
        // and fetched again.
        if (giftListBean != sCachedBean || !cacheKey.equals(sCachedKey)) {
            giftListBean = null;
        }
        if (giftListBean == null) {
            // With a theme ID, the party gift endpoint is queried with a themeId parameter and its
            // themeGifts are shown.
            if (!TextUtils.isEmpty(mThemeID)) {
                Map<String, String> params = new HashMap<>();
                params.put("themeId", mThemeID);
                HttpCallNew.INSTANCE.getApiService().partyGiftList(ApiUrlKeyConstants.INSTANCE.getApiPartyGiftList(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonResponse<GiftListBean>() {
                            @Override
                            public void _OnSuccess(final GiftListBean bean) {
                                try {
                                    if (mLoading != null) {
                                        mLoading.setVisibility(View.INVISIBLE);
                                    }
                                    // A null body shows no gifts and stores nothing, so the next
                                    // holder requests the list again.
                                    if (bean == null)
                                        return;

                                    // The response is stored before it is shown, even when its
                                    // gift list is empty.
                                    cacheGiftList(bean, cacheKey);
                                    if (!ListUtils.listIsEmpty(bean.getThemeGifts())) {
                                        showGiftList(bean.getThemeGifts());
                                    }
                                    // An empty coin value clears the label rather than leaving an
                                    // older balance on it.
                                    if (!TextUtils.isEmpty(bean.getCoin())) {
                                        mCoin.setText(bean.getCoin());
                                    } else {
                                        mCoin.setText("");
                                    }
                                } catch (Exception e) {

                                }
                            }


                            @Override
                            public void onError(int code, String msg) {
                                // Only the theme request shows the failure message to the user;
                                // the loading view is hidden in either case.
                                showToast(msg);
                                if (mLoading != null) {
                                    mLoading.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
            } else {
                // Without a theme ID, the live gift list is requested with a post map built from
                // null, and its giftlist is shown instead of themeGifts.
                if (type == 4) {
                    HttpCall.INSTANCE.getApiService().getLiveGiftList(ConverterParamUtils.postRequestMap(null))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommonResponse<GiftListBean>() {
                                @Override
                                public void _OnSuccess(final GiftListBean bean) {
                                    try {
                                        if (mLoading != null) {
                                            mLoading.setVisibility(View.INVISIBLE);
                                        }
                                        if (bean == null)
                                            return;

                                        // Stored under the key "", which is the key a later holder
                                        // without a theme looks up.
                                        cacheGiftList(bean, cacheKey);
                                        if (!ListUtils.listIsEmpty(bean.getGiftlist())) {
                                            showGiftList(bean.getGiftlist());
                                        }
                                        if (!TextUtils.isEmpty(bean.getCoin())) {
                                            mCoin.setText(bean.getCoin());
                                        } else {
                                            mCoin.setText("");
                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (mLoading != null) {
                                        mLoading.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                } else {
                    HttpCall.INSTANCE.getApiService().getLiveGiftList(ConverterParamUtils.postRequestMap(null))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommonResponse<GiftListBean>() {
                                @Override
                                public void _OnSuccess(final GiftListBean bean) {
                                    try {
                                        if (mLoading != null) {
                                            mLoading.setVisibility(View.INVISIBLE);
                                        }
                                        if (bean == null)
                                            return;

                                        cacheGiftList(bean, cacheKey);
                                        if (!ListUtils.listIsEmpty(bean.getGiftlist())) {
                                            showGiftList(bean.getGiftlist());
                                        }
                                        if (!TextUtils.isEmpty(bean.getCoin())) {
                                            mCoin.setText(bean.getCoin());
                                        } else {
                                            mCoin.setText("");
                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (mLoading != null) {
                                        mLoading.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                }
            }
        } else {
            // For a reused list, every gift's checked flag is cleared first, so a selection made
            // in an earlier holder sharing these objects does not show. showGiftList runs for each
            // non-empty list, themeGifts first and giftlist second.
            if (!ListUtils.listIsEmpty(giftListBean.getThemeGifts())) {
                for (PartyGiftBean giftBean : giftListBean.getThemeGifts()) {
                    giftBean.setChecked(false);
                }
                mLoading.setVisibility(View.INVISIBLE);
                showGiftList(giftListBean.getThemeGifts());
            }
            if (!ListUtils.listIsEmpty(giftListBean.getGiftlist())) {
                for (PartyGiftBean giftBean : giftListBean.getGiftlist()) {
                    giftBean.setChecked(false);
                }
                mLoading.setVisibility(View.INVISIBLE);
                showGiftList(giftListBean.getGiftlist());

            }

            // The stored coin may be out of date, so the balance is always fetched again when a
            // list is reused; a failure leaves the label unchanged.
            HttpCall.INSTANCE.getApiService().getNumsXiuDiamond(ConverterParamUtils.postRequestMap(null))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonResponse<XiuDiamondBean>() {
                        @Override
                        public void _OnSuccess(final XiuDiamondBean bean) {
                            if (bean == null) return;
                            if (!TextUtils.isEmpty(bean.getCoin())) {
                                mCoin.setText(bean.getCoin());
                                // Keeps the coin in the shared list in step with the balance just
                                // fetched.
                                CommonAppConfig.getInstance().getGiftListBean().setCoin(bean.getCoin());
                            } else {
                                mCoin.setText("");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        }
    }
}
