/*
 * Shows home banner pages, each bound to one swiper item as either a static image or, for URLs
 * ending in ".gif", an animated GIF. Static images go through ImageUtil. GIFs are fetched and
 * decoded by a DownloadImageTask on a background thread, then applied on the main thread. A URL
 * tag on the GIF view links each bind to its download, so only the latest bind's result is shown.
 * A tap on a page is ignored if it comes within 800 of the last one, and is also ignored when the
 * item has no path; otherwise it opens that path through FactoryShopHomeJumpUtils.
 */
package com.belvito.phonelive.adapter;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.bean.HomeBean;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.views.banner.adapter.BannerAdapter;
import com.belvito.phonelive.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * One holder per banner page; the items come from the list given to the BannerAdapter base class.
 */
public class HomeBannerAdapter extends BannerAdapter<HomeBean.HomeSwiperBean, HomeBannerAdapter.BannerViewHolder> {

    /**
     * The Activity passed to ImageUtil when loading images and to the jump helper when a page is
     * tapped.
     */
    private Activity mContext;

    public HomeBannerAdapter(List<HomeBean.HomeSwiperBean> homeSwiperBeans, Activity context) {
        super(homeSwiperBeans);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        // Replaces the layout params of the inflated root so each page fills the banner in both
        // directions, whatever the item layout declares.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBean.HomeSwiperBean homeSwiperBean, int position, int size) {
        // A null item leaves the holder as it was, including its click listener from an earlier
        // bind.
        if (homeSwiperBean == null) {
            return;
        }

        try {
            // The GIF view is tagged with this bind's URL so only its own download is shown.
            holder.mGifView.setTag(R.id.gif_view, homeSwiperBean.img);
            // With an empty img both views are hidden, so the previous item's image does not
            // stay visible.
            if (!TextUtils.isEmpty(homeSwiperBean.img)) {
                // The check ignores case, so "a.GIF" takes the GIF path; "a.gif?x=1" does not end
                // in ".gif" and goes to ImageUtil instead.
                if (homeSwiperBean.img.toLowerCase().endsWith(".gif")) {
                    holder.img.setVisibility(View.GONE);
                    holder.mGifView.setVisibility(View.VISIBLE);
                    // Each bind starts a new download; a task for an earlier item that finishes after
                    // a rebind is ignored because the view's tag no longer matches its URL.
                    new DownloadImageTask(holder.mGifView).execute(homeSwiperBean.img);
                } else {
                    ImageUtil.display(mContext, homeSwiperBean.img, holder.img, false);
                    holder.img.setVisibility(View.VISIBLE);
                    holder.mGifView.setVisibility(View.GONE);
                }
            } else {
                holder.img.setVisibility(View.GONE);
                holder.mGifView.setVisibility(View.GONE);
            }
            // The listener captures this bind's item, and each bind replaces it, so a recycled
            // page opens its current item.
            holder.itemView.setOnClickListener(view -> {
                if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                    return;
                }

                if (TextUtils.isEmpty(homeSwiperBean.path)) {
                    return;
                }
                FactoryShopHomeJumpUtils.INSTANCE.jumpTo(mContext, homeSwiperBean.path, homeSwiperBean.share_info);
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Downloads one URL and decodes it into a GifDrawable off the main thread; the result is
     * applied only if the target view still shows that URL.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, GifDrawable> {
        private GifImageView imageView;
        private String mUrl;

        public DownloadImageTask(GifImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected GifDrawable doInBackground(String... urls) {
            String urlDisplay = urls[0];
            // Kept so onPostExecute can compare it with the view's tag.
            mUrl = urlDisplay;
            GifDrawable gifFromStream = null;
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(urlDisplay);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Connecting and each read wait at most 5000 ms; on a timeout the exception is
                // caught and the task returns null.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                inputStream = connection.getInputStream();
                BufferedInputStream bufferedInput = new BufferedInputStream(inputStream);
                // GifDrawable's stream constructor needs a stream that supports mark, which
                // BufferedInputStream provides.
                bufferedInput.mark(1024);

                gifFromStream = new GifDrawable(bufferedInput);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream and connection are closed here only when no drawable was built.
                if (gifFromStream == null) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            return gifFromStream;
        }

        @Override
        protected void onPostExecute(GifDrawable gifDrawable) {
            // Runs on the main thread. A null result, or a tag changed by a later bind, leaves the
            // view untouched.
            if (gifDrawable != null && mUrl.equals(imageView.getTag(R.id.gif_view))) {
                try {
                    imageView.setImageDrawable(gifDrawable);
                } catch (Exception ignored) {

                }

            }
        }
    }

    /**
     * Holds both image views; onBindView shows exactly one of them, or neither when the URL is
     * empty.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView img;
        private GifImageView mGifView;
        /**
         * Refers to the same view as RecyclerView.ViewHolder.itemView, which it hides.
         */
        private View itemView;

        public BannerViewHolder(View itemView) {

            super(itemView);
            this.itemView = itemView;
            mGifView = itemView.findViewById(R.id.gif_view);
            img = itemView.findViewById(R.id.img);

        }
    }
}
