/*
 * Gives typed access to five views of the item_classattribute layout: one EditText, one
 * LinearLayout and three TextViews. The static inflate and bind methods pass the layout resource
 * to ViewDataBinding, which returns an instance of this abstract type. The subclass constructor
 * passes the found views to the protected constructor, which stores them in final fields so
 * callers read them without looking them up by id.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class ItemClassattributeBinding extends ViewDataBinding {

    /**
     * The one EditText among the fields and so the only view here whose content the user can edit;
     * read its current text through this reference.
     */
    @NonNull
    public final EditText edInput;

    /**
     * Typed as LinearLayout, so replacing that view in the layout with another container class
     * breaks the cast made when the binding is built.
     */
    @NonNull
    public final LinearLayout linS;

    @NonNull
    public final TextView selecdText;

    @NonNull
    public final TextView tvB;

    @NonNull
    public final TextView tvName;


    /**
     * Views arrive sorted by field name, not layout order. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected ItemClassattributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edInput,
        LinearLayout linS,
        TextView selecdText,
        TextView tvB,
        TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInput = edInput;
        this.linS = linS;
        this.selecdText = selecdText;
        this.tvB = tvB;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemClassattributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root at once; with false, root only
        // supplies layout params and the caller adds it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassattributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassattributeBinding>inflateInternal(inflater, R.layout.item_classattribute, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClassattributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassattributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemClassattributeBinding>inflateInternal(inflater, R.layout.item_classattribute, null, false, component);
    }

    public static ItemClassattributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClassattributeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_classattribute instead of inflating a new one.
        return (ItemClassattributeBinding)bind(component, view, R.layout.item_classattribute);
    }
}
