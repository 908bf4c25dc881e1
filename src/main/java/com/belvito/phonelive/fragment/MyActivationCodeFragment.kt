/*
 * Shows a searchable, paged list of activation codes filtered by a type argument ("1" or "2") and
 * loaded through MyActivationCodeModel. initView reads the type from the arguments, then wires up
 * the adapter, search box, footer, item clicks and refresh/load-more. lazyLoadData requests the
 * first page, and createObserver passes each listDataState result to loadListData. mType and
 * mKeyword are sent with every request. The keyword changes only when a search is submitted, so
 * refresh and load-more reuse the last submitted keyword rather than whatever is currently typed.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.MyActivationCodeBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MyActivationCodeAdapter
import com.belvito.phonelive.databinding.FooterTechHomeBinding
import com.belvito.phonelive.databinding.FragmentMyActivationCodeBinding
import com.belvito.phonelive.dialog.BindMemberDialog
import com.belvito.phonelive.viewmodel.MyActivationCodeModel

class MyActivationCodeFragment :
    BaseFragment<MyActivationCodeModel, FragmentMyActivationCodeBinding>(),
    TextView.OnEditorActionListener {

    private val mAdapter: MyActivationCodeAdapter by lazy { MyActivationCodeAdapter() }

    private var mFooterBinding: FooterTechHomeBinding? = null  //自定义布局VIewBinding
    /**
     * Stays UNBIND unless the arguments carry a "type" string, as newInstance sets.
     */
    private var mType = UNBIND //type 1:未绑定 2:已绑定
    private var mKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            mType = it.getString("type", UNBIND)
        }
        // The adapter is given the type before any data arrives.
        mAdapter.setType(mType)

        mDatabind?.etSearch?.hint = "输入激活码或用户信息搜索"
        mDatabind?.rvRecord?.init(LinearLayoutManager(mActivity), mAdapter)

        mDatabind?.btnClear?.setOnClickListener {
            mDatabind?.etSearch?.setText("")
        }
        mDatabind?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The clear button is shown only while the box has text. Clearing the text does not
            // reset mKeyword, so the list stays filtered until the next search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    mDatabind?.btnClear?.visibility = View.VISIBLE
                } else {
                    mDatabind?.btnClear?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        //添加自定义布局
        val inflater = LayoutInflater.from(mActivity)
        // attachToParent is false because the adapter adds the footer itself through
        // addFooterView.
        mFooterBinding = DataBindingUtil.inflate(inflater, R.layout.footer_tech_home, mDatabind?.rvRecord, false)
        // Together with the next line, this keeps the footer visible even when the list shows its
        // empty view.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.footerWithEmptyEnable = true
        mFooterBinding?.root?.clipBounds = null
        mFooterBinding?.root?.let { mAdapter.addFooterView(it) }

        //软键盘事件
        mDatabind?.etSearch?.setOnEditorActionListener(this)

        mAdapter.run {
            addChildClickViewIds(R.id.tv_bind, R.id.layout_user)
            setOnItemChildClickListener { _, view, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.tv_bind -> { // 绑定
                        // position indexes the adapter's data list. The bean is used only when it
                        // and the needed id are non-null and non-empty.
                        val bean: MyActivationCodeBean? = data[position]
                        if (bean != null) {
                            if (!bean.id.isNullOrEmpty()) {
                                showBindMemberDialog(bean.id)
                            }
                        }
                    }

                    R.id.layout_user -> { //跳转用户主页
                        val bean: MyActivationCodeBean? = data[position]
                        if (bean != null) {
                            if (!bean.buid.isNullOrEmpty()) {
                                RouteUtil.forwardUserHome(mActivity, bean.buid)
                            }
                        }
                    }
                }
            }
        }

        //下拉刷新
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // true reloads from the first page; load-more below passes false to continue the
            // paging.
            mViewModel.getMyActivationCodeList(true, mType, mKeyword)
        }
        //刷新加载
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getMyActivationCodeList(false, mType, mKeyword)
        }
    }

    override fun lazyLoadData() {
        showLoading()
        mViewModel.getMyActivationCodeList(true, mType, mKeyword)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInFragment(this, Observer {
            // finishRefresh is called only for a pull-to-refresh. dismissLoading closes the
            // spinner opened by the initial load, a search or the bind dialog.
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            loadListData(it, mAdapter, mDatabind?.refreshLayout)
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind?.imgSearch) {
            if (it.id == R.id.img_search) {
                showLoading()
                // The text is trimmed, so "  ABC " searches for "ABC", and input made only of
                // spaces becomes an empty keyword.
                if (mDatabind?.etSearch?.text.toString().trim().isNotEmpty()) {
                    mKeyword = mDatabind?.etSearch?.text.toString().trim()
                } else {
                    mKeyword = ""
                }
                mViewModel.getMyActivationCodeList(true, mType, mKeyword)
            }
        }
    }

    /**
     * Returns true for every action, so the event is consumed even when the action is not one of
     * the three handled.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_GO,
            -> {
                showLoading()
                if (mDatabind?.etSearch?.text.toString().trim().isNotEmpty()) {
                    mKeyword = mDatabind?.etSearch?.text.toString().trim()
                } else {
                    mKeyword = ""
                }
                mViewModel.getMyActivationCodeList(true, mType, mKeyword)
            }
        }
        return true
    }

    /**
     * 显示绑定会员类型弹出框
     */
    private fun showBindMemberDialog(activationCodeId: String?) {
        // The click handler already rejects null or empty ids, so the fallback to "" is not
        // reached from there.
        BindMemberDialog(activationCodeId ?: "").apply {
            setOnBtnClickListener {
                showLoading()
                // The qualifier makes this call the fragment's view model, not a member of the
                // dialog. The first page is reloaded with the current type and keyword after the
                // dialog's button is pressed.
                this@MyActivationCodeFragment.mViewModel.getMyActivationCodeList(true, mType, mKeyword)
            }
        }.show(childFragmentManager, "BindMemberDialog")
    }

    companion object {
        const val UNBIND: String = "1" // 未绑定
        const val BIND: String = "2" // 已绑定

        /**
         * The type is passed in the arguments Bundle and read back in initView under the same
         * "type" key.
         */
        fun newInstance(type: String): MyActivationCodeFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = MyActivationCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
