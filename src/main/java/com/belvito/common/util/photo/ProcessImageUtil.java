/*
 * Gets one image file from the camera or the gallery, can crop it to a 400 by 400 square, and
 * reports the file or a failure to the ImageResultCallback. Each public entry point first asks for
 * a runtime permission through the ProcessResultUtil base. It then launches a system activity
 * whose result comes back through an ActivityResultCallback. Camera and gallery results both end
 * in crop or success. Images are written to a "camera" folder in the app's external files
 * directory and are shared with other apps through URIs from getUri. If no callback is set,
 * success and failure are dropped without any signal.
 */
package com.belvito.common.util.photo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.belvito.common.R;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.util.DateFormatUtil;
import com.belvito.common.util.WordUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选一张图片（可再裁剪），结果文件交给 ImageResultCallback
 */
public class ProcessImageUtil extends ProcessResultUtil {

    private ImageResultCallback mResultCallback;

    public ProcessImageUtil(FragmentActivity activity) {
        super(activity);
    }

    public void setImageResultCallback(ImageResultCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    /**
     * 拍照，拍完后裁剪
     */
    public void getImageByCamera() {
        getImageByCamera(true);
    }

    /**
     * 拍照
     *
     * @param needCrop 拍完后是否裁剪
     */
    public void getImageByCamera(boolean needCrop) {
        // takePhoto runs only after the fragment reports the CAMERA permission as granted.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, () -> takePhoto(needCrop));
    }

    /**
     * 从相册选图片，选完后裁剪
     */
    public void getImageByAlumb() {
        getImageByAlumb(true);
    }

    /**
     * 从相册选图片（先申请读取图片的权限）
     *
     * @param needCrop 选完后是否裁剪
     */
    public void getImageByAlumb(boolean needCrop) {
        // Android 13 (TIRAMISU) replaced the broad storage read permission with READ_MEDIA_IMAGES,
        // so the permission requested depends on the running version.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        requestPermissions(new String[]{permission}, () -> getImageByAlumb1(needCrop));
    }

    /**
     * 从相册选图片（调用方已申请过权限）
     *
     * @param needCrop 选完后是否裁剪
     */
    public void getImageByAlumb1(boolean needCrop) {
        // ACTION_PICK on the external images collection lets the user choose one picture; the
        // result Intent carries its content URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                Uri uri = data != null ? data.getData() : null;
                // The picked content URI is copied into a file the app owns, so crop and the
                // callback always receive a File the app can read and share through its own URIs.
                File file = uri != null ? copyToFile(uri) : null;
                if (file == null) {
                    // A missing URI or a failed copy takes the same route as a cancelled pick and
                    // ends in the user callback's onFailure.
                    onFailure();
                } else if (needCrop) {
                    crop(file);
                } else {
                    success(file);
                }
            }

            @Override
            public void onFailure() {
                failure();
            }
        });
    }

    private void takePhoto(boolean needCrop) {
        if (mResultCallback != null) {
            // beforeCamera fires before the output file is created and before the camera opens.
            mResultCallback.beforeCamera();
        }
        final File file = newImageFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size photo into this pre-chosen file instead of returning it
        // inside the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(file));
        // These grant flags let the camera app write to and read from the content URI that getUri
        // returns on Android 7 and later.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                // The result Intent is ignored. Success is judged only by whether the camera
                // actually wrote data to the target file, so a missing or empty file counts as
                // failure.
                if (!file.exists() || file.length() == 0) {
                    onFailure();
                } else if (needCrop) {
                    crop(file);
                } else {
                    success(file);
                }
            }

            @Override
            public void onFailure() {
                failure();
            }
        });
    }

    /**
     * 用系统裁剪页裁成正方形；没有裁剪页时直接用原图
     */
    private void crop(final File source) {
        final File output = newImageFile();
        // This crop action is not part of the public SDK. Its extras ask for a 1:1 crop scaled to
        // 400 by 400 px and written to output, not returned as a bitmap in the result.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getUri(source), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no installed activity handles the crop action, the uncropped source is delivered as
        // the result.
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            success(source);
            return;
        }
        startActivityForResult(intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                // If the crop page returns without writing output, the original image is delivered
                // instead. A successful crop result therefore never reaches the callback as an
                // empty file.
                success(output.exists() && output.length() > 0 ? output : source);
            }

            @Override
            public void onFailure() {
                failure();
            }
        });
    }

    private void success(File file) {
        if (mResultCallback != null) {
            mResultCallback.onSuccess(file);
        }
    }

    private void failure() {
        if (mResultCallback != null) {
            mResultCallback.onFailure();
        }
    }

    private File newImageFile() {
        // getExternalFilesDir is storage that belongs to the app. The result of mkdirs is not
        // checked; if it fails, the later file writes are what fail.
        File dir = new File(mActivity.getExternalFilesDir(null), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, DateFormatUtil.getCurTimeString() + ".jpg");
    }

    private Uri getUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(mActivity, WordUtil.getString(R.string.FILE_PROVIDER), file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 把相册里的图片复制成 App 目录下的文件
     */
    private File copyToFile(Uri uri) {
        File file = newImageFile();
        // try-with-resources closes both streams on every exit path. The output file is opened
        // before the input stream is checked.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                // openInputStream can return null for a provider that supplies nothing; this is
                // reported to the caller as null, like any other failure.
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
