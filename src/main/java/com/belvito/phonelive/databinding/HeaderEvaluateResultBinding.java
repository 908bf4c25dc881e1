/*
 * Declares final typed references to thirty views of the header_evaluate_result layout, plus
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Both inflate paths and bind hand the work to ViewDataBinding, which creates the concrete
 * subclass that fills these fields through the protected constructor. Overloads without a
 * component argument forward with DataBindingUtil's default component. Every field is set before
 * inflate or bind returns and never changes after that.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HeaderEvaluateResultBinding extends ViewDataBinding {

	/**
	 * Every field here is assigned once in the constructor and is final, so a reference read once
	 * stays valid for the binding's lifetime. Callers reach views directly through these fields
	 * instead of calling findViewById.
	 */
	public final ConstraintLayout clPackageLayout;
	public final AppCompatImageView imgInd;
	public final RoundedImageView imgPackage;
	public final HorizontalScrollView layoutActive;
	public final LinearLayoutCompat layoutActiveContainer;
	public final ConstraintLayout layoutResult;
	public final ConstraintLayout layoutResult1;
	public final LinearLayoutCompat layoutTag;
	public final RecyclerView rvResult;
	public final RecyclerView rvTag;
	public final AppCompatTextView tvAgain;
	public final AppCompatTextView tvCheckDetail;
	public final AppCompatTextView tvDesc;
	public final AppCompatTextView tvEvaluateResultDesc;
	public final AppCompatTextView tvEvaluateTime;
	public final AppCompatImageView tvLovePriceTag;
	public final AppCompatTextView tvLoveReduce;
	public final AppCompatTextView tvNickname;
	public final AppCompatTextView tvNickname1;
	public final AppCompatTextView tvOriginalPrice;
	public final AppCompatTextView tvPackageName;
	public final AppCompatTextView tvPlanName;
	public final AppCompatTextView tvPrice1;
	public final AppCompatTextView tvRelatedSuggestion;
	public final AppCompatTextView tvResultTitle;
	public final AppCompatTextView tvSaleNum;
	public final AppCompatTextView tvTailorMade;
	public final AppCompatTextView tvUnit1;
	public final View viewLine;
	public final AppCompatImageView viewUnderline;

	/**
	 * The parameter order, not the position of the views in the layout, decides which view lands
	 * in which field. A subclass must pass each view in the same position, for example
	 * clPackageLayout first and viewUnderline last. Swapping two parameters of the same type would
	 * still compile but would store the wrong view in a field.
	 */
	protected HeaderEvaluateResultBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout clPackageLayout
		, AppCompatImageView imgInd
		, RoundedImageView imgPackage
		, HorizontalScrollView layoutActive
		, LinearLayoutCompat layoutActiveContainer
		, ConstraintLayout layoutResult
		, ConstraintLayout layoutResult1
		, LinearLayoutCompat layoutTag
		, RecyclerView rvResult
		, RecyclerView rvTag
		, AppCompatTextView tvAgain
		, AppCompatTextView tvCheckDetail
		, AppCompatTextView tvDesc
		, AppCompatTextView tvEvaluateResultDesc
		, AppCompatTextView tvEvaluateTime
		, AppCompatImageView tvLovePriceTag
		, AppCompatTextView tvLoveReduce
		, AppCompatTextView tvNickname
		, AppCompatTextView tvNickname1
		, AppCompatTextView tvOriginalPrice
		, AppCompatTextView tvPackageName
		, AppCompatTextView tvPlanName
		, AppCompatTextView tvPrice1
		, AppCompatTextView tvRelatedSuggestion
		, AppCompatTextView tvResultTitle
		, AppCompatTextView tvSaleNum
		, AppCompatTextView tvTailorMade
		, AppCompatTextView tvUnit1
		, View viewLine
		, AppCompatImageView viewUnderline
	) {
		// _localFieldCount sizes the parent's table of watched observable fields; the subclass
		// shown passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.clPackageLayout = clPackageLayout;
		this.imgInd = imgInd;
		this.imgPackage = imgPackage;
		this.layoutActive = layoutActive;
		this.layoutActiveContainer = layoutActiveContainer;
		this.layoutResult = layoutResult;
		this.layoutResult1 = layoutResult1;
		this.layoutTag = layoutTag;
		this.rvResult = rvResult;
		this.rvTag = rvTag;
		this.tvAgain = tvAgain;
		this.tvCheckDetail = tvCheckDetail;
		this.tvDesc = tvDesc;
		this.tvEvaluateResultDesc = tvEvaluateResultDesc;
		this.tvEvaluateTime = tvEvaluateTime;
		this.tvLovePriceTag = tvLovePriceTag;
		this.tvLoveReduce = tvLoveReduce;
		this.tvNickname = tvNickname;
		this.tvNickname1 = tvNickname1;
		this.tvOriginalPrice = tvOriginalPrice;
		this.tvPackageName = tvPackageName;
		this.tvPlanName = tvPlanName;
		this.tvPrice1 = tvPrice1;
		this.tvRelatedSuggestion = tvRelatedSuggestion;
		this.tvResultTitle = tvResultTitle;
		this.tvSaleNum = tvSaleNum;
		this.tvTailorMade = tvTailorMade;
		this.tvUnit1 = tvUnit1;
		this.viewLine = viewLine;
		this.viewUnderline = viewUnderline;
	}

	@NonNull
	public static HeaderEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Forwards using the default component. With attachToRoot true the inflated view is added
		// to root; with false, root only supplies layout parameters, as in LayoutInflater.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HeaderEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates header_evaluate_result and returns the binding created for it,
		// typed as this class.
		return ViewDataBinding.<HeaderEvaluateResultBinding>inflateInternal(inflater,
			com.belvito.phonelive.R.layout.header_evaluate_result,
			root,
			attachToRoot,
			component);
	}

	@NonNull
	public static HeaderEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is inflated detached and receives no layout parameters
		// from a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HeaderEvaluateResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// This behaves like the four-argument inflate with a null parent and attachToRoot false.
		return ViewDataBinding.<HeaderEvaluateResultBinding>inflateInternal(inflater,
			com.belvito.phonelive.R.layout.header_evaluate_result,
			null,
			false,
			component);
	}

	@NonNull
	public static HeaderEvaluateResultBinding bind(@NonNull View view) {
		// Use this for a view already inflated from header_evaluate_result, such as one produced
		// without data binding; it uses the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HeaderEvaluateResultBinding bind(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind returns the binding for the view under this layout id, and the
		// result is cast to this type before it is returned.
		return (HeaderEvaluateResultBinding)bind(component, view, com.belvito.phonelive.R.layout.header_evaluate_result);
	}
}
