/*
 * Shows a dialog listing up to three recommended users, all preselected, and greets the chosen
 * ones when the user accepts. Tapping a row toggles its selection, and the accept button is
 * enabled only while at least one row stays selected. Accepting posts one greet request per
 * selected user. Each success that carries a non-empty greeting is then sent as an IM text message
 * to that user's IM id. `showDialog` and `dismiss` keep the global dialog status flag in step with
 * the dialog's visibility, and the two listener callbacks report close and accept to the caller.
 */
package com.belvito.common.notice

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMTextElem
import com.belvito.common.R
import com.belvito.common.adapter.TodayFateAdapter
import com.belvito.common.bean.RecommendFateBean
import com.belvito.common.bean.home.GreetBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.ext.init
import com.belvito.common.global.Global
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.GlobalToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The selection flags are written straight onto the caller's `RecommendFateBean` objects, so the
 * caller's list sees the preselection and every later toggle.
 */
class TodayFateDialog constructor(context: Context, var bean: List<RecommendFateBean>?) : Dialog(context, R.style.dialog5),
    View.OnClickListener {

    private var mListener: OnNotificationClick? = null
    private var mHeight: Int? = 0
    private val mView: View
    private var mTvAccess: TextView? = null
    /**
     * `Dialog(context, theme)` wraps the given context in a themed wrapper, so `context` is never
     * the Activity itself; this field keeps the original so `showDialog` can check the host's
     * lifecycle.
     */
    private val mHostContext: Context = context
    private val mAdapter: TodayFateAdapter by lazy {
        TodayFateAdapter()
    }

    init {
        // The view is inflated with no parent, so the width and height are set on the window in
        // `onCreate` instead.
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_today_fate, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        window?.let {
            it.setGravity(Gravity.CENTER)
        }
        // `apply` returns the same window attributes, and `also` assigns them back to
        // `window.attributes`, which is what makes the window pick up the new width and height.
        window?.attributes.apply {
            this?.width = WindowManager.LayoutParams.MATCH_PARENT
            this?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }?.also {
            window?.attributes = it
        }
        window?.setWindowAnimations(R.style.animTop)
        // Touches outside the dialog do nothing, so closing goes through `img_close` and
        // `onRejectClick`.
        setCanceledOnTouchOutside(false)
        // `onCreate` runs on the first `show()`, so the list and click handlers are set up only
        // then, not in the constructor.
        initData()
    }

    private fun initData() {
        findViewById<RecyclerView>(R.id.rv_user).init(LinearLayoutManager(context), mAdapter)
        mTvAccess = findViewById<TextView>(R.id.tv_access)
        mTvAccess?.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener(this)
        // After toggling the tapped row, the whole list is recounted. With three rows preselected,
        // deselecting two leaves a count of 1, so the button stays enabled; deselecting the third
        // makes the count 0 and disables it.
        mAdapter.setOnItemClickListener { _, _, position ->
            val inBean = mAdapter.data[position]
            inBean?.let {
                it.isSelected = !it.isSelected
                mAdapter.notifyItemChanged(position)
            }
            var count = 0
            mAdapter.data.let {
                it.forEach { fateBean ->
                    fateBean?.let {
                        if (it.isSelected) {
                            count += 1
                        }
                    }
                }
                if (count > 0) {
                    mTvAccess?.setBackgroundResource(R.drawable.shape_ffb800_fccd01_40dp)
                    mTvAccess?.isEnabled = true
                } else {
                    mTvAccess?.setBackgroundResource(R.drawable.shape_d2d8e3_ebeef3_40dp)
                    mTvAccess?.isEnabled = false
                }
            }
        }
        // Show at most three recommendations, all preselected
        bean?.let {
            // There is no `else` branch, so a null or empty list leaves the adapter empty. With
            // five beans, only the first three are flagged and shown. `subList` is a view of the
            // caller's list, so the flags land on the same objects.
            when {
                it.size > 3 -> {
                    it.subList(0, 3).forEach { fateBean ->
                        fateBean?.let {
                            it.isSelected = true
                        }
                    }
                    mAdapter.setList(it.subList(0, 3))
                }
                it.isNotEmpty() -> {
                    it.forEach { fateBean ->
                        fateBean?.let {
                            it.isSelected = true
                        }
                    }
                    mAdapter.setList(it)
                }
            }
        }

    }

    private fun setDialogSize() {
        // Records the root view's height on every layout pass; each call adds a new listener.
        mView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            mHeight = v?.height
        }
    }

    fun showDialog() {
        try {
            // The show time is recorded before any check, so it changes even when the dialog ends
            // up not shown or is dismissed instead; the dialog status is set again at the end to
            // match whether the dialog is showing.
            CacheUtil.setFateDialogShowTime(System.currentTimeMillis())
            Global.instance().setDialogStatus(true)
            // `showDialog` toggles: if the dialog is already showing, this call dismisses it
            // instead of showing it.
            if (!isShowing) {
                // `AppCompatActivity` is a subclass of `Activity`, so this branch and the next one
                // apply the same check, which skips `show()` when the host is finishing or
                // destroyed.
                if (mHostContext is AppCompatActivity) {
                    if (!mHostContext.isDestroyed && !mHostContext.isFinishing) {
                        show()
                        setDialogSize()
                    }
                } else if (mHostContext is Activity) {
                    if (!mHostContext.isDestroyed && !mHostContext.isFinishing) {
                        show()
                        setDialogSize()
                    }
                } else if (context != null) {
                    show()
                    setDialogSize()
                }
            } else {
                // For a non-Activity host, a showing dialog is left open here.
                if (mHostContext is AppCompatActivity) {
                    if (!mHostContext.isDestroyed && !mHostContext.isFinishing) {
                        dismiss()
                    }
                } else if (mHostContext is Activity) {
                    if (!mHostContext.isDestroyed && !mHostContext.isFinishing) {
                        dismiss()
                    }
                }
            }
        } catch (e: Exception) {

        } finally {
            // Runs even when `show()` or `dismiss()` throws, since the catch block swallows the
            // exception, so the global flag ends up matching `isShowing`.
            Global.instance().setDialogStatus(isShowing)
        }
    }

    fun setOnNotifyClickListener(listener: OnNotificationClick) {
        this.mListener = listener
    }

    interface OnNotificationClick {
        fun onAccessClick()

        fun onRejectClick()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close -> {
                mListener?.onRejectClick()
            }
            R.id.tv_access -> {
                mAdapter.data.let {
                    it.forEach { fateBean ->
                        fateBean?.let {
                            // `TextUtils.isEmpty` is true for null as well as for an empty string,
                            // so the `!!` calls below only ever see non-empty values; rows missing
                            // either id are skipped silently.
                            if (it.isSelected && !TextUtils.isEmpty(it.imId) && !TextUtils.isEmpty(
                                    it.id
                                )
                            ) {
                                greet(it.id!!, it.imId!!)
                            }
                        }
                    }
                }

                // Called right after the requests are started, before any of them finish; the
                // dialog itself is not dismissed here.
                mListener?.onAccessClick()
            }
        }
    }

    private fun greet(targetId: String, imId: String) {
        val params = mutableMapOf<String, Any>()
        params["isUseGreetCard"] = false
        params["isWatchAD"] = false
        params["targetId"] = targetId
        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // request errors are ignored.
        HttpCallNew.apiService.greet(
            ApiUrlKeyConstants.apiGreet,
            ConverterParamUtils.postRequest(params)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object: CommonResponse<GreetBean>() {
            override fun _OnSuccess(bean: GreetBean?) {
                bean?.let {
                    // A null response or an empty `greetMessage` does nothing. Only a real message
                    // sets the global greet flag and goes on to the IM send.
                    it.greetMessage?.takeIf { p -> p.isNotEmpty() }?.let { message ->
                        Global.instance().setIsGreet(true)
                        sendMessage(imId, message)
                    }
                }

            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    private fun sendMessage(imId: String, content: String) {
        // The message body is the server's greeting, and a second text element with fixed text is
        // appended to it. The message is sent one-to-one to `imId`, with a null group id and a
        // priority argument of 2.
        val v2TIMMessage: V2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content)
        val elem = V2TIMTextElem()
        elem.text = "sendGreet"
        v2TIMMessage.textElem.appendElem(elem)
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage,
            imId,
            null,
            2,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {
                    // The toast is shown once for each message sent successfully, so greeting
                    // three users can show it three times; send failures are ignored.
                    GlobalToastUtils.showToast("打招呼成功")
                }

                override fun onError(code: Int, desc: String) {
                }

                override fun onProgress(progress: Int) {
                }

            })
    }

    override fun dismiss() {
        super.dismiss()
        // `showDialog`'s dismiss branch also ends here, and its `finally` block then sets the flag
        // again from `isShowing`.
        Global.instance().setDialogStatus(false)
    }
}
