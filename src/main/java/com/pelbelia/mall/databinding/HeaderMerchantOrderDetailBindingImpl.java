/*
 * Finds the 67 views with ids in this binding's layout and hands them as typed references to
 * HeaderMerchantOrderDetailBinding, while binding no data to them. A static table gives each view
 * id a slot in a 68-element array, which mapBindings fills by walking the view tree under root.
 * Slot 0 is the root LinearLayoutCompat and slots 1 to 67 are the views with ids. The private
 * constructor casts each slot and passes it on, then tags the root and schedules a first rebind.
 * After that the only state is mDirtyFlags, read and written under this object's lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.mall.R;

/**
 * 商家订单详情头部
 */
public class HeaderMerchantOrderDetailBindingImpl extends HeaderMerchantOrderDetailBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own; mapBindings
     * receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once per class load and shared by every instance; mapBindings looks up each view's id
     * here to learn which array slot receives that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 67 with no gaps or repeats, which leaves slot 0 for the root.
        // Adding a view needs a new entry here, a larger array size in the public constructor and
        // a matching cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id status_tip lands in bindings[1], which the private
        // constructor then casts to TextView.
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
        sViewsWithIds.put(R.id.layout_logistics, 13);
        sViewsWithIds.put(R.id.img_logistics_logo, 14);
        sViewsWithIds.put(R.id.wuliu_status, 15);
        sViewsWithIds.put(R.id.wuliu_tip, 16);
        sViewsWithIds.put(R.id.img_arrow, 17);
        sViewsWithIds.put(R.id.layout_write_code_root, 18);
        sViewsWithIds.put(R.id.tv_write_title, 19);
        sViewsWithIds.put(R.id.layout_code, 20);
        sViewsWithIds.put(R.id.tv_write_off_code1, 21);
        sViewsWithIds.put(R.id.tv_write_time, 22);
        sViewsWithIds.put(R.id.view_code, 23);
        sViewsWithIds.put(R.id.img_shop_logo, 24);
        sViewsWithIds.put(R.id.tv_store_write_name1, 25);
        sViewsWithIds.put(R.id.tv_store_address1, 26);
        sViewsWithIds.put(R.id.img_nav, 27);
        sViewsWithIds.put(R.id.shop_name, 28);
        sViewsWithIds.put(R.id.cl_package_layout, 29);
        sViewsWithIds.put(R.id.img_goods_thumb, 30);
        sViewsWithIds.put(R.id.tv_goods_name, 31);
        sViewsWithIds.put(R.id.layout_active, 32);
        sViewsWithIds.put(R.id.layout_active_container, 33);
        sViewsWithIds.put(R.id.layout_tag, 34);
        sViewsWithIds.put(R.id.tv_goods_num, 35);
        sViewsWithIds.put(R.id.layout_price, 36);
        sViewsWithIds.put(R.id.tv_goods_price, 37);
        sViewsWithIds.put(R.id.recyclerView1, 38);
        sViewsWithIds.put(R.id.discount_view, 39);
        sViewsWithIds.put(R.id.group_refund, 40);
        sViewsWithIds.put(R.id.btn_refund, 41);
        sViewsWithIds.put(R.id.btn_refund_detail, 42);
        sViewsWithIds.put(R.id.layout_pension, 43);
        sViewsWithIds.put(R.id.tv_pension_status, 44);
        sViewsWithIds.put(R.id.ll_pension_price, 45);
        sViewsWithIds.put(R.id.tv_pension_money, 46);
        sViewsWithIds.put(R.id.layout_pension_time, 47);
        sViewsWithIds.put(R.id.tv_pension_time, 48);
        sViewsWithIds.put(R.id.layout_evaluation, 49);
        sViewsWithIds.put(R.id.tv_sta, 50);
        sViewsWithIds.put(R.id.tv_sta_link, 51);
        sViewsWithIds.put(R.id.tv_copy_link, 52);
        sViewsWithIds.put(R.id.tv_evaluation, 53);
        sViewsWithIds.put(R.id.group_order_no, 54);
        sViewsWithIds.put(R.id.order_no, 55);
        sViewsWithIds.put(R.id.btn_copy, 56);
        sViewsWithIds.put(R.id.order_make_timel, 57);
        sViewsWithIds.put(R.id.order_make_time, 58);
        sViewsWithIds.put(R.id.order_pay_type1, 59);
        sViewsWithIds.put(R.id.order_pay_type, 60);
        sViewsWithIds.put(R.id.order_pay_time1, 61);
        sViewsWithIds.put(R.id.order_pay_time, 62);
        sViewsWithIds.put(R.id.group_msg, 63);
        sViewsWithIds.put(R.id.buyer_msg, 64);
        sViewsWithIds.put(R.id.btn_kefu, 65);
        sViewsWithIds.put(R.id.btn_call_phone, 66);
        sViewsWithIds.put(R.id.tv_recommend_shop, 67);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Public entry point that takes the inflated root view; bindingComponent may be null.
     */
    public HeaderMerchantOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold every slot in sViewsWithIds plus slot 0 for the root, so its size is
        // 67 + 1 = 68.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array mapBindings filled. A slot whose view was not found stays null and is passed
     * on as null. A slot whose view has a different class makes its cast throw ClassCastException.
     */
    private HeaderMerchantOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the view ids, not slot order;
        // btn_call_phone, in slot 66, comes first. Java matches them to the superclass
        // constructor's parameters by position, so a reordered or missing cast would shift every
        // later view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.belvito.common.custom.DiscountView1) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root the mapping started from, so this cast requires the layout's
        // outermost element to be a LinearLayoutCompat.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on root so that later lookups starting from the view can find it.
        // The mapping has already run in the public constructor by the time this line is reached.
        setRootTag(root);
        // Runs last, so the superclass fields and rootLayout are assigned before a rebind is
        // requested. It also narrows mDirtyFlags from its all-ones initial value to 0x1.
        invalidateAll();
    }

    /**
     * Marks the binding stale and schedules executeBindings instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write whole when another thread reads the flags, because Java
        // does not promise atomic writes to plain long fields.
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the framework decides when the rebind actually runs.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings. Right after construction
     * mDirtyFlags is 1 and this returns true; after executeBindings it is 0 and this returns
     * false.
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
     * The layout declares no variables, so the value is not stored; this returns true for any id
     * and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;    }

    /**
     * Nothing is written to the views; the only effect is clearing the flags, which ends the
     * pending state that hasPendingBindings reports.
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
