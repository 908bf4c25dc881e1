/*
 * Binds the factory home layout and routes a tap on the scan-code text to the ProxyClick handler.
 * The constructor maps 14 view slots, builds mCallback1 with this binding as listener and source
 * id 1, and calls invalidateAll, which sets flag 0x2. The first executeBindings sees that flag and
 * installs mCallback1 on tvScanCode. Each tap then reaches _internalCallbackOnClick, which reads
 * mClick at that moment and calls jumpFactoryShopList only when it is non-null.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;
import com.belvito.phonelive.activity.FactoryHomeActivity;

public class ActivityFactoryHomeBindingImpl extends ActivityFactoryHomeBinding implements com.belvito.phonelive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no id entry, yet the constructor reads tvScanCode from slot 1 and clears its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.layout_count, 3);
        sViewsWithIds.put(R.id.tv_count_num, 4);
        sViewsWithIds.put(R.id.tv_be_stocked_num, 5);
        sViewsWithIds.put(R.id.img_expand, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_count, 8);
        sViewsWithIds.put(R.id.layout_search, 9);
        sViewsWithIds.put(R.id.et_search_inventory, 10);
        sViewsWithIds.put(R.id.img_calendar, 11);
        sViewsWithIds.put(R.id.tv_calendar, 12);
        sViewsWithIds.put(R.id.rv_scan_goods, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ActivityFactoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, tvScanCode at 1, and ids 2 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.belvito.common.custom.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScanCode.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first executeBindings
        // attaches it; the 1 here comes back as sourceId.
        mCallback1 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, because the listener install depends on it and no view reads
                // click through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setClick also passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((FactoryHomeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable FactoryHomeActivity.ProxyClick Click) {
        // The callback reads mClick afresh on every tap, so a new handler takes effect without
        // waiting for a rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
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
            // Copying and clearing under the lock means flags set during this pass are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FactoryHomeActivity.ProxyClick click = mClick;
        // The listener is attached on a full invalidate, not on handler changes, because it
        // forwards to whatever mClick holds at tap time. For example, dirtyFlags 0x1 after
        // setClick skips this step, while 0x2 from invalidateAll attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvScanCode.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        FactoryHomeActivity.ProxyClick click = mClick;

        // A null handler, as before setClick or after setClick(null), makes the tap a no-op
        // instead of throwing. sourceId is not checked because this binding creates only
        // mCallback1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.jumpFactoryShopList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
