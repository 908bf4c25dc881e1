/*
 * Builds and shows the app's dialogs: loading spinners, tip and confirm popups, text and captcha
 * input boxes, bottom-sheet option lists, date, time and address pickers, and several fixed-layout
 * notice dialogs. Most entry points are static. Each one inflates a layout, fills in the text,
 * wires its buttons and then shows the dialog itself or returns it to the caller. Callers hear
 * about button presses through the small callback interfaces declared here. Generic confirm and
 * input popups go through Builder. The wheel time pickers share one static field, sPvTime, which
 * holds the most recent picker only until that picker is dismissed.
 */
package com.belvito.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.R;
import com.belvito.common.dialog.RuleDialog;
import com.belvito.common.interfaces.LoginYzmCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DialogUitl {

    /**
     * Values for Builder.setInputType. INPUT_TYPE_TEXT (0) is also the default and leaves the
     * layout's own input type untouched; the other three replace it in build().
     */
    public static final int INPUT_TYPE_TEXT = 0;
    public static final int INPUT_TYPE_NUMBER = 1;
    public static final int INPUT_TYPE_NUMBER_PASSWORD = 2;
    public static final int INPUT_TYPE_TEXT_PASSWORD = 3;

    /**
     * Returns the dialog without showing it; back and outside taps close it.
     */
    public static Dialog loginAuthDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.dialog_login_loading);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 通用加载弹窗
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, "");
    }

    /**
     * Returns an unshown loading dialog. An empty or null msg keeps the layout's default text, and
     * the spinner image is loaded through ImgLoader into iv_loading.
     */
    public static Dialog loadingDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.dialog4);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        // The framework's setCanceledOnTouchOutside(true) also turns cancelable back on, so with
        // this order back and outside taps both close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_text = (TextView) dialog.findViewById(R.id.text);
            if (tv_text != null) {
                tv_text.setText(msg);
            }
        }
        ImgLoader.display(context, R.mipmap.anim_loadings, (ImageView) dialog.findViewById(R.id.iv_loading));
        return dialog;
    }

    /**
     * Shows the dialog at once and also returns it. When localonl is true the alternate layout is
     * used and msg is not written into it.
     */
    public static Dialog DialogNotif(Context context, String msg,boolean localonl, SimpleCallback callback) {
        Dialog dialog = new Dialog(context, R.style.dialog3);
        if (localonl) {
            dialog.setContentView(R.layout.dialog_cardialog1);
        } else {
            dialog.setContentView(R.layout.dialog_cardialog);
        }
        TextView content = dialog.findViewById(R.id.iv_text);
        if (content != null && !localonl) {
            content.setText(msg);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // Only the callback runs here; the dialog stays open unless the callback dismisses the
        // Dialog it is given.
        dialog.findViewById(R.id.sub)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onConfirmClick(dialog, "");
                    }
                });
        dialog.show();
        return dialog;
    }

    /**
     * Blocks both back and outside taps. The caption is hidden entirely when msg is empty rather
     * than left with the layout's text; the dialog is returned unshown.
     */
    public static Dialog loadingDialog4(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.dialog_loading1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv = (TextView) dialog.findViewById(R.id.text);
        tv.setText(msg);
        // Example: msg "" gives GONE, so only the spinner shows; msg "Saving" gives VISIBLE with
        // that text.
        tv.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        ImgLoader.display(context, R.mipmap.anim_loadings, (ImageView) dialog.findViewById(R.id.iv_loading));
        return dialog;
    }

    /**
     * Same layout as loadingDialog4 but with style dialog4; an empty msg leaves the caption as the
     * layout defines it instead of hiding it.
     */
    public static Dialog loadingDialog3(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.dialog4);
        dialog.setContentView(R.layout.dialog_loading1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_text = (TextView) dialog.findViewById(R.id.text);
            if (tv_text != null) {
                tv_text.setText(msg);
            }
        }
        ImgLoader.display(context, R.mipmap.anim_loadings, (ImageView) dialog.findViewById(R.id.iv_loading));
        return dialog;
    }

    /**
     * 带 加载中 文本内容加载弹窗
     */
    public static Dialog loadingDialog1(Context context, String msg) {
        // The caption is made visible only when msg has text, so an empty msg keeps whatever
        // visibility the layout gives it.
        Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_text = (TextView) dialog.findViewById(R.id.text);
            tv_text.setVisibility(View.VISIBLE);
            if (tv_text != null) {
                tv_text.setText(msg);
            }
        }
        ImgLoader.display(context, R.mipmap.anim_loadings, (ImageView) dialog.findViewById(R.id.iv_loading));
        return dialog;
    }

    /**
     * show简单提示弹窗
     */
    public static void showSimpleTipDialog(Context context, String content) {
        // Each short overload fills the missing pieces with null title, not cancelable by the
        // flag, and no callback, then delegates to the five-argument form.
        showSimpleTipDialog(context, null, content, false, null);
    }

    public static void showSimpleTipDialog(Context context, String content, boolean canCancel) {
        showSimpleTipDialog(context, null, content, canCancel, null);
    }

    public static void showSimpleTipDialog(Context context, String content, SimpleCallback callback) {
        showSimpleTipDialog(context, null, content, false, callback);
    }

    public static void showSimpleTipDialog(Context context, String title, String content) {
        showSimpleTipDialog(context, title, content, false, null);
    }

    /**
     * The canCancel argument is not read: the dialog is always back-cancelable and never closes on
     * outside taps. Empty title or content keeps the layout's text.
     */
    public static void showSimpleTipDialog(Context context, String title, String content, boolean canCancel, SimpleCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_simple_tip);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) dialog.findViewById(R.id.content)).setText(content);
        }
        // With a callback the dialog is left open, so the callback must dismiss it; without one
        // the button simply dismisses.
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * show简单信息dialog (灰色背景)
     */
    public static void showSimpleDialogDark(Context context, String content, SimpleCallback callback) {
        // The cast requires context to be an Activity; a finishing Activity gets no dialog at all.
        if (((Activity) context).isFinishing()) return;
        new Builder(context).setContent(content).setBackgroundDimEnabled(true).setCancelable(true).setClickCallback(callback).build().show();
    }

    /**
     * Delegates to the cancelable=true variant after its own finishing check, since that variant
     * does not check.
     */
    public static void showSimpleDialog(Context context, String content, SimpleCallback callback) {
        if (((Activity) context).isFinishing()) return;
        showSimpleDialog(context, content, true, callback);
    }

    /**
     * Builder leaves mCancelable false, so this dialog ignores back and outside taps and closes
     * only through its buttons.
     */
    public static void showSimpleDialog(Context context, String content, String confirm, SimpleCallback callback) {
        if (((Activity) context).isFinishing()) return;
        new Builder(context).setContent(content).setConfrimString(confirm).setClickCallback(callback).build().show();
    }

    /**
     * 不同样式模式会进入不同弹窗
     */
    public static void showSimpleDialog(Context context, String content, String confirm,
                                        String cancel, boolean cancelable, boolean cancelBgIsTheme, SimpleCallback callback) {
        // cancelBgIsTheme selects the themed layout in Builder.build(); the input layout is never
        // chosen here because setInput is not called.
        if (((Activity) context).isFinishing()) return;
        new Builder(context).setContent(content).setConfrimString(confirm)
                .setCancelString(cancel).setCancelable(cancelable).setCancelBgIsTheme(cancelBgIsTheme).setClickCallback(callback)
                .build().show();
    }

    public static void showSimpleDialog(Context context, String content, String confirm,
                                        String cancel, boolean cancelable, SimpleCallback callback) {
        if (((Activity) context).isFinishing()) return;
        new Builder(context)
                .setContent(content)
                .setConfrimString(confirm)
                .setCancelString(cancel)
                .setCancelable(cancelable)
                .setClickCallback(callback)
                .build()
                .show();
    }

    public static  Dialog showSimpleDialog1(Context context, String content, String confirm,
                                        String cancel, boolean cancelable, SimpleCallback callback) {
        // Returns null when the Activity is finishing, so callers holding the result must
        // null-check it before dismissing it later.
        if (((Activity) context).isFinishing()) return null;
        Dialog dialog = new Builder(context)
                .setContent(content)
                .setConfrimString(confirm)
                .setCancelString(cancel)
                .setCancelable(cancelable)
                .setClickCallback(callback)
                .build();
                dialog.show();
        return dialog;
    }

    /**
     * Not cancelable by back or outside taps, since setCancelable is never called on the Builder.
     */
    public static void showSimpleDialog(Context context, String title, String content, String confirm, SimpleCallback callback) {
        if (((Activity) context).isFinishing()) return;
        new Builder(context).setTitle(title).setContent(content).setConfrimString(confirm).setClickCallback(callback).build().show();
    }

    public static void showSimpleDialog(Context context, String content, boolean cancelable, SimpleCallback callback) {
        showSimpleDialog(context, null, content, cancelable, callback);
    }

    /**
     * Unlike the overloads above, this path does no isFinishing check, so context need not be an
     * Activity.
     */
    public static void showSimpleDialog(Context context, String title, String content, boolean cancelable, SimpleCallback callback) {
        new Builder(context).setTitle(title).setContent(content).setCancelable(cancelable).setClickCallback(callback).build().show();
    }

    /**
     * Requires an AppCompatActivity because the RuleDialog fragment is shown through its support
     * FragmentManager under the tag "RuleDialog"; confirming just dismisses the fragment.
     */
    public static void showSimpleDialog1(Context context, String title, String content) {
        final RuleDialog ruleDialog = new RuleDialog();
        ruleDialog.setTitle(title);
        ruleDialog.setContent(content);
        ruleDialog.setActionListener(new RuleDialog.ActionListener() {
            @Override
            public void onConfirmClick(Context context, DialogFragment dialog) {
                ruleDialog.dismiss();
            }
        });
        ruleDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "RuleDialog");
    }

    /**
     * Input dialogs are never cancelable and the confirm press does not dismiss them: the callback
     * receives the typed text and must dismiss the Dialog itself. A length of 0 means no length
     * limit.
     */
    public static void showSimpleInputDialog(Context context, String title, String hint, int inputType, int length, SimpleCallback callback) {
        new Builder(context).setTitle(title).setCancelable(false).setInput(true).setHint(hint).setInputType(inputType).setLength(length).setClickCallback(callback).build().show();
    }

    public static void showSimpleInputDialog(Context context, String title, int inputType, int length, SimpleCallback callback) {
        showSimpleInputDialog(context, title, null, inputType, length, callback);
    }

    /**
     * Defaults to no length limit (0); the next overload also defaults inputType to 0, which is
     * INPUT_TYPE_TEXT.
     */
    public static void showSimpleInputDialog(Context context, String title, int inputType, SimpleCallback callback) {
        showSimpleInputDialog(context, title, inputType, 0, callback);
    }

    public static void showSimpleInputDialog(Context context, String title, SimpleCallback callback) {
        showSimpleInputDialog(context, title, 0, callback);
    }

    /**
     * 图形验证码输入弹窗
     */
    public static Dialog inputyzm(Context context, String capchatparms, LoginYzmCallback callback) {
        // Returns the dialog unshown, but the captcha request below is already sent, so the image
        // may arrive before show() is called.
        final Dialog dialog = new Dialog(context, R.style.dialog3);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_yzm, null);
        // Width is the screen width minus 60dp, the same sizing Builder.build() uses.
        dialog.addContentView(v,
                new LinearLayout.LayoutParams(DM.getWidthPixels() - DM.dp2px(context, 60),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_confrim = (TextView) dialog.findViewById(R.id.btn_confirm);
        EditText edit = (EditText) dialog.findViewById(R.id.edit);
        ImageView iv_yzm = (ImageView) dialog.findViewById(R.id.iv_yzm);
        tv_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw text even when it is empty and then closes the dialog, so the
                // caller does any validation.
                callback.onSuccess(edit.getText().toString());
                dialog.dismiss();
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image requests a fresh captcha with the same parameters; the result
                // is handled exactly like the initial load below.
                CommonHttpUtil.UserGetCaptcha(capchatparms, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            String content = obj.getString("content");
                            try {
                                byte[] bytes = Base64.decode(content.split(",")[1], Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(
                                        bytes, 0, bytes.length);
                                iv_yzm.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }
                });
            }
        });

        // Only a code of 0 updates the image. The payload is the text after the first comma of the
        // "content" field, Base64-decoded into a bitmap; a missing comma, null content or bad data
        // is caught and logged, and the old image stays.
        CommonHttpUtil.UserGetCaptcha(capchatparms, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String content = obj.getString("content");
                    try {
                        byte[] bytes = Base64.decode(content.split(",")[1], Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(
                                bytes, 0, bytes.length);
                        iv_yzm.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );
        return dialog;
    }

    /**
     * Shows a full-width bottom sheet with one 50dp row per item and a 1dp divider between rows.
     * Each Integer is passed to setText(int), so items must be string resource ids.
     */
    public static void showStringArrayDialog(Context context, final Integer[] items, final StringArrayDialogCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_string_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        LinearLayout container = (LinearLayout) dialog.findViewById(R.id.container);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView txt = (TextView) v;
                if (callback != null) {
                    // The callback receives the displayed string and the row's resource id taken
                    // from the tag, and the sheet closes whether or not a callback is set.
                    callback.onItemClick(txt.getText().toString(), (int) v.getTag());
                }
                dialog.dismiss();
            }
        };
        // With an empty array last is -1, so no rows or dividers are added and only the cancel
        // button remains.
        int last = items.length - 1;
        for (int i = 0, len = items.length; i < len; i++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(50)));
            textView.setTextColor(0xff323232);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            textView.setText(items[i]);
            // Tagging with the id lets the shared click listener recover which entry was tapped
            // without searching the array.
            textView.setTag(items[i]);
            textView.setOnClickListener(clickListener);
            container.addView(textView);
            if (i != last) {
                View v = new View(context);
                v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(1)));
                v.setBackgroundColor(0xfff5f5f5);
                container.addView(v);
            }
        }
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same bottom sheet as the Integer[] variant, with 14sp text. Rows follow SparseArray index
     * order, which is ascending key order.
     */
    public static void showStringArrayDialog(Context context, SparseArray<String> items, final StringArrayDialogCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_string_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        LinearLayout container = (LinearLayout) dialog.findViewById(R.id.container);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView txt = (TextView) v;
                if (callback != null) {
                    callback.onItemClick(txt.getText().toString(), (int) v.getTag());
                }
                dialog.dismiss();
            }
        };
        int last = items.size() - 1;
        for (int i = 0, len = items.size(); i < len; i++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(50)));
            textView.setTextColor(0xff323232);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            // Displays the value and tags the row with its key, so onItemClick receives the value
            // text and the int key.
            textView.setText(items.valueAt(i));
            textView.setTag(items.keyAt(i));
            textView.setOnClickListener(clickListener);
            container.addView(textView);
            if (i != last) {
                View v = new View(context);
                v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(1)));
                v.setBackgroundColor(0xfff5f5f5);
                container.addView(v);
            }
        }
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 通用简单弹窗
     */
    public static class Builder {

        /**
         * Builder keeps every option in a field until build() reads them; each setter returns this
         * so calls can be chained.
         */
        private final Context mContext;
        private String mTitle;
        private String mContent;
        private String mConfirmString;
        private String mCancelString;
        /**
         * A color of 0 means keep the layout's color, so fully transparent (0x00000000) cannot be
         * set through these setters.
         */
        private int mConfirmColor;
        private int mCancelColor;
        /**
         * Defaults to false, so a Builder dialog ignores back and outside taps unless
         * setCancelable(true) is called.
         */
        private boolean mCancelable;
        private boolean mInput;
        private String mHint;
        private int mInputType;
        private SimpleCallback mClickCallback;
        private boolean mIsHideTitle = false;
        private boolean mBackgroundDimEnabled = true;
        /**
         * Applied as a LengthFilter only when greater than 0 and the content view is an EditText.
         */
        private int mLength;
        private final boolean mGravityCenter = true;
        private boolean mCancelBgIsTheme = false;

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

        public Builder setConfrimString(String str) {
            mConfirmString = str;
            return this;
        }

        public Builder setCancelString(String str) {
            mCancelString = str;
            return this;
        }

        public Builder setIsHideTitle(boolean isHide) {
            mIsHideTitle = isHide;
            return this;
        }

        public Builder setConfirmColor(int color) {
            mConfirmColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            return this;
        }

        public Builder setInput(boolean input) {
            mInput = input;
            return this;
        }

        // 自定义简单弹窗（背景为主题色）
        public Builder setCancelBgIsTheme(boolean cancelUi) {
            mCancelBgIsTheme = cancelUi;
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

        public Builder setClickCallback(SimpleCallback callback) {
            mClickCallback = callback;
            return this;
        }

        /**
         * Creates a new Dialog from the current field values each time it is called; the dialog is
         * returned unshown. The content view id is R.id.content in every layout choice: an
         * EditText in input mode, plain text otherwise.
         */
        public Dialog build() {
            // The dim flag selects between the two dialog styles, dialog3 when dimming is on and
            // dialog2 when it is off.
            final Dialog dialog = new Dialog(mContext, mBackgroundDimEnabled ? R.style.dialog3 : R.style.dialog2);
            // Input mode takes precedence: with mInput true the themed layout is never used,
            // whatever mCancelBgIsTheme is.
            View v = LayoutInflater.from(mContext).inflate(
                    mInput
                            ? R.layout.dialog_input
                            : mCancelBgIsTheme
                            ? R.layout.dialog_simple_theme
                            : R.layout.dialog_simple
                    , null);
            // Example: on a 1080px-wide screen where 60dp is 180px, the dialog content is 900px
            // wide.
            int width = DM.getWidthPixels() - DM.dp2px(mContext, 60);
            dialog.addContentView(v, new LinearLayout.LayoutParams(
                    width, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Back and outside taps follow the same flag, and neither one invokes the callback
            // because only the two buttons are wired to it.
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);

            // A hidden title wins over any title text. An empty title keeps the layout's default
            // text and visibility.
            TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            if (mIsHideTitle) {
                title.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mTitle)) {
                title.setVisibility(View.VISIBLE);
                title.setText(mTitle);
            }

            final TextView content = (TextView) dialog.findViewById(R.id.content);
            if (!TextUtils.isEmpty(mHint)) {
                content.setHint(mHint);
            }

            // Opening the soft keyboard needs the EditText cast; any exception is swallowed so the
            // dialog still builds.
            try {
                if (mInput) {
                    SystemUtil.showSoftInputFromWindow((EditText) content);
                }
            } catch (Exception e) {
            }

            if (!TextUtils.isEmpty(mContent)) {
                content.setText(mContent);
            }

            // The hint and input type are applied to the content view in both modes, but they only
            // matter when it is an editable field.
            if (mInputType == INPUT_TYPE_NUMBER) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER);

            } else if (mInputType == INPUT_TYPE_NUMBER_PASSWORD) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

            } else if (mInputType == INPUT_TYPE_TEXT_PASSWORD) {
                // The variation is set together with TYPE_CLASS_TEXT.
                content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            if (mLength > 0 && content instanceof EditText) {
                ((EditText) content).setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
            }

            TextView confirm = (TextView) dialog.findViewById(R.id.btn_confirm);
            if (!TextUtils.isEmpty(mConfirmString)) {
                confirm.setText(mConfirmString);
            }
            if (mConfirmColor != 0) {
                confirm.setTextColor(mConfirmColor);
            }

            TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            if (!TextUtils.isEmpty(mCancelString)) {
                cancel.setText(mCancelString);
            }
            if (mCancelColor != 0) {
                cancel.setTextColor(mCancelColor);
            }

            // One listener serves both buttons; it tells them apart by view id, so any other view
            // given this listener is treated as cancel.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btn_confirm) {
                        if (mClickCallback != null) {
                            // In input mode the dialog stays open, letting the callback reject bad
                            // text and keep the box showing; the callback must dismiss it when
                            // done.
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
                        // The dialog is dismissed before any callback runs. A SimpleCallback2
                        // receives onCancelClick first and then onCancel.
                        dialog.dismiss();
                        if (mClickCallback instanceof SimpleCallback2) {
                            ((SimpleCallback2) mClickCallback).onCancelClick();
                        }
                        if (mClickCallback != null) {
                            mClickCallback.onCancel();
                        }
                    }
                }
            };

            confirm.setOnClickListener(clickListener);
            cancel.setOnClickListener(clickListener);
            return dialog;
        }
    }

    /**
     * Implemented by callers of the Builder-based dialogs. content is the typed text in input mode
     * and "" otherwise.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);

        /**
         * Called only from a Builder dialog's cancel button, never when the dialog is closed by
         * back or an outside tap.
         */
        default void onCancel() {
        }
    }

    /**
     * Adds a cancel hook that Builder detects with instanceof and calls just before onCancel.
     */
    public interface SimpleCallback2 extends SimpleCallback {
        void onCancelClick();
    }

    /**
     * Used by showDiysxDialog, which calls this on confirm. The arguments are passed in the order
     * num, price, sjbm, jsj, lovePrice.
     */
    public interface SimpleCallback3 {
        void onConfirmClick(String num, String price,String sjbm,String jsj,String lovePrice);
    }

    /**
     * content is the row's displayed text. tag is the Integer resource id or the SparseArray key,
     * depending on which showStringArrayDialog built the sheet.
     */
    public static interface StringArrayDialogCallback {
        void onItemClick(String content, int tag);
    }

    /**
     * Always parses with the "yyyy-MM-dd" pattern and returns null when parsing fails, for example
     * on "" or "20/05/1990".
     */
    public static Date getDate(String dateText, String formatStr) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 时间选择 dialog
     */
    public static void showDatePickerDialog(Context context, String timeStr, final DataPickerCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);




        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        final Calendar calendar = Calendar.getInstance();

        // A null result from getDate makes setTime throw, and that is caught, so an unparsable
        // timeStr leaves the picker on the current date. Example: "1990-05-20" starts it on day 20
        // of Calendar month 4.
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                Date date = getDate(timeStr, "");
                calendar.setTime(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker v, int year, int month, int day) {
                // The listener keeps calendar in sync with the wheel. Only year, month and day
                // change; the time of day set earlier stays.
                calendar.set(year, month, day);
            }
        });
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_confirm) {
                    if (callback != null) {
                        // A date later than now shows a toast and keeps the dialog open. Today
                        // always passes because the kept time of day is midnight or the moment the
                        // dialog was opened, both earlier than the click.
                        if (calendar.getTime().getTime() > new Date().getTime()) {
                            GlobalToastUtils.INSTANCE.showToast(WordUtil.getString(R.string.edit_profile_right_date));
                        } else {
                            // With a null callback the confirm button does nothing at all, not
                            // even dismiss; the result string is built only when a callback
                            // exists.
                            String resultTime = DateFormat.format("yyyy-MM-dd", calendar).toString();
                            callback.onConfirmClick(resultTime);
                            dialog.dismiss();
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }
        };
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(clickListener);
        dialog.show();
    }

    public interface DataPickerCallback {
        void onConfirmClick(String date);
    }

    /**
     * Requires an Activity context. The dialog is not cancelable, so it closes only through cancel
     * or a successful confirm.
     */
    public static void showDiysxDialog(Context mContext, String profitType, SimpleCallback3 callback) {
        if (((Activity) mContext).isFinishing()) return;

        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.dialog_inputdiy);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);



        EditText edit_jsj = (EditText) dialog.findViewById(R.id.edit_jsj);
        TextView tv_jsj = (TextView) dialog.findViewById(R.id.tv_jsj);
        TextView tv_jsj1 = (TextView) dialog.findViewById(R.id.tv_jsj1);

        EditText edit_num=(EditText) dialog.findViewById(R.id.edit_num);
        EditText edit_sjbm=(EditText) dialog.findViewById(R.id.edit_sjbm);
        EditText edit_price=(EditText) dialog.findViewById(R.id.edit_price);
        EditText edit_love_price=(EditText) dialog.findViewById(R.id.edit_love_price);

        // The settlement-price field and its two labels appear only when profitType is exactly
        // "2".
        tv_jsj1.setVisibility(TextUtils.equals("2",profitType)? View.VISIBLE:View.GONE);
        tv_jsj.setVisibility(TextUtils.equals("2",profitType)? View.VISIBLE:View.GONE);
        edit_jsj.setVisibility(TextUtils.equals("2",profitType)? View.VISIBLE:View.GONE);

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: settlement price (only for type "2", trimmed), then retail
                // price, then stock, and the first failure shows its toast and stops. The sjbm and
                // lovePrice fields are optional.
                if (TextUtils.equals("2",profitType)) {
                    if (TextUtils.isEmpty(edit_jsj.getText().toString().trim())) {
                        GlobalToastUtils.INSTANCE.showToast("请输入结算价");
                        return;
                    }
                }

                String mPrice=edit_price.getText().toString();
                String mLovePrice=edit_love_price.getText().toString();
                // Price and stock are checked without trimming, so input made only of spaces
                // passes this check.
                if (TextUtils.isEmpty(mPrice)) {
                    GlobalToastUtils.INSTANCE.showToast("请输入零售价");
                    return;
                }
                String edit_numtext=edit_num.getText().toString();
                if (TextUtils.isEmpty(edit_numtext)) {
                    GlobalToastUtils.INSTANCE.showToast("请输入库存量");
                    return;
                }

                callback.onConfirmClick(edit_numtext,
                        mPrice,
                        edit_sjbm.getText().toString(),
                        edit_jsj.getText().toString().trim(),
                        mLovePrice);
                dialog.dismiss();
            }
        });



        dialog.show();



    }
    /**
     * 省市区选择器
     */
    public static void showCityChooseDialog(AppCompatActivity activity, ArrayList<Province> data, String province, String city, String district, final AddressPicker.OnAddressPickListener callBack) {
        // Delegates with hideCounty false, giving three columns.
        showCityChooseDialog(activity,data, province, city,district,false, callBack);
    }


    /**
     * When hideCounty is true, the county column is hidden and the two remaining columns split the
     * width evenly. Otherwise there are three equal columns.
     */
    public static void showCityChooseDialog(AppCompatActivity activity, ArrayList<Province> data, String province, String city, String district,boolean hideCounty, final AddressPicker.OnAddressPickListener callBack) {
        AddressPicker picker = new AddressPicker(activity, data);
        picker.setTextColor(0xff323232);
        picker.setDividerColor(0xfff6f7fa);
        picker.setAnimationStyle(R.style.bottomToTopAnim);
        picker.setCancelTextColor(0xffa1a8b3);
        picker.setSubmitTextColor(0xfffccd01);
        picker.setTopLineColor(0xfff5f5f5);
        picker.setTopBackgroundColor(0xffffffff);
        // The picker area is 250dp tall, with the colors and the bottom slide animation set above.
        picker.setHeight(SizeUtils.dp2px(250));
        picker.setOffset(5);
        picker.setTextSize(20);
        picker.setHideProvince(false);
        picker.setHideCounty(hideCounty);
        if (hideCounty){
            picker.setColumnWeight(0.5f,  0.5f);
        }else {
            picker.setColumnWeight(1 / 3F,  1 / 3F,  1 / 3F);
        }

        // An empty province, city or district name is replaced by a fixed default before
        // setSelectedItem, so the picker always has a preselection to apply.
        if(TextUtils.isEmpty(province)){
            province=   "北京市";
        }
        if(TextUtils.isEmpty(city)){
            city=   "北京市";
        }
        if(TextUtils.isEmpty(district)){
            district=   "东城区";
        }
        picker.setSelectedItem(province, city, district);
        picker.setOnAddressPickListener(callBack);
        picker.show();
    }


    /**
     * Full-width bottom sheet with a single OK button that only dismisses; back and outside taps
     * also close it.
     */
    public static void showRuleDesc(Context context, String desc) {
        final android.app.Dialog dialog = new android.app.Dialog(context, R.style.RuleDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_rule_desc, null);
        Button btn_ok = (Button) v.findViewById(R.id.ok);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(desc)) {
            tv_content.setText(desc);
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Size and gravity are set on the window after show(), which updates the window already on
        // screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Every exception during construction and inside the click handler is swallowed, so a failure
     * shows nothing rather than crashing.
     */
    public static void showRuleDesc1(Context context, String desc,SimpleCallback callback1) {
        try {
            final android.app.Dialog dialog = new Dialog(context, R.style.dialog);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_rule_desc1, null);
            Button btn_ok = (Button) v.findViewById(R.id.ok);
            TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
            if (!TextUtils.isEmpty(desc)) {
                tv_content.setText(desc);
            }
            btn_ok.setOnClickListener(v1 -> {
                try{
                    if(null!=callback1){
                        callback1.onConfirmClick(dialog,"");
                    }
                    dialog.dismiss();
                }catch (Exception ex){

                }
            });
            dialog.setContentView(v);
            // Neither back nor outside taps close it; only the OK button does, after running the
            // callback.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }catch (Exception ex){

        }

    }

    /**
     * Does nothing once the Activity is finishing or destroyed. The ok label argument is not read,
     * so the button keeps the layout's text.
     */
    public static void showPensionDialog(Activity activity, String desc,String ok, OkOnclickCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.RuleDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_pension, null);
        Button btn_ok = v.findViewById(R.id.ok);
        TextView tv_content = v.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(desc)) {
            tv_content.setText(desc);
        }
        btn_ok.setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onOkClick();
            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is the display's pixel width, not MATCH_PARENT, so the window spans the full
        // screen width in pixels.
        lp.width = d.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Content is rendered as HTML. Both buttons notify the callback and then dismiss, while back
     * and outside taps close it without any callback.
     */
    public static void showVerifiedDialog(Activity activity, String desc,String ok,String cancel,boolean cancenter, OkAndCancelOnclickCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.RuleDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_verified, null);
        AppCompatTextView btn_ok = v.findViewById(R.id.ok);
        TextView tv_content = v.findViewById(R.id.tv_content);
        AppCompatTextView btn_cancel = v.findViewById(R.id.cancel);
        if (!TextUtils.isEmpty(desc)) {
            tv_content.setText(Html.fromHtml(desc));
        }
        if (cancenter) {
            tv_content.setGravity(Gravity.CENTER);
        }
        // Empty button labels fall back to the built-in defaults set in the else branches.
        if (!TextUtils.isEmpty(ok)) {
            btn_ok.setText(ok);
        } else {
            btn_ok.setText("去认证");
        }
        if (!TextUtils.isEmpty(cancel)) {
            btn_cancel.setText(cancel);
        } else {
            btn_cancel.setText("以后再说");
        }
        v.findViewById(R.id.cancel).setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onCancelClick();
            }
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onOkClick();
            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = d.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The one-button variant of showVerifiedDialog. It cannot be cancelled, so the callback's
     * onOkClick runs for every close; onCancelClick is never called.
     */
    public static void showTipDialog(Activity activity, String desc, String ok,boolean cancenter, OkAndCancelOnclickCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.RuleDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null);
        AppCompatTextView btn_ok = v.findViewById(R.id.ok);
        TextView tv_content = v.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(desc)) {
            tv_content.setText(Html.fromHtml(desc));
        }
        if (cancenter) {
            tv_content.setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(ok)) {
            btn_ok.setText(ok);
        } else {
            btn_ok.setText("我知道了");
        }
        btn_ok.setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onOkClick();
            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = d.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * isRemind chooses between the two title and button text sets. Only the reminder text set has
     * a fallback for an empty desc; otherwise the layout's text stays.
     */
    public static void showTaskDialog(Activity activity, String desc,boolean isRemind, OkOnclickCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.RuleDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_task, null);
        AppCompatTextView tv_task_title = v.findViewById(R.id.tv_task_title);
        AppCompatTextView tv_task_content = v.findViewById(R.id.tv_task_content);
        AppCompatTextView tv_task_ok = v.findViewById(R.id.tv_task_ok);
        AppCompatTextView tv_task_cancel = v.findViewById(R.id.tv_task_cancel);
        AppCompatImageView iv_task_clear = v.findViewById(R.id.iv_clear);

        // The shown flag is recorded before the view is filled or shown, so it is set even if a
        // later step throws.
        CacheUtil.INSTANCE.setTaskDialogIsShowed(true);

        if (isRemind) {
            tv_task_title.setText("任务提醒");
            if (!TextUtils.isEmpty(desc)) {
                tv_task_content.setText(Html.fromHtml(desc));
            } else {
                tv_task_content.setText("海量奖励等你拿，交友赚钱两不误");
            }
            tv_task_ok.setText("去看看");
            tv_task_cancel.setText("下次再说");
        } else {
            tv_task_title.setText("恭喜你");
            if (!TextUtils.isEmpty(desc)) {
                tv_task_content.setText(Html.fromHtml(desc));
            }
            tv_task_ok.setText("去领取");
            tv_task_cancel.setText("稍后去领");

        }
        // The later button and the close icon only dismiss, so only the OK button reaches the
        // callback.
        tv_task_cancel.setOnClickListener(v1 -> dialog.dismiss());
        iv_task_clear.setOnClickListener(v1 -> dialog.dismiss());
        tv_task_ok.setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onOkClick();
            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Skipped entirely when adImageUrl is empty, since the dialog is built around that image.
     */
    public static void showActivateNowDialog(Activity activity, String adImageUrl,String adTitle, OkAndCancelOnclickCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(adImageUrl)) {
            return;
        }

        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.RuleDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_activate_now, null);
        AppCompatImageView ivAdImage = (AppCompatImageView) v.findViewById(R.id.iv_ad_image);
        AppCompatTextView tvTip = v.findViewById(R.id.tv_tip);
        if(!TextUtils.isEmpty(adTitle)){
            tvTip.setText(adTitle);
        }
        ImgLoader.display(activity, adImageUrl, ivAdImage);
        // The close icon counts as a cancel and reports onCancelClick; back and outside taps close
        // the dialog silently.
        v.findViewById(R.id.iv_clear).setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onCancelClick();
            }
            dialog.dismiss();
        });
        v.findViewById(R.id.ok).setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onOkClick();
            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = d.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);

    }

    /**
     * Only the teen-mode button runs the callback; the other button and back or outside taps just
     * close the dialog.
     */
    public static void showTeenModeDialog(Activity activity, OkOnclickCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.RuleDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_teen_mode, null);
        AppCompatTextView tv_teen_mode = v.findViewById(R.id.tv_teen_mode);
        AppCompatTextView tv_know = v.findViewById(R.id.tv_know);
        tv_know.setOnClickListener(v1 -> dialog.dismiss());
        tv_teen_mode.setOnClickListener(v1 -> {
            if (callback != null) {
                callback.onOkClick();
            }
            dialog.dismiss();
        });

        // Stores the current time in epoch milliseconds as the last time this dialog appeared,
        // before it is actually shown.
        CacheUtil.INSTANCE.setTeenDialogShowTime(System.currentTimeMillis());

        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Day-precision wheel picker bounded by a start and an end date. Each bound is either today or
     * a {year, month, day} array with a 1-based month; the wheel opens on the current date.
     */
    public static  void showDateAndAMAndPM(Context mContext,boolean startIsToday,boolean endIsToday,int [] startDates, int [] endDates,final selectDateCallBack callBack){
        // Used only for the "today" bounds: elements 0 to 2 are parsed as year, 1-based month and
        // day.
        String[] strNumber = DateUtil.getTodayDateTime3();
        Calendar mNowTime = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (startIsToday){
            startDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));

        }else {
            // Calendar months are 0-based, so an array month of 3 becomes Calendar month index 2.
            // The time of day stays at the current time.
            startDate.set(startDates[0],  startDates[1] - 1,  startDates[2]);

        }
        if (endIsToday){
            endDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));
        }else {
            endDate.set(endDates[0],  endDates[1] - 1,  endDates[2]);

        }

        // The select listener fires only through returnData() in the custom layout below. It gets
        // display text such as "yyyy.MM.dd" and a server form "yyyy-MM-dd". The type flags turn on
        // year, month and day and turn off hour, minute and second.
        sPvTime = new TimePickerBuilder(mContext, (date, v) -> {

            if (callBack != null) {
                String time = DateUtil.format(date, "yyyy.MM.dd");
                String serverTime = DateUtil.format(date, "yyyy-MM-dd");
                callBack.selectDate(time, serverTime );

            }
        })
                .setType(new boolean[]{true,true,true,false,false,false})
                .setContentTextSize(13)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#555555"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#555555"))//设置未选中项文字颜色
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setLineSpacingMultiplier(3)
                .setDate(mNowTime)
                .setItemVisibleCount(7)
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isAlphaGradient(true)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSure = v.findViewById(R.id.tv_sure);
                    tvSure.setOnClickListener(v1 -> {
                                // returnData() makes the library call the select listener above
                                // with the chosen date, and then the picker is closed.
                                sPvTime.returnData();
                                sPvTime.dismiss();

                            }
                    );
                })
                .setLabel("","","","时", "分","秒")//设置选中项的label
                .isCenterLabel(true)//是否将label居中
                .isDialog(true)
                .build();
        // The local copy lets the dismiss listener clear the shared field only if it still holds
        // this picker, so closing an older picker never drops a newer one.
        TimePickerView picker = sPvTime;
        sPvTime.setOnDismissListener(o -> {
            if (sPvTime == picker) {
                sPvTime = null;
            }
        });
        sPvTime.show();

    }
    /**
     * Month-precision variant: only the year and month wheels are shown. The callback gets a
     * display string with year and month units and a "yyyy-MM" server form, while the range bounds
     * are still set to whole days.
     */
    public static  void showDateAndAMAndPM1(Context mContext,boolean startIsToday,boolean endIsToday,int [] startDates, int [] endDates,final selectDateCallBack callBack){
        String[] strNumber = DateUtil.getTodayDateTime3();
        Calendar mNowTime = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (startIsToday){
            startDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));

        }else {
            startDate.set(startDates[0],  startDates[1] - 1,  startDates[2]);

        }
        if (endIsToday){
            endDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));
        }else {
            endDate.set(endDates[0],  endDates[1] - 1,  endDates[2]);

        }

        sPvTime = new TimePickerBuilder(mContext, (date, v) -> {

            if (callBack != null) {
                String time = DateUtil.format(date, "yyyy年MM月");
                String serverTime = DateUtil.format(date, "yyyy-MM");
                callBack.selectDate(time, serverTime );

            }
        })
                .setType(new boolean[]{true,true,false,false,false,false})
                .setContentTextSize(13)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#555555"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#555555"))//设置未选中项文字颜色
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setLineSpacingMultiplier(3)
                .setDate(mNowTime)
                .setItemVisibleCount(7)
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isAlphaGradient(true)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSure = v.findViewById(R.id.tv_sure);
                    tvSure.setOnClickListener(v1 -> {
                                sPvTime.returnData();
                                sPvTime.dismiss();

                            }
                    );
                })
                .setLabel("","","","时", "分","秒")//设置选中项的label
                .isCenterLabel(true)//是否将label居中
                .isDialog(true)
                .build();
        TimePickerView picker = sPvTime;
        sPvTime.setOnDismissListener(o -> {
            if (sPvTime == picker) {
                sPvTime = null;
            }
        });
        sPvTime.show();

    }
    /**
     * Overload chosen by the selectDateCallBack1 type. It adds the two-digit day of month as a
     * middle argument and uses a layout that also has a cancel button.
     */
    public static  void showDateAndAMAndPM1(Context mContext,boolean startIsToday,boolean endIsToday,int [] startDates, int [] endDates,final selectDateCallBack1 callBack){
        String[] strNumber = DateUtil.getTodayDateTime3();
        Calendar mNowTime = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (startIsToday){
            startDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));

        }else {
            startDate.set(startDates[0],  startDates[1] - 1,  startDates[2]);

        }
        if (endIsToday){
            endDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));
        }else {
            endDate.set(endDates[0],  endDates[1] - 1,  endDates[2]);

        }

        sPvTime = new TimePickerBuilder(mContext, (date, v) -> {

            if (callBack != null) {
                String time = DateUtil.format(date, "yyyy.MM.dd");
                String day = DateUtil.format(date, "dd");
                String serverTime = DateUtil.format(date, "yyyy-MM-dd");
                callBack.selectDate(time, day,serverTime );

            }
        })
                .setType(new boolean[]{true,true,true,false,false,false})
                .setContentTextSize(13)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#555555"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#555555"))//设置未选中项文字颜色
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setLineSpacingMultiplier(3)
                .setDate(mNowTime)
                .setItemVisibleCount(7)
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isAlphaGradient(true)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_time1, v -> {
                    TextView tvSure = v.findViewById(R.id.tv_sure);
                    tvSure.setOnClickListener(v1 -> {
                                sPvTime.returnData();
                                sPvTime.dismiss();

                            }
                    );
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                    tv_cancel.setOnClickListener(v1 -> {
                                // Cancel is reported, and the picker dismissed, only when a
                                // callback exists; with a null callback the cancel button does
                                // nothing.
                                if(callBack!=null){
                                    callBack.cancel();
                                    sPvTime.dismiss();
                                }


                            }
                    );
                })
                .setLabel("","","","时", "分","秒")//设置选中项的label
                .isCenterLabel(true)//是否将label居中
                .isDialog(true)
                .build();
        TimePickerView picker = sPvTime;
        sPvTime.setOnDismissListener(o -> {
            if (sPvTime == picker) {
                sPvTime = null;
            }
        });
        sPvTime.show();

    }
    /**
     * Minute-precision variant showing year, month, day, hour and minute wheels with unit labels.
     * The bounds use getTodayDateTime4 for "today", and the outputs use "yyyy.MM.dd HH:mm" and
     * "yyyy-MM-dd HH:mm".
     */
    public static  void showDateAndAMAndPM2(Context mContext,boolean startIsToday,boolean endIsToday,int [] startDates, int [] endDates,final selectDateCallBack1 callBack){
        String[] strNumber = DateUtil.getTodayDateTime4();
        Calendar mNowTime = Calendar.getInstance();
        mNowTime.set(mNowTime.get(Calendar.YEAR),mNowTime.get(Calendar.MONTH),mNowTime.get(Calendar.DAY_OF_MONTH),mNowTime.get(Calendar.HOUR_OF_DAY),mNowTime.get(Calendar.MINUTE));
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (startIsToday){
            startDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));

        }else {
            startDate.set(startDates[0],  startDates[1] - 1,  startDates[2]);

        }
        if (endIsToday){
            endDate.set(Integer.parseInt(strNumber[0]), Integer.parseInt(strNumber[1]) - 1, Integer.parseInt(strNumber[2]));
        }else {
            endDate.set(endDates[0],  endDates[1] - 1,  endDates[2]);

        }

        sPvTime = new TimePickerBuilder(mContext, (date, v) -> {

            if (callBack != null) {
                String time = DateUtil.format(date, "yyyy.MM.dd HH:mm");
                String day = DateUtil.format(date, "dd");
                String serverTime = DateUtil.format(date, "yyyy-MM-dd HH:mm");
                callBack.selectDate(time, day,serverTime );

            }
        })
                .setType(new boolean[]{true,true,true,true,true,false})
                .setContentTextSize(13)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#555555"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#555555"))//设置未选中项文字颜色
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setLineSpacingMultiplier(3)
                .setDate(mNowTime)
                .setItemVisibleCount(7)
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isAlphaGradient(true)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSure = v.findViewById(R.id.tv_sure);
                    tvSure.setOnClickListener(v1 -> {
                                sPvTime.returnData();
                                sPvTime.dismiss();

                            }
                    );

                })
                .setLabel("年","月","日","时", "分","秒")//设置选中项的label
                .isCenterLabel(true)//是否将label居中
                .isDialog(true)
                .build();
        TimePickerView picker = sPvTime;
        sPvTime.setOnDismissListener(o -> {
            if (sPvTime == picker) {
                sPvTime = null;
            }
        });
        sPvTime.show();

    }

    /**
     * Single-action callback, called before the dialog is dismissed.
     */
    public interface OkOnclickCallback {
        void onOkClick();
    }

    /**
     * onOkClick and onCancelClick are each called before the dialog is dismissed. Closing by back
     * or outside tap calls neither.
     */
    public interface OkAndCancelOnclickCallback {
        void onCancelClick();

        void onOkClick();
    }

    /**
     * time is the display form and serverTime the dash-separated form; the exact patterns depend
     * on which picker method was used.
     */
    public interface selectDateCallBack{
        void selectDate(String time, String  serverTime);
    }
    /**
     * cancel() is called only by the first selectDateCallBack1 picker's cancel button; the
     * minute-precision picker has no cancel hook.
     */
    public interface selectDateCallBack1{
        void selectDate(String time, String  day, String  serverTime);
        void cancel();
    }

    /**
     * Shared across all the date pickers above; it holds only the most recently built one, until
     * that one is dismissed.
     */
    private static TimePickerView sPvTime ;
}
