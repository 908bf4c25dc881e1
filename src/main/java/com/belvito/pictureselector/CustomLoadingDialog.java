package com.belvito.pictureselector;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog PictureSelector shows while it works (compressing, copying).
 */
public class CustomLoadingDialog extends Dialog {

    public CustomLoadingDialog(Context context) {
        super(context, R.style.Picture_Theme_AlertDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_load);
    }
}
