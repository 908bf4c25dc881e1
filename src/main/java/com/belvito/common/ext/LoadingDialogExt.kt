/*
 * Keeps one loading dialog in a file-level field and lets activities and fragments show or dismiss
 * it. Every show overload follows the same path: return early if the host is finishing, build the
 * MaterialDialog only when the field is null, set up the custom layout, set the window dim, then
 * show it. The string type picks the behaviour: "1" and "2" make the dialog cancelable, "2" and
 * "2_Z" swap which content block is visible, and "3" dims the screen. A dialog's onDismiss
 * callback clears the field only while the field still points at that dialog, and
 * dismissLoadingExt clears it directly, so the next show builds a fresh one. Exceptions thrown
 * inside these calls are caught and ignored.
 */
package com.belvito.common.ext

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belvito.common.R
import com.belvito.common.util.ImageUtil

/**
 * Single dialog shared by every caller in the process. A second show while one is up reuses it,
 * and the settings chosen at creation (cancelable, lifecycle owner, host activity) stay until
 * the dialog is dismissed.
 */
private var loadingDialog: MaterialDialog? = null

/**
 * A call with a type alone, or with no argument, lands here rather than on the two-argument form,
 * because Kotlin prefers the overload that leaves fewer defaults unfilled. The default "1_Z" gives
 * a dialog that neither back nor an outside tap can close, with no dimming.
 */
fun AppCompatActivity.showLoadingExt(loadingType: String = "1_Z") {
    try {
        if (isFinishing || isDestroyed) return
        // A dialog whose host activity is finishing or destroyed is dropped, so the null check
        // below builds a new one on this activity rather than reusing a window tied to a finished
        // host. Only this overload makes this check.
        if ((loadingDialog?.windowContext as? Activity)?.let { it.isFinishing || it.isDestroyed } == true) loadingDialog = null
        if (loadingDialog == null) {
            // Cancel behaviour is fixed here. Type "1" lets back and an outside tap close the
            // dialog, while "1_Z" allows neither, and later calls with another type leave this
            // unchanged.
            loadingDialog = MaterialDialog(this)
                .cancelable(loadingType == "1" || loadingType == "2")
                .cancelOnTouchOutside(loadingType == "1" || loadingType == "2")
                .cornerRadius(12f)
                .customView(R.layout.dialog_loading2)
                .lifecycleOwner(this)
                .onDismiss { if (loadingDialog === it) loadingDialog = null }
            // The layout is set up only when the dialog is built, so a reused dialog keeps the
            // content block chosen by the call that created it.
            loadingDialog?.getCustomView()?.let {
                ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading))
                ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading1))
                // Types "2" and "2_Z" show the second content block and hide the first; every
                // other type, including "3", shows the first.
                if (loadingType == "2" || loadingType == "2_Z") {
                    it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.GONE
                    it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.VISIBLE
                } else {
                    it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.VISIBLE
                    it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.GONE
                }
                it.setBackgroundResource(R.drawable.transparent)
            }
        }

        //设置背景透明度
        loadingDialog?.window?.setDimAmount(if (loadingType == "3") 0.7f else 0.0f)
        // The dim set just above runs on every call, even for a reused dialog: "3" gives 0.7, and
        // every other type gives 0.0, so nothing behind is darkened. The dialog's root view is
        // made transparent as well as the custom view.
        loadingDialog?.view?.setBackgroundResource(R.drawable.transparent)
        // Checked again right before show, since showing a window for an activity that has begun
        // finishing can throw.
        if (isFinishing || isDestroyed) return
        loadingDialog?.show()
    } catch (e: Exception) {
    }
}

/**
 * Chosen when loadingText is passed. Unlike the overload above, it keeps an existing dialog
 * without checking whether its host activity is gone.
 */
