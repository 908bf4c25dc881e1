/*
 * Declares typed, non-null handles to the 32 views of the mine_activity_verified_now layout and
 * the static methods that obtain them. Callers either inflate the layout through one of the
 * inflate overloads or wrap an already-inflated view with bind. Each path goes through the data
 * binding library, which builds a concrete subclass that finds the views and passes them to the
 * protected constructor. The fields are final, so the set of views is fixed once the binding
 * exists, and code reaches each view directly instead of looking it up by id.
 */
package com.belvito.phonelive.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

/**
 * Abstract, so only a subclass that knows how to locate each view can be instantiated.
 */
public abstract class MineActivityVerifiedNowBinding extends ViewDataBinding {


    // views
    @NonNull
    public final AppCompatEditText etIdCard;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgFront;
    @NonNull
    public final AppCompatImageView imgResultBack;
    @NonNull
    public final AppCompatImageView imgResultFront;
    @NonNull
    public final AppCompatImageView imgSuccess;
    @NonNull
    public final AppCompatImageView imgWarning;
    /**
     * Typed as LinearLayoutCompat, while layoutResult below is a FrameLayout. Changing a
     * container's type in the XML means changing the field type here and the matching cast in the
     * subclass together.
     */
    @NonNull
    public final LinearLayoutCompat layoutAuth;
    @NonNull
    public final FrameLayout layoutResult;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Mapped from the view with id tv_.
     */
    @NonNull
    public final AppCompatTextView tv;
    @NonNull
    public final AppCompatTextView tvAgainCertification;
    @NonNull
    public final AppCompatTextView tvBack;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvDescTitle;
    @NonNull
    public final AppCompatTextView tvFront;
    @NonNull
    public final AppCompatTextView tvIdTitle;
    @NonNull
    public final AppCompatTextView tvInfoTitle;
    @NonNull
    public final AppCompatTextView tvNameTitle;
    @NonNull
    public final AppCompatTextView tvPhoto;
    @NonNull
    public final AppCompatTextView tvResultIdCard;
    @NonNull
    public final AppCompatTextView tvResultIdTitle;
    @NonNull
    public final AppCompatTextView tvResultInfoTitle;
    @NonNull
    public final AppCompatTextView tvResultName;
    @NonNull
    public final AppCompatTextView tvResultNameTitle;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvSubmitCertification;
    @NonNull
    public final AppCompatTextView tvWarning;
    /**
     * The three plain View fields are typed only as View, so a caller that needs a subclass method
     * must cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * Takes the views in alphabetical field order and stores each one unchanged. Eighteen of the
     * parameters share the AppCompatTextView type, so passing two of them in swapped order still
     * compiles and silently crosses the fields.
     */
    protected MineActivityVerifiedNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etIdCard
        , AppCompatEditText etName
        , AppCompatImageView imgBack
        , AppCompatImageView imgFront
        , AppCompatImageView imgResultBack
        , AppCompatImageView imgResultFront
        , AppCompatImageView imgSuccess
        , AppCompatImageView imgWarning
        , LinearLayoutCompat layoutAuth
        , FrameLayout layoutResult
        , TitleBar titleBar
        , AppCompatTextView tv
        , AppCompatTextView tvAgainCertification
        , AppCompatTextView tvBack
        , AppCompatTextView tvDesc
        , AppCompatTextView tvDescTitle
        , AppCompatTextView tvFront
        , AppCompatTextView tvIdTitle
        , AppCompatTextView tvInfoTitle
        , AppCompatTextView tvNameTitle
        , AppCompatTextView tvPhoto
        , AppCompatTextView tvResultIdCard
        , AppCompatTextView tvResultIdTitle
        , AppCompatTextView tvResultInfoTitle
        , AppCompatTextView tvResultName
        , AppCompatTextView tvResultNameTitle
        , AppCompatTextView tvStatus
        , AppCompatTextView tvSubmitCertification
        , AppCompatTextView tvWarning
        , View view1
        , View view2
        , View view3
    ) {
        // The local field count is forwarded for observable-field tracking; the subclass passes 0
        // because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.imgBack = imgBack;
        this.imgFront = imgFront;
        this.imgResultBack = imgResultBack;
        this.imgResultFront = imgResultFront;
        this.imgSuccess = imgSuccess;
        this.imgWarning = imgWarning;
        this.layoutAuth = layoutAuth;
        this.layoutResult = layoutResult;
        this.titleBar = titleBar;
        this.tv = tv;
        this.tvAgainCertification = tvAgainCertification;
        this.tvBack = tvBack;
        this.tvDesc = tvDesc;
        this.tvDescTitle = tvDescTitle;
        this.tvFront = tvFront;
        this.tvIdTitle = tvIdTitle;
        this.tvInfoTitle = tvInfoTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPhoto = tvPhoto;
        this.tvResultIdCard = tvResultIdCard;
        this.tvResultIdTitle = tvResultIdTitle;
        this.tvResultInfoTitle = tvResultInfoTitle;
        this.tvResultName = tvResultName;
        this.tvResultNameTitle = tvResultNameTitle;
        this.tvStatus = tvStatus;
        this.tvSubmitCertification = tvSubmitCertification;
        this.tvWarning = tvWarning;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Nullable
    public static MineActivityVerifiedNowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MineActivityVerifiedNowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding tied to the new views. The cast relies on this layout id
        // producing this binding type.
        return (MineActivityVerifiedNowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_verified_now, root, attachToRoot, component);
    }
    @Nullable
    public static MineActivityVerifiedNowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent; the chain ends in a call with root null and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MineActivityVerifiedNowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view is not attached, and LayoutInflater does not apply its
        // XML layout params until the caller adds it to a parent.
        return (MineActivityVerifiedNowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_verified_now, null, false, component);
    }
    @Nullable
    public static MineActivityVerifiedNowBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MineActivityVerifiedNowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the library can build the matching binding for the given view.
        return (MineActivityVerifiedNowBinding)bind(component, view, R.layout.mine_activity_verified_now);
    }
}
