/*
 * Concrete binding for activity_tongue_diagnosis. One mapBindings pass over the tree fills a
 * 16-slot array. Its entries are cast and handed to the base constructor in that constructor's own
 * parameter order, while the root LinearLayout is kept privately. The layout has no variables or
 * observed fields, so rebinding only clears the dirty flag and leaves every view's state
 * untouched.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityTongueDiagnosisBindingImpl extends ActivityTongueDiagnosisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order starting at 1, since slot 0 is the root; for example title_bar
        // is slot 1 and pb_evaluation slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.seekbar, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.preview_view, 4);
        sViewsWithIds.put(R.id.tv_switch, 5);
        sViewsWithIds.put(R.id.img_take, 6);
        sViewsWithIds.put(R.id.tv_retake, 7);
        sViewsWithIds.put(R.id.tv_analyze, 8);
        sViewsWithIds.put(R.id.tv_album, 9);
        sViewsWithIds.put(R.id.layout_result, 10);
        sViewsWithIds.put(R.id.layout_take, 11);
        sViewsWithIds.put(R.id.img_result, 12);
        sViewsWithIds.put(R.id.img_result1, 13);
        sViewsWithIds.put(R.id.layout_progress, 14);
        sViewsWithIds.put(R.id.pb_evaluation, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTongueDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen id entries, the highest slot 15 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTongueDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a constructor parameter: imgResult, first alphabetically,
        // takes slot 12, and tvSwitch, last, takes slot 5. A wrong slot here would throw
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.SeekBar) bindings[2]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every field already assigned.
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
        // No variable id is accepted, so this returns false whatever is passed.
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
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set, but invalidateAll in the constructor immediately narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
