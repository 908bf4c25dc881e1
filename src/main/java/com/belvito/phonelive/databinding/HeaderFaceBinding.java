/*
 * Declares final typed references to twenty-two views of the header_face layout and static entry
 * points that inflate that layout or attach to an already inflated view. The views include two
 * custom widgets, an ArcSeekBar and a WaveProgressView, alongside standard AppCompat views. Each
 * inflate and bind path delegates to ViewDataBinding, which builds the concrete subclass that
 * fills these fields through the protected constructor. Variants without a component argument
 * forward with DataBindingUtil's default component.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.view.WaveProgressView;
import com.belvito.common.views.ArcSeekBar;

public abstract class HeaderFaceBinding extends ViewDataBinding {

	/**
	 * Each field is assigned once in the constructor and never reassigned. tvScore is declared as
	 * a plain TextView rather than AppCompatTextView, so the subclass casts its slot to that type.
	 */
	public final ArcSeekBar arcSeekBar;
	public final AppCompatImageView imgNotDetected;
	public final LinearLayoutCompat layoutAdContainer;
	public final ConstraintLayout layoutFace;
	public final ConstraintLayout layoutProgress;
	public final ConstraintLayout layoutTop;
	public final View progressView;
	public final RecyclerView rvTag;
	public final AppCompatTextView tvBeat;
	public final AppCompatTextView tvDayDesc;
	public final AppCompatTextView tvFullAnalysis;
	public final AppCompatTextView tvNickname;
	public final AppCompatTextView tvRecommendTitle;
	public final TextView tvScore;
	public final AppCompatTextView tvSkinAge;
	public final AppCompatTextView tvSkinColor;
	public final AppCompatTextView tvSkinProfile;
	public final AppCompatTextView tvSkinType;
	public final AppCompatTextView tvTitleName;
	public final View view;
	public final View viewBg;
	public final WaveProgressView waveProgress;

	/**
	 * A subclass must pass the views in exactly this parameter order, starting with arcSeekBar and
	 * ending with waveProgress. The three View parameters (progressView, view, viewBg) share a
	 * type, so swapping them compiles but stores the wrong view.
	 */
	protected HeaderFaceBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ArcSeekBar arcSeekBar
		, AppCompatImageView imgNotDetected
		, LinearLayoutCompat layoutAdContainer
		, ConstraintLayout layoutFace
		, ConstraintLayout layoutProgress
		, ConstraintLayout layoutTop
		, View progressView
		, RecyclerView rvTag
		, AppCompatTextView tvBeat
		, AppCompatTextView tvDayDesc
		, AppCompatTextView tvFullAnalysis
		, AppCompatTextView tvNickname
		, AppCompatTextView tvRecommendTitle
		, TextView tvScore
		, AppCompatTextView tvSkinAge
		, AppCompatTextView tvSkinColor
		, AppCompatTextView tvSkinProfile
		, AppCompatTextView tvSkinType
		, AppCompatTextView tvTitleName
		, View view
		, View viewBg
		, WaveProgressView waveProgress
	) {
		// _localFieldCount sets how many observable fields the parent tracks; the subclass shown
		// passes 0, so nothing is observed.
		super(_bindingComponent, _root, _localFieldCount);
		this.arcSeekBar = arcSeekBar;
		this.imgNotDetected = imgNotDetected;
		this.layoutAdContainer = layoutAdContainer;
		this.layoutFace = layoutFace;
		this.layoutProgress = layoutProgress;
		this.layoutTop = layoutTop;
		this.progressView = progressView;
		this.rvTag = rvTag;
		this.tvBeat = tvBeat;
		this.tvDayDesc = tvDayDesc;
		this.tvFullAnalysis = tvFullAnalysis;
		this.tvNickname = tvNickname;
		this.tvRecommendTitle = tvRecommendTitle;
		this.tvScore = tvScore;
		this.tvSkinAge = tvSkinAge;
		this.tvSkinColor = tvSkinColor;
		this.tvSkinProfile = tvSkinProfile;
		this.tvSkinType = tvSkinType;
		this.tvTitleName = tvTitleName;
		this.view = view;
		this.viewBg = viewBg;
		this.waveProgress = waveProgress;
	}

	@NonNull
	public static HeaderFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Forwards using the default component. attachToRoot decides whether the inflated view is
		// added to root or root only supplies layout parameters, as in LayoutInflater.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HeaderFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates header_face under the given parent and returns its binding,
		// typed as this class.
		return ViewDataBinding.<HeaderFaceBinding>inflateInternal(inflater,
			com.belvito.phonelive.R.layout.header_face,
			root,
			attachToRoot,
			component);
	}

	@NonNull
	public static HeaderFaceBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the returned root is detached and has no container layout
		// parameters.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HeaderFaceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Same as the four-argument inflate with a null parent and attachToRoot false.
		return ViewDataBinding.<HeaderFaceBinding>inflateInternal(inflater,
			com.belvito.phonelive.R.layout.header_face,
			null,
			false,
			component);
	}

	@NonNull
	public static HeaderFaceBinding bind(@NonNull View view) {
		// Use this for a view already inflated from header_face; it forwards using the default
		// component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HeaderFaceBinding bind(@NonNull View view, @Nullable Object component) {
		// The binding is looked up or created for this view under the header_face layout id and
		// cast to this type.
		return (HeaderFaceBinding)bind(component, view, com.belvito.phonelive.R.layout.header_face);
	}
}
