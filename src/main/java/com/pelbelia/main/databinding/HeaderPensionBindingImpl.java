/*
 * Connects the header_pension views to HeaderPensionBinding without any data expressions. The
 * public constructor has mapBindings walk the root once into a nineteen-slot array whose numbering
 * comes from sViewsWithIds. The private constructor casts those slots into the parent's
 * name-ordered parameters, clears the root's tag, records this binding on the root and schedules a
 * first rebind. The layout has no variables or observed fields, so setVariable and onFieldChange
 * refuse everything and executeBindings only clears mDirtyFlags.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class HeaderPensionBindingImpl extends HeaderPensionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here follow the order the views appear in the layout, not the field
        // names. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.layout_account, 2);
        sViewsWithIds.put(R.id.layout_account_no, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_pension_tip, 5);
        sViewsWithIds.put(R.id.tv_review, 6);
        sViewsWithIds.put(R.id.tv_open_account, 7);
        sViewsWithIds.put(R.id.layout_settled, 8);
        sViewsWithIds.put(R.id.tv_settled, 9);
        sViewsWithIds.put(R.id.layout_receive, 10);
        sViewsWithIds.put(R.id.tv_receive, 11);
        sViewsWithIds.put(R.id.layout_accept, 12);
        sViewsWithIds.put(R.id.tv_accept, 13);
        sViewsWithIds.put(R.id.tv_record, 14);
        sViewsWithIds.put(R.id.tv_invite, 15);
        sViewsWithIds.put(R.id.tv_server, 16);
        sViewsWithIds.put(R.id.layout_ad, 17);
        sViewsWithIds.put(R.id.tv_recommend, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderPensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 is the eighteen id'd views plus the root. sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HeaderPensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence because this constructor takes views by field name. For
        // example, layoutAccept is the second parameter, and R.id.layout_accept maps to 12, hence
        // bindings[12]. Reordering ids above without changing these indices would hand the wrong
        // views to fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is saved on the root so that a later bind on this view returns the same
        // instance.
        setRootTag(root);
        // The initializer has already set mDirtyFlags to all ones. This narrows it to 0x1 and asks
        // for executeBindings to run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is declared, so the value is ignored and false is returned for any id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags is the whole job. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
