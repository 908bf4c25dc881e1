/*
 * Launches the system video capture intent as soon as main runs. It then returns the recorded
 * video's Uri, as a string in Constants.VIDEO_PATH, to whoever started this activity for a result.
 * When no camera app can handle the intent, it shows a toast and closes.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.constants.Constants;
import com.pelbelia.main.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * 录制视频：交给系统相机录一段视频，录好后把视频地址放在 Constants.VIDEO_PATH 里返回给调用页；取消则直接关闭
 */
public class ActiveVideoRecordActivity extends AbsActivity {

    /**
     * Used only to pick out the capture result in onActivityResult.
     */
    private static final int REQUEST_RECORD = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_video_record;
    }

    @Override
    protected void main() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_RECORD);
        } else {
            ToastUtil.show("无法打开相机");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        // A cancel, a null Intent or a missing Uri skips setResult, so the caller receives the
        // default RESULT_CANCELED. finish runs in every case. The extra holds the Uri's
        // toString(), not a decoded file path.
        Uri uri = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK && uri != null) {
            Intent result = new Intent();
            result.putExtra(Constants.VIDEO_PATH, uri.toString());
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
