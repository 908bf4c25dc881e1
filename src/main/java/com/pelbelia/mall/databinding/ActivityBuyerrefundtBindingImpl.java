/*
 * Concrete binding for activity_buyerrefundt. At construction it walks the inflated tree once and
 * collects the root LinearLayout plus 71 views with ids into a 72-slot array. It then casts each
 * slot to its declared type and passes the views up to the abstract parent. The static
 * sViewsWithIds table decides which slot each id lands in, and the constructor reads the slots by
 * those same numbers. After that only the mDirtyFlags long changes: invalidateAll marks it,
 * hasPendingBindings tests it and executeBindings clears it, because executeBindings sets no view
 * properties.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ActivityBuyerrefundtBindingImpl extends ActivityBuyerrefundtBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
        // numbers must be unique and below 72, the size passed to mapBindings. Adding a view means
        // adding an entry here, raising that size and adding a cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_back1, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.tv_as, 8);
        sViewsWithIds.put(R.id.tv_dec, 9);
        sViewsWithIds.put(R.id.none, 10);
        sViewsWithIds.put(R.id.swi, 11);
        sViewsWithIds.put(R.id.lin_mjsq, 12);
        sViewsWithIds.put(R.id.mjsq_ti, 13);
        sViewsWithIds.put(R.id.mjsq_dec, 14);
        sViewsWithIds.put(R.id.lin_mjty, 15);
        sViewsWithIds.put(R.id.mjty_ti, 16);
        sViewsWithIds.put(R.id.mjty_dec, 17);
        sViewsWithIds.put(R.id.mjty_fzdz, 18);
        sViewsWithIds.put(R.id.mjty_name, 19);
        sViewsWithIds.put(R.id.mjty_phone, 20);
        sViewsWithIds.put(R.id.mjtj_add, 21);
        sViewsWithIds.put(R.id.wuliu_order_num, 22);
        sViewsWithIds.put(R.id.iv_sys, 23);
        sViewsWithIds.put(R.id.btn_wuliu_choose, 24);
        sViewsWithIds.put(R.id.wuliu_name, 25);
        sViewsWithIds.put(R.id.arrow, 26);
        // For example, R.id.btn_submit goes to slot 27, and the constructor passes (TextView)
        // bindings[27] as the btnSubmit argument.
        sViewsWithIds.put(R.id.btn_submit, 27);
        sViewsWithIds.put(R.id.lin_mjjc, 28);
        sViewsWithIds.put(R.id.lin_kd, 29);
        sViewsWithIds.put(R.id.mjjc_kd, 30);
        sViewsWithIds.put(R.id.mjjc_ti, 31);
        sViewsWithIds.put(R.id.mjjc_dec, 32);
        sViewsWithIds.put(R.id.mjjc_name, 33);
        sViewsWithIds.put(R.id.mjjc_phone, 34);
        sViewsWithIds.put(R.id.mjjc_add, 35);
        sViewsWithIds.put(R.id.lin_tkcg, 36);
        sViewsWithIds.put(R.id.tkcg_ti, 37);
        sViewsWithIds.put(R.id.tccg_dec, 38);
        sViewsWithIds.put(R.id.tkcg_price, 39);
        sViewsWithIds.put(R.id.lin_tksb, 40);
        sViewsWithIds.put(R.id.tksb_ti, 41);
        sViewsWithIds.put(R.id.tksb_dec, 42);
        sViewsWithIds.put(R.id.tksb_yy, 43);
        sViewsWithIds.put(R.id.lin_spxx, 44);
        sViewsWithIds.put(R.id.lin_goods, 45);
        sViewsWithIds.put(R.id.goods_thumb, 46);
        sViewsWithIds.put(R.id.tv_zyyag, 47);
        sViewsWithIds.put(R.id.goods_name, 48);
        sViewsWithIds.put(R.id.goods_spec_name, 49);
        sViewsWithIds.put(R.id.goods_price, 50);
        sViewsWithIds.put(R.id.tv_df, 51);
        sViewsWithIds.put(R.id.goods_num, 52);
        sViewsWithIds.put(R.id.tv_bgtag, 53);
        sViewsWithIds.put(R.id.fwdh, 54);
        sViewsWithIds.put(R.id.fwdh_cp, 55);
        sViewsWithIds.put(R.id.shlx, 56);
        sViewsWithIds.put(R.id.shje, 57);
        sViewsWithIds.put(R.id.shyy, 58);
        sViewsWithIds.put(R.id.ddbh, 59);
        sViewsWithIds.put(R.id.ddbh_cp, 60);
        sViewsWithIds.put(R.id.sqsj, 61);
        sViewsWithIds.put(R.id.lin_xsjl, 62);
        sViewsWithIds.put(R.id.goods_title, 63);
        sViewsWithIds.put(R.id.recyclerView, 64);
        sViewsWithIds.put(R.id.fs, 65);
        sViewsWithIds.put(R.id.xsjl, 66);
        sViewsWithIds.put(R.id.lin_btn, 67);
        sViewsWithIds.put(R.id.lin_kfjr, 68);
        sViewsWithIds.put(R.id.btn_kfjr_order, 69);
        sViewsWithIds.put(R.id.btn_xgsq_order, 70);
        // Slot 71 is the highest used, which is why mapBindings is asked for 72 slots.
        sViewsWithIds.put(R.id.btn_cx_order, 71);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point for an inflated root: mapBindings traverses root once and fills the array
     * that the private constructor unpacks.
     */
    public ActivityBuyerrefundtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is root slot 0 plus slots 1 through 71 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Private, and only called from the public constructor, so its array always comes from
     * mapBindings with slot numbers matching sViewsWithIds.
     */
    private ActivityBuyerrefundtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, matching onFieldChange, which always returns
        // false. Arguments follow the parent's alphabetical parameter order, not slot order. A
        // wrong slot of the same type compiles and binds the wrong view, and a wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[46]
            , (android.widget.EditText) bindings[63]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.belvito.common.views.NodeProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            );
        // The root LinearLayout is not listed in sViewsWithIds and comes from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, leaving the root's plain
        // tag unset.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance instead of building a new one.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; invalidateAll narrows
        // it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags after construction holds the lock on this, so this
        // set cannot interleave with the clear in executeBindings.
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings; the lock is released before the
        // final return, which reads no shared state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variableId, because this class has no variable
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count is 0, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag: no view property depends on data, so after this
        // hasPendingBindings returns false and nothing on screen changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
