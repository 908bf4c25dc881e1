/*
 * Full-screen image viewer built in code. onCreate reads the URL list and start index from the
 * intent extras. It then builds a black FrameLayout holding a HackyViewPager and a counter label,
 * and attaches a PagerAdapter that creates one zoomable SmoothImageView per page. The counter is
 * set once for the start page and then on each page selection. A single tap on an image finishes
 * the activity.
 */
package com.belvito.common.custom.fullscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 全屏看图：extras 里 "image_urls"（图片地址列表）、"position"（先显示第几张），左右滑切换，
 * 底部显示“当前/总数”，点图片关闭。
 */
public class FullScreenDisplayActivity extends AppCompatActivity {

    private ArrayList<String> mImageUrls;
    private TextView mTvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        int position = 0;
        if (bundle != null) {
            mImageUrls = bundle.getStringArrayList("image_urls");
            position = bundle.getInt("position", 0);
        }
        // Missing extras or a missing list become an empty list, so the adapter reports zero pages
        // and the counter stays blank.
        if (mImageUrls == null) {
            mImageUrls = new ArrayList<>();
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        HackyViewPager viewPager = new HackyViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvNum = new TextView(this);
        mTvNum.setTextColor(Color.WHITE);
        mTvNum.setTextSize(16);
        FrameLayout.LayoutParams numLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Counter sits 40 dp above the bottom edge.
        numLp.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(mTvNum, numLp);
        setContentView(root);

        viewPager.setAdapter(new ImagePagerAdapter());
        // An out-of-range start index is ignored and the pager stays on page 0: with 3 images and
        // position 5, the counter shows 1/3.
        if (position >= 0 && position < mImageUrls.size()) {
            viewPager.setCurrentItem(position, false);
        }
        // setCurrentItem runs before the listener is added, so the first counter text is set here
        // directly.
        showNum(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
    }

    private void showNum(int position) {
        // Counter is 1-based: page index 0 of 4 shows 1/4.
        mTvNum.setText(mImageUrls.isEmpty() ? "" : (position + 1) + "/" + mImageUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SmoothImageView photoView = new SmoothImageView(container.getContext());
            // Allows zoom up to 10×, above SmoothImageView's default of 3×.
            photoView.setMaximumScale(10f);
            photoView.setOnPhotoTapListener((view, x, y) -> finish());
            // Glide rejects loads for a destroyed activity, so loading is skipped once the
            // activity is finishing or destroyed.
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(FullScreenDisplayActivity.this).load(mImageUrls.get(position)).into(photoView);
            }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so removal and
            // isViewFromObject work on that view directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
