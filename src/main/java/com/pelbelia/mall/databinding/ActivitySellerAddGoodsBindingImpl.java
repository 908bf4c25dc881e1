/*
 * Concrete binding for activity_seller_add_goods: it walks the inflated view tree once, fills a
 * 63-slot array with the views whose ids appear in sViewsWithIds plus two container views at slots
 * 0 and 1, and passes them to the parent constructor as typed fields. The static block fixes each
 * id to its slot before any instance exists, and the private constructor reads the slots in the
 * order the parent's parameter list expects. No variables or observed fields exist, so the
 * dirty-flag methods only mark and clear one pending pass in which executeBindings updates no
 * view.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ActivitySellerAddGoodsBindingImpl extends ActivitySellerAddGoodsBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; indices start at 2 because slots 0 and
     * 1 hold the root FrameLayout and a LinearLayout, which are located through their tags rather
     * than through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.btn_goods_class goes to slot 2, so the constructor reads bindings[2] as
        // btnGoodsClass; each id appears here exactly once, and the highest slot, 62, is why the
        // public constructor asks for 63 entries.
        sViewsWithIds.put(R.id.btn_goods_class, 2);
        sViewsWithIds.put(R.id.goods_class_name, 3);
        sViewsWithIds.put(R.id.btn_goods_bard, 4);
        sViewsWithIds.put(R.id.goods_bard_name, 5);
        sViewsWithIds.put(R.id.btn_goods_lm, 6);
        sViewsWithIds.put(R.id.goods_lm_name, 7);
        sViewsWithIds.put(R.id.tv_goods_name_title, 8);
        sViewsWithIds.put(R.id.goods_title, 9);
        sViewsWithIds.put(R.id.tv_bunm, 10);
        sViewsWithIds.put(R.id.tv_goods_pic_title, 11);
        sViewsWithIds.put(R.id.recyclerView_title, 12);
        sViewsWithIds.put(R.id.tv_goods_desc_title, 13);
        sViewsWithIds.put(R.id.goods_detail, 14);
        sViewsWithIds.put(R.id.tv_dnum, 15);
        sViewsWithIds.put(R.id.tv_detail_pic_title, 16);
        sViewsWithIds.put(R.id.recyclerView_detail, 17);
        sViewsWithIds.put(R.id.btn_goods_xsss, 18);
        sViewsWithIds.put(R.id.tv_attr_tip, 19);
        sViewsWithIds.put(R.id.btn_goods_xsgg, 20);
        sViewsWithIds.put(R.id.tv_spec_tip, 21);
        sViewsWithIds.put(R.id.goods_xsgg_name, 22);
        sViewsWithIds.put(R.id.btn_goods_sj, 23);
        sViewsWithIds.put(R.id.goods_sj_name, 24);
        sViewsWithIds.put(R.id.lin_ds, 25);
        sViewsWithIds.put(R.id.btn_goods_sjsj, 26);
        sViewsWithIds.put(R.id.goods_sjsj_name, 27);
        sViewsWithIds.put(R.id.btn_goods_xjsj, 28);
        sViewsWithIds.put(R.id.goods_xjsj_name, 29);
        sViewsWithIds.put(R.id.btn_goods_fhsx, 30);
        sViewsWithIds.put(R.id.goods_fhsx_name, 31);
        sViewsWithIds.put(R.id.checkbox_dx, 32);
        sViewsWithIds.put(R.id.group_postage_dx, 33);
        sViewsWithIds.put(R.id.postage_dx, 34);
        sViewsWithIds.put(R.id.recyclerView_spec, 35);
        sViewsWithIds.put(R.id.btn_add_spec, 36);
        sViewsWithIds.put(R.id.tv_shipping_title, 37);
        sViewsWithIds.put(R.id.tv_free_shipping, 38);
        sViewsWithIds.put(R.id.tv_tiered_billing, 39);
        sViewsWithIds.put(R.id.tv_postage_desc, 40);
        sViewsWithIds.put(R.id.tv_def_shipping_title, 41);
        sViewsWithIds.put(R.id.tv_postage_stencil, 42);
        sViewsWithIds.put(R.id.view_postage_stencil, 43);
        sViewsWithIds.put(R.id.layout_postage_stencil, 44);
        sViewsWithIds.put(R.id.tv_stencil_num, 45);
        sViewsWithIds.put(R.id.tv_stencil_desc1, 46);
        sViewsWithIds.put(R.id.tv_stencil_price, 47);
        sViewsWithIds.put(R.id.tv_stencil_desc2, 48);
        sViewsWithIds.put(R.id.tv_stencil_num1, 49);
        sViewsWithIds.put(R.id.tv_stencil_desc3, 50);
        sViewsWithIds.put(R.id.tv_stencil_price1, 51);
        sViewsWithIds.put(R.id.tv_designated_area_title, 52);
        sViewsWithIds.put(R.id.tv_add_area, 53);
        sViewsWithIds.put(R.id.rv_area, 54);
        sViewsWithIds.put(R.id.group_postage_stencil, 55);
        sViewsWithIds.put(R.id.tv_restricted_area_title, 56);
        sViewsWithIds.put(R.id.tv_add_restricted_area, 57);
        sViewsWithIds.put(R.id.rv_restricted, 58);
        sViewsWithIds.put(R.id.btn_submit, 59);
        sViewsWithIds.put(R.id.layout_loading, 60);
        sViewsWithIds.put(R.id.iv_loading, 61);
        sViewsWithIds.put(R.id.text_progress, 62);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Kept privately only so the constructor can clear its tag; the parent exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills one array entry per slot from 0 to 62 and forwards the array to the
     * private constructor.
     */
    public ActivitySellerAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 63 must stay at least one more than the largest slot in sViewsWithIds, so
        // adding an id with a higher slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivitySellerAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: btnAddSpec comes first
        // yet reads bindings[36], the slot assigned to R.id.btn_add_spec above; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[59]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.FrameLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[43]
            );
        // Slot 0 is the root view itself; its tag is cleared so it no longer carries the marker
        // that mapBindings used to find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is handled the same way, clearing the tag that marked it for mapping.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass, which here only clears the
        // flag again.
        invalidateAll();
    }

    /**
     * Sets the single flag bit this class uses inside the instance lock, the same lock under which
     * hasPendingBindings reads and executeBindings clears the field, then schedules a rebind after
     * the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings runs; only bit 0 is set after the
     * constructor, but any nonzero value counts as pending.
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
     * Returns true for every variableId and stores nothing, since this class has no variable
     * fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because, with a local field count of 0, no observed field exists whose change
     * could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags and updates no view; the views are reached only through the parent's
     * public fields.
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
