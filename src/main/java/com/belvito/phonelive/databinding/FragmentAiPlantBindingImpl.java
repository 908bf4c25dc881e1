/*
 * Maps the nineteen id'd views of fragment_ai_plant, plus its root scroll view, into the fields of
 * FragmentAiPlantBinding. The static table gives each view id a slot, and mapBindings uses it to
 * fill a 20-entry array from the view tree. The private constructor then casts each slot and hands
 * it to the superclass. The remaining methods only track whether a binding pass is pending, since
 * nothing is bound into the views.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class FragmentAiPlantBindingImpl extends FragmentAiPlantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Index 0 is kept for the root, so the
        // values run from 1 to 19 with none repeated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_constitution, 1);
        sViewsWithIds.put(R.id.rv_constitution, 2);
        sViewsWithIds.put(R.id.tv_constitution_desc, 3);
        sViewsWithIds.put(R.id.view_line1, 4);
        sViewsWithIds.put(R.id.layout_constitution_container, 5);
        sViewsWithIds.put(R.id.view_line5, 6);
        sViewsWithIds.put(R.id.tv_care, 7);
        sViewsWithIds.put(R.id.layout_care_container, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.tv_good_eat, 10);
        sViewsWithIds.put(R.id.rv_good_eat, 11);
        sViewsWithIds.put(R.id.view_line3, 12);
        sViewsWithIds.put(R.id.tv_caution_eat, 13);
        sViewsWithIds.put(R.id.rv_caution_eat, 14);
        sViewsWithIds.put(R.id.view_line4, 15);
        sViewsWithIds.put(R.id.tv_method_title, 16);
        sViewsWithIds.put(R.id.layout_method_container, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
        sViewsWithIds.put(R.id.tv_tip2, 19);
    }

    public FragmentAiPlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at 0 plus the nineteen slots from sViewsWithIds. Every
        // index in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAiPlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that view. For example, the first argument,
        // layoutCareContainer, is bindings[8], the slot of R.id.layout_care_container, and
        // scrollView is bindings[0], the root. Renumbering a table entry means changing the
        // matching index here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            );
        // This runs after super, so the field is already set. It clears the root's plain tag,
        // which mapBindings read while locating views, and then setRootTag stores this binding on
        // the root so it can be found from the view later.
        this.scrollView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
