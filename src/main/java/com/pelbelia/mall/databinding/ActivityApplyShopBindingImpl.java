/*
 * Implements the binding for activity_apply_shop: it tells the data-binding library which view ids
 * to collect, receives the collected views and hands them to the abstract parent's constructor.
 * Construction starts in the public constructor, which calls mapBindings over the root with a
 * table of id-to-slot numbers. It continues in the private constructor, which casts each slot to
 * its field type. The layout binds no variables and tracks no observable fields, so the only state
 * is mDirtyFlags. invalidateAll raises that flag and executeBindings clears it, both under a lock
 * on this.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Each override reads or writes only mDirtyFlags; no view content is set from this class.
 */
public class ActivityApplyShopBindingImpl extends ActivityApplyShopBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root,
     * read by the private constructor as bindings[0], so the entries here start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Worked example: R.id.card_no gets slot 9, so mapBindings puts that view in bindings[9],
        // and the private constructor passes bindings[9] as the first argument, cardNo. Slots must
        // be unique: two ids sharing a slot would let one view overwrite the other in the array.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv_info_title, 2);
        sViewsWithIds.put(R.id.layout_info, 3);
        sViewsWithIds.put(R.id.tv_xy_code_title, 4);
        sViewsWithIds.put(R.id.id_val, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tv_id_title, 8);
        sViewsWithIds.put(R.id.card_no, 9);
        sViewsWithIds.put(R.id.tv_corporate_title, 10);
        sViewsWithIds.put(R.id.img_corporate_expand, 11);
        sViewsWithIds.put(R.id.layout_corporate, 12);
        sViewsWithIds.put(R.id.img_license, 13);
        sViewsWithIds.put(R.id.img_delete_license, 14);
        sViewsWithIds.put(R.id.img_license_other, 15);
        sViewsWithIds.put(R.id.img_delete_other, 16);
        sViewsWithIds.put(R.id.tv_license_title, 17);
        sViewsWithIds.put(R.id.tv_license_other_title, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.tv_company_name_title, 20);
        sViewsWithIds.put(R.id.et_company_name, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.tv_company_code_title, 23);
        sViewsWithIds.put(R.id.et_company_code, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.tv_pv_title, 26);
        sViewsWithIds.put(R.id.tv_pv, 27);
        sViewsWithIds.put(R.id.tv_shop_title, 28);
        sViewsWithIds.put(R.id.img_shop_expand, 29);
        sViewsWithIds.put(R.id.layout_shop, 30);
        sViewsWithIds.put(R.id.img_shop_logo, 31);
        sViewsWithIds.put(R.id.img_delete_logo, 32);
        sViewsWithIds.put(R.id.tv_logo_desc, 33);
        sViewsWithIds.put(R.id.view4, 34);
        sViewsWithIds.put(R.id.tv_shop_name_title, 35);
        sViewsWithIds.put(R.id.et_shop_name, 36);
        sViewsWithIds.put(R.id.view5, 37);
        sViewsWithIds.put(R.id.tv_category_title, 38);
        sViewsWithIds.put(R.id.tv_category, 39);
        sViewsWithIds.put(R.id.view6, 40);
        sViewsWithIds.put(R.id.tv_address_title, 41);
        sViewsWithIds.put(R.id.tv_shop_address, 42);
        sViewsWithIds.put(R.id.view7, 43);
        sViewsWithIds.put(R.id.tv_shop_address_title, 44);
        sViewsWithIds.put(R.id.et_shop_address, 45);
        sViewsWithIds.put(R.id.view8, 46);
        sViewsWithIds.put(R.id.tv_shop_contact_title, 47);
        sViewsWithIds.put(R.id.et_shop_contact, 48);
        sViewsWithIds.put(R.id.view9, 49);
        sViewsWithIds.put(R.id.tv_shop_phone_title, 50);
        sViewsWithIds.put(R.id.et_shop_phone, 51);
        sViewsWithIds.put(R.id.view10, 52);
        sViewsWithIds.put(R.id.tv_shipping_method_title, 53);
        sViewsWithIds.put(R.id.tv_shipping_method, 54);
        sViewsWithIds.put(R.id.view11, 55);
        sViewsWithIds.put(R.id.tv_map_title, 56);
        sViewsWithIds.put(R.id.tv_map, 57);
        sViewsWithIds.put(R.id.view12, 58);
        sViewsWithIds.put(R.id.tv_business_hours_title, 59);
        sViewsWithIds.put(R.id.tv_business_hours, 60);
        sViewsWithIds.put(R.id.view18, 61);
        sViewsWithIds.put(R.id.tv_open_to_store_title, 62);
        sViewsWithIds.put(R.id.img_radio, 63);
        sViewsWithIds.put(R.id.group_operated, 64);
        sViewsWithIds.put(R.id.tv_return_info_title, 65);
        sViewsWithIds.put(R.id.img_return_expand, 66);
        sViewsWithIds.put(R.id.layout_return, 67);
        sViewsWithIds.put(R.id.view13, 68);
        sViewsWithIds.put(R.id.tv_return_area_title, 69);
        sViewsWithIds.put(R.id.tv_return_area, 70);
        sViewsWithIds.put(R.id.view14, 71);
        sViewsWithIds.put(R.id.tv_return_address_title, 72);
        sViewsWithIds.put(R.id.et_return_address, 73);
        sViewsWithIds.put(R.id.view15, 74);
        sViewsWithIds.put(R.id.tv_return_contact_title, 75);
        sViewsWithIds.put(R.id.et_return_contact, 76);
        sViewsWithIds.put(R.id.view16, 77);
        sViewsWithIds.put(R.id.tv_return_phone_title, 78);
        sViewsWithIds.put(R.id.et_return_phone, 79);
        sViewsWithIds.put(R.id.tv_submit, 80);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for a root view that is already inflated; mapBindings walks that tree once and
     * collects views into slots before the private constructor runs.
     */
    public ActivityApplyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 81 is the array size: the root at slot 0 plus slots 1 to 80 from sViewsWithIds, so a new
        // id numbered past 80 needs this size raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each entry to the parameter type declared in
     * ActivityApplyShopBinding, in that constructor's alphabetical order. A cast that disagrees
     * with the actual view class fails with ClassCastException during construction.
     */
    private ActivityApplyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered, which is why
        // onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[73]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[76]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[79]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            );
        // bindings[0] is the root ConstraintLayout; it is held here because the parent class only
        // has fields for views with ids.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise this view, leaving the root's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup on that view, such as
        // DataBindingUtil.getBinding, returns this same object.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests always finds a
        // fully built binding.
        invalidateAll();
    }

    /**
     * Resets mDirtyFlags to a single bit and asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a write of
        // the flag and a read of it cannot interleave.
        synchronized(this) {
                // One bit is enough with no variable or field needing its own flag. This also
                // replaces the all-ones starting value, because the field initializer runs right
                // after super returns and before this call in the constructor.
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block so the lock is not held while the base class schedules
        // the rebind.
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set: from construction and after each invalidateAll,
     * until executeBindings sets it to 0.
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
     * Always false: with a local field count of 0 no observable is registered, so a change notice
     * has nothing to refresh.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variableId and any value and stores nothing; this class has no variable
     * fields to hold them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the dirty flag under the lock; with no expressions there is nothing to write to
     * the views, and afterwards hasPendingBindings returns false until the next invalidateAll.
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