fun AppCompatActivity.showLoadingExt(loadingType: String = "1_Z", loadingText: String? = "") {
    try {
        if (isFinishing || isDestroyed) return
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(this)
                .cancelable(loadingType == "1" || loadingType == "2")
                .cancelOnTouchOutside(loadingType == "1" || loadingType == "2")
                .cornerRadius(12f)
                .customView(R.layout.dialog_loading2)
                .lifecycleOwner(this)
                .onDismiss { if (loadingDialog === it) loadingDialog = null }
        }
        // Runs on every call, not only at creation, so a reused dialog takes this call's layout
        // and text.
        loadingDialog?.getCustomView()?.let {
            ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading))
            ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading1))

            if (loadingType == "2" || loadingType == "2_Z") {
                it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.GONE
                it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.VISIBLE
            } else {
                it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.VISIBLE
                it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.GONE
            }

            val tvStr = it.findViewById<TextView>(R.id.tv_str)
            val tvStr1 = it.findViewById<TextView>(R.id.tv_str1)
            // Both labels get the same text, with null turned into an empty string. For example,
            // null or "" hides both labels, while "Saving" shows that word in both.
            tvStr.text = loadingText ?: ""
            tvStr.visibility = if (loadingText.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvStr1.text = loadingText ?: ""
            tvStr1.visibility = if (loadingText.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.setBackgroundResource(R.drawable.transparent)
        }
        //设置背景透明度
        loadingDialog?.window?.setDimAmount(if (loadingType == "3") 0.7f else 0.0f)
        loadingDialog?.view?.setBackgroundResource(R.drawable.transparent)
        if (isFinishing || isDestroyed) return
        loadingDialog?.show()
    } catch (e: Exception) {
    }
}

/**
 * The default here is "1", so a no-argument call from a FragmentActivity that is not an
 * AppCompatActivity gives a cancelable dialog without dimming.
 */
fun FragmentActivity.showLoadingExt(loadingType: String = "1") {
    try {
        if (isFinishing || isDestroyed) return
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(this)
                .cancelable(loadingType == "1" || loadingType == "2")
                .cancelOnTouchOutside(loadingType == "1" || loadingType == "2")
                .cornerRadius(12f)
                .customView(R.layout.dialog_loading2)
                .lifecycleOwner(this)
                .onDismiss { if (loadingDialog === it) loadingDialog = null }
            loadingDialog?.getCustomView()?.let {
                ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading))
                ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading1))
                if (loadingType == "2" || loadingType == "2_Z") {
                    it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.GONE
                    it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.VISIBLE
                } else {
                    it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.VISIBLE
                    it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.GONE
                }
                it.setBackgroundResource(R.drawable.transparent)
            }
        }
        //设置背景透明度
        loadingDialog?.window?.setDimAmount(if (loadingType == "3") 0.7f else 0.0f)
        loadingDialog?.view?.setBackgroundResource(R.drawable.transparent)
        // Unlike the AppCompatActivity overloads, no second finishing check comes before show.
        loadingDialog?.show()
    } catch (e: Exception) {
    }
}

/**
 * Layout and text are applied on every call, so a reused dialog shows the current message.
 */
fun FragmentActivity.showLoadingExt(loadingType: String = "1", loadingText: String? = "") {
    try {
        if (isFinishing || isDestroyed) return
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(this)
                .cancelable(loadingType == "1" || loadingType == "2")
                .cancelOnTouchOutside(loadingType == "1" || loadingType == "2")
                .cornerRadius(12f)
                .customView(R.layout.dialog_loading2)
                .lifecycleOwner(this)
                .onDismiss { if (loadingDialog === it) loadingDialog = null }
        }
        loadingDialog?.getCustomView()?.let {
            ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading))
            ImageUtil.display(this, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading1))
            if (loadingType == "2" || loadingType == "2_Z") {
                it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.GONE
                it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.VISIBLE
            } else {
                it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.VISIBLE
                it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.GONE
            }

            val tvStr = it.findViewById<TextView>(R.id.tv_str)
            val tvStr1 = it.findViewById<TextView>(R.id.tv_str1)
            tvStr.text = loadingText ?: ""
            tvStr.visibility = if (loadingText.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvStr1.text = loadingText ?: ""
            tvStr1.visibility = if (loadingText.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.setBackgroundResource(R.drawable.transparent)
        }
        //设置背景透明度
        loadingDialog?.window?.setDimAmount(if (loadingType == "3") 0.7f else 0.0f)
        loadingDialog?.view?.setBackgroundResource(R.drawable.transparent)
        loadingDialog?.show()
    } catch (e: Exception) {
    }
}

/**
 * The dialog is built on the host activity. A fragment with no activity at the moment of the call
 * shows nothing.
 */
