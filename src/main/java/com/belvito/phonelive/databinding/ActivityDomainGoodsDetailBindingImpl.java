/*
 * Concrete binding for activity_domain_goods_detail. A static table maps twenty-six view ids to
 * slots, mapBindings gathers the views into a 27-slot array, and the private constructor casts
 * each slot into the matching parent field. The layout binds no variables and observes no fields,
 * so the only state is a dirty flag. The constructor's invalidateAll sets bit 0 and schedules a
 * pass. executeBindings clears the flag without updating any view, and hasPendingBindings reports
 * whether that pass is still outstanding.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityDomainGoodsDetailBindingImpl extends ActivityDomainGoodsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout; for example R.id.title_bar takes 1 and
        // R.id.tv_gg takes 26, the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.recycler_view_detail, 4);
        sViewsWithIds.put(R.id.rv_element, 5);
        sViewsWithIds.put(R.id.page_index, 6);
        sViewsWithIds.put(R.id.tv_sx, 7);
        sViewsWithIds.put(R.id.btn_sx, 8);
        sViewsWithIds.put(R.id.lin_fh, 9);
        sViewsWithIds.put(R.id.lin_jsfh, 10);
        sViewsWithIds.put(R.id.tv_famin, 11);
        sViewsWithIds.put(R.id.goods_postage, 12);
        sViewsWithIds.put(R.id.goods_sale_num, 13);
        sViewsWithIds.put(R.id.goods_name, 14);
        sViewsWithIds.put(R.id.goods_price, 15);
        sViewsWithIds.put(R.id.goods_price_plus, 16);
        sViewsWithIds.put(R.id.tv_price1, 17);
        sViewsWithIds.put(R.id.tv_domain_desc, 18);
        sViewsWithIds.put(R.id.tv_bgtag, 19);
        sViewsWithIds.put(R.id.layout_element, 20);
        sViewsWithIds.put(R.id.tv_service, 21);
        sViewsWithIds.put(R.id.btn_choose_spec, 22);
        sViewsWithIds.put(R.id.btn_buy_now, 23);
        sViewsWithIds.put(R.id.btn_service, 24);
        sViewsWithIds.put(R.id.tv_down, 25);
        sViewsWithIds.put(R.id.tv_gg, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDomainGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: twenty-six mapped ids plus the root at index 0. Adding an id to the table
        // needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDomainGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. btnBuyNow
        // receives bindings[23], titleBar receives bindings[1], and viewPager, last in the list,
        // receives bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings read from the root. setRootTag then records this
        // binding on the root so the same view leads back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is in use; the value 1 marks one pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero from invalidateAll until executeBindings resets the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is declared for this binding, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is attached and this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0, which turns hasPendingBindings false; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after super() and before the constructor body, so this all-ones start
     * is overwritten with 0x1 by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
