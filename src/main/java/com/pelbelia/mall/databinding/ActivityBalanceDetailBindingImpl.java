/*
 * Builds the concrete binding for activity_balance_detail. A static table gives each view with an
 * id a slot number, mapBindings walks the root tree to fill a 27-slot array, and the constructor
 * casts those slots into the parent's fields. The layout has no variables or expressions, so the
 * dirty flag only records whether the first rebind has run. Construction calls invalidateAll,
 * which sets the flag and requests a rebind, and executeBindings later clears the flag without
 * touching any view.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.pelbelia.mall.R;

/**
 * The Java DataBinding Implementation for `activity_balance_detail.xml`
 */
public class ActivityBalanceDetailBindingImpl extends ActivityBalanceDetailBinding {


    /**
     * There are no included layouts for mapBindings to resolve.
     */
    private static final @Nullable IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is the layout root, so ids
     * take 1 to 26 and the array needs 26 + 1 = 27 slots.
     */
    private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.layout_other, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.layout_order, 7);
        sViewsWithIds.put(R.id.tv_order_num, 8);
        sViewsWithIds.put(R.id.tv_order_price, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.gp_other, 11);
        sViewsWithIds.put(R.id.gp_order, 12);
        sViewsWithIds.put(R.id.tv_user, 13);
        sViewsWithIds.put(R.id.img_avatar, 14);
        sViewsWithIds.put(R.id.tv_nickname, 15);
        sViewsWithIds.put(R.id.tv_code, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.tv_type_value, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_time_value, 20);
        sViewsWithIds.put(R.id.tv_goods, 21);
        sViewsWithIds.put(R.id.tv_goods_value, 22);
        sViewsWithIds.put(R.id.tv_account, 23);
        sViewsWithIds.put(R.id.tv_account_value, 24);
        sViewsWithIds.put(R.id.tv_balance, 25);
        sViewsWithIds.put(R.id.tv_balance_value, 26);
    }

    // views
    private final LinearLayoutCompat mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBalanceDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // The 27 must be at least the largest index in sViewsWithIds plus one, or writing a mapped
        // view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, gpOrder
        // comes first and takes bindings[12] because R.id.gp_order is mapped to 12 above, and
        // tvDesc takes bindings[5] from R.id.tv_desc. Each cast must match that view's class in
        // the layout, or construction throws ClassCastException. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
        );
        // Slot 0 is the root view itself, which has no entry in sViewsWithIds; its plain tag is
        // cleared once the views have been mapped.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // Marks the binding dirty so that hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value across threads.
        synchronized(this) {
                // One bit is enough because there are no variables; the all-ones starting value is
                // replaced here during construction.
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

    /**
     * With zero local fields nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables: nothing is stored, and true comes back for every id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
