/*
 * Concrete binding for layout activity_setloact, which has no bound variables. It turns the views
 * found under the root into the fourteen constructor arguments of its parent, and keeps the root
 * LinearLayout in a private field. A single dirty-flag word tracks whether a rebind is pending.
 * The constructor raises it through invalidateAll, and executeBindings clears it without touching
 * any view.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public class ActivitySetloactBindingImpl extends ActivitySetloactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids appear in the layout, from tv_s in slot 1 to sub in slot
        // 14. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_s, 1);
        sViewsWithIds.put(R.id.lin_s, 2);
        sViewsWithIds.put(R.id.tv_cons, 3);
        sViewsWithIds.put(R.id.iv_rs, 4);
        sViewsWithIds.put(R.id.lin_si, 5);
        sViewsWithIds.put(R.id.tv_consi, 6);
        sViewsWithIds.put(R.id.iv_rsi, 7);
        sViewsWithIds.put(R.id.lin_x, 8);
        sViewsWithIds.put(R.id.tv_conx, 9);
        sViewsWithIds.put(R.id.iv_rx, 10);
        sViewsWithIds.put(R.id.lin_xz, 11);
        sViewsWithIds.put(R.id.tv_conxz, 12);
        sViewsWithIds.put(R.id.iv_rxz, 13);
        sViewsWithIds.put(R.id.sub, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetloactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the fourteen registered ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetloactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are picked by slot, not in sequence. ivRs comes first from bindings[4]
        // because R.id.iv_rs was registered as 4, and tvS comes last from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // The parent class has no field for the root LinearLayout, so it is kept here. Its tag is
        // cleared before setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer left all bits set. Narrowing them to 0x1L keeps the value
                // nonzero, so hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // With no expressions to evaluate, resetting the flag to 0 is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
