/*
 * Concrete binding for the person-center layout that finds its 34 views with ids in a single walk
 * of the tree and hands them to the abstract parent's constructor. sViewsWithIds gives each view
 * id a slot in the array that mapBindings returns, with slot 0 reserved for the root layout, and
 * the private constructor casts each slot to the matching field type. The layout declares no
 * variables and no observable fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags and never touches a view.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityPersonCenter1BindingImpl extends ActivityPersonCenter1Binding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slots run from 1 to 34 with no
     * gaps, which is why 35 is passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.ctl_home_bar, 2);
        sViewsWithIds.put(R.id.iv_thumb_bg, 3);
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.img_user_status, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.ll_age_layout, 7);
        sViewsWithIds.put(R.id.tv_user_sex_age, 8);
        sViewsWithIds.put(R.id.rv_vip_list, 9);
        sViewsWithIds.put(R.id.tv_user_sign, 10);
        sViewsWithIds.put(R.id.flexBoxLayout, 11);
        sViewsWithIds.put(R.id.ll_number_layout, 12);
        sViewsWithIds.put(R.id.ll_like_layout, 13);
        sViewsWithIds.put(R.id.tv_like_num, 14);
        sViewsWithIds.put(R.id.ll_fans_layout, 15);
        sViewsWithIds.put(R.id.tv_fans_num, 16);
        sViewsWithIds.put(R.id.ll_follow_layout, 17);
        sViewsWithIds.put(R.id.tv_follow_num, 18);
        sViewsWithIds.put(R.id.view_bottom_bg, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.titleBar1, 21);
        sViewsWithIds.put(R.id.rv_tab, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
        sViewsWithIds.put(R.id.cl_bottom_layout, 25);
        sViewsWithIds.put(R.id.tv_bottom_left_btn, 26);
        sViewsWithIds.put(R.id.tv_chat_btn, 27);
        sViewsWithIds.put(R.id.tv_follow_btn, 28);
        sViewsWithIds.put(R.id.titleBar, 29);
        sViewsWithIds.put(R.id.iv_release_dynamic, 30);
        sViewsWithIds.put(R.id.rl_card, 31);
        sViewsWithIds.put(R.id.iv_motion, 32);
        sViewsWithIds.put(R.id.tv_num, 33);
        sViewsWithIds.put(R.id.img_top, 34);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks root once and fills the 35-slot array before the private constructor reads
     * it.
     */
    public ActivityPersonCenter1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPersonCenter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: appBar takes bindings[1], but the
        // fifth argument, imgTop, takes bindings[34]. A cast throws ClassCastException if the
        // widget with that id has a different class, and the 0 tells the parent there are no
        // observable fields to track.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.belvito.common.view.XCollapsingToolbarLayout) bindings[2]
            , (com.belvito.common.view.FlexBoxLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.belvito.common.custom.TitleBar) bindings[29]
            , (com.belvito.common.custom.TitleBar) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Slot 0 is the layout root itself, which has no entry in sViewsWithIds.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that the mapping step read from the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the instance lock that hasPendingBindings and
        // executeBindings also take, and only then asks for a rebind, so a scheduled pass sees the
        // flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1 before invalidateAll
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so the value is discarded, yet the call returns true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags; with no variables there is nothing to push into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
