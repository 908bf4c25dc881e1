/*
 * Concrete binding for activity_skin_profile that finds its views once, at construction, and has
 * no data expressions to evaluate. A static table maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor casts those slots and hands them to the parent in
 * its parameter order. A dirty-flag word records whether a rebind is pending: invalidateAll raises
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. With no
 * variables and no observed fields, the variable and field-change callbacks only return fixed
 * results.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivitySkinProfileBindingImpl extends ActivitySkinProfileBinding  {

    /**
     * No included layouts are declared, so this stays null and mapBindings has nothing to descend
     * into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is reserved for the root, so the ids take slots 1 through
        // 32; for example R.id.tv_score maps to 17, and bindings[17] later becomes tvScore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.layout_sex_age, 6);
        sViewsWithIds.put(R.id.img_sex, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.img_edit, 9);
        sViewsWithIds.put(R.id.tv_skin_type, 10);
        sViewsWithIds.put(R.id.tv_skin_score_title, 11);
        sViewsWithIds.put(R.id.tv_update_time, 12);
        sViewsWithIds.put(R.id.progress_view, 13);
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.waveProgress, 15);
        sViewsWithIds.put(R.id.arcSeekBar, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.tv_beat, 18);
        sViewsWithIds.put(R.id.layout_skin_age, 19);
        sViewsWithIds.put(R.id.tv_skin_age, 20);
        sViewsWithIds.put(R.id.layout_shiny, 21);
        sViewsWithIds.put(R.id.tv_shiny, 22);
        sViewsWithIds.put(R.id.layout_wrinkle, 23);
        sViewsWithIds.put(R.id.tv_wrinkle, 24);
        sViewsWithIds.put(R.id.layout_blackheads, 25);
        sViewsWithIds.put(R.id.tv_blackheads, 26);
        sViewsWithIds.put(R.id.tv_watch, 27);
        sViewsWithIds.put(R.id.tv_skin_change, 28);
        sViewsWithIds.put(R.id.rv_record, 29);
        sViewsWithIds.put(R.id.layout_skin_test, 30);
        sViewsWithIds.put(R.id.tv_day, 31);
        sViewsWithIds.put(R.id.img_arrow, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySkinProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root plus the 32 ids in the table. mapBindings walks the
        // inflated hierarchy once and places each matched view in its slot, so the lookup cost is
        // paid here rather than on every access.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must agree with the table, e.g. bindings[16] is the arcSeekBar slot and
     * bindings[4] the avatar slot. A mismatch shows up only at runtime, as a ClassCastException or
     * as the wrong view.
     */
    private ActivitySkinProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvito.common.views.ArcSeekBar) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[23]
            , (android.view.View) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[14]
            , (com.belvito.common.view.WaveProgressView) bindings[15]
            );
        // The root is not one of the public fields, so it is held here privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag that the layout puts on the root to mark it for mapBindings;
        // the binding itself is attached under a separate key by setRootTag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later bind or getBinding calls for the same view
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under the instance lock, so a flag raised on
        // one thread is seen by executeBindings on another.
        synchronized(this) {
                // Only bit 0 is used, so 0x1L means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for later rather than running it now.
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
        // The layout declares no variables, so nothing is stored and the method reports true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a rebind only clears the flags, and hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
