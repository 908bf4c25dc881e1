/*
 * Maps the thirty-nine id'd views of fragment_ai_report, plus its root NestedScrollView, into the
 * fields of FragmentAiReportBinding. A static table assigns each id a slot from 1 to 39, and
 * mapBindings uses it to fill a 40-entry array from the view tree. The private constructor casts
 * each slot and passes it to the superclass's constructor in field order. The layout has no
 * variables or observed fields, so the remaining methods only record, report and clear a single
 * pending-pass flag under the object's lock.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class FragmentAiReportBindingImpl extends FragmentAiReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the order of the superclass fields, and each is used
        // once. Index 0 is kept for the root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_preview, 1);
        sViewsWithIds.put(R.id.img_layer, 2);
        sViewsWithIds.put(R.id.tv_watch_img, 3);
        sViewsWithIds.put(R.id.tv_constitution, 4);
        sViewsWithIds.put(R.id.tv_constitution_desc, 5);
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.tv_tongue_color_title, 7);
        sViewsWithIds.put(R.id.view_tongue_color_bg, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.tv4, 16);
        sViewsWithIds.put(R.id.view5, 17);
        sViewsWithIds.put(R.id.tv5, 18);
        sViewsWithIds.put(R.id.view_point, 19);
        sViewsWithIds.put(R.id.tv_tongue_color_desc, 20);
        sViewsWithIds.put(R.id.view_line2, 21);
        sViewsWithIds.put(R.id.tv_tongue_shape_title, 22);
        sViewsWithIds.put(R.id.layout_tongue_shape_container, 23);
        sViewsWithIds.put(R.id.view_line3, 24);
        sViewsWithIds.put(R.id.tv_moss_color_title, 25);
        sViewsWithIds.put(R.id.view_moss_color_bg, 26);
        // The _1 ids feed the fields tv11, tv21 and tv31 and view11, view21 and view31. For
        // example, R.id.tv1_1 gets slot 28, and the constructor passes bindings[28] as tv11.
        sViewsWithIds.put(R.id.view1_1, 27);
        sViewsWithIds.put(R.id.tv1_1, 28);
        sViewsWithIds.put(R.id.view2_1, 29);
        sViewsWithIds.put(R.id.tv2_1, 30);
        sViewsWithIds.put(R.id.view3_1, 31);
        sViewsWithIds.put(R.id.tv3_1, 32);
        sViewsWithIds.put(R.id.view_point1, 33);
        sViewsWithIds.put(R.id.tv_moss_color_desc, 34);
        sViewsWithIds.put(R.id.view_line4, 35);
        sViewsWithIds.put(R.id.tv_moss_title, 36);
        sViewsWithIds.put(R.id.layout_moss_container, 37);
        sViewsWithIds.put(R.id.tv_tip, 38);
        sViewsWithIds.put(R.id.tv_tip2, 39);
    }

    public FragmentAiReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 sizes the array: one root slot plus the thirty-nine table entries. Each index the
        // constructor reads must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentAiReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the base class that no fields are observed, which is why
        // onFieldChange can return false. Each later cast must match the view's real type, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[8]
            );
        // Clears the root's plain tag now that mapping is done. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings. The
     * constructor calls this last, so the first pass is requested only once every field is
     * assigned.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because with no variables there is nothing to write into the views.
     * Clearing it makes hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
