/*
 * An HTTP callback that carries a LiveMusicBean, which the caller sets before the request and
 * reads back when handling the response.
 */
package com.pelbelia.live.http;

import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.live.music.LiveMusicBean;

public abstract class MusicUrlCallback extends HttpCallback {
    private LiveMusicBean mLiveMusicBean;

    public void setLiveMusicBean(LiveMusicBean liveMusicBean) {
        mLiveMusicBean = liveMusicBean;
    }

    public LiveMusicBean getLiveMusicBean() {
        return mLiveMusicBean;
    }
}
