/*
 * Binds the front-page layout to a view model and a click handler, two-way for the nickname and
 * birthday text. Setting a variable, or a change in either observed string field, raises a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the flags, re-reads
 * only the values those bits affect, registers listeners on the current fields and pushes their
 * text into the views. Edits in the two text views flow back through the inverse listeners into
 * the same fields. The seven click listeners funnel into _internalCallbackOnClick, which forwards
 * to the click handler read at click time.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityFrontPageBindingImpl extends ActivityFrontPageBinding implements com.belvito.phonelive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that need only an ID take slots 9 to 15. Slots 1 to 8 hold views found by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_front_title, 10);
        sViewsWithIds.put(R.id.tv_nick_name, 11);
        sViewsWithIds.put(R.id.tv_user_sex, 12);
        sViewsWithIds.put(R.id.tv_xing, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.tv_user_birthday, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.nickname.get()
            //         is viewmodel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputNickname);
            // localize variables for thread safety
            // viewmodel.nickname != null
            boolean viewmodelNicknameJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.belvito.phonelive.viewmodel.FrontPageViewModel viewmodel = mViewmodel;
            // viewmodel.nickname
            com.belvito.common.event.databind.StringObservableField viewmodelNickname1 = null;



            // Runs when the nickname text watcher reports a change. If the view model or its
            // nickname field is null, the typed text is dropped; otherwise it is stored with set.
            // Any change notification from the field then comes back through
            // onChangeViewmodelNickname as bit 0x1.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNickname1 = viewmodel.getNickname();

                viewmodelNicknameJavaLangObjectNull = (viewmodelNickname1) != (null);
                if (viewmodelNicknameJavaLangObjectNull) {




                    viewmodelNickname1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the nickname listener but writes to the birthday field. Each
     * setText on tvChooseBirthday fires the watcher attached in executeBindings and lands here.
     */
    private androidx.databinding.InverseBindingListener tvChooseBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.birthday.get()
            //         is viewmodel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChooseBirthday);
            // localize variables for thread safety
            // viewmodel.birthday != null
            boolean viewmodelBirthdayJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.belvito.phonelive.viewmodel.FrontPageViewModel viewmodel = mViewmodel;
            // viewmodel.birthday
            com.belvito.common.event.databind.StringObservableField viewmodelBirthday1 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelBirthday1 = viewmodel.getBirthday();

                viewmodelBirthdayJavaLangObjectNull = (viewmodelBirthday1) != (null);
                if (viewmodelBirthdayJavaLangObjectNull) {




                    viewmodelBirthday1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nickname
        flag 1 (0x2L): viewmodel.birthday
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityFrontPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, eight tagged views and seven views found only by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFrontPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots used by updateRegistration: 0 for the nickname field
        // and 1 for the birthday field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.belvito.common.custom.TitleBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing the binding tags that mapBindings used to locate these views frees their tags
        // for other uses.
        this.etInputNickname.setTag(null);
        this.ivSexBoy.setTag(null);
        this.ivSexGirl.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeNickname.setTag(null);
        this.tvChooseBirthday.setTag(null);
        this.tvStartBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 6);
        // Each wrapper carries a source id from 1 to 7 that picks the case in
        // _internalCallbackOnClick. A field's suffix is its id plus 5, so mCallback8 is id 3, the
        // random-nickname action.
        mCallback8 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.belvito.phonelive.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10, so the first executeBindings sets the texts, watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit. Every mask tested in executeBindings includes it, so
                // all bindings run once, and assigning instead of OR-ing drops any older bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClick alone, even though that
            // bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 1 and 3 are the same ones each setter passes to notifyPropertyChanged. Any other
            // id is left unset and reported with false, and a value of the wrong type under a
            // known id fails the cast with ClassCastException.
            if (1 == variableId) {
                setClick((com.belvito.phonelive.activity.FrontPageActivity.ProxyClick) variable);
            }
            else if (3 == variableId) {
                setViewmodel((com.belvito.phonelive.viewmodel.FrontPageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClick(@Nullable com.belvito.phonelive.activity.FrontPageActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 matches none of the view-updating masks, because the click listeners look up
            // mClick only when a click happens. A new handler takes effect without rebinding any
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.belvito.phonelive.viewmodel.FrontPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks. A new view model therefore re-reads both
            // fields, moves the registrations to them and resets both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so it tells which field changed.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickname((com.belvito.common.event.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelBirthday((com.belvito.common.event.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickname(com.belvito.common.event.databind.StringObservableField ViewModelNickname, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks the nickname dirty; other property
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBirthday(com.belvito.common.event.databind.StringObservableField ViewModelBirthday, int fieldId) {
        // Follows the same rule as the nickname handler but raises bit 0x2, so only the birthday
        // text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while binding then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.birthday
        com.belvito.common.event.databind.StringObservableField viewmodelBirthday = null;
        // viewmodel.birthday.get()
        java.lang.String viewmodelBirthdayGet = null;
        // viewmodel.nickname
        com.belvito.common.event.databind.StringObservableField viewmodelNickname = null;
        com.belvito.phonelive.activity.FrontPageActivity.ProxyClick click = mClick;
        // viewmodel.nickname.get()
        java.lang.String viewmodelNicknameGet = null;
        com.belvito.phonelive.viewmodel.FrontPageViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;

        // 0x1b is the union of the view model bit, both field bits and the full-pass bit. Without
        // any of them, neither field is read.
        if ((dirtyFlags & 0x1bL) != 0) {



                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
            // For example, a nickname change sets 0x1, which passes 0x19 but not 0x1a, so only the
            // nickname is read and the birthday text is left as is.
            if ((dirtyFlags & 0x19L) != 0) {
                if ((viewmodelJavaLangObjectNull1)) {
                    viewmodelNickname = viewmodel.getNickname();
                }
                // Registering the current field, or null when the view model is null, keeps slot 0
                // listening to at most one field. A null field also leaves the text value null.
                updateRegistration(0, viewmodelNickname);


                if (viewmodelNickname != null) {
                    // read viewmodel.nickname.get()
                    viewmodelNicknameGet = viewmodelNickname.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if ((viewmodelJavaLangObjectNull1)) {
                    viewmodelBirthday = viewmodel.getBirthday();
                }
                // Slot 1 follows the birthday field the same way, moving off any previous field.
                updateRegistration(1, viewmodelBirthday);


                if (viewmodelBirthday != null) {
                    // read viewmodel.birthday.get()
                    viewmodelBirthdayGet = viewmodelBirthday.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // stops the two-way nickname binding from looping back into the view it came from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNickname, viewmodelNicknameGet);
        }
        // Listeners and text watchers are attached only on the full pass. They read mClick and
        // mViewmodel when invoked, so they need no refresh after a variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etInputNicknameandroidTextAttrChanged);
            // The boy view maps to callback id 5 and the girl view to id 4, which call chooseSex
            // with 1 and 2 respectively.
            this.ivSexBoy.setOnClickListener(mCallback10);
            this.ivSexGirl.setOnClickListener(mCallback9);
            this.ivUserAvatar.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.tvChangeNickname.setOnClickListener(mCallback8);
            this.tvChooseBirthday.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChooseBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , tvChooseBirthdayandroidTextAttrChanged);
            this.tvStartBtn.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or birthday field yields null here, which leaves the view with
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseBirthday, viewmodelBirthdayGet);
        }
    }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.belvito.phonelive.activity.FrontPageActivity.ProxyClick click = mClick;



        // mClick is read once per click. With a null handler every case does nothing, and an id
        // outside 1 to 7 matches no case.
        switch(sourceId) {
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.chooseBirthday();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.randomNickname();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.chooseAlbum();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.jumpHomePage();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source id 5 comes from the ivSexBoy listener.
                    click.chooseSex(1);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source id 4 comes from the ivSexGirl listener.
                    click.chooseSex(2);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.randomAvatar();
                }
                break;
            }
        }
    }
}
