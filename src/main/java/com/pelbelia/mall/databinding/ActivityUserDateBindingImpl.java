/*
 * Builds the user data screen binding. A static table gives each of 57 view ids a slot, the public
 * constructor walks the inflated tree with mapBindings into a 58-entry array, and the private
 * constructor casts every slot to the type the abstract parent expects. After this wiring the
 * binding keeps only a one-bit dirty flag, since the layout declares no variables and no
 * expressions. invalidateAll sets that bit and schedules a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether the bit is set.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.mall.R;

public class ActivityUserDateBindingImpl extends ActivityUserDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout is bound separately, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers run from 1 to 57 in alphabetical id order, with slot 0 kept for the root; the
        // last entry, xd_zr at 57, is why mapBindings gets 58.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.goods_num, 2);
        sViewsWithIds.put(R.id.iv_price1, 3);
        sViewsWithIds.put(R.id.iv_sp, 4);
        sViewsWithIds.put(R.id.iv_xl, 5);
        sViewsWithIds.put(R.id.iv_zh, 6);
        sViewsWithIds.put(R.id.lin_hdsj, 7);
        sViewsWithIds.put(R.id.lin_tjsp, 8);
        sViewsWithIds.put(R.id.lin_xl, 9);
        sViewsWithIds.put(R.id.lin_zh, 10);
        sViewsWithIds.put(R.id.lin_zyxd, 11);
        sViewsWithIds.put(R.id.line_chart, 12);
        sViewsWithIds.put(R.id.line_chart1, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.rv_dzzr, 16);
        sViewsWithIds.put(R.id.rv_zfszr, 17);
        sViewsWithIds.put(R.id.rv_zplzr, 18);
        sViewsWithIds.put(R.id.srl_data, 19);
        sViewsWithIds.put(R.id.tj_cjdds, 20);
        sViewsWithIds.put(R.id.tj_cjs, 21);
        sViewsWithIds.put(R.id.tj_cjsps, 22);
        sViewsWithIds.put(R.id.tj_djs, 23);
        sViewsWithIds.put(R.id.tj_fws, 24);
        sViewsWithIds.put(R.id.tj_jqr, 25);
        sViewsWithIds.put(R.id.tj_jss, 26);
        sViewsWithIds.put(R.id.tj_jsy, 27);
        sViewsWithIds.put(R.id.tj_recy, 28);
        sViewsWithIds.put(R.id.tj_ygz, 29);
        sViewsWithIds.put(R.id.tj_zr, 30);
        sViewsWithIds.put(R.id.tv_dzbfl, 31);
        sViewsWithIds.put(R.id.tv_fpzps, 32);
        sViewsWithIds.put(R.id.tv_fszz, 33);
        sViewsWithIds.put(R.id.tv_pldzl, 34);
        sViewsWithIds.put(R.id.tv_price, 35);
        sViewsWithIds.put(R.id.tv_spbfl, 36);
        sViewsWithIds.put(R.id.tv_spdzl, 37);
        sViewsWithIds.put(R.id.tv_spfxs, 38);
        sViewsWithIds.put(R.id.tv_sppls, 39);
        sViewsWithIds.put(R.id.tv_xl, 40);
        sViewsWithIds.put(R.id.tv_zdz, 41);
        sViewsWithIds.put(R.id.tv_zfs, 42);
        sViewsWithIds.put(R.id.tv_zh, 43);
        sViewsWithIds.put(R.id.tv_zpl, 44);
        sViewsWithIds.put(R.id.tv_zy, 45);
        sViewsWithIds.put(R.id.tv_zzp, 46);
        sViewsWithIds.put(R.id.xd_cjdds, 47);
        sViewsWithIds.put(R.id.xd_cjs, 48);
        sViewsWithIds.put(R.id.xd_cjsps, 49);
        sViewsWithIds.put(R.id.xd_djs, 50);
        sViewsWithIds.put(R.id.xd_fws, 51);
        sViewsWithIds.put(R.id.xd_jqr, 52);
        sViewsWithIds.put(R.id.xd_jss, 53);
        sViewsWithIds.put(R.id.xd_jsy, 54);
        sViewsWithIds.put(R.id.xd_recy, 55);
        sViewsWithIds.put(R.id.xd_ygz, 56);
        sViewsWithIds.put(R.id.xd_zr, 57);
    }
    /**
     * Within this class, used only to clear the root's tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with root and the other slots from sViewsWithIds; the result
        // goes straight to the private constructor so the casts happen inside this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityUserDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because both the table and the parent's parameters are alphabetical, slot k is view
        // argument k: bindings[12] is lineChart and bindings[13] is lineChart1, each cast to
        // LineChart. A slot whose view has a different type fails its cast with a
        // ClassCastException. Zero local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag(root) links the root view back to this
        // binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, once every field is assigned, since it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set; writing 0x1 replaces whatever bits were there.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so a nonzero flag is the only test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variableId, as the layout defines no variables to accept.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can invalidate the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no view values to compute, so it only resets the flag, under the same
            // lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    /**
     * All 64 bits are set at field initialisation; the constructor's invalidateAll then replaces
     * them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
