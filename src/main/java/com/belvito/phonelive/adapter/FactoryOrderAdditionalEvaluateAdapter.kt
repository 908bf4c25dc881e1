/*
 * Binds one evaluation row per EvaluateGoodsBean: product image, name and SKU text, an editable
 * description and a four-column grid of attached resources shown by FactoryEvaluateResAdapter.
 * Typed text is written straight back into the bean in data, so the list itself holds the user's
 * input. Clicks on the grid's header tile go to the OnSelectResListener with the row position.
 * Clicks inside the grid go to the FunctionClickListener passed to the constructor.
 */
package com.belvito.phonelive.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.EvaluateGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryOrderAdditionalEvaluateAdapter(
    private val functionClickListener: FactoryEvaluateResAdapter.FunctionClickListener,
) :
    BaseQuickAdapter<EvaluateGoodsBean, BaseViewHolderEx>(
        R.layout.item_factory_order_additional_evaluate,
        null
    ) {

    override fun convert(holder: BaseViewHolderEx, item: EvaluateGoodsBean) {
        val rvEvaluateRes = holder.getView<RecyclerView>(R.id.rv_evaluate_res)
        item?.apply {
            ImageUtil.display(
                context,
                productImg ?: "",
                holder.getView<ImageView>(R.id.img_goods_thumb),
                false
            )
            holder.setText(R.id.tv_goods_name, productName ?: "")
            holder.setText(R.id.tv_goods_spec, productSkuName ?: "")
            val editText = holder.getView<AppCompatEditText>(R.id.et_desc)
            // The previous watcher is removed before a new one is added on each bind. The
            // position is read when the text changes, not captured at bind time.
            (editText.getTag(R.id.et_desc) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().trim().isNotEmpty()) {
                        // Input that is only whitespace is stored as an empty string; any other
                        // input is stored trimmed.
                        data[holder.itemPosition]?.content = s.toString().trim()
                    } else {
                        data[holder.itemPosition]?.content = ""
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            editText.addTextChangedListener(watcher)
            editText.setTag(R.id.et_desc, watcher)
            // setText runs after the new watcher is attached, so it at once writes this bean's
            // content, trimmed, back into the same bean.
            editText.setText(content ?: "")
            val layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // A new resource adapter is built on every bind and gets the row position as it is at
            // bind time.
            val resAdapter = FactoryEvaluateResAdapter(null, holder.itemPosition)
            rvEvaluateRes.layoutManager = layoutManager
            rvEvaluateRes.adapter = resAdapter
            val headView = LayoutInflater.from(context)
                .inflate(R.layout.header_evaluate, rvEvaluateRes, false)
            // The header tile reports the row position to onSelectResListener; with no listener
            // set, the click does nothing.
            headView.setOnClickListener {
                onSelectResListener?.onFunctionListener(holder.itemPosition)
            }
            resAdapter.headerViewAsFlow = true
            resAdapter.setOnFunctionClickListener(functionClickListener)

            if (!evaluateRes.isNullOrEmpty()) {

                // Six or more resources remove the header tile. With five, the header shows plus
                // five items, and an empty list shows only the header.
                if (evaluateRes.size >= 6) {
                    resAdapter.removeAllHeaderView()
                } else {
                    if (!resAdapter.hasHeaderLayout()) {
                        resAdapter.addHeaderView(headView)
                    }
                }

                resAdapter.setList(evaluateRes)
            } else {
                resAdapter.setNewInstance(null)
                if (!resAdapter.hasHeaderLayout()) {
                    resAdapter.addHeaderView(headView)
                }
            }
        }

    }


    /**
     * Set through setOnSelectResListener and null until then.
     */
    private var onSelectResListener: OnSelectResListener? = null
    fun interface OnSelectResListener {
        fun onFunctionListener(position: Int)
    }

    fun setOnSelectResListener(listener: OnSelectResListener?) {
        onSelectResListener = listener
    }
}
