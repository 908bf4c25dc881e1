/*
 * Concrete binding for header_my_custom. The public constructor runs mapBindings once over the
 * inflated tree, filling a 37-slot array: the root in slot 0 and each id-bearing view in the slot
 * the static map gives it. It then casts the slots into the superclass fields. No variables or
 * expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only write and
 * read mDirtyFlags under the binding's own lock.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

@SuppressWarnings("unchecked")
public class HeaderMyCustomBindingImpl extends HeaderMyCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these put calls, from 1 to 36, while slot 0 is kept for
        // the root. Adding an id means giving it a new slot, raising the count passed to
        // mapBindings, and adding a matching cast below.
        sViewsWithIds.put(R.id.layout_card, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_xy_code, 4);
        sViewsWithIds.put(R.id.layout_sex, 5);
        sViewsWithIds.put(R.id.tv_sex_title, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.layout_age, 8);
        sViewsWithIds.put(R.id.tv_age_title, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.layout_address, 11);
        sViewsWithIds.put(R.id.tv_address_title, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.layout_style, 14);
        sViewsWithIds.put(R.id.tv_style_title, 15);
        sViewsWithIds.put(R.id.tv_style, 16);
        sViewsWithIds.put(R.id.layout_face, 17);
        sViewsWithIds.put(R.id.img_tag, 18);
        sViewsWithIds.put(R.id.tv_skin_age, 19);
        sViewsWithIds.put(R.id.tv_skin_color, 20);
        sViewsWithIds.put(R.id.tv_skin_type, 21);
        sViewsWithIds.put(R.id.rv_tag, 22);
        sViewsWithIds.put(R.id.view_tag_layer, 23);
        sViewsWithIds.put(R.id.tv_full_analysis, 24);
        sViewsWithIds.put(R.id.tv_day_desc, 25);
        sViewsWithIds.put(R.id.layout_progress, 26);
        sViewsWithIds.put(R.id.progress_view, 27);
        sViewsWithIds.put(R.id.view_bg, 28);
        sViewsWithIds.put(R.id.waveProgress, 29);
        sViewsWithIds.put(R.id.arcSeekBar, 30);
        sViewsWithIds.put(R.id.tv_score, 31);
        sViewsWithIds.put(R.id.tv_beat, 32);
        sViewsWithIds.put(R.id.img_not_detected, 33);
        sViewsWithIds.put(R.id.layout_recommend, 34);
        sViewsWithIds.put(R.id.line_recommend, 35);
        sViewsWithIds.put(R.id.tv_recommend_package, 36);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HeaderMyCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 mapped ids plus the root slot. A smaller count would leave the array too
        // short for the indexes used in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HeaderMyCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in superclass parameter order, which is alphabetical by field name,
        // not slot order. For example, arcSeekBar comes first but reads slot 30, because
        // R.id.arcSeekBar was put with 30, and imgAvatar reads slot 2. Each index here must equal
        // the number its id is given in the static block.
        super(bindingComponent, root, 0
            , (com.belvito.common.views.ArcSeekBar) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (com.belvito.common.view.WaveProgressView) bindings[29]
            );
        // Slot 0 is the root LinearLayoutCompat. It is kept privately and exposed only through
        // getRoot().
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the tag that mapBindings read to recognise the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that code holding only the view can retrieve the
        // binding.
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind. Until executeBindings runs,
        // hasPendingBindings returns true.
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
            // A non-zero value means a rebind is still waiting. Reading under the same lock as the
            // writers avoids seeing a stale value from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as set, yet nothing is stored, because the class has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there is no observed field whose
        // change could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bind work is only this reset, since no view is updated. The flag field starts with
            // all 64 bits set, the constructor's invalidateAll lowers it to 0x1, and this step
            // brings it to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
