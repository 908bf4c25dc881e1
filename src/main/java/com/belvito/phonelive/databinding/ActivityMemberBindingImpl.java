/*
 * Concrete holder for activity_member that also turns taps on tvBtn into calls to the click
 * handler's buyVip. A static table fills a 13-slot array through mapBindings, and the constructor
 * builds one shared OnClickListener before scheduling the first rebind. Two dirty bits drive the
 * work: 0x2 means the listener must be attached, and 0x1 means the click variable changed.
 * executeBindings acts only on 0x2, so the listener is attached after invalidateAll. A new handler
 * works without reattaching because the callback reads mClick when the tap happens.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding implements com.belvito.phonelive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root LinearLayout, so the twelve ids occupy slots 1 to 12.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_padding, 2);
        sViewsWithIds.put(R.id.rv_pay, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_explain, 7);
        sViewsWithIds.put(R.id.img_interests, 8);
        sViewsWithIds.put(R.id.tv_vip_status, 9);
        sViewsWithIds.put(R.id.tv_btn, 10);
        sViewsWithIds.put(R.id.tv_member_desc, 11);
        sViewsWithIds.put(R.id.tv_document, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener, with source id 1, shared for every attachment. It routes into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root slot plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, avatar sits at slot 5
        // and tvBtn at slot 10, so those slots come first and seventh in this list.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared, and then the root is tagged with this binding so that a
        // later bind on it returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 1);
        // The listener is built before this call, so it already exists when the queued rebind
        // attaches it to tvBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, the listener bit, not 0x3. Changes to the click variable are
            // tracked separately through bit 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.click is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id leaves the result false.
        if (com.belvito.phonelive.BR.click == variableId) {
            setClick((com.belvito.phonelive.activity.MemberActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.belvito.phonelive.activity.MemberActivity.ProxyClick Click) {
        // Stores the handler before setting the flag, so the rebind and the next tap both see it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that BR.click changed before asking for a rebind.
        notifyPropertyChanged(com.belvito.phonelive.BR.click);
        // With only bit 0x1 set, this rebind clears the flags without touching the listener.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a change made while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is non-zero, so the
        // listener is attached. After a later setClick the flags are 0x1, and 0x1 & 0x2 is 0, so
        // nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick once into a local, so the null check and the call use the same handler.
        // sourceId is not read because this layout has one callback.
        com.belvito.phonelive.activity.MemberActivity.ProxyClick click = mClick;
        if (click != null) {
            click.buyVip();
        }
    }

    /**
     * Starts as all ones and is replaced by 0x2 when the constructor body runs invalidateAll.
     * Every later read and write happens under the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