fun Fragment.showLoadingExt(loadingType: String = "1") {
    try {
        val lockActivity = activity
        if (lockActivity != null) {
            if (lockActivity.isFinishing || lockActivity.isDestroyed) return
            if (loadingDialog == null) {
                // The dialog's context is the host activity, but the fragment itself is passed as
                // the lifecycle owner.
                loadingDialog = MaterialDialog(lockActivity)
                    .cancelable(loadingType == "1" || loadingType == "2")
                    .cancelOnTouchOutside(loadingType == "1" || loadingType == "2")
                    .cornerRadius(12f)
                    .customView(R.layout.dialog_loading2)
                    .lifecycleOwner(this)
                    .onDismiss { if (loadingDialog === it) loadingDialog = null }
                loadingDialog?.getCustomView()?.let {
                    ImageUtil.display(activity, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading))
                    ImageUtil.display(activity, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading1))
                    if (loadingType == "2" || loadingType == "2_Z") {
                        it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.GONE
                        it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.VISIBLE
                    } else {
                        it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.VISIBLE
                        it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.GONE
                    }
                    it.setBackgroundResource(R.drawable.transparent)
                }
            }
            //设置背景透明度
            loadingDialog?.window?.setDimAmount(if (loadingType == "3") 0.7f else 0.0f)
            loadingDialog?.view?.setBackgroundResource(R.drawable.transparent)
            if (lockActivity.isFinishing || lockActivity.isDestroyed) return
            loadingDialog?.show()
        }
    } catch (e: Exception) {
    }
}

fun Fragment.showLoadingExt(loadingType: String = "1", loadingText: String? = "") {
    try {
        val lockActivity = activity
        if (lockActivity != null) {
            if (lockActivity.isFinishing || lockActivity.isDestroyed) return

            if (loadingDialog == null) {
                loadingDialog = MaterialDialog(lockActivity)
                    .cancelable(loadingType == "1" || loadingType == "2")
                    .cancelOnTouchOutside(loadingType == "1" || loadingType == "2")
                    .cornerRadius(12f)
                    .customView(R.layout.dialog_loading2)
                    .lifecycleOwner(this)
                    .onDismiss { if (loadingDialog === it) loadingDialog = null }
            }
            // This is the same per-call setup as the activity text overloads, plus a color choice
            // for the first label.
            loadingDialog?.getCustomView()?.let {
                ImageUtil.display(activity, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading))
                ImageUtil.display(activity, R.mipmap.anim_loadings, it.findViewById<ImageView>(R.id.iv_loading1))
                if (loadingType == "2" || loadingType == "2_Z") {
                    it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.GONE
                    it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.VISIBLE
                } else {
                    it.findViewById<LinearLayoutCompat>(R.id.content).visibility = View.VISIBLE
                    it.findViewById<LinearLayoutCompat>(R.id.content1).visibility = View.GONE
                }

                val tvStr = it.findViewById<TextView>(R.id.tv_str)
                val tvStr1 = it.findViewById<TextView>(R.id.tv_str1)
                tvStr.text = loadingText ?: ""
                // Type "1_Z" sets the first label's color; other types restore the label's color
                // from the layout, kept on the label the first time it is shown.
                if (tvStr.getTag(R.id.tv_str) == null) tvStr.setTag(R.id.tv_str, tvStr.textColors)
                // For example, "1_Z" applies the fixed color; a later call with "1" on the same
                // reused dialog puts back the color stored in the tag. The tag is always filled
                // one line above, so the cast below gets a value.
                if (loadingType == "1_Z") {
                    tvStr.setTextColor(Color.parseColor("#232221"))
                } else {
                    tvStr.setTextColor(tvStr.getTag(R.id.tv_str) as ColorStateList)
                }
                tvStr.visibility =  if (loadingText.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvStr1.text = loadingText ?: ""
                tvStr1.visibility =if (loadingText.isNullOrEmpty()) View.GONE else View.VISIBLE
                it.setBackgroundResource(R.drawable.transparent)
            }
            //设置背景透明度
            loadingDialog?.window?.setDimAmount(if (loadingType == "3") 0.7f else 0.0f)
            loadingDialog?.view?.setBackgroundResource(R.drawable.transparent)
            if (lockActivity.isFinishing || lockActivity.isDestroyed) return
            loadingDialog?.show()
        }
    } catch (e: Exception) {
    }
}

/**
 * Dismissing fires onDismiss, which already clears the field while it still holds this dialog.
 * Setting it to null here as well makes the next show build a new dialog.
 */
fun Activity.dismissLoadingExt() {
    try {
        loadingDialog?.dismiss()
        loadingDialog = null
    } catch (e: Exception) {
    }
}

/**
 * This works the same as the activity form. The fragment itself is not used, so any fragment
 * clears the one shared dialog, whoever showed it.
 */
fun Fragment.dismissLoadingExt() {
    try {
        loadingDialog?.dismiss()
        loadingDialog = null
    } catch (e: Exception) {
    }
}
