/*
 * Binds the order detail header layout to typed view references, with no data variables. A static
 * table places 82 id-bearing views at slots 1 to 82. mapBindings fills an 83-entry array from one
 * walk of the inflated tree, with the root at slot 0. The private constructor then casts each slot
 * into the matching field of the parent binding class. One dirty-flag word, shared under the
 * instance lock, links invalidateAll, hasPendingBindings and executeBindings; the last only resets
 * it, as no expressions exist.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbelia.mall.R;

/**
 * Concrete binding for the header layout: the parent class holds the view fields, and this class
 * adds only the root reference and the dirty flags.
 */
public class HeaderUserOrderDetailBindingV26Impl extends HeaderUserOrderDetailBinding  {

    /**
     * Null since the layout includes no sub-layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to the array slot mapBindings should store it in; slots 1 to 82
     * are used with no gaps, and slot 0 stays reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every construction; adding a view field
        // requires a new entry here with an unused slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, status_tip lands in slot 1, so the private constructor reads bindings[1]
        // and casts it to TextView.
        sViewsWithIds.put(R.id.status_tip, 1);
        sViewsWithIds.put(R.id.layout_count_down, 2);
        sViewsWithIds.put(R.id.tv_house, 3);
        sViewsWithIds.put(R.id.tv_minute, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.group_address, 6);
        sViewsWithIds.put(R.id.tv_pca, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.buyer_address, 9);
        sViewsWithIds.put(R.id.buyer_name, 10);
        sViewsWithIds.put(R.id.buyer_pone, 11);
        sViewsWithIds.put(R.id.iv_address, 12);
        sViewsWithIds.put(R.id.layout_store_write, 13);
        sViewsWithIds.put(R.id.tv_store_write_name, 14);
        sViewsWithIds.put(R.id.tv_store_distance, 15);
        sViewsWithIds.put(R.id.tv_store_address, 16);
        sViewsWithIds.put(R.id.tv_business_time, 17);
        sViewsWithIds.put(R.id.ic_store_write_call, 18);
        sViewsWithIds.put(R.id.layout_logistics, 19);
        sViewsWithIds.put(R.id.img_logistics_logo, 20);
        sViewsWithIds.put(R.id.wuliu_status, 21);
        sViewsWithIds.put(R.id.wuliu_tip, 22);
        sViewsWithIds.put(R.id.img_arrow, 23);
        sViewsWithIds.put(R.id.layout_reservation_tip, 24);
        sViewsWithIds.put(R.id.tv_write_tip, 25);
        sViewsWithIds.put(R.id.tv_reservation_now, 26);
        sViewsWithIds.put(R.id.layout_write_code_root, 27);
        sViewsWithIds.put(R.id.tv_write_title, 28);
        sViewsWithIds.put(R.id.layout_code, 29);
        sViewsWithIds.put(R.id.img_qr_code, 30);
        sViewsWithIds.put(R.id.layout_write_code, 31);
        sViewsWithIds.put(R.id.tv_write_off_code, 32);
        sViewsWithIds.put(R.id.tv_copy_write_code, 33);
        sViewsWithIds.put(R.id.tv_write_off_code1, 34);
        sViewsWithIds.put(R.id.tv_write_time, 35);
        sViewsWithIds.put(R.id.view_code, 36);
        sViewsWithIds.put(R.id.img_shop_logo, 37);
        sViewsWithIds.put(R.id.tv_store_write_name1, 38);
        sViewsWithIds.put(R.id.tv_store_address1, 39);
        sViewsWithIds.put(R.id.tv_business_time1, 40);
        sViewsWithIds.put(R.id.img_nav, 41);
        sViewsWithIds.put(R.id.shop_name, 42);
        sViewsWithIds.put(R.id.cl_package_layout, 43);
        sViewsWithIds.put(R.id.img_goods_thumb, 44);
        sViewsWithIds.put(R.id.tv_goods_name, 45);
        sViewsWithIds.put(R.id.layout_active, 46);
        sViewsWithIds.put(R.id.layout_active_container, 47);
        sViewsWithIds.put(R.id.layout_tag, 48);
        sViewsWithIds.put(R.id.tv_goods_num, 49);
        sViewsWithIds.put(R.id.layout_price, 50);
        sViewsWithIds.put(R.id.tv_goods_price, 51);
        sViewsWithIds.put(R.id.recyclerView1, 52);
        sViewsWithIds.put(R.id.discount_view, 53);
        sViewsWithIds.put(R.id.group_refund, 54);
        sViewsWithIds.put(R.id.btn_refund, 55);
        sViewsWithIds.put(R.id.btn_refund_detail, 56);
        sViewsWithIds.put(R.id.layout_pension, 57);
        sViewsWithIds.put(R.id.tv_pension_status, 58);
        sViewsWithIds.put(R.id.ll_pension_price, 59);
        sViewsWithIds.put(R.id.tv_pension_money, 60);
        sViewsWithIds.put(R.id.layout_pension_time, 61);
        sViewsWithIds.put(R.id.tv_pension_time, 62);
        sViewsWithIds.put(R.id.layout_evaluation, 63);
        sViewsWithIds.put(R.id.tv_sta, 64);
        sViewsWithIds.put(R.id.tv_sta_link, 65);
        sViewsWithIds.put(R.id.tv_copy_link, 66);
        sViewsWithIds.put(R.id.tv_evaluation, 67);
        sViewsWithIds.put(R.id.group_order_no, 68);
        sViewsWithIds.put(R.id.order_no, 69);
        sViewsWithIds.put(R.id.btn_copy, 70);
        sViewsWithIds.put(R.id.order_make_timel, 71);
        sViewsWithIds.put(R.id.order_make_time, 72);
        sViewsWithIds.put(R.id.order_pay_type1, 73);
        sViewsWithIds.put(R.id.order_pay_type, 74);
        sViewsWithIds.put(R.id.order_pay_time1, 75);
        sViewsWithIds.put(R.id.order_pay_time, 76);
        sViewsWithIds.put(R.id.group_msg, 77);
        sViewsWithIds.put(R.id.buyer_msg, 78);
        sViewsWithIds.put(R.id.btn_kefu, 79);
        sViewsWithIds.put(R.id.btn_call_phone, 80);
        sViewsWithIds.put(R.id.btn_gfkf, 81);
        // Slot 82 is the highest, so the public constructor requests 83 entries; a view added at
        // slot 83 would require raising that count to 84.
        sViewsWithIds.put(R.id.tv_recommend_shop, 82);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Called after inflation: it builds the slot array from root and hands it to the private
     * constructor, so the tree is walked once.
     */
    public HeaderUserOrderDetailBindingV26Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 is the array length: one root slot plus 82 mapped views, equal to the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the parent constructor in that constructor's parameter order, not
     * slot order: first slot 80, then slot 70.
     */
    private HeaderUserOrderDetailBindingV26Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view class in the layout, or construction throws
        // ClassCastException; the 0 tells the base class no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[80]
            , (android.widget.TextView) bindings[70]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.FrameLayout) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.belvito.common.custom.DiscountView1) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.FrameLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 holds the root LinearLayoutCompat, which the parent constructor does not take, so
        // this class keeps its own reference.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the plain tag on the root view once mapping has finished reading it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the data binding library can hand it back when asked
        // for that view's binding.
        setRootTag(root);
        // Comes last, after every field is assigned, so the scheduled rebind never meets a partly
        // built object.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag in use, replacing the all-ones starting value, and then asks the
     * framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment bit 0 is set until executeBindings resets the word to 0; the
     * all-ones starting value also counts as pending.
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
     * The layout declares no variables, so nothing is kept; every id and value are accepted and
     * true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, consistent with the 0 passed to the parent constructor,
     * so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions in the layout there is nothing to push into views; resetting the flags
     * is all that happens, and it makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
