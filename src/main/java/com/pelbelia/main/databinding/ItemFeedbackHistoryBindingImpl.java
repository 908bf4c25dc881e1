/*
 * Concrete binding for item_feedback_history. The static table numbers thirteen ids in layout
 * order, mapBindings fills a fourteen-slot array with the root LinearLayout at 0, and the
 * constructor reorders the slots to match the parent's alphabetical parameters. The layout
 * declares no variables, so the dirty-flag methods only record whether a rebind is pending.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class ItemFeedbackHistoryBindingImpl extends ItemFeedbackHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers follow the order the ids are listed here, not the field names. That is why the
        // constructor's casts read slots out of sequence.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.voice_layout, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.gp_reply, 8);
        sViewsWithIds.put(R.id.avatar_reply, 9);
        sViewsWithIds.put(R.id.tv_nickname_reply, 10);
        sViewsWithIds.put(R.id.tv_time_reply, 11);
        sViewsWithIds.put(R.id.tv_desc_reply, 12);
        sViewsWithIds.put(R.id.rv_reply, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedbackHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are the thirteen ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the table assigned. For example, tvNickname takes bindings[2]
        // because tv_nickname maps to 2, and voiceLayout takes bindings[6]. Swapping two indexes
        // here would fail with a ClassCastException or silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.belvito.common.custom.ActiveVoiceLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Runs before setRootTag so the binding stored on the root view survives when bindings[0]
        // is the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no variables, so the single bit 0x1 marks the binding as dirty.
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
        // Every variable id is refused with false because the layout defines none.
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
            // Only clears the flags, since no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set, so the binding is pending until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
