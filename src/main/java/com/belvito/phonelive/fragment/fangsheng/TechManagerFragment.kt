/*
 * Shows a paged, searchable list of technicians and lets the user approve or revoke each one's
 * certification. The type argument (FROM_ALL or FROM_AWAITING) and the current keyword go into
 * every getTechManagerData call. initView wires the list, search box and refresh controls,
 * lazyLoadData makes the first request, and createObserver applies the results. A review starts
 * from a tap on tv_pass, goes through a confirm dialog to reviewTechnician with the row position,
 * and the reviewDataState observer patches that row in place.
 */
package com.belvito.phonelive.fragment.fangsheng

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TechManagerAdapter
import com.belvito.phonelive.databinding.FooterTechHomeBinding
import com.belvito.phonelive.databinding.FragmentTechManagerBinding
import com.belvito.phonelive.viewmodel.TechManagerModel

/**
 * 技师管理
 */
class TechManagerFragment : BaseFragment<TechManagerModel, FragmentTechManagerBinding>(),
    TextView.OnEditorActionListener {

    /**
     * Values for the "type" argument; FROM_ALL is also the fallback when no argument is given.
     */
    companion object {
        const val FROM_ALL = "1"
        const val FROM_AWAITING = "2"
        /**
         * Stores the type under the "type" key, which initView reads back into mFrom.
         */
        fun newInstance(type: String): TechManagerFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = TechManagerFragment()
            args.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private var mFooterBinding: FooterTechHomeBinding? = null
    private val mAdapter: TechManagerAdapter by lazy { TechManagerAdapter() }
    private var mFrom = FROM_ALL
    /**
     * Last submitted search text. Only the search button or an IME action changes it, so refresh
     * and load-more reuse the last search rather than whatever is currently typed.
     */
    private var mKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // getString with a default yields FROM_ALL when the key is absent.
            mFrom = it.getString("type", FROM_ALL)
        }
        mDatabind?.etSearch?.hint = "输入用户信息搜索"
        mDatabind?.rvRecord?.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        //清空搜索框
        mDatabind?.btnClear?.setOnClickListener {
            // This fires onTextChanged, which hides the button, but it leaves mKeyword alone and
            // does not reload the list.
            mDatabind?.etSearch?.setText("")
        }
        //关键词监听输入
        mDatabind?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the box holds text.
                if (s.isNullOrEmpty()) {
                    mDatabind?.btnClear?.visibility = View.GONE
                } else {
                    mDatabind?.btnClear?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //列表底部布局
        mFooterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.footer_tech_home, mDatabind?.rvRecord, false
        )
        // Keeps the footer shown even when the list has no rows.
        mAdapter.footerWithEmptyEnable = true
        mFooterBinding?.root?.clipBounds = null
        mFooterBinding?.root?.let {
            mAdapter.addFooterView(it)
        }


        mDatabind?.etSearch?.setOnEditorActionListener(this)

        //点击事件
        mAdapter.run {
            // A repeat tap inside the 800 window is ignored. A row opens the user's home page only
            // when it has a non-empty uid.
            setOnItemClickListener { _, _, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemClickListener
                }
                data[position]?.run {
                    if (!uid.isNullOrEmpty()) {
                        RouteUtil.forwardUserHome(mActivity, uid)
                    }
                }
            }
            // Registering these ids is what makes setOnItemChildClickListener fire for them.
            addChildClickViewIds(R.id.tv_pass, R.id.layout_tag, R.id.layout_tag1)
            setOnItemChildClickListener { _, view, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.layout_tag, R.id.layout_tag1 -> {
                        data[position]?.run {
                            if (!uid.isNullOrEmpty()) {
                                RouteUtil.forwardUserHome(mActivity, uid)
                            }
                        }
                    }

                    R.id.tv_pass -> {
                        data[position]?.run {
                            if (!uid.isNullOrEmpty()) {
                                // Status "1" offers revocation and passes false; any other status
                                // offers approval and passes true. The position is sent so the
                                // observer can update the same row.
                                if ("1" == status) {
                                    DialogUitl.showSimpleDialog(mActivity, "确认取消认证吗？", "确认") { _, _ ->
                                        showLoading()
                                        mViewModel.reviewTechnician(uid, false, position)
                                    }
                                } else {
                                    DialogUitl.showSimpleDialog(mActivity, "确认通过认证吗？", "确认") { _, _ ->
                                        showLoading()
                                        mViewModel.reviewTechnician(uid, true, position)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //刷新
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // true reloads from the first page, while load-more passes false to fetch the next
            // page with the same type and keyword.
            mViewModel.getTechManagerData(true, mFrom, mKeyword)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getTechManagerData(false, mFrom, mKeyword)
        }

    }

    override fun lazyLoadData() {
        showLoading()
        mViewModel.getTechManagerData(true, mFrom, mKeyword)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInFragment(this) { data ->
            if (mDatabind?.refreshLayout?.isRefreshing == true)
                mDatabind?.refreshLayout?.finishRefresh()
            dismissLoading()
            loadListData(data, mAdapter, mDatabind?.refreshLayout)
        }
        mViewModel.reviewDataState.observeInFragment(this) { data ->
            try {
                dismissLoading()
                if (data.isSuccess) {
                    // isHot true sets status "1", otherwise "2", matching the check in the tv_pass
                    // handler. After an approval the next tap on that row offers revocation.
                    mAdapter.data[data.position]?.status = if (data.isHot) "1" else "2"
                    mAdapter.notifyItemChanged(data.position)
                } else {
                    // On failure the row keeps its old status and only the error text is shown.
                    showToast(data.errorMsg)
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind?.imgSearch) {
            when (it.id) {
                R.id.img_search -> {
                    showLoading()
                    // The text is trimmed, so "  abc " searches for "abc". Blank input resets
                    // mKeyword, and both branches reload from the first page.
                    if (mDatabind?.etSearch?.text.toString().trim().isNotEmpty()) {
                        mKeyword = mDatabind?.etSearch?.text.toString().trim()
                        mViewModel.getTechManagerData(true, mFrom, mKeyword)
                    } else {
                        mKeyword = ""
                        mViewModel.getTechManagerData(true, mFrom, mKeyword)
                    }
                }
            }
        }
    }

    /**
     * GO, SEARCH and DONE all run the same search as the button. Returning true consumes every
     * editor action, including the ones not handled here.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                showLoading()
                if (mDatabind?.etSearch?.text.toString().trim().isNotEmpty()) {
                    mKeyword = mDatabind?.etSearch?.text.toString().trim()
                    mViewModel.getTechManagerData(true, mFrom, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getTechManagerData(true, mFrom, mKeyword)
                }
            }
            else -> {}
        }
        return true
    }
}
