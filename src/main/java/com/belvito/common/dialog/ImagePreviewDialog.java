/*
 * Full-screen swipe viewer for a numbered set of images. The caller sets it up through
 * setImageInfo, setCodestr and setBtnListener before it is shown, because onActivityCreated reads
 * those fields once. They decide which buttons appear and where paging starts. Pages are plain
 * ImageViews made per position and filled by ActionListener.loadImage, and each button reports the
 * pager's current index to its listener.
 */
package com.belvito.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.util.ImageUtil;

/**
 * 图片预览：左右滑动查看 count 张图片，从 startPosition 开始；图片由 {@link ActionListener#loadImage} 加载，
 * 可删除时显示删除按钮；设置了 btnListener 时显示“下载”“分享”按钮，设置了推广码时在左下角显示推广码图片
 */
public class ImagePreviewDialog extends AbsDialogFragment {

    /**
     * Page count for the adapter; 0 gives an empty pager and a blank position label.
     */
    private int mCount;
    private int mStartPosition;
    private boolean mHasDelete;
    private ActionListener mActionListener;
    private ViewPager mViewPager;
    private TextView mTvPosition;
    /**
     * Shown only when non-null and non-empty; otherwise the code image keeps its layout
     * visibility.
     */
    private String mCodestr;
    private btnListener mBtnListener;

    /**
     * @param count         图片数量
     * @param startPosition 打开时显示的位置
     * @param hasDelete     是否显示删除按钮
     * @param listener      加载图片 / 删除回调
     */
    public void setImageInfo(int count, int startPosition, boolean hasDelete, ActionListener listener) {
        mCount = count;
        mStartPosition = startPosition;
        mHasDelete = hasDelete;
        mActionListener = listener;
    }

    /**
     * 推广码图片地址
     */
    public void setCodestr(String codestr) {
        mCodestr = codestr;
    }

    public void setBtnListener(btnListener listener) {
        mBtnListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_a1_dialog_image_preview;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.common_a1_FullScreenDialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTvPosition = findViewById(R.id.tv_image_preview_position);
        View btnDelete = findViewById(R.id.btn_image_preview_delete);
        btnDelete.setVisibility(mHasDelete ? View.VISIBLE : View.GONE);
        // The index is read at tap time, and the dialog then closes whether or not a listener is
        // set, so the caller updates its own data.
        btnDelete.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onDeleteClick(mViewPager.getCurrentItem());
            }
            dismiss();
        });
        ImageView ivCode = findViewById(R.id.iv_image_preview_code);
        if (mCodestr != null && !mCodestr.isEmpty()) {
            ivCode.setVisibility(View.VISIBLE);
            ImageUtil.display(getContext(), mCodestr, ivCode);
        }
        // The download/share row appears only when a btnListener was set before onActivityCreated;
        // setting one later does not reveal it.
        View btnLayout = findViewById(R.id.ll_image_preview_btn);
        btnLayout.setVisibility(mBtnListener != null ? View.VISIBLE : View.GONE);
        // These handlers read mViewPager, which is assigned further down; this works because taps
        // can only arrive after onActivityCreated returns.
        findViewById(R.id.btn_image_preview_download).setOnClickListener(v -> {
            if (mBtnListener != null) {
                mBtnListener.xzClick(mViewPager.getCurrentItem());
            }
        });
        findViewById(R.id.btn_image_preview_share).setOnClickListener(v -> {
            if (mBtnListener != null) {
                mBtnListener.fxClick(mViewPager.getCurrentItem());
            }
        });
        mViewPager = findViewById(R.id.vp_image_preview);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is built for every position the pager instantiates, and tapping
                // the image closes the preview.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (mActionListener != null) {
                    // Loading is left wholly to the listener; without one the page stays blank.
                    mActionListener.loadImage(imageView, position);
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, which is why
                // isViewFromObject compares by identity and this removes it directly.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Out-of-range start positions are ignored and the pager stays on page 0, e.g.
        // startPosition 5 with mCount 5.
        if (mStartPosition >= 0 && mStartPosition < mCount) {
            mViewPager.setCurrentItem(mStartPosition, false);
        }
        // onPageSelected fires only on a page change, so the label for the first shown page is set
        // here.
        showPosition(mViewPager.getCurrentItem());
    }

    private void showPosition(int position) {
        // The label is 1-based, so position 2 of 5 shows "3/5"; with a single image it is empty.
        mTvPosition.setText(mCount > 1 ? (position + 1) + "/" + mCount : "");
    }

    public interface ActionListener {

        /**
         * 加载第 position 张图片
         */
        default void loadImage(ImageView imageView, int position) {
        }

        /**
         * 删除第 position 张图片
         */
        default void onDeleteClick(int position) {
        }

        /**
         * 保存图片到本地（本对话框尚无保存入口，不会回调）
         */
        default void onSaveToLocalClick() {
        }

        /**
         * 图片禁止下载时点击保存（本对话框尚无保存入口，不会回调）
         */
        default void onForbidDownloadClick() {
        }
    }

    /**
     * 下载 / 分享按钮回调
     */
    public interface btnListener {

        /**
         * 下载第 position 张图片
         */
        void xzClick(int position);

        /**
         * 分享第 position 张图片
         */
        void fxClick(int position);
    }
}
