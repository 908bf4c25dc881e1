/*
 * Builds every emoji page up front, each a 7-column RecyclerView grid backed by a
 * PartyImChatFaceAdapter. The emoji list is padded with empty Emoji objects so its length is a
 * multiple of FACE_COUNT. It is then split into FACE_COUNT-sized pages, and each page gets a
 * trailing "<" delete cell. The prebuilt views are added to and removed from the ViewPager
 * container on demand.
 */
package com.belvito.phonelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.belvito.common.interfaces.OnFaceClickListener;
import com.belvito.phonelive.R;

import java.util.ArrayList;
import java.util.List;

public class PartyImChatFacePagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    /**
     * 20 emojis plus the delete cell give 21 cells, which make three full rows in the 7-column
     * grid.
     */
    private static final int FACE_COUNT = 20;

    public PartyImChatFacePagerAdapter(Context context, OnFaceClickListener faceClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewList = new ArrayList<>();
        List<Emoji> list = FaceManager.getEmojiList();
        int len = list.size();
        int pageCount = len / FACE_COUNT;
        if (len % FACE_COUNT > 0) {
            // pad the last page with empty emojis
            int last = FACE_COUNT * ++pageCount - len;
            for (int i = 0; i < last; i++) {
                list.add(new Emoji());
            }
        }
        // end carries over between iterations, so each page takes the next FACE_COUNT entries:
        // 0-19, 20-39 and so on.
        for (int i = 0, start = 0, end = 0; i < pageCount; i++) {
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.view_chat_face_page, null, false);
            view.setHasFixedSize(true);
            view.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
            start = end;
            end += FACE_COUNT;
            List<String> faces = new ArrayList<>();
            while (start < end) {
                faces.add(list.get(start++).getFilter());
            }
            faces.add("<");
            view.setAdapter(new PartyImChatFaceAdapter(faces, inflater, faceClickListener));
            mViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Object identity works because instantiateItem returns the page view itself.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view by position, so a later instantiateItem can add the same view
        // again.
        container.removeView(mViewList.get(position));
    }
}
