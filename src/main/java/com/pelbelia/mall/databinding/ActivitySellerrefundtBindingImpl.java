/*
 * Concrete binding for activity_sellerrefundt. Its static table gives each of 64 view ids a slot
 * from 1 to 64. mapBindings walks the inflated tree once and fills a 65-entry array with the
 * views, and the private constructor casts each slot and hands them to the parent constructor in
 * its alphabetical parameter order. No variables, observable fields or expressions are bound, so
 * the only mutable state is a dirty-flag long, which invalidateAll sets and executeBindings clears
 * under the object's lock.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ActivitySellerrefundtBindingImpl extends ActivitySellerrefundtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // The slot numbers are indexes into the bindings array the constructor reads. For example,
        // R.id.fl_top goes to slot 1, which is cast to FrameLayout and becomes flTop.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.lin_mjjc, 22);
        sViewsWithIds.put(R.id.lin_kd, 23);
        sViewsWithIds.put(R.id.mjjc_ti, 24);
        sViewsWithIds.put(R.id.mjjc_dec, 25);
        sViewsWithIds.put(R.id.mjjc_name, 26);
        sViewsWithIds.put(R.id.mjjc_phone, 27);
        sViewsWithIds.put(R.id.mjjc_add, 28);
        sViewsWithIds.put(R.id.lin_tkcg, 29);
        sViewsWithIds.put(R.id.tkcg_ti, 30);
        sViewsWithIds.put(R.id.tkcg_dec, 31);
        sViewsWithIds.put(R.id.tkcg_price, 32);
        sViewsWithIds.put(R.id.lin_tksb, 33);
        sViewsWithIds.put(R.id.tksb_ti, 34);
        sViewsWithIds.put(R.id.tksb_dec, 35);
        sViewsWithIds.put(R.id.tksb_yy, 36);
        sViewsWithIds.put(R.id.lin_spxx, 37);
        sViewsWithIds.put(R.id.lin_goods, 38);
        sViewsWithIds.put(R.id.goods_thumb, 39);
        sViewsWithIds.put(R.id.tv_zyyag, 40);
        sViewsWithIds.put(R.id.goods_name, 41);
        sViewsWithIds.put(R.id.goods_spec_name, 42);
        sViewsWithIds.put(R.id.goods_price, 43);
        sViewsWithIds.put(R.id.tv_df, 44);
        sViewsWithIds.put(R.id.goods_num, 45);
        sViewsWithIds.put(R.id.tv_bgtag, 46);
        sViewsWithIds.put(R.id.fwdh, 47);
        sViewsWithIds.put(R.id.fwdh_cp, 48);
        sViewsWithIds.put(R.id.shlx, 49);
        sViewsWithIds.put(R.id.shje, 50);
        sViewsWithIds.put(R.id.shyy, 51);
        sViewsWithIds.put(R.id.ddbh, 52);
        sViewsWithIds.put(R.id.ddbh_cp, 53);
        sViewsWithIds.put(R.id.sqsj, 54);
        sViewsWithIds.put(R.id.lin_xsjl, 55);
        sViewsWithIds.put(R.id.goods_title, 56);
        sViewsWithIds.put(R.id.recyclerView, 57);
        sViewsWithIds.put(R.id.fs, 58);
        sViewsWithIds.put(R.id.xsjl, 59);
        sViewsWithIds.put(R.id.lin_btn, 60);
        sViewsWithIds.put(R.id.lin_qs, 61);
        // Slot 62 (btn_qs_order) is passed fifth and slot 63 (btn_jj_order) fourth, because the
        // parent takes views alphabetically by field name, not by slot.
        sViewsWithIds.put(R.id.btn_qs_order, 62);
        sViewsWithIds.put(R.id.btn_jj_order, 63);
        sViewsWithIds.put(R.id.btn_ty_order, 64);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySellerrefundtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 slots: 64 for the ids above plus slot 0 for the LinearLayout, which has no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. A slot whose view was not found stays null, and the cast lets
     * null through, so the matching field ends up null.
     */
    private ActivitySellerrefundtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked. Each later argument
        // is one slot cast to the type the parent declares at that position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[39]
            , (android.widget.EditText) bindings[56]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.belvito.common.views.NodeProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            );
        // Slot 0 has no public field; only this private reference holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs after every field is set. The rebind it schedules has nothing to bind, so it only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings. requestRebind is
        // called after the lock is released.
        synchronized(this) {
                // Bit 0 is the only flag used, since no variable or field has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings next clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observed field is registered, so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
