/*
 * Shows a two-mode ranking screen: it requests ranking data for a type code, shows the current
 * user's own row, fills up to three podium slots, and hands any further entries to a list
 * container. The type code comes from fragment arguments in initView, and lazyLoadData issues the
 * request. The request runs on an IO thread and delivers its result on the main thread. The
 * success callback hides every podium slot, then reveals only the slots it fills. The stored mode
 * also picks which figure each row shows: a running total for the week mode, a count for any other
 * mode.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.view.View
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.DomainRankBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.RankListHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.FragmentRankListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds no state besides the mode code; the binding, activity reference, loading dialog and toast
 * helpers come from BaseFragment.
 */
class RankListFragment : BaseFragment<BaseViewModel, FragmentRankListBinding>() {

    /**
     * Sent as the request's type parameter and compared on every row label; any value other than
     * FROM_WEEK, not only FROM_DISCIPLE, gets the count wording.
     */
    private var mFrom = FROM_WEEK

    override fun initView(savedInstanceState: Bundle?) {
        // Both the explicit default and the elvis fall back to week mode, so a fragment created
        // without newInstance still loads the week ranking.
        mFrom = arguments?.getString("from", FROM_WEEK) ?: FROM_WEEK

        // Makes the title bar background transparent.
        mDatabind?.titleBar?.setBackground(R.color.transparent)

    }

    /**
     * The only caller of getDomainRankData, so the data is fetched whenever BaseFragment decides
     * to run the lazy load.
     */
    override fun lazyLoadData() {
        getDomainRankData()
    }

    /**
     * Fires one request and writes its result straight into the bound views; nothing is cached, so
     * a second call simply overwrites the same views.
     */
    private fun getDomainRankData() {
        showLoading()
        // The mode code is the only parameter; ConverterParamUtils.postRequestMap turns the map
        // into the body the API service expects.
        val map = mutableMapOf<String, Any>()
        map["type"] = mFrom
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, which the view writes below need.
        HttpCall.getApiService()
                .getDomainRankData(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<DomainRankBean>() {
                    // The lambda's it is the response body; each nested let rebinds it, so inside
                    // a podium block it means a single ranked user, not the whole bean.
                    override fun _OnSuccess(it: DomainRankBean?) {
                        // Runs before any null check, so the loading indicator closes even when
                        // the body is null.
                        dismissLoading()

                        // With a null body nothing else changes: the self row, the podium and the
                        // list keep whatever they last showed.
                        it?.let {
                            // The self row is filled whether or not the ranking list has entries.
                            setSelfData(it)
                            // A null or empty user_info goes to the else branch, which hides the
                            // whole podium area.
                            if (!it.user_info.isNullOrEmpty()) {
                                // All three slots start INVISIBLE, not GONE, so they keep their
                                // layout space. Each slot turns VISIBLE only once its data is
                                // written, so a shorter list leaves the later slots hidden.
                                mDatabind?.layoutTop?.visibility = View.VISIBLE
                                mDatabind?.layout1?.visibility = View.INVISIBLE
                                mDatabind?.layout2?.visibility = View.INVISIBLE
                                mDatabind?.layout3?.visibility = View.INVISIBLE
                                // The size is at least one here, so the else branch covers four or
                                // more entries. For example, five users fill all three slots and
                                // send two users to the list below.
                                when (it.user_info!!.size) {
                                    // One entry fills only the first slot; slots two and three
                                    // stay hidden from the reset above.
                                    1 -> {
                                        // A null element skips the slot, which then stays
                                        // invisible. Avatar, nickname and code fall back to empty
                                        // text, and the total or count falls back to "0".
                                        it.user_info?.get(0)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar1
                                            )
                                            mDatabind?.tvNickname1?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode1?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            // The week mode shows the total with the currency
                                            // sign; every other mode shows the count, using the
                                            // same fields as setSelfData.
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome1?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome1?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout1?.visibility = View.VISIBLE
                                        }

                                    }
                                    // Two entries fill slots one and two with the same per-slot
                                    // logic as the single-entry case, each against its own
                                    // numbered views.
                                    2 -> {
                                        it.user_info?.get(0)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar1
                                            )
                                            mDatabind?.tvNickname1?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode1?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome1?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome1?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout1?.visibility = View.VISIBLE
                                        }

                                        // get(1) is in range because this branch only runs when
                                        // the list has exactly two entries.
                                        it.user_info?.get(1)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar2
                                            )
                                            mDatabind?.tvNickname2?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode2?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome2?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome2?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout2?.visibility = View.VISIBLE
                                        }
                                    }
                                    // Three entries fill every podium slot. The list container is
                                    // not touched in this branch, nor in the one- and two-entry
                                    // branches.
                                    3 -> {
                                        it.user_info?.get(0)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar1
                                            )
                                            mDatabind?.tvNickname1?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode1?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome1?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome1?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout1?.visibility = View.VISIBLE
                                        }

