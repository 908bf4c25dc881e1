/*
 * Binds dialog_member_recharge to its ProxyClick variable so that a tap on tvBtn calls buyVip on
 * the current click object. mapBindings fills an eight-slot array: slots 0 and 1, the layoutCard
 * root and tvBtn, come from their layout tags, and slots 2 to 7 come from sViewsWithIds. Two dirty
 * bits drive rebinding: setClick raises 0x1 and invalidateAll raises 0x2. executeBindings attaches
 * the one OnClickListener only when 0x2 is set. The listener reads mClick at tap time, so
 * replacing the click object needs no new listener.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMemberRechargeBindingImpl extends DialogMemberRechargeBinding implements com.belvito.phonelive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent from this table because layoutCard and tvBtn are found through
        // their tags, which the constructor then clears.
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_title, 2);
        sViewsWithIds.put(com.belvito.phonelive.R.id.rv_padding, 3);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_member_desc, 4);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_document, 5);
        sViewsWithIds.put(com.belvito.phonelive.R.id.rv_pay, 6);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_desc, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public DialogMemberRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMemberRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layoutCard.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is raised, so the next executeBindings attaches the click
                // listener to tvBtn.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the one setClick also reports through notifyPropertyChanged; any other
        // id returns false.
        if (1 == variableId) {
            setClick((com.belvito.phonelive.dialog.MemberRechargeDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.belvito.phonelive.dialog.MemberRechargeDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps a pending setup bit 0x2 from being lost when click changes before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvito.phonelive.dialog.MemberRechargeDialog.ProxyClick click = mClick;
        // The listener is attached only on the setup bit; a later setClick alone sets 0x1 and
        // leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBtn.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.belvito.phonelive.dialog.MemberRechargeDialog.ProxyClick click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        // A tap before setClick, or after setClick(null), does nothing.
        if (clickJavaLangObjectNull) {
            click.buyVip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
