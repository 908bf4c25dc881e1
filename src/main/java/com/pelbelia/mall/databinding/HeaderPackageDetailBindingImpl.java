/*
 * Supplies the concrete view lookup for the package-detail header binding. A static table maps
 * each view id to a slot, mapBindings fills a 44-slot array by walking the root once, and the
 * constructor casts the slots into the order the parent constructor expects. Slot 0 is the root
 * view itself. The constructor passes zero observed fields and executeBindings writes no view, so
 * the dirty-flag cycle only sets and clears a flag: invalidateAll marks the binding pending and
 * requests a rebind, and executeBindings resets the flag.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class HeaderPackageDetailBindingImpl extends HeaderPackageDetailBinding  {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. For example,
     * R.id.view_pager is put at 1, so bindings[1] becomes the ViewPager passed last to the parent
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 43 are taken in order, and none is reused. A view added to this table
        // needs a new slot and a larger count in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page_index, 2);
        sViewsWithIds.put(R.id.tv_unit1, 3);
        sViewsWithIds.put(R.id.tv_price1, 4);
        sViewsWithIds.put(R.id.tv_love_price_tag, 5);
        sViewsWithIds.put(R.id.tv_original_price, 6);
        sViewsWithIds.put(R.id.img_ind, 7);
        sViewsWithIds.put(R.id.tv_love_reduce, 8);
        sViewsWithIds.put(R.id.tv_point_exchange_desc, 9);
        sViewsWithIds.put(R.id.tv_already_discounted, 10);
        sViewsWithIds.put(R.id.layout_goods, 11);
        sViewsWithIds.put(R.id.goods_name, 12);
        sViewsWithIds.put(R.id.tv_package_desc, 13);
        sViewsWithIds.put(R.id.layout_tag, 14);
        sViewsWithIds.put(R.id.tv_point_tag, 15);
        sViewsWithIds.put(R.id.tv_pension_tag, 16);
        sViewsWithIds.put(R.id.rv_tag, 17);
        sViewsWithIds.put(R.id.tv_pay_num, 18);
        sViewsWithIds.put(R.id.tv_product_list_title, 19);
        sViewsWithIds.put(R.id.tv_goods_list, 20);
        sViewsWithIds.put(R.id.tv_active_title, 21);
        sViewsWithIds.put(R.id.rv_active, 22);
        sViewsWithIds.put(R.id.layout_active, 23);
        sViewsWithIds.put(R.id.img_active_arrow, 24);
        sViewsWithIds.put(R.id.group_active, 25);
        sViewsWithIds.put(R.id.img_shop_logo, 26);
        sViewsWithIds.put(R.id.tv_shop_name, 27);
        sViewsWithIds.put(R.id.star, 28);
        sViewsWithIds.put(R.id.tv_product_review_title, 29);
        sViewsWithIds.put(R.id.tv_product_review, 30);
        sViewsWithIds.put(R.id.tv_service_attitude_title, 31);
        sViewsWithIds.put(R.id.tv_service_attitude, 32);
        sViewsWithIds.put(R.id.tv_logistics_services_title, 33);
        sViewsWithIds.put(R.id.tv_logistics_services, 34);
        sViewsWithIds.put(R.id.layout_to_shop, 35);
        sViewsWithIds.put(R.id.layout_service, 36);
        sViewsWithIds.put(R.id.layout_detail_img, 37);
        sViewsWithIds.put(R.id.tv_detail_desc, 38);
        sViewsWithIds.put(R.id.recyclerView_detail, 39);
        sViewsWithIds.put(R.id.view_detail_tag, 40);
        sViewsWithIds.put(R.id.layout_recommend_title, 41);
        sViewsWithIds.put(R.id.line_recommend, 42);
        sViewsWithIds.put(R.id.tv_recommend_package, 43);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings returns an array of 44 slots: one for the root at 0, plus the 43 ids from
     * sViewsWithIds. The count must stay one above the highest slot, or that slot would fall
     * outside the array.
     */
    public HeaderPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a slot cast to the type of the matching parent parameter. goodsName, for
     * instance, comes from bindings[12], the slot given to R.id.goods_name. The 0 after root tells
     * the parent there are no observed fields.
     */
    private HeaderPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.belvito.common.views.AutoLoadRecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.belvito.common.custom.ratingview.BaseRatingBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[40]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Slot 0 holds the root, a LinearLayoutCompat, which gets no public field in the parent.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so it can
        // later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so the first scheduled or explicit rebind runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
