/*
 * Binds editable freight-template rows. Each row shows an address and four EditTexts whose edits
 * write back into the matching fields of the item in data. Each watcher is kept as a view tag
 * keyed by that field's id, so the next bind of a recycled holder can remove it before adding a
 * new one; without this, old watchers would stack and write into rows the holder no longer shows.
 * The watchers are attached before the final setText calls, so those calls fire them too.
 */
package com.pelbelia.mall.adapter

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FreightTemplateBean
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class FreightTemplateAdapter : BaseQuickAdapter<FreightTemplateBean.FreightListBean, BaseViewHolderEx>(R.layout.item_freight_template) {

    override fun convert(holder: BaseViewHolderEx, item: FreightTemplateBean.FreightListBean) {
        val tvAddress = holder.getView<AppCompatTextView>(R.id.tv_address)
        val paramsF = tvAddress.layoutParams as ConstraintLayout.LayoutParams
        // The address width is capped at the screen width minus 182dp; on a 1080px screen at
        // density 3 that is 1080 − 546 = 534px.
        paramsF.matchConstraintMaxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(182f)
        tvAddress.layoutParams = paramsF
        item?.apply {
            // The text reads province-city-area.
            val sArea = if (area.isNullOrEmpty()) "" else "-${area}"
            val sCity = if (city.isNullOrEmpty()) "" else "-${city}"
            val tvNum = holder.getView<AppCompatEditText>(R.id.tv_stencil_num)
            // Each field's previous watcher is removed before a new one is added on each bind.
            (tvNum.getTag(R.id.tv_stencil_num) as? TextWatcher)?.let { tvNum.removeTextChangedListener(it) }
            // The watcher looks up the item by holder.getItemPosition() when the edit happens, not
            // by the bound item, so it follows the holder's current position.
            val numWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    data[holder.getItemPosition()]?.apply {
                        // Cleared text is stored as "", never as null.
                        this.num = if (s.isNullOrEmpty()) "" else s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            tvNum.addTextChangedListener(numWatcher)
            // The tag key is the view's own id, so each field finds only its own previous watcher
            // on the next bind.
            tvNum.setTag(R.id.tv_stencil_num, numWatcher)
            val tvPrice = holder.getView<AppCompatEditText>(R.id.tv_stencil_price)
            (tvPrice.getTag(R.id.tv_stencil_price) as? TextWatcher)?.let { tvPrice.removeTextChangedListener(it) }
            val priceWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    data[holder.getItemPosition()]?.apply {
                        this.money = if (s.isNullOrEmpty()) "" else s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            tvPrice.addTextChangedListener(priceWatcher)
            tvPrice.setTag(R.id.tv_stencil_price, priceWatcher)
            val tvAddNum = holder.getView<AppCompatEditText>(R.id.tv_stencil_num1)
            (tvAddNum.getTag(R.id.tv_stencil_num1) as? TextWatcher)?.let { tvAddNum.removeTextChangedListener(it) }
            val addNumWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    data[holder.getItemPosition()]?.apply {
                        this.add_num = if (s.isNullOrEmpty()) "" else s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            tvAddNum.addTextChangedListener(addNumWatcher)
            tvAddNum.setTag(R.id.tv_stencil_num1, addNumWatcher)
            val tvAddPrice = holder.getView<AppCompatEditText>(R.id.tv_stencil_price1)
            (tvAddPrice.getTag(R.id.tv_stencil_price1) as? TextWatcher)?.let { tvAddPrice.removeTextChangedListener(it) }
            val addPriceWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    data[holder.getItemPosition()]?.apply {
                        this.add_money = if (s.isNullOrEmpty()) "" else s.toString()

                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            tvAddPrice.addTextChangedListener(addPriceWatcher)
            tvAddPrice.setTag(R.id.tv_stencil_price1, addPriceWatcher)
            // These setText calls run after the watchers are attached, so each one writes its text
            // back into the item; a null num, for example, is stored as "".
            holder.setText(R.id.tv_address, "${province ?: ""}$sCity$sArea")
                .setText(R.id.tv_stencil_num, num ?: "")
                .setText(R.id.tv_stencil_price, money ?: "")
                .setText(R.id.tv_stencil_num1, add_num ?: "")
                .setText(R.id.tv_stencil_price1, add_money ?: "")
        }
    }
}
