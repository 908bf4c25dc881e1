/*
 * Backs a tag layout with TagBean items: mOriginalObjects holds the full set and mObjects the tags
 * shown now. setmObjects replaces what is shown and replaces the full set only when needed. The
 * filter rebuilds mObjects from the full set by keyword, and getSelectlable reads selections from
 * the full set, so hidden tags still count. Each row is the inflated layout root used as a
 * TextView, whose selected state follows the tag.
 */
package com.belvito.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.belvito.common.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表适配器（用于流式标签布局）：每个标签一个 TextView（布局根 View），选中的标签 selected；
 * 可按关键字筛选显示的标签
 */
public class ArrayAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater mInflater;
    private final int mResource;
    /** 全部标签 */
    private List<TagBean> mOriginalObjects = new ArrayList<>();
    /** 当前显示的标签 */
    private List<TagBean> mObjects = new ArrayList<>();
    private Filter mFilter;

    public ArrayAdapter(Context context, @LayoutRes int resource) {
        mInflater = LayoutInflater.from(context);
        mResource = resource;
    }

    public List<TagBean> getmObjects() {
        return mObjects;
    }

    /**
     * 设置标签并刷新
     */
    public void setmObjects(List<TagBean> objects) {
        mObjects = objects != null ? objects : new ArrayList<>();
        // The full set is kept when the new list is a subset of it, otherwise it is replaced by a
        // copy. Example: full [A, B, C] with new [A, B] stays [A, B, C]; new [A, D] makes the full
        // set [A, D]. Membership is tested with TagBean.equals.
        if (mOriginalObjects.isEmpty() || !mOriginalObjects.containsAll(mObjects)) {
            mOriginalObjects = new ArrayList<>(mObjects);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中的标签，用逗号连接
     */
    public String getSelectlable() {
        List<String> labels = new ArrayList<>();
        for (TagBean bean : mOriginalObjects) {
            if (bean.isSelcet()) {
                labels.add(bean.getTag());
            }
        }
        // Joined with commas, e.g. "red,blue", and an empty string when nothing is selected.
        return TextUtils.join(",", labels);
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public TagBean getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, and the cast requires the layout's root to be a TextView.
        View view = convertView != null ? convertView : mInflater.inflate(mResource, parent, false);
        TagBean bean = getItem(position);
        ((TextView) view).setText(bean.getTag());
        view.setSelected(bean.isSelcet());
        return view;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<TagBean> result = new ArrayList<>();
                    for (TagBean bean : mOriginalObjects) {
                        // An empty or null keyword keeps every tag. Otherwise it is a plain,
                        // case-sensitive substring match, and tags whose text is null never match.
                        if (TextUtils.isEmpty(constraint) || (bean.getTag() != null && bean.getTag().contains(constraint))) {
                            result.add(bean);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = result;
                    results.count = result.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread after performFiltering and replaces the shown list
                    // with the matches.
                    mObjects = (List<TagBean>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return mFilter;
    }
}
