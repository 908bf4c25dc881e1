/* Stand-in for the app's CallingInfoManager in its TUICalling copy (not in this tree): reports a
 * voice match's success, end or failure and loads the matched user's profile, through the app's
 * own match endpoints (ApiService.reportMatchSuccess/Failure/End and getMatchUserInfo, addressed
 * by ApiUrlKeyConstants with their {matchId}/{IMId} placeholders). This is the app's server, not
 * the call service, so it does real requests. */
package com.tencent.liteav.trtccalling.model.impl.base;

import com.belvito.common.bean.home.ImMatchUserInfoBean;
import com.belvito.common.bean.home.MatchUserInfoBean;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CallingInfoManager {

    private static final CallingInfoManager sInstance = new CallingInfoManager();

    public static CallingInfoManager getInstance() {
        return sInstance;
    }

    /** Profile of the matched user, for the call screen. */
    public interface MatchUserCallback {
        void onSuccess(MatchUserInfoBean bean);

        void onFailed(int code, String msg);
    }

    /** Profile of the chat partner, for the chat screen (TUIC2CChatFragment fetches it itself). */
    public interface ImMatchUserCallback {
        void onSuccess(ImMatchUserInfoBean bean);

        void onFailed(int code, String msg);
    }

    public void reportMatchSuccess(String matchId) {
        report(HttpCall.INSTANCE.getApiService().reportMatchSuccess(
                matchUrl(ApiUrlKeyConstants.INSTANCE.getApiReportMatchSuccess(), matchId)));
    }

    public void reportMatchFailure(String matchId) {
        report(HttpCall.INSTANCE.getApiService().reportMatchFailure(
                matchUrl(ApiUrlKeyConstants.INSTANCE.getApiReportMatchFailure(), matchId)));
    }

    public void reportMatchEnd(String matchId) {
        report(HttpCall.INSTANCE.getApiService().reportMatchEnd(
                matchUrl(ApiUrlKeyConstants.INSTANCE.getApiReportMatchEnd(), matchId)));
    }

    /** The answer is delivered on the main thread, as the call screen updates its views with it. */
    public void getMatchUserInfo(String matchId, String imId, MatchUserCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("matchId", matchId == null ? "" : matchId);
        map.put("IMId", imId == null ? "" : imId);
        HttpCall.INSTANCE.getApiService()
                .getMatchUserInfo(CustomViewExtKt.replacePath(ApiUrlKeyConstants.INSTANCE.getApiMatchUserInfo(), map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<MatchUserInfoBean>() {
                    @Override
                    public void _OnSuccess(MatchUserInfoBean bean) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
    }

    private static String matchUrl(String apiUrl, String matchId) {
        Map<String, Object> map = new HashMap<>();
        map.put("matchId", matchId == null ? "" : matchId);
        return CustomViewExtKt.replacePath(apiUrl, map);
    }

    /** Reports are fire-and-forget: their answer is not used. */
    private static void report(Single<Object> request) {
        request.subscribeOn(Schedulers.io())
                .subscribe(new CommonResponse<Object>() {
                    @Override
                    public void _OnSuccess(Object bean) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
