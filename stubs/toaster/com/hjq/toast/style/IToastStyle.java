/**
 * Stand-in for Toaster's toast style (Toaster is not served here): makes the view a toast shows.
 * The text goes into that view if it is a TextView, else into its child with id
 * android.R.id.message.
 */
package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

public interface IToastStyle {

    View createView(Context context);
}
