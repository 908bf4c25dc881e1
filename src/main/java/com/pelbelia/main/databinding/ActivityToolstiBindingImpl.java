/*
 * Concrete binding for layout activity_toolsti, which has no bound variables. It registers
 * twenty-three view ids, lets mapBindings collect the matching views into a 24-slot array, and
 * reorders those slots into its parent's alphabetical constructor arguments. The root LinearLayout
 * is kept in a private field. One dirty-flag word reports whether a rebind is pending: the
 * constructor raises it through invalidateAll, and executeBindings only lowers it.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public class ActivityToolstiBindingImpl extends ActivityToolstiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids appear in the layout, from fl_top at 1 to bg at 23. Slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_right, 4);
        sViewsWithIds.put(R.id.ll_screen, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.tv_allnum, 8);
        sViewsWithIds.put(R.id.tv_px, 9);
        sViewsWithIds.put(R.id.ic_c, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.re, 12);
        sViewsWithIds.put(R.id.dialog, 13);
        sViewsWithIds.put(R.id.lin_mr, 14);
        sViewsWithIds.put(R.id.iv_mr, 15);
        sViewsWithIds.put(R.id.lin_sjsx, 16);
        sViewsWithIds.put(R.id.iv_sjsx, 17);
        sViewsWithIds.put(R.id.lin_sjjx, 18);
        sViewsWithIds.put(R.id.iv_sjjx, 19);
        sViewsWithIds.put(R.id.lin_zdck, 20);
        sViewsWithIds.put(R.id.tv_zdck, 21);
        sViewsWithIds.put(R.id.iv_zdck, 22);
        sViewsWithIds.put(R.id.bg, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityToolstiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: twenty-three ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityToolstiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are picked by slot. bg is the first argument yet comes from bindings[23],
        // and flTop is fifth but comes from bindings[1]. Adding or moving an id therefore means
        // updating both the map above and this list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (com.belvito.common.custom.CommonRefreshView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // The parent has no field for the root LinearLayout, so it is kept here. Its tag is
        // cleared before setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer had set all bits. 0x1L is still nonzero, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so setting the flag to 0 is the whole rebind, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