                                        it.user_info?.get(1)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar2
                                            )
                                            mDatabind?.tvNickname2?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode2?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome2?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome2?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout2?.visibility = View.VISIBLE
                                        }

                                        // The third slot writes to the views numbered 3, and its
                                        // visibility is set last, as in the other slots.
                                        it.user_info?.get(2)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar3
                                            )
                                            mDatabind?.tvNickname3?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode3?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome3?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome3?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout3?.visibility = View.VISIBLE
                                        }

                                    }
                                    else -> {
                                        // Four or more entries: the podium code repeats the
                                        // three-entry branch, and the remainder feeds the list.
                                        it.user_info?.get(0)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar1
                                            )
                                            mDatabind?.tvNickname1?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode1?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome1?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome1?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout1?.visibility = View.VISIBLE
                                        }

                                        it.user_info?.get(1)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar2
                                            )
                                            mDatabind?.tvNickname2?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode2?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome2?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome2?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout2?.visibility = View.VISIBLE
                                        }

                                        // Indices 0 to 2 are safe here because this branch needs a
                                        // size of at least four.
                                        it.user_info?.get(2)?.let {
                                            ImageUtil.display(
                                                mActivity,
                                                it.avatar ?: "",
                                                mDatabind?.imgAvatar3
                                            )
                                            mDatabind?.tvNickname3?.text = it.user_nicename ?: ""
                                            mDatabind?.tvCode3?.text =
                                                "秀员号：${it.xycode ?: ""}"
                                            if (mFrom == FROM_WEEK) {
                                                mDatabind?.tvIncome3?.text =
                                                    "累计收益:¥${it.total ?: "0"}"
                                            } else {
                                                mDatabind?.tvIncome3?.text =
                                                    "收徒${it.counts ?: "0"}人"
                                            }
                                            mDatabind?.layout3?.visibility = View.VISIBLE
                                        }

                                        // Entries after the top three go into the list below
                                        val userList = it.user_info
                                        // subList(3, size) is a view over the original list that
                                        // starts at the fourth user, so a list of four passes
                                        // exactly one entry and the ranks continue below the
                                        // podium.
                                        userList?.subList(3, userList.size)?.let {
                                            // The boolean tells the helper whether the list is in
                                            // week mode, so the list rows can match the podium's
                                            // wording.
                                            RankListHelper.reFreshData(
                                                it,
                                                mDatabind?.layoutContainer,
                                                mFrom == FROM_WEEK
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Only the podium area is hidden for an empty ranking; the self
                                // row set just above stays as setSelfData left it.
                                mDatabind?.layoutTop?.visibility = View.INVISIBLE
                            }
                        }
                    }

                    // A failure closes the loading indicator and shows the server or error
                    // message. The views keep their previous content; there is no retry.
                    override fun onError(code: Int, msg: String) {
                        dismissLoading()
                        showToast(msg)
                    }
                })
    }

    /**
     * Called only from the success path, with a non-null bean. It fills the current user's row
     * from the bean's user object, separate from the ranked list.
     */
    private fun setSelfData(it: DomainRankBean) {
        // The field writes run only for a non-null user; the visibility line below decides whether
        // the row shows at all.
        it.user?.let {
            ImageUtil.display(mActivity, it.avatar ?: "", mDatabind?.imgAvatar)
            mDatabind?.tvNickname?.text = it.user_nicename ?: ""
            mDatabind?.tvCode?.text = "秀员号：${it.xycode ?: ""}"
            // Uses the same mode rule as the podium, so the self row and the ranking always agree
            // on whether a total or a count is shown.
            if (mFrom == FROM_WEEK) {
                mDatabind?.tvMoney?.text = "累计收益:¥${it.total ?: "0"}"
            } else {
                mDatabind?.tvMoney?.text = "收徒${it.counts ?: "0"}人"
            }
        }
        // GONE removes the self row from the layout when the user is absent, unlike the INVISIBLE
        // podium slots, which keep their space.
        mDatabind?.layoutSelf?.visibility = if (it.user != null) View.VISIBLE else View.GONE
    }

    /**
     * The two constants are the values sent as the request type and stored under the "from"
     * argument.
     */
    companion object {
        /**
         * Also the fallback mode when no argument is present.
         */
        const val FROM_WEEK = "1"
        const val FROM_DISCIPLE = "2"
        /**
         * Takes a free-form string; passing anything other than the two constants still loads,
         * sends that value as the type, and uses the count wording.
         */
        fun newInstance(type: String): RankListFragment {
            val bundle = Bundle()
            bundle.putString("from", type)
            val fragment = RankListFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

}
