/*
 * Feeds an ExpandableListView from a list of group titles and a map from group position to that
 * group's child items. Group i's children are listben.get(i); a group with no map entry has zero
 * children. Group rows swap their arrow icon and background with the expanded state, and child
 * rows show item names. Inflated views are reused through holder objects kept in each view's tag.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvito.common.bean.GoodsSimpleClassBean;
import com.pelbelia.mall.R;

import java.util.List;
import java.util.Map;

public class ExpandableListviewAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * One title per group; the list order sets the group positions.
     */
    List<String> list;
    /**
     * Keyed by group position, not by any id from the beans.
     */
    Map<Integer, List<GoodsSimpleClassBean.ClassBean.ListBean>> listben;

    public ExpandableListviewAdapter(Context context, List<String> list, Map<Integer,List<GoodsSimpleClassBean.ClassBean.ListBean>>  listben) {
        this.context = context;
        this.list = list;
        this.listben = listben;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A missing key counts as an empty group rather than failing.
        return listben.get(i)==null?0:listben.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // Returns the child's name string, not the bean itself.
        return listben.get(i).get(i1).getName();
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, so children of different groups share the same ids.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // Inflates and looks up child views only for a new row; recycled rows reuse the holder
        // from their tag.
        if (view == null) {
            holder = new GroupViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_class_f, viewGroup, false);
            holder.parent_textview_id = (TextView) view.findViewById(R.id.tv_text);
            holder.parent_image = (ImageView) view.findViewById(R.id.iv_mreo);
            holder.llview=view.findViewById(R.id.ll_f);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        holder.parent_textview_id.setText(list.get(i));
        // b is the expanded flag; both branches set the icon and background, so a recycled row
        // never keeps the other state's look.
        if (b) {
            holder.parent_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.elistviewu));
            holder.llview.setBackgroundResource(R.color.f6f6f6);
        } else {
            holder.parent_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.elistviewud));
            holder.llview.setBackgroundResource(R.color.white);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (view == null) {
            holder = new ChildViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_class_z, viewGroup, false);
            holder.chidren_item = (TextView) view.findViewById(R.id.tv_textz);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // Indexes the map directly, relying on the list view asking only for children that
        // getChildrenCount reported.
        holder.chidren_item.setText(listben.get(i).get(i1).getName());

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child is selectable, so child click events reach the list's listener.
        return true;
    }

    static class GroupViewHolder {
        View llview;
        TextView parent_textview_id;
        ImageView parent_image;
    }

    static class ChildViewHolder {
        TextView chidren_item;
    }

}
