/*
 * Concrete binding for item_shop_vertical with a CardView root. The constructor gathers 18 views
 * into an array with one mapBindings call, passes 17 of them to the parent's fields, and keeps the
 * root privately. No variables are stored, and no observable fields are watched. The only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * each while holding the lock on this instance.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belvito.common.custom.AutoLinearLayout;
import com.pelbelia.mall.R;

public class ItemShopVerticalBindingImpl extends ItemShopVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2 because slot 0 holds the root and slot 1 holds llTag, which
        // is found without an id entry here. Slots 2 to 17 account for the array size of 18.
        sViewsWithIds.put(R.id.layout_thumb, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.thumb, 4);
        sViewsWithIds.put(R.id.thumb_active, 5);
        sViewsWithIds.put(R.id.lin_dy, 6);
        sViewsWithIds.put(R.id.tv_dyprice, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.ll_price_layout, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.tv_price_plus, 11);
        sViewsWithIds.put(R.id.tv_xiao, 12);
        sViewsWithIds.put(R.id.tv_pension, 13);
        sViewsWithIds.put(R.id.tv_bgtag, 14);
        sViewsWithIds.put(R.id.iv_xiao, 15);
        sViewsWithIds.put(R.id.lin_dp, 16);
        sViewsWithIds.put(R.id.tv_shopname, 17);
    }
    @NonNull
    private final CardView rootLayout;

    public ItemShopVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemShopVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's alphabetical parameter order, not slot order. For
        // example, linDp comes from slot 16, linDy from slot 6, and llTag from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (FrameLayout) bindings[2]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[9]
            , (AutoLinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TXCloudVideoView) bindings[3]
            );
        // After lookup, the tags on llTag and on the root are reset to null. setRootTag then
        // attaches this binding to the root view for later lookup.
        this.llTag.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that it reports pending work until the first scheduled rebind
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until then.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and the value is discarded without touching any view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
