/*
 * Declares typed, non-null references to the eleven id'd views of R.layout.activity_ai_auto_share,
 * plus the static entry points that produce them. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding's bind with the same id. Either way the library returns a concrete subclass such
 * as ActivityAiAutoShareBindingImpl, whose constructor fills the fields through this class's
 * constructor. The overloads that take no component use DataBindingUtil.getDefaultComponent(),
 * while those that take one are deprecated.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityAiAutoShareBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor, so the references stay fixed for
     * the binding's lifetime.
     */
    @NonNull
    public final com.belvito.common.views.banner.Banner banner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etTalk;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWant;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWant;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWantGet;

    @NonNull
    public final com.belvito.common.custom.TitleBar titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReset;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSave;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTalk;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWantTo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWantToGet;

    /**
     * Parameters are ordered alphabetically by field name; _localFieldCount tells ViewDataBinding
     * how many observable fields to track, and ActivityAiAutoShareBindingImpl passes 0.
     */
    protected ActivityAiAutoShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvito.common.views.banner.Banner banner
        , androidx.appcompat.widget.AppCompatEditText etTalk
        , androidx.constraintlayout.widget.ConstraintLayout layoutWant
        , androidx.recyclerview.widget.RecyclerView rvWant
        , androidx.recyclerview.widget.RecyclerView rvWantGet
        , com.belvito.common.custom.TitleBar titleBar
        , androidx.appcompat.widget.AppCompatTextView tvReset
        , androidx.appcompat.widget.AppCompatTextView tvSave
        , androidx.appcompat.widget.AppCompatTextView tvTalk
        , androidx.appcompat.widget.AppCompatTextView tvWantTo
        , androidx.appcompat.widget.AppCompatTextView tvWantToGet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.etTalk = etTalk;
        this.layoutWant = layoutWant;
        this.rvWant = rvWant;
        this.rvWantGet = rvWantGet;
        this.titleBar = titleBar;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
        this.tvTalk = tvTalk;
        this.tvWantTo = tvWantTo;
        this.tvWantToGet = tvWantToGet;
    }

    /**
     * The root supplies layout parameters for the inflated tree, which is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityAiAutoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that hands the given component, possibly null, to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityAiAutoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiAutoShareBinding>inflateInternal(inflater, R.layout.activity_ai_auto_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiAutoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiAutoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the tree gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityAiAutoShareBinding>inflateInternal(inflater, R.layout.activity_ai_auto_share, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one; the view must be the root of
     * this layout.
     */
    @NonNull
    public static ActivityAiAutoShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiAutoShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup being keyed by R.layout.activity_ai_auto_share, which
        // selects this binding type.
        return (ActivityAiAutoShareBinding)bind(component, view, R.layout.activity_ai_auto_share);
    }
}
