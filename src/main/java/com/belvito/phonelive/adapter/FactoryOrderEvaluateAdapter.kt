/*
 * Binds one goods row of an evaluation form: image, name, spec, star rating with a word label and
 * colour, anonymous flag, comment text, and a grid of attached media. Rating and text input are
 * written back into the bean at holder.itemPosition, so the adapter's data holds the form state.
 * Each bind creates a FactoryEvaluateResAdapter on a four-column grid that does not scroll. That
 * grid shows an add header while fewer than six media are attached. Tapping the header reports the
 * row position through OnSelectResListener, and functionClickListener is handed to every row's
 * grid adapter.
 */
package com.belvito.phonelive.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.EvaluateGoodsBean
import com.belvito.common.custom.ratingview.BaseRatingBar
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryOrderEvaluateAdapter(private var functionClickListener: FactoryEvaluateResAdapter.FunctionClickListener) :
    BaseQuickAdapter<EvaluateGoodsBean, BaseViewHolderEx>(R.layout.item_factory_order_evaluate) {

    /**
     * Null until setOnSelectResListener is called; while null, header taps do nothing.
     */
    private var onSelectResListener: OnSelectResListener? = null

    /**
     * Indexed by star count minus one, so the five entries cover ratings 1 to 5.
     */
    private val mEvaluateDesc =
        arrayListOf("非常差", "差", "一般", "好", "非常好")

    /**
     * Parallel to mEvaluateDesc: the same index picks the colour, with ratings 1–2 sharing one
     * colour, 3 another and 4–5 a third.
     */
    private val mEvaluateDescColor =
        arrayListOf(
            R.color.color_FF2A1D,
            R.color.color_FF2A1D,
            R.color.color_232221,
            R.color.color_FC5B01,
            R.color.color_FC5B01
        )

    fun setOnSelectResListener(listener: OnSelectResListener?) {
        onSelectResListener = listener
    }

    override fun convert(holder: BaseViewHolderEx, item: EvaluateGoodsBean) {
        val rvEvaluateGoods = holder.getView<RecyclerView>(R.id.rv_evaluate_res)
        if (item != null) {
            ImageUtil.display(
                context,
                item.productImg ?: "",
                holder.getView(R.id.img_goods_thumb),
                false
            )
            holder.setText(R.id.tv_goods_name, item.productName ?: "")
            holder.setText(R.id.tv_goods_spec, item.productSkuName ?: "")

            // Reads the bean by holder.itemPosition when the rating changes, so the write goes to
            // whichever row the holder shows then. rating.toInt() truncates, e.g. 3.5 stores 3 and
            // shows the third label. A rating of 0 clears the label but keeps its last colour.
            holder.getView<BaseRatingBar>(R.id.rating_bar_desc).setOnRatingChangeListener(
                BaseRatingBar.OnRatingChangeListener { _, rating, _ ->
                    val bean: EvaluateGoodsBean? = data[holder.itemPosition]
                    bean?.starNum = rating.toInt()

                    if (rating == 0f) {
                        holder.setText(R.id.tv_match_desc, "")
                    } else {
                        holder.setText(R.id.tv_match_desc, mEvaluateDesc[rating.toInt() - 1])
                        holder.setTextColorRes(
                            R.id.tv_match_desc, mEvaluateDescColor[rating.toInt() - 1]
                        )
                    }
                })

            // Assumes starNum is 0 to 5; any other value would index past the label and colour
            // lists.
            if (item.starNum == 0) {
                holder.setText(R.id.tv_match_desc, "")
            } else {
                holder.setText(R.id.tv_match_desc, mEvaluateDesc[item.starNum - 1])
                holder.setTextColorRes(
                    R.id.tv_match_desc, mEvaluateDescColor[item.starNum - 1]
                )
            }

            // 匿名评价
            holder.getView<AppCompatTextView>(R.id.tv_anonymous_evaluation)
                .isSelected = item.isAnonymous

            holder.getView<BaseRatingBar>(R.id.rating_bar_desc).setRating(item.starNum.toFloat())
            val layoutManager: GridLayoutManager =
                object : GridLayoutManager(context, 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // The previous watcher is removed before a new one is added on each bind; it writes to
            // the bean at the current position.
            val etDesc = holder.getView<AppCompatEditText>(R.id.et_desc)
            (etDesc.getTag(R.id.et_desc) as? TextWatcher)?.let { etDesc.removeTextChangedListener(it) }
            // Stores the trimmed text in the bean, or "" when the text is blank, so
            // whitespace-only input counts as no comment.
            val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s.toString().trim().isNotEmpty()) {
                            val bean: EvaluateGoodsBean? = data[holder.itemPosition]
                            bean?.content = s.toString().trim()
                        } else {
                            val bean: EvaluateGoodsBean? = data[holder.itemPosition]
                            bean?.content = ""
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
            }
            etDesc.addTextChangedListener(watcher)
            // The watcher is kept in the view's tag under R.id.et_desc so the next bind can find
            // and remove it.
            etDesc.setTag(R.id.et_desc, watcher)

            // Runs after the new watcher is attached, so setting the text also writes the trimmed
            // content back into this row's bean.
            holder.getView<AppCompatEditText>(R.id.et_desc).setText(item.content ?: "")

            // A new grid adapter per bind, given this row's position; it starts with no header, so
            // the hasHeaderLayout checks below pass on the first bind.
            val evaluateResAdapter = FactoryEvaluateResAdapter(null, holder.itemPosition)

            rvEvaluateGoods.layoutManager = layoutManager
            rvEvaluateGoods.adapter = evaluateResAdapter

            // Inflated on every bind; the click reads holder.itemPosition at tap time rather than
            // at bind time.
            val headerView = LayoutInflater.from(context)
                .inflate(R.layout.header_evaluate, rvEvaluateGoods, false)
            headerView.setOnClickListener {
                if (onSelectResListener != null) {
                    onSelectResListener!!.onFunctionListener(holder.itemPosition)
                }
            }

            // Lays the header out as one grid cell beside the media, not as a full-width row.
            evaluateResAdapter.headerViewAsFlow = true
            evaluateResAdapter.setOnFunctionClickListener(functionClickListener)
            // Six or more media remove the add header; one to five keep it. A null or empty list
            // clears the grid and shows only the header.
            if (item.evaluateRes != null && item.evaluateRes.isNotEmpty()) {
                // 显示添加图标
                if (item.evaluateRes.size >= 6) {
                    evaluateResAdapter.removeAllHeaderView()
                } else {
                    if (!evaluateResAdapter.hasHeaderLayout()) {
                        evaluateResAdapter.addHeaderView(headerView)
                    }
                }
                evaluateResAdapter.setList(item.evaluateRes)
            } else {
                evaluateResAdapter.setNewInstance(null)
                if (!evaluateResAdapter.hasHeaderLayout()) {
                    evaluateResAdapter.addHeaderView(headerView)
                }
            }

        }
    }

    /**
     * Receives the adapter position of the row whose add header was tapped.
     */
    fun interface OnSelectResListener {
        fun onFunctionListener(index: Int)
    }
}
