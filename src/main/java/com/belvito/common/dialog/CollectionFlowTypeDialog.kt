/*
 * Shows a caller-supplied list with one entry marked as selected and reports a tapped entry's
 * title and id through OnChooseListener. The list is marked and bound in initData. A tap on an
 * entry lacking a title or an id does nothing and leaves the dialog open, so only a complete entry
 * or the close button dismisses it. The close button is routed through this class's onClick.
 */
package com.belvito.common.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.R
import com.belvito.common.adapter.CollectionFlowTypeAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CollectionFlowTypeBean
import com.belvito.common.databinding.DialogReasonReturnBinding
import com.belvito.common.ext.init

/**
 * Picker over a caller-supplied list; selectedId is the id of the entry to show as selected.
 */
class CollectionFlowTypeDialog(
    private val selectedId: String? = "",
    private val data: MutableList<CollectionFlowTypeBean>?
) : BaseDialogFragment<BaseViewModel, DialogReasonReturnBinding>(), View.OnClickListener {

    /**
     * While this is null, a valid tap still dismisses the dialog but reports nothing.
     */
    private var mChooseListener: OnChooseListener? = null

    fun setOnChooseListener(listener: OnChooseListener) {
        mChooseListener = listener
    }

    private val mAdapter: CollectionFlowTypeAdapter by lazy { CollectionFlowTypeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener(this)
        mDatabind.recyclerView.init(object : LinearLayoutManager(mActivity, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // Both fields must be non-empty, so an entry with a title but no id cannot be chosen.
            if (!item?.title.isNullOrEmpty() && !item?.id.isNullOrEmpty()) {
                mChooseListener?.onChooseListener(description = item?.title, id = item?.id)
                dismiss()
            }
        }
    }

    override fun initData() {
        // Marks exactly the entries whose id equals selectedId; with null selectedId, entries with
        // a null id are marked too. This mutates the caller's beans.
        data?.forEach { bean ->
            bean?.isSelect = selectedId == bean?.id
        }
        // The adapter receives the same list instance whose flags were just rewritten.
        mAdapter.setList(data)
    }

    interface OnChooseListener {
        fun onChooseListener(
            description: String? = "",
            id: String? = ""
        )
    }

    /**
     * Only btn_close is matched; clicks from any other view sent to this handler are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
        }
    }
}
