/*
 * Builds and shows the app's common dialogs and popups: one-button notices, a bottom sheet of
 * string-resource options, loading spinners, tip dialogs, confirm/cancel and text-input dialogs,
 * and a popup for switching brands. The simple and input dialogs are all assembled by the nested
 * Builder, which inflates a layout, fills the views it finds by id and routes both buttons through
 * a single click listener to SimpleCallback or SimpleCallback2. The loading dialogs are returned
 * without being shown, so the caller calls show() and later dismisses them. The brand popup reads
 * its list from Global, calls the server and on success clears cached data in Global before
 * posting a LiveEventBus event.
 */
package com.belvito.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.R;
import com.belvito.common.adapter.BrandListAdapter;
import com.belvito.common.app.BaseDialog;
import com.belvito.common.bean.AgentCodeBase;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class DialogUtil {
    /**
     * Shows the one-button custom_dialog with the given text; it cannot be cancelled by back or an
     * outside tap, so the OK button, which only dismisses, is the way to close it.
     */
    public static void showSingleDialog(Context context, String text) {
        new BaseDialog.Builder<>(context)
                .setContentView(R.layout.custom_dialog)
                .setText(R.id.tv_content, text)
                .setOnClickListener(R.id.btn_dialog_custom_ok, (dialog, view) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    public static void showSingleDialog(Context context, int id) {
        new BaseDialog.Builder<>(context)
                .setContentView(R.layout.custom_dialog)
                .setText(R.id.tv_content, context.getString(id))
                .setOnClickListener(R.id.btn_dialog_custom_ok, (dialog, view) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Same dialog, but the OK button's label is replaced with the resButton string.
     */
    public static void showSingleDialog(Context context, int resString, int resButton) {
        new BaseDialog.Builder<>(context)
                .setContentView(R.layout.custom_dialog)
                .setText(R.id.tv_content, context.getString(resString))
                .setText(R.id.btn_dialog_custom_ok, context.getString(resButton))
                .setOnClickListener(R.id.btn_dialog_custom_ok, (dialog, view) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * The caller's listener takes the place of the dismiss-only OK handler used by the other
     * overloads, and cancelable decides whether back and outside taps close the dialog.
     */
    public static void showSingleDialog(Context context, int resString, boolean cancelable, BaseDialog.OnClickListener<?> listener) {
        new BaseDialog.Builder<>(context)
                .setContentView(R.layout.custom_dialog)
                .setText(R.id.tv_content, context.getString(resString))
                .setOnClickListener(R.id.btn_dialog_custom_ok, listener)
                .setCancelable(cancelable)
                .show();
    }
    /**
     * Lists the brands held in Global in a popup anchored to clAgent; picking an unchecked brand
     * asks the server to switch, and mListener, which may be null, hears the new brand uid.
     */
    public static void showBrandPopup(Context context, ImageView clAgent, int offsetX, OnListener mListener) {
        List<AgentCodeBase> agentCodeBaseList = Global.instance().getAgentCodeBaseList();
        // A null or empty list shows nothing.
        if (agentCodeBaseList==null || agentCodeBaseList.isEmpty()) {
            return;
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Ten or more brands get a fixed height computed from 500f instead of wrap content, so a
        // long list is held inside the RecyclerView rather than growing the popup.
        if (agentCodeBaseList.size() >= 10) {
            height = DM.dp2px(context, 500f);
        }
        EasyPopup popup = EasyPopup.create()
                .setContentView(context, R.layout.popup_brand_change)
                .setWidth(DM.dp2px(context, 250f))
                .setHeight(height)
                .apply();

        RecyclerView recyclerView = popup.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BrandListAdapter adapter = new BrandListAdapter();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                AgentCodeBase item = adapter.getItem(i);
                // A brand flagged 1 is already the current one, so tapping it only closes the
                // popup and makes no request.
                if (item.getBrand_is_check()==1) {
                    popup.dismiss();
                    return;
                }
                // The blocking loading dialog stays up during the request and is cancelled in
                // onFinish.
                Dialog dialog = DialogUitl.loadingDialog4(context, "切换中");
                dialog.show();
                CommonHttpUtil.changeAgentBrand(item.getBrand_uid(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only code 0 counts as success; any other code shows the server's msg as
                        // a toast and leaves the popup open, so the user can pick again.
                        if (code == 0) {
                            //清除缓存appTab列表和Gif商品列表
                            Global.instance().setCustomizeHomeLists(null);
                            Global.instance().setSpecialsBeans(null);

                            LiveEventBus.get("change_agent_brand_success").post(true);
                            GlobalToastUtils.INSTANCE.showToast("切换成功");
                            if (mListener!=null) {
                                mListener.onRefreshPage(item.getBrand_uid());
                            }
                            popup.dismiss();
                        } else {
                            GlobalToastUtils.INSTANCE.showToast(msg);
                        }
                    }
                    @Override
                    public void onFinish() {
                        // Runs after onSuccess, so the loading dialog goes away whether or not the
                        // switch succeeded.
                        super.onFinish();
                        if (dialog!=null) {
                            dialog.cancel();
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        // The list is set only after the adapter is attached, and the whole data set is then
        // refreshed.
        adapter.setList(agentCodeBaseList);
        adapter.notifyDataSetChanged();
        // The popup is anchored to clAgent with the gravity arguments 2 and 4, a 15 offset and the
        // caller's offsetX.
        popup.showAtAnchorView(clAgent, 2, 4, DM.dp2px(context, 15), offsetX);
    }

    /**
     * Receives the uid of the newly selected brand after a successful switch.
     */
    public interface OnListener {
        void onRefreshPage(String brand_uid);
    }

    /**
     * text is the label shown on the tapped row and id is the string resource id it came from.
     */
    public interface StringArrayDialogCallback {
        void onItemClick(String text, int id);
    }
    /**
     * Fills a bottom sheet with one row per string resource id, each followed by a divider except
     * the last, plus a cancel button; an empty array leaves only the cancel button.
     */
    public static void showStringArrayDialog1(Context context, Integer[] textArray, StringArrayDialogCallback callback) {
        Dialog dialog = new Dialog(context, R.style.dialogStyle);
        dialog.setContentView(R.layout.dialog_string_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The window is made full width, wraps its content and sits at the bottom of the screen,
        // sliding in with the bottomToTopAnim style.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        LinearLayout container = dialog.findViewById(R.id.container);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (callback != null) {
                    // The tag holds the resource id set in the loop below, so the callback gets
                    // both the resolved text and the id; the dialog closes after every row tap,
                    // with or without a callback.
                    callback.onItemClick(textView.getText().toString(), (Integer) v.getTag());
                }
                dialog.dismiss();
            }
        };
        int size = textArray.length;
        for (int i = 0; i < size; i++) {
            TextView child = new TextView(context);
            LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50));
            child.setLayoutParams(childLp);
            child.setTextColor(0xFF0AB0F8);
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            child.setGravity(Gravity.CENTER);
            // The Integer unboxes to an int, so setText treats it as a string resource id, not as
            // a number to display.
            child.setText(textArray[i]);
            child.setTag(textArray[i]);
            child.setOnClickListener(listener);
            container.addView(child);
            // A 1dp light divider goes between rows: with three ids, three rows and two dividers
            // are added.
            if (i != size - 1) {
                View line = new View(context);
                LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1));
                line.setLayoutParams(lineLp);
                line.setBackgroundColor(0xFFF5F5F5);
                container.addView(line);
            }
        }
        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setTextColor(Color.parseColor("#0AB0F8"));
        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }



    /**
     * Delegates with an empty message, which leaves the layout's default text untouched.
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, "");
    }

    /**
     * Returns an unshown spinner dialog that back and outside taps cannot close, so the caller
     * must dismiss it.
     */
    public static Dialog loadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.dialog4);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The text view is only touched when a message is given and is found in the layout.
        if (!TextUtils.isEmpty(message)) {
            TextView textView = dialog.findViewById(R.id.text);
            if (textView != null) {
                textView.setText(message);
            }
        }
        ImageView imageView = dialog.findViewById(R.id.iv_loading);
        ImageUtil.display(context, R.mipmap.anim_loadings, imageView);
        return dialog;
    }
    /**
     * Like loadingDialog but on dialog_loading5, and an empty or null message clears and hides the
     * text view (GONE) instead of keeping the layout's default text.
     */
    public static Dialog loadingDialog2(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.dialog4);
        dialog.setContentView(R.layout.dialog_loading5);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView textView = dialog.findViewById(R.id.text);
        if (!TextUtils.isEmpty(message)) {
            if (textView != null) {
                textView.setText(message);
            }
        } else {
            if (textView != null) {
                textView.setText("");
            }
        }
        if (textView != null) {
            textView.setVisibility(TextUtils.isEmpty(message)?View.GONE:View.VISIBLE);
        }

        ImageView imageView = dialog.findViewById(R.id.iv_loading);
        ImageUtil.display(context, R.mipmap.anim_loadings, imageView);
        return dialog;
    }

    public static void showSimpleTipDialog(Context context, String content) {
        showSimpleTipDialog(context, null, content, true, true, null);
    }

    public static void showSimpleTipDialog(Context context, String content, SimpleCallback callback) {
        showSimpleTipDialog(context, null, content, true, true, callback);
    }

    public static void showSimpleTipDialog(Context context, String content, boolean cancelable, SimpleCallback callback) {
        showSimpleTipDialog(context, null, content, true, cancelable, callback);
    }

    public static void showSimpleTipDialog(Context context, String content, boolean opaque) {
        showSimpleTipDialog(context, null, content, opaque, true, null);
    }

    public static void showSimpleTipDialog(Context context, String title, String content) {
        showSimpleTipDialog(context, title, content, true, true, null);
    }

    /**
     * Shows a one-button tip; opaque picks the dimmed dialogStyle, false picks dialogStyleTrans,
     * and title and content replace the layout's text only when non-empty.
     */
    public static void showSimpleTipDialog(Context context, String title, String content,
                                           boolean opaque, boolean cancelable, SimpleCallback callback) {
        Dialog dialog = new Dialog(context,
                opaque ? R.style.dialogStyle : R.style.dialogStyleTrans);
        dialog.setContentView(R.layout.dialog_simple_tip);
        dialog.setCancelable(cancelable);
        // Outside taps never close the tip; only back does, and only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(title)) {
            TextView textView = dialog.findViewById(R.id.tv_live_list_title);
            textView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView textView = dialog.findViewById(R.id.content);
            textView.setText(content);
        }
        View confirm = dialog.findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback the dialog is not dismissed here, so the callback must dismiss
                // it; it receives an empty string.
                if (callback != null) {
                    callback.onConfirmClick(dialog, "");
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Cancelable confirm dialog that asks for the dimmed dialogStyle.
     */
    public static void showSimpleDialogDark(Context context, String content, SimpleCallback callback) {
        // context is cast to Activity, so callers pass an Activity; nothing is shown once it is
        // finishing.
        if (((Activity) context).isFinishing()) {
            return;
        }
        new Builder(context)
                .setContent(content)
                .setBackgroundDimEnabled(true)
                .setCancelable(true)
                .setClickCallback(callback)
                .build()
                .show();
    }
    public static void showSimpleDialog(Context context, String content, SimpleCallback callback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        showSimpleDialog(context, content, true, callback);
    }

    /**
     * Builder's cancelable flag stays false here, so only the buttons close this dialog.
     */
    public static void showSimpleDialog(Context context, String content, String confirmString, SimpleCallback callback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new Builder(context)
                .setContent(content)
                .setConfirmString(confirmString)
                .setClickCallback(callback)
                .build()
                .show();
    }
    /**
     * Whether back and outside taps close this dialog follows the cancleable argument.
     */
    public static void showSimpleDialog(Context context, String content, String confirmString, String cancelString, boolean cancleable,SimpleCallback callback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new Builder(context)
                .setContent(content)
                .setConfirmString(confirmString)
                .setCancelString(cancelString)
                .setCancelable(cancleable)
                .setClickCallback(callback)
                .build()
                .show();
    }


    /**
     * Title, content and confirm label are set; empty values keep the layout defaults.
     */
    public static void showSimpleDialog(Context context, String title, String content, String confirmString, SimpleCallback callback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new Builder(context)
                .setTitle(title)
                .setContent(content)
                .setConfirmString(confirmString)
                .setClickCallback(callback)
                .build()
                .show();
    }

    public static void showSimpleDialog(Context context, String content, boolean cancelable, SimpleCallback callback) {
        showSimpleDialog(context, null, content, cancelable, callback);
    }

    /**
     * Builds without checking whether the Activity is finishing, unlike the overloads above.
     */
    public static void showSimpleDialog(Context context, String title, String content, boolean cancelable, SimpleCallback callback) {
        new Builder(context)
                .setTitle(title)
                .setContent(content)
                .setCancelable(cancelable)
                .setClickCallback(callback)
                .build()
                .show();
    }

    /**
     * Shows an input dialog that back and outside taps cannot close; inputType takes one of the
     * INPUT_TYPE_ constants, and the typed text reaches the callback, which must dismiss the
     * dialog itself.
     */
    public static void showSimpleInputDialog(Context context, String title, String hint, int inputType, int maxLength,
                                             SimpleCallback callback) {
        new Builder(context)
                .setTitle(title)
                .setCancelable(false)
                .setInput(true)
                .setHint(hint)
                .setInputType(inputType)
                .setLength(maxLength)
                .setClickCallback(callback)
                .build()
                .show();
    }

    public static void showSimpleInputDialog(Context context, String title, int inputType, int maxLength,
                                             SimpleCallback callback) {
        showSimpleInputDialog(context, title, null, inputType, maxLength, callback);
    }

    public static void showSimpleInputDialog(Context context, String title, int inputType, SimpleCallback callback) {
        // A maxLength of 0 means no length filter is applied in build().
        showSimpleInputDialog(context, title, inputType, 0, callback);
    }

    /**
     * Passed to Builder.setInputType; build() maps each of the last three to an Android InputType
     * and leaves INPUT_TYPE_TEXT with the layout's own input type.
     */
    public static final int INPUT_TYPE_TEXT = 0;
    public static final int INPUT_TYPE_NUMBER = 1;
    public static final int INPUT_TYPE_NUMBER_PASSWORD = 2;
    public static final int INPUT_TYPE_TEXT_PASSWORD = 3;

    /**
     * content is the typed text for input dialogs and an empty string otherwise.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    /**
     * The cancel button calls onCancelClick after dismissing; back and outside taps do not call
     * it.
     */
    public interface SimpleCallback2 extends SimpleCallback{
        void onCancelClick();
    }

    /**
     * Holds the options that build() applies to a fresh dialog; each setter returns the builder
     * for chaining, and build() can be called again to make another dialog.
     */
    public static class Builder {
        private Context mContext;
        private boolean mInput;
        private String mTitle;
        private String mHint;
        private String mContent;
        private String mConfirmString;
        private String mCancelString;
        private boolean mIsHideTitle = false;
        private int mConfirmColor;
        private int mCancelColor;
        /**
         * Defaults to false, so a dialog built without setCancelable ignores back and outside
         * taps.
         */
        private boolean mCancelable;
        /**
         * true selects dialogStyle and false selects dialogStyleTrans.
         */
        private boolean mBackgroundDimEnabled = true;
        private int mInputType;
        private int mLength;
        private boolean mGravityCenter = true;
        private SimpleCallback mClickCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setConfirmString(String confirmString) {
            mConfirmString = confirmString;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            mCancelString = cancelString;
            return this;
        }

        public Builder setIsHideTitle(boolean isHide) {
            mIsHideTitle = isHide;
            return this;
        }

        public Builder setConfirmColor(int confirmColor) {
            mConfirmColor = confirmColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            mCancelColor = cancelColor;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setBackgroundDimEnabled(boolean backgroundDimEnabled) {
            mBackgroundDimEnabled = backgroundDimEnabled;
            return this;
        }

        public Builder setInput(boolean input) {
            mInput = input;
            return this;
        }

        public Builder setHint(String hint) {
            mHint = hint;
            return this;
        }

        public Builder setInputType(int inputType) {
            mInputType = inputType;
            return this;
        }

        public Builder setLength(int length) {
            mLength = length;
            return this;
        }

        public Builder setClickCallback(SimpleCallback clickCallback) {
            mClickCallback = clickCallback;
            return this;
        }

        /**
         * The layout is chosen by mInput: dialog_input when true, dialog_simple otherwise, and the
         * same view ids are looked up in either one.
         */
        public Dialog build() {
            Dialog dialog = new Dialog(mContext, mBackgroundDimEnabled ? R.style.dialogStyle :
                    R.style.dialogStyleTrans);
            // The content is as wide as the screen minus a 60dp margin: on a 1080px screen at
            // density 3 that is 1080 - 180 = 900px.
            dialog.addContentView(LayoutInflater.from(mContext).inflate(mInput ?
                            R.layout.dialog_input : R.layout.dialog_simple, null),
                    new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(60)),
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            // One flag drives both back-key and outside-tap cancelling.
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            TextView title = dialog.findViewById(R.id.tv_title);
            // Hiding wins over any title; with no title and no hiding, the layout's own visibility
            // and text are kept.
            if (mIsHideTitle) {
                title.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(mTitle)) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(mTitle);
                }
            }
            TextView content = dialog.findViewById(R.id.content);
            // The hint and content go to the same R.id.content view, which is an input field in
            // the input layout.
            if (!TextUtils.isEmpty(mHint)) {
                content.setHint(mHint);
            }
            if (!TextUtils.isEmpty(mContent)) {
                content.setText(mContent);
                if (!mGravityCenter) {
                    content.setGravity(Gravity.LEFT);
                }
            }
            // INPUT_TYPE_NUMBER_PASSWORD, for example, becomes TYPE_CLASS_NUMBER |
            // TYPE_NUMBER_VARIATION_PASSWORD so the digits are masked.
            if (mInputType == DialogUtil.INPUT_TYPE_NUMBER) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (mInputType == DialogUtil.INPUT_TYPE_NUMBER_PASSWORD) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else if (mInputType == DialogUtil.INPUT_TYPE_TEXT_PASSWORD) {
                // TYPE_CLASS_TEXT is set alongside this variation.
                content.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // The filter replaces any filters set in the layout, and it only applies when the
            // content view is an EditText.
            if (mLength > 0 && content instanceof EditText) {
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(mLength);
                ((EditText) content).setFilters(new InputFilter[]{lengthFilter});
            }
            TextView confirm = dialog.findViewById(R.id.btn_confirm);
            if (!TextUtils.isEmpty(mConfirmString)) {
                confirm.setText(mConfirmString);
            }
            // 0 means no colour was set, so the layout's colour stays; a fully transparent colour
            // therefore cannot be chosen.
            if (mConfirmColor != 0) {
                confirm.setTextColor(mConfirmColor);
            }
            TextView cancel = dialog.findViewById(R.id.btn_cancel);
            if (!TextUtils.isEmpty(mCancelString)) {
                cancel.setText(mCancelString);
            }
            if (mCancelColor != 0) {
                cancel.setTextColor(mCancelColor);
            }
            // One listener serves both buttons and tells them apart by view id.
            View.OnClickListener listener = v -> {
                if (v.getId() == R.id.btn_confirm) {
                    if (mClickCallback != null) {
                        // For input the dialog stays open, so the callback can check the text and
                        // dismiss it itself; otherwise it is dismissed first and the callback gets
                        // an empty string.
                        if (mInput) {
                            mClickCallback.onConfirmClick(dialog, content.getText().toString());
                        } else {
                            dialog.dismiss();
                            mClickCallback.onConfirmClick(dialog, "");
                        }
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    // Any view other than confirm counts as cancel: the dialog closes, and only a
                    // SimpleCallback2 is told.
                    dialog.dismiss();
                    if(mClickCallback instanceof  DialogUtil.SimpleCallback2){
                        ((SimpleCallback2) mClickCallback).onCancelClick();
                    }
                }
            };
            confirm.setOnClickListener(listener);
            cancel.setOnClickListener(listener);
            return dialog;
        }
    }
}
