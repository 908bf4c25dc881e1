/*
 * Process-wide bitmap cache keyed by image URL. A background caller downloads and decodes each
 * avatar through Glide and stores it, and later lookups read it back without loading. The
 * singleton is created lazily with double-checked locking on a volatile field.
 */
package com.belvito.common.views.circlerecyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.bumptech.glide.Glide;

/**
 * 交友圆弧列表的头像内存缓存：后台线程先把头像下载解码放进缓存，列表绑定时直接取用。
 */
public class MakingAvatarCacheUtil {

    private static final int AVATAR_SIZE = 200;

    private static volatile MakingAvatarCacheUtil sInstance;

    private final LruCache<String, Bitmap> mLruCache;

    private MakingAvatarCacheUtil() {
        // The budget in KB is a sixteenth of the heap limit; for example, a 256 MB max heap gives
        // 16384 KB. sizeOf also counts in KB, so the units match.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 16);
        mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static MakingAvatarCacheUtil getInstance() {
        if (sInstance == null) {
            synchronized (MakingAvatarCacheUtil.class) {
                if (sInstance == null) {
                    sInstance = new MakingAvatarCacheUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 缓存里的头像，没有时为 null
     */
    public Bitmap getLruCacheBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return mLruCache.get(url);
    }

    /**
     * 下载并缓存头像；会阻塞，只能在后台线程调用。下载失败时不缓存
     */
    public void bindMusicBitmap(Context context, String url) {
        if (TextUtils.isEmpty(url) || mLruCache.get(url) != null) {
            return;
        }
        try {
            // The application context keeps the request off any screen's lifecycle, and get()
            // blocks until decoding ends. Any error is swallowed, so a failed URL stays uncached
            // and is fetched again on the next call.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url)
                    .submit(AVATAR_SIZE, AVATAR_SIZE).get();
            if (bitmap != null) {
                mLruCache.put(url, bitmap);
            }
        } catch (Exception ignored) {
        }
    }
}
