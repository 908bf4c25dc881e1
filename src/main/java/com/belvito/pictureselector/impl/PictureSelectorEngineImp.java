/*
 * Hands PictureSelector Glide image loading, Luban file compression and a player built on
 * MediaPlayerEngine, and null for every other engine. Nothing is stored in this class, so each
 * create call is answered on its own.
 */
package com.belvito.pictureselector.impl;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ExoPlayerEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;

/**
 * The engines PictureSelector takes back from the app when it was restarted by the system and lost
 * the ones the page had set; null where the app sets none.
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    @Override
    public ImageEngine createImageLoaderEngine() {
        // Returns the one shared GlideEngine, so repeated calls give the same object.
        return GlideEngine.createGlideEngine();
    }

    @Override
    public CompressEngine createCompressEngine() {
        // Null here; the compression this class supplies comes from createCompressFileEngine
        // instead.
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        // A new ImageFileCompressEngine on each call; it holds no fields, so any instance behaves
        // the same.
        return new ImageFileCompressEngine();
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        // A new player engine on each call, unlike the shared image engine.
        return new ExoPlayerEngine();
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return null;
    }
}
