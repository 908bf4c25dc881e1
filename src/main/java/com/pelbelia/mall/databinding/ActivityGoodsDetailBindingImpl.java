/*
 * Concrete binding for activity_goods_detail that finds every identified view once and hands the
 * views to the base class. A static table maps each view id to a slot in an array. The public
 * constructor has mapBindings fill a 72-slot array from the view tree, and the private constructor
 * casts each slot into the base constructor's parameter order, with slot 0 kept for the root
 * RelativeLayout. No variables or observed fields are kept, so the dirty-flag methods only track
 * whether a rebind is pending. Those methods read and write the flags under a lock on this.
 */
package com.pelbelia.mall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves only the ids
     * in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The slots run from 1 through 71 without
     * gaps and leave 0 for the root, which is why the array size passed to mapBindings is 72.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The static block builds the table once for the class, before any instance calls
        // mapBindings. Example: R.id.address goes to slot 28. The private constructor passes
        // bindings[28] as the first view argument, and the base class stores it in address.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.page_index, 3);
        sViewsWithIds.put(R.id.lin_gdsm, 4);
        sViewsWithIds.put(R.id.tv_gdsm, 5);
        sViewsWithIds.put(R.id.lin_zdy, 6);
        sViewsWithIds.put(R.id.iv_zdy, 7);
        sViewsWithIds.put(R.id.tv_zdyprice, 8);
        sViewsWithIds.put(R.id.tv_unit1, 9);
        sViewsWithIds.put(R.id.tv_price1, 10);
        sViewsWithIds.put(R.id.tv_love_price_tag, 11);
        sViewsWithIds.put(R.id.tv_original_price, 12);
        sViewsWithIds.put(R.id.img_ind, 13);
        sViewsWithIds.put(R.id.tv_love_reduce, 14);
        sViewsWithIds.put(R.id.tv_point_exchange_desc, 15);
        sViewsWithIds.put(R.id.layout_goods, 16);
        sViewsWithIds.put(R.id.goods_name, 17);
        sViewsWithIds.put(R.id.layout_tag, 18);
        sViewsWithIds.put(R.id.tv_point_tag, 19);
        sViewsWithIds.put(R.id.tv_pension_tag, 20);
        sViewsWithIds.put(R.id.rv_tag, 21);
        sViewsWithIds.put(R.id.tv_pay_num, 22);
        sViewsWithIds.put(R.id.layout_element, 23);
        sViewsWithIds.put(R.id.tv_element, 24);
        sViewsWithIds.put(R.id.rv_element, 25);
        sViewsWithIds.put(R.id.btn_choose_spec, 26);
        sViewsWithIds.put(R.id.tv_gg, 27);
        sViewsWithIds.put(R.id.address, 28);
        sViewsWithIds.put(R.id.goods_postage, 29);
        sViewsWithIds.put(R.id.lin_fh, 30);
        sViewsWithIds.put(R.id.lin_jsfh, 31);
        sViewsWithIds.put(R.id.tv_famin, 32);
        sViewsWithIds.put(R.id.btn_sx, 33);
        sViewsWithIds.put(R.id.tv_sx, 34);
        sViewsWithIds.put(R.id.btn_service, 35);
        sViewsWithIds.put(R.id.shop_thumb, 36);
        sViewsWithIds.put(R.id.shop_name, 37);
        sViewsWithIds.put(R.id.sale_num_all, 38);
        sViewsWithIds.put(R.id.tv_quality, 39);
        sViewsWithIds.put(R.id.goods_quality, 40);
        sViewsWithIds.put(R.id.tv_td, 41);
        sViewsWithIds.put(R.id.taidu_fuwu, 42);
        sViewsWithIds.put(R.id.tv_wl, 43);
        sViewsWithIds.put(R.id.taidu_wuliu, 44);
        sViewsWithIds.put(R.id.btn_shop_home, 45);
        sViewsWithIds.put(R.id.indicator, 46);
        sViewsWithIds.put(R.id.group_comment, 47);
        sViewsWithIds.put(R.id.recyclerView_comment, 48);
        sViewsWithIds.put(R.id.no_comment, 49);
        sViewsWithIds.put(R.id.btn_comment_more, 50);
        sViewsWithIds.put(R.id.group_detail, 51);
        sViewsWithIds.put(R.id.recyclerView_detail, 52);
        sViewsWithIds.put(R.id.no_detail, 53);
        sViewsWithIds.put(R.id.fl_top, 54);
        sViewsWithIds.put(R.id.btn_back, 55);
        sViewsWithIds.put(R.id.titleView, 56);
        sViewsWithIds.put(R.id.btn_right, 57);
        sViewsWithIds.put(R.id.iv_shopping_car, 58);
        sViewsWithIds.put(R.id.tv_num, 59);
        sViewsWithIds.put(R.id.lin_cars, 60);
        sViewsWithIds.put(R.id.btn_shop, 61);
        sViewsWithIds.put(R.id.btn_kefu1, 62);
        sViewsWithIds.put(R.id.tv_shop_collect, 63);
        sViewsWithIds.put(R.id.btn_add_card, 64);
        sViewsWithIds.put(R.id.btn_buy_now1, 65);
        sViewsWithIds.put(R.id.lin_nocar, 66);
        sViewsWithIds.put(R.id.btn_shop1, 67);
        sViewsWithIds.put(R.id.btn_kefu, 68);
        sViewsWithIds.put(R.id.btn_user_home, 69);
        sViewsWithIds.put(R.id.shop_04, 70);
        sViewsWithIds.put(R.id.btn_buy_now, 71);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks root, puts each view whose id appears in sViewsWithIds into its slot and
     * puts the root into slot 0. The size 72 is one more than the highest slot, 71. Adding an id
     * with a higher slot would require raising this number.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the base constructor's parameter type, and the slots must follow its
     * parameter order. If the layout gives an id a different widget class, the cast here throws
     * ClassCastException. The 0 after root is the local field count, which fits onFieldChange
     * observing nothing.
     */
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Slot 0 always holds the root, which mapBindings fills without needing an entry in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root, so a later
        // lookup of the binding from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x1, the only bit this class sets. The write happens under the
     * same lock that executeBindings and hasPendingBindings use, so it cannot interleave with a
     * clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. ViewDataBinding schedules executeBindings instead of running it
        // inline here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example after construction or invalidateAll and
     * before executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags read as 0 inside the lock.
        return false;
    }

    /**
     * Ignores both arguments, stores nothing, and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no field is observed here. Returning false for any id means
     * no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags. No view property is written, so after this runs
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
