/**
 * Stand-in for ShareSDK's Platform (ShareSDK is not served here). A share goes to the platform's
 * client app (WeChat or QQ), which this host lacks: {@link #share} reports back on the main thread
 * through {@link PlatformActionListener#onError} with a "client not installed" error.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;
    public static final int SHARE_EMOJI = 9;

    /** The action code reported to the listener for a share. */
    private static final int ACTION_SHARE = 9;

    private final String mClientName;
    private PlatformActionListener mListener;

    protected Platform(String clientName) {
        mClientName = clientName;
    }

    public PlatformActionListener getPlatformActionListener() {
        return mListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(this, ACTION_SHARE, new Throwable(mClientName + "客户端未安装")));
    }

    public static class ShareParams {
        private String mText;
        private String mTitle;
        private String mImageUrl;
        private String mImagePath;
        private String mUrl;
        private String mFilePath;
        private int mShareType;

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            mImagePath = imagePath;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getFilePath() {
            return mFilePath;
        }

        public void setFilePath(String filePath) {
            mFilePath = filePath;
        }

        public int getShareType() {
            return mShareType;
        }

        public void setShareType(int shareType) {
            mShareType = shareType;
        }
    }
}
