/*
 * Fills the view fields of ActivityFactoryShopDetailBinding from an inflated tree and tracks
 * pending rebinds with one dirty flag. The static block maps each view id to a slot from 1 to 49.
 * The public constructor hands that map to mapBindings, which returns a 50-slot array, and the
 * private constructor casts the slots into the superclass constructor and keeps slot 0, the root
 * RelativeLayout. With no variables, observable fields or binding expressions, the remaining
 * overrides only manage mDirtyFlags under the object's lock.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ActivityFactoryShopDetailBindingImpl extends ActivityFactoryShopDetailBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 through 49 without gaps, leaving 0 for the root, which is why
        // mapBindings is asked for 50 slots. For example, R.id.shop_thumb takes slot 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.page_index, 3);
        sViewsWithIds.put(R.id.goods_price, 4);
        sViewsWithIds.put(R.id.tv_price1, 5);
        sViewsWithIds.put(R.id.goods_sale_num, 6);
        sViewsWithIds.put(R.id.ll_tag, 7);
        sViewsWithIds.put(R.id.tv_bgtag, 8);
        sViewsWithIds.put(R.id.tv_pension, 9);
        sViewsWithIds.put(R.id.goods_name, 10);
        sViewsWithIds.put(R.id.btn_choose_spec, 11);
        sViewsWithIds.put(R.id.tv_gg, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.goods_postage, 14);
        sViewsWithIds.put(R.id.lin_fh, 15);
        sViewsWithIds.put(R.id.lin_jsfh, 16);
        sViewsWithIds.put(R.id.tv_famin, 17);
        sViewsWithIds.put(R.id.btn_sx, 18);
        sViewsWithIds.put(R.id.tv_sx, 19);
        sViewsWithIds.put(R.id.ll_exchange_store, 20);
        sViewsWithIds.put(R.id.tv_store_address, 21);
        sViewsWithIds.put(R.id.tv_store_distance, 22);
        sViewsWithIds.put(R.id.btn_service, 23);
        sViewsWithIds.put(R.id.cl_store_detail_dto, 24);
        sViewsWithIds.put(R.id.shop_thumb, 25);
        sViewsWithIds.put(R.id.shop_name, 26);
        sViewsWithIds.put(R.id.sale_num_all, 27);
        sViewsWithIds.put(R.id.tv_quality, 28);
        sViewsWithIds.put(R.id.goods_quality, 29);
        sViewsWithIds.put(R.id.tv_td, 30);
        sViewsWithIds.put(R.id.taidu_fuwu, 31);
        sViewsWithIds.put(R.id.tv_wl, 32);
        sViewsWithIds.put(R.id.taidu_wuliu, 33);
        sViewsWithIds.put(R.id.btn_shop_home, 34);
        sViewsWithIds.put(R.id.indicator, 35);
        sViewsWithIds.put(R.id.group_comment, 36);
        sViewsWithIds.put(R.id.recyclerView_comment, 37);
        sViewsWithIds.put(R.id.no_comment, 38);
        sViewsWithIds.put(R.id.btn_comment_more, 39);
        sViewsWithIds.put(R.id.group_detail, 40);
        sViewsWithIds.put(R.id.recyclerView_detail, 41);
        sViewsWithIds.put(R.id.no_detail, 42);
        sViewsWithIds.put(R.id.loadingLayout, 43);
        sViewsWithIds.put(R.id.fl_top, 44);
        sViewsWithIds.put(R.id.btn_back, 45);
        sViewsWithIds.put(R.id.titleView, 46);
        sViewsWithIds.put(R.id.lin_cars, 47);
        sViewsWithIds.put(R.id.btn_kefu, 48);
        sViewsWithIds.put(R.id.btn_buy_now, 49);
    }
    /**
     * The root RelativeLayout from slot 0; the superclass declares no field for it, so it is kept
     * here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFactoryShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views in one pass through mapBindings, then delegates. The size 50 must
        // stay one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, which is alphabetical by field,
        // not slot order. Trace: slot 25 is R.id.shop_thumb, cast to RoundedImageView and passed
        // as shopThumb; slot 1 is R.id.scroll_view, passed as the NestedScrollView scrollView. A
        // cast that disagrees with the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[40]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.belvito.common.view.LoadingLayout) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapping, and setRootTag next links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all fields are set. It replaces the all-ones initial mDirtyFlags with
        // 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Only the value 1 is set here. It is written under the lock, and the rebind is requested
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it; a nonzero value
     * means a rebind is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and always reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed (local field count 0), so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. There are no expressions to evaluate, so the views are never
     * written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
