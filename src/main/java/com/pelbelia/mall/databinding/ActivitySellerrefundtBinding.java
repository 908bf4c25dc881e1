/*
 * Declares typed references to the 64 id-bearing views of the activity_sellerrefundt layout, along
 * with static inflate and bind factories like those of the other binding bases. Fields and
 * constructor parameters follow the alphabetical order of the field names, while a concrete
 * subclass reads the views from a slot array in a different order and passes them by position.
 * Callers get a binding from inflate or bind and then reach each view directly through its public
 * final field. This class declares no state beyond these references.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.views.NodeProgressBar;
import com.pelbelia.mall.R;

public abstract class ActivitySellerrefundtBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bg;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBack1;
    @NonNull
    public final TextView btnJjOrder;
    @NonNull
    public final TextView btnQsOrder;
    @NonNull
    public final ImageView btnRight;
    @NonNull
    public final TextView btnTyOrder;
    @NonNull
    public final TextView ddbh;
    @NonNull
    public final TextView ddbhCp;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final TextView fs;
    @NonNull
    public final TextView fwdh;
    @NonNull
    public final TextView fwdhCp;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsNum;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView goodsSpecName;
    /**
     * Declared as RoundedImageView, which extends ImageView, so code that loads images into a
     * plain ImageView can take this field unchanged.
     */
    @NonNull
    public final RoundedImageView goodsThumb;
    /**
     * The only EditText among these fields. Its text can change through user input, so it should
     * be read back from the view rather than assumed from what code last set.
     */
    @NonNull
    public final EditText goodsTitle;
    @NonNull
    public final LinearLayout linBtn;
    @NonNull
    public final LinearLayout linGoods;
    @NonNull
    public final LinearLayout linKd;
    @NonNull
    public final LinearLayout linMjjc;
    @NonNull
    public final LinearLayout linMjsq;
    @NonNull
    public final LinearLayout linMjty;
    /**
     * Typed as CardView, unlike the other lin-prefixed fields, which are LinearLayouts. A cast of
     * this field to LinearLayout would throw ClassCastException.
     */
    @NonNull
    public final CardView linQs;
    @NonNull
    public final LinearLayout linSpxx;
    @NonNull
    public final LinearLayout linTkcg;
    @NonNull
    public final LinearLayout linTksb;
    @NonNull
    public final LinearLayout linXsjl;
    @NonNull
    public final TextView mjjcAdd;
    @NonNull
    public final TextView mjjcDec;
    @NonNull
    public final TextView mjjcName;
    @NonNull
    public final TextView mjjcPhone;
    @NonNull
    public final TextView mjjcTi;
    @NonNull
    public final TextView mjsqDec;
    @NonNull
    public final TextView mjsqTi;
    @NonNull
    public final TextView mjtjAdd;
    @NonNull
    public final TextView mjtyDec;
    @NonNull
    public final TextView mjtyFzdz;
    @NonNull
    public final TextView mjtyName;
    @NonNull
    public final TextView mjtyPhone;
    @NonNull
    public final TextView mjtyTi;
    /**
     * Typed as NodeProgressBar, so despite its name it is neither text nor a container and cannot
     * be handled like the fields around it.
     */
    @NonNull
    public final NodeProgressBar none;
    /**
     * One of two RecyclerViews in this layout; the other is xsjl. Each needs its own adapter and
     * layout manager, attached to the right field.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView shje;
    @NonNull
    public final TextView shlx;
    @NonNull
    public final TextView shyy;
    @NonNull
    public final TextView sqsj;
    /**
     * As a SwipeRefreshLayout, its refresh indicator keeps showing until code sets refreshing back
     * to false.
     */
    @NonNull
    public final SwipeRefreshLayout swi;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tkcgDec;
    @NonNull
    public final TextView tkcgPrice;
    @NonNull
    public final TextView tkcgTi;
    @NonNull
    public final TextView tksbDec;
    @NonNull
    public final TextView tksbTi;
    @NonNull
    public final TextView tksbYy;
    @NonNull
    public final TextView tvAs;
    @NonNull
    public final TextView tvBgtag;
    @NonNull
    public final TextView tvDec;
    @NonNull
    public final TextView tvDf;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvZyyag;
    /**
     * The second RecyclerView. It shares its type with recyclerView, so mixing the two up still
     * compiles.
     */
    @NonNull
    public final RecyclerView xsjl;

    /**
     * Parameters come in alphabetical field order, and most share the type TextView. A subclass
     * passing them out of order would still compile but wire the wrong views to fields, so this
     * order and the subclass call must stay in step.
     */
    protected ActivitySellerrefundtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bg, ImageView btnBack, ImageView btnBack1, TextView btnJjOrder,
        TextView btnQsOrder, ImageView btnRight, TextView btnTyOrder, TextView ddbh, TextView ddbhCp,
        FrameLayout flTop, TextView fs, TextView fwdh, TextView fwdhCp, TextView goodsName,
        TextView goodsNum, TextView goodsPrice, TextView goodsSpecName, RoundedImageView goodsThumb,
        EditText goodsTitle, LinearLayout linBtn, LinearLayout linGoods, LinearLayout linKd,
        LinearLayout linMjjc, LinearLayout linMjsq, LinearLayout linMjty, CardView linQs,
        LinearLayout linSpxx, LinearLayout linTkcg, LinearLayout linTksb, LinearLayout linXsjl,
        TextView mjjcAdd, TextView mjjcDec, TextView mjjcName, TextView mjjcPhone, TextView mjjcTi,
        TextView mjsqDec, TextView mjsqTi, TextView mjtjAdd, TextView mjtyDec, TextView mjtyFzdz,
        TextView mjtyName, TextView mjtyPhone, TextView mjtyTi, NodeProgressBar none,
        RecyclerView recyclerView, TextView shje, TextView shlx, TextView shyy, TextView sqsj,
        SwipeRefreshLayout swi, TextView titleView, TextView tkcgDec, TextView tkcgPrice,
        TextView tkcgTi, TextView tksbDec, TextView tksbTi, TextView tksbYy, TextView tvAs,
        TextView tvBgtag, TextView tvDec, TextView tvDf, TextView tvRight, TextView tvZyyag,
        RecyclerView xsjl) {
        // _localFieldCount sizes the listener table ViewDataBinding keeps for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given and none is checked. A view missing from the layout
        // would therefore show up later as a null field despite the @NonNull mark.
        this.bg = bg;
        this.btnBack = btnBack;
        this.btnBack1 = btnBack1;
        this.btnJjOrder = btnJjOrder;
        this.btnQsOrder = btnQsOrder;
        this.btnRight = btnRight;
        this.btnTyOrder = btnTyOrder;
        this.ddbh = ddbh;
        this.ddbhCp = ddbhCp;
        this.flTop = flTop;
        this.fs = fs;
        this.fwdh = fwdh;
        this.fwdhCp = fwdhCp;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.goodsSpecName = goodsSpecName;
        this.goodsThumb = goodsThumb;
        this.goodsTitle = goodsTitle;
        this.linBtn = linBtn;
        this.linGoods = linGoods;
        this.linKd = linKd;
        this.linMjjc = linMjjc;
        this.linMjsq = linMjsq;
        this.linMjty = linMjty;
        this.linQs = linQs;
        this.linSpxx = linSpxx;
        this.linTkcg = linTkcg;
        this.linTksb = linTksb;
        this.linXsjl = linXsjl;
        this.mjjcAdd = mjjcAdd;
        this.mjjcDec = mjjcDec;
        this.mjjcName = mjjcName;
        this.mjjcPhone = mjjcPhone;
        this.mjjcTi = mjjcTi;
        this.mjsqDec = mjsqDec;
        this.mjsqTi = mjsqTi;
        this.mjtjAdd = mjtjAdd;
        this.mjtyDec = mjtyDec;
        this.mjtyFzdz = mjtyFzdz;
        this.mjtyName = mjtyName;
        this.mjtyPhone = mjtyPhone;
        this.mjtyTi = mjtyTi;
        this.none = none;
        this.recyclerView = recyclerView;
        this.shje = shje;
        this.shlx = shlx;
        this.shyy = shyy;
        this.sqsj = sqsj;
        this.swi = swi;
        this.titleView = titleView;
        this.tkcgDec = tkcgDec;
        this.tkcgPrice = tkcgPrice;
        this.tkcgTi = tkcgTi;
        this.tksbDec = tksbDec;
        this.tksbTi = tksbTi;
        this.tksbYy = tksbYy;
        this.tvAs = tvAs;
        this.tvBgtag = tvBgtag;
        this.tvDec = tvDec;
        this.tvDf = tvDf;
        this.tvRight = tvRight;
        this.tvZyyag = tvZyyag;
        this.xsjl = xsjl;
    }

    /**
     * The three-argument and one-argument forms only fill in the default component; the deprecated
     * forms do the actual inflation.
     */
    @NonNull
    public static ActivitySellerrefundtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerrefundtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is also added to root as a child. Either
        // way, a non-null root supplies the layout parameters for the inflated root.
        return ViewDataBinding.<ActivitySellerrefundtBinding>inflateInternal(inflater, R.layout.activity_sellerrefundt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellerrefundtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerrefundtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is detached. Its root layout_* attributes are not
        // resolved until it is added to a container.
        return ViewDataBinding.<ActivitySellerrefundtBinding>inflateInternal(inflater, R.layout.activity_sellerrefundt, null, false, component);
    }

    @NonNull
    public static ActivitySellerrefundtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerrefundtBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding type the view belongs to. The cast
        // assumes the view came from activity_sellerrefundt.
        return (ActivitySellerrefundtBinding)bind(component, view, R.layout.activity_sellerrefundt);
    }
}
