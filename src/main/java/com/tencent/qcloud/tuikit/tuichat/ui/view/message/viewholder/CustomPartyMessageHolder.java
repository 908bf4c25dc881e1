/*
 * Renders a party-room invite card in chat with a fixed type label, image, title and content from
 * a CustomPartyMessageBean. A tap does not open the room directly. It first posts the room ID to
 * an enter-check API on an IO thread, then switches back to the main thread. From there it opens
 * the room as host or as guest, depending on whether the returned host ID matches the cached user
 * ID. Errors from the check only show a toast.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.basic.ImageLoader;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPartyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.belvito.common.CommonAppContext;
import com.belvito.common.bean.PartyRoomInfo;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.RouteUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：派对消息
 */
public class CustomPartyMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomPartyMessageHolder";
    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    private TextView tv_type;

    public CustomPartyMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img);
        titleView = itemView.findViewById(R.id.tv_title);
        contentView = itemView.findViewById(R.id.tv_content);
        tv_type = itemView.findViewById(R.id.tv_type);
    }

    @Override
    public int getVariableLayout() {
        // Uses the same layout as the dynamic card, so every view ID looked up in the constructor,
        // tv_type included, must exist in that layout.
        return R.layout.custom_dynamic_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        String imgUrl = "";
        String title = "";
        String content = "";
        // With these empty defaults, a message that is not a party still gets a clickable card,
        // and tapping it sends an empty room ID to the check.
        String id = "";
        if (message instanceof CustomPartyMessageBean) {
            CustomPartyMessageBean customPartyMessageBean = (CustomPartyMessageBean) message;
            title = customPartyMessageBean.getTitle();
            content = customPartyMessageBean.getContent();
            imgUrl = customPartyMessageBean.getImageUrl();
            id = customPartyMessageBean.getRoomId();
        }

        try {
            ImageLoader.loadImage(CommonAppContext.getInstance(), imageView, imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The type label is the same fixed text, set again on every bind.
        tv_type.setText("趴T秀");
        titleView.setText(title);
        contentView.setText(content);
        msgContentFrame.setClickable(true);
        String finalId = id;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request body is a map with one entry, the room ID under the key id.
                // ConverterParamUtils.postRequest converts it, and the endpoint key comes from
                // ApiUrlKeyConstants.
                Map<String, Object> map = new HashMap<>();
                map.put("id", finalId);
                // subscribeOn runs the network call off the main thread, and observeOn delivers
                // the result back on it, so the routing and toast calls below run on the main
                // thread.
                HttpCallNew.INSTANCE.getApiService().enterCheck(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.INSTANCE.getApiPartyEnterCheck())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonResponse<PartyRoomInfo>() {
                            @Override
                            public void _OnSuccess(PartyRoomInfo info) {
                                // A successful response with no body opens nothing and shows no
                                // message.
                                if (info == null) {
                                    return;
                                }
                                // Example: host ID "42" with cached UID "42" opens the owner
                                // screen, while a null host or a different ID opens the guest
                                // screen. TextUtils.equals also counts two nulls as equal.
                                if (info.getHost() != null && TextUtils.equals(CacheUtil.INSTANCE.getUid(), info.getHost().getId())) {
                                    RouteUtil.startPartyRoomActivityForOwner(info);
                                } else {
                                    RouteUtil.startPartyRoomActivity(info);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // The message from the response is shown as-is, and the request is
                                // not retried.
                                GlobalToastUtils.INSTANCE.showToast(msg);
                            }
                        });
            }
        });
    }
}
