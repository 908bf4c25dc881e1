/*
 * Sends a report on a moment, user or live room. main loads the report reasons for the given
 * report_type, showReasons turns them into a single-choice list, and submit posts the chosen
 * reason together with the target id. Both the reason list and the report go to moment-specific
 * endpoints when the type is "Moment" and to the general ones otherwise; isMoment decides this
 * each time. Network calls run on the io scheduler and deliver their results on the main thread,
 * where the UI is updated.
 */
package com.pelbelia.live.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.LiveReportBean;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 举报（/live/activity_report）：report_type 为举报的对象类型（Moment 动态，Person 用户，Live 直播间），
 * target_id 为其 id；选一个举报理由，可补充说明，提交
 */
public class LiveReportActivity extends AbsActivity {

    private String mReportType;
    private String mTargetId;
    /**
     * The reason picked in the list. It is null until the user taps one, and submit refuses to
     * send while it is null.
     */
    private LiveReportBean mChecked;
    private LinearLayout mReasonList;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_report;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.report));
        mReportType = getIntent().getStringExtra("report_type");
        mTargetId = getIntent().getStringExtra("target_id");
        mReasonList = findViewById(R.id.reason_list);
        EditText editContent = findViewById(R.id.edit_content);
        // The note is read and trimmed at the moment of the tap, not when the screen opens.
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit(editContent.getText().toString().trim()));
        Map<String, Object> map = new HashMap<>();
        map.put("type", mReportType);
        // Picks the endpoint by type: "Moment" loads the dynamic reason list, and any other value,
        // including a missing extra, loads the general one.
        Single<List<LiveReportBean>> reasons = isMoment()
                ? HttpCall.INSTANCE.getApiService().getDynamicReportReasonList(ConverterParamUtils.postRequestMap(map))
                : HttpCall.INSTANCE.getApiService().getReportReasonList(ConverterParamUtils.postRequestMap(map));
        reasons.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<List<LiveReportBean>>() {
            @Override
            public void _OnSuccess(List<LiveReportBean> list) {
                showReasons(list);
            }

            @Override
            public void onError(int code, String msg) {
                GlobalToastUtils.INSTANCE.showToast(msg);
            }
        });
    }

    private boolean isMoment() {
        // The constant is on the left, so a null report_type simply counts as not Moment.
        return "Moment".equals(mReportType);
    }

    private void showReasons(List<LiveReportBean> list) {
        for (LiveReportBean bean : list) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_live_class, mReasonList, false);
            item.setText(bean.getName());
            item.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            item.setOnClickListener(v -> {
                mChecked = bean;
                // Each tap recolors every row and highlights only the tapped view, so exactly one
                // reason looks selected. This relies on mReasonList holding only the TextViews
                // added here.
                for (int i = 0; i < mReasonList.getChildCount(); i++) {
                    TextView other = (TextView) mReasonList.getChildAt(i);
                    other.setTextColor(ContextCompat.getColor(mContext, other == v ? R.color.global : R.color.textColor));
                }
            });
            mReasonList.addView(item);
        }
    }

    private void submit(String content) {
        if (mChecked == null) {
            GlobalToastUtils.INSTANCE.showToast(R.string.report_choose_reason);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", mReportType);
        map.put("touid", mTargetId);
        map.put("reasonid", mChecked.getId());
        // An empty note falls back to the reason name; for example, choosing a reason named "Spam"
        // with no text sends content "Spam".
        map.put("content", TextUtils.isEmpty(content) ? mChecked.getName() : content);
        Single<Object> report = isMoment()
                ? HttpCall.INSTANCE.getApiService().reportDynamic(ConverterParamUtils.postRequestMap(map))
                : HttpCall.INSTANCE.getApiService().report(ConverterParamUtils.postRequestMap(map));
        // Success closes the screen. On error the toast shows the server message and the form
        // stays open, so the user can try again.
        report.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<Object>() {
            @Override
            public void _OnSuccess(Object o) {
                GlobalToastUtils.INSTANCE.showToast(R.string.report_success);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                GlobalToastUtils.INSTANCE.showToast(msg);
            }
        });
    }
}
