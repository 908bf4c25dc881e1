/*
 * Lays out up to nine images as child views. setImagesData copies the data, picks the column and
 * row counts, re-adds pooled RoundedImageView children in data order and has the adapter fill each
 * one. onMeasure then sizes the cells from the content width and keeps the cell size in mGridSize,
 * which onLayout reads to place the children row by row. Taps go back to the adapter with the cell
 * index.
 */
package com.belvito.common.custom.gridimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：1 张按 setSingleImgSize 给的大小显示（不超过控件宽度），4 张排成 2×2，
 * 其余每行 3 张，最多 9 张；图片的显示和点击交给 NineGridImageViewAdapter。
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final int mGap;
    private NineGridImageViewAdapter<T> mAdapter;
    private final List<T> mImgDataList = new ArrayList<>();
    /**
     * Pool of image views that only grows; views past the current count are just detached, so each
     * one keeps the click index it was created with.
     */
    private final List<RoundedImageView> mImageViewList = new ArrayList<>();
    private int mSingleImgWidth;
    private int mSingleImgHeight;
    private int mColumnCount;
    private int mRowCount;
    private int mGridSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gap between cells, both across and down: 4dp rounded to the nearest pixel, e.g. density
        // 2.75 gives (int)(11 + 0.5) = 11.
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public NineGridImageViewAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    /**
     * 只有一张图时的显示大小（px）
     */
    public void setSingleImgSize(int width, int height) {
        mSingleImgWidth = width;
        mSingleImgHeight = height;
    }

    /**
     * 设置图片数据，传 null 或空列表时清空
     */
    public void setImagesData(List<T> list) {
        mImgDataList.clear();
        if (list != null) {
            // Lists longer than nine are cut to their first nine items; a null list leaves the
            // data empty.
            mImgDataList.addAll(list.size() > MAX_SIZE ? list.subList(0, MAX_SIZE) : list);
        }
        int count = mImgDataList.size();
        if (count == 0) {
            removeAllViews();
            requestLayout();
            return;
        }
        if (count == 4) {
            mColumnCount = 2;
        } else {
            mColumnCount = Math.min(count, 3);
        }
        // Rows are count / columns rounded up: 5 images give 3 columns and (5 + 2) / 3 = 2 rows; 4
        // images give 2 columns and 2 rows.
        mRowCount = (count + mColumnCount - 1) / mColumnCount;
        while (mImageViewList.size() < count) {
            mImageViewList.add(createImageView(mImageViewList.size()));
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            addView(mImageViewList.get(i), generateDefaultLayoutParams());
        }
        requestLayout();
        // Images are displayed only if an adapter is already set; setting one later shows nothing
        // until setImagesData is called again.
        if (mAdapter != null) {
            for (int i = 0; i < count; i++) {
                mAdapter.onDisplayImage(getContext(), mImageViewList.get(i), mImgDataList.get(i));
            }
        }
    }

    private RoundedImageView createImageView(int position) {
        RoundedImageView imageView = new RoundedImageView(getContext());
        imageView.setScaleType(RoundedImageView.ScaleType.CENTER_CROP);
        // The adapter and data list are read when the tap happens, so the latest ones are used,
        // while position is fixed when the view is made.
        imageView.setOnClickListener(v -> {
            if (mAdapter != null) {
                mAdapter.onItemImageClick(v, position, mImgDataList);
            }
        });
        return imageView;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int count = mImgDataList.size();
        if (count > 0) {
            // One image with a size set keeps its aspect ratio within the content width, e.g.
            // 600×400 in 300px gives 300×200; the long product avoids int overflow.
            if (count == 1 && mSingleImgWidth > 0 && mSingleImgHeight > 0) {
                int w = Math.min(mSingleImgWidth, contentWidth);
                int h = (int) ((long) mSingleImgHeight * w / mSingleImgWidth);
                measureChildrenExactly(w, h);
                height = h;
                // Unless the width is exact, the view shrinks to the image width plus padding.
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                    width = w + getPaddingLeft() + getPaddingRight();
                }
            } else {
                // 格子大小按三列算，两列/一列时格子大小不变
                mGridSize = (contentWidth - mGap * 2) / 3;
                measureChildrenExactly(mGridSize, mGridSize);
                // E.g. content 300px and gap 8 give a cell of (300 − 16) / 3 = 94, and 2 rows give
                // 94·2 + 8 = 196.
                height = mGridSize * mRowCount + mGap * (mRowCount - 1);
            }
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    private void measureChildrenExactly(int w, int h) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // A single child sits at the top-left padding corner at its measured size, whether
            // that came from setSingleImgSize or from the cell size.
            if (count == 1) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            } else {
                // Cell i goes to row i / columns and column i % columns; with 3 columns, cell 94
                // and gap 8, index 4 lands 102px right and 102px down from the padding.
                int row = i / mColumnCount;
                int column = i % mColumnCount;
                int left = getPaddingLeft() + column * (mGridSize + mGap);
                int top = getPaddingTop() + row * (mGridSize + mGap);
                child.layout(left, top, left + mGridSize, top + mGridSize);
            }
        }
    }
}
