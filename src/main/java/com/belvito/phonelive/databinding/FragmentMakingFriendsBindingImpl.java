/*
 * Binds fragment_making_friends by mapping fifteen slots onto the parent's view fields and wiring
 * one click listener. A caller hands in a MakingFriendsFragment.ProxyClick through setClick or
 * setVariable. The stored handler is read when the greet layout is clicked, not when the listener
 * is attached. Two dirty bits coordinate this: the full-invalidate bit, set during construction,
 * makes executeBindings attach mCallback1, while the click bit only records that the handler
 * changed. All reads and writes of the flags are synchronized on the binding itself.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;
import com.belvito.phonelive.ui.home.MakingFriendsFragment;

/**
 * Binding for fragment_making_friends: the greet bubble (slot 1, tagged binding_1) calls the click
 * handler's jumpChatActivity; the other views are found by id.
 */
public class FragmentMakingFriendsBindingImpl extends FragmentMakingFriendsBinding implements com.belvito.phonelive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 14 come from ids. Slot 1 is absent from this table because clGreetLayout is
        // found by its tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_matching_bg, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.vf_layout, 4);
        sViewsWithIds.put(R.id.layout_notice, 5);
        sViewsWithIds.put(R.id.iv_party_btn, 6);
        sViewsWithIds.put(R.id.tv_matching_count, 7);
        sViewsWithIds.put(R.id.iv_greet_avatar, 8);
        sViewsWithIds.put(R.id.tv_greet_nickname, 9);
        sViewsWithIds.put(R.id.tv_greet_content, 10);
        sViewsWithIds.put(R.id.iv_dynamic_image, 11);
        sViewsWithIds.put(R.id.view_upload_error, 12);
        sViewsWithIds.put(R.id.iv_upload_error, 13);
        sViewsWithIds.put(R.id.circle_percent_progress, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentMakingFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root, the tagged greet layout and the thirteen views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMakingFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first argument, circlePercentProgress, is taken from slot 14.
        super(bindingComponent, root, 0
            , (com.belvito.common.view.CirclePercentView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.belvito.common.views.circlerecyclerview.CircleRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ViewFlipper) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clGreetLayout.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll so that the rebind it schedules attaches a
        // listener that already exists. Id 1 is passed back as sourceId on each click.
        mCallback1 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit, and executeBindings attaches the click listener
                // only when this bit is set.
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
        if (com.belvito.phonelive.BR.click == variableId) {
            // A value of any other type passed under BR.click fails this cast with a
            // ClassCastException.
            setClick((MakingFriendsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable MakingFriendsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the click bit is set here. Because executeBindings tests only 0x2, the rebind
            // that follows leaves the listener untouched, and the new handler is reached through
            // mClick when the next click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the click property changed.
        notifyPropertyChanged(com.belvito.phonelive.BR.click);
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
            // The flags are copied and cleared under the lock, so changes made while the views are
            // being updated are kept for the next pass. Example: right after construction the
            // flags are 0x2, so the listener is attached; after setClick alone they are 0x1, and
            // the pass sets nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.clGreetLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once into a local so that the null check and the call use the same
        // handler even if setClick runs in between. sourceId is not consulted because this binding
        // has a single callback.
        MakingFriendsFragment.ProxyClick click = mClick;
        if (click != null) {
            // If no handler has been set, the click does nothing.
            click.jumpChatActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
