/*
 * Binds a list of evaluation questions, each row showing a title, a remark, a nested answer-option
 * list and an optional picture. Each bind builds a new FaceEvaluateItemAdapter from the question's
 * type and the row's position, and hands it the click listener passed to this adapter, so option
 * clicks report both positions. The picture is first loaded as a bitmap to size the view, then
 * shown through ImageUtil. The Glide target is kept in the view's tag, so a recycled row can
 * cancel its old load first.
 */
package com.belvito.phonelive.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.FaceEvaluateBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceEvaluateAdapter(private var onAnswerListener: FaceEvaluateItemAdapter.onAnswerItemClickListener) : BaseQuickAdapter<FaceEvaluateBean?, BaseViewHolderEx>(R.layout.item_face_evaluation) {


    override fun convert(holder: BaseViewHolderEx, item: FaceEvaluateBean?) {
        item?.let {
            holder.setText(R.id.tv_evaluate_title,it.title ?: "")
            holder.setText(R.id.tv_evaluate_desc,it.remark ?:"" )
            val optionRv = holder.getView<RecyclerView>(R.id.rv_evaluate_options)
            // The position is read now and fixed inside the nested adapter as parentPosition;
            // option clicks report the row index from this bind.
            val answerAdapter =
                FaceEvaluateItemAdapter(item.type, holder.itemPosition)
            //选项列表自身不滚动
            optionRv.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            optionRv.adapter = answerAdapter
            val answerData = item.answer
            // A null or empty answer list clears the nested adapter with setNewInstance(null) and
            // hides the list, so a recycled row never shows the previous question's options.
            if (!answerData.isNullOrEmpty()) {
                answerAdapter.setList(answerData)
                optionRv.visibility = View.VISIBLE
            } else {
                answerAdapter.setNewInstance(null)
                optionRv.visibility = View.GONE
            }
            answerAdapter.setOnAnswerItemClickListener(onAnswerListener)

            val additionImage = holder.getView<RoundedImageView>(R.id.img_additional)
            // If the old load is not cleared, it could finish later and resize this recycled view
            // for a different question's picture.
            val previousTarget = additionImage.getTag(R.id.img_additional) as? CustomTarget<*>
            if (previousTarget != null) {
                Glide.with(context).clear(previousTarget)
            }
            if (item.image.isNullOrEmpty()) {
                additionImage.visibility = View.GONE
            } else {
                additionImage.visibility = View.VISIBLE
            }

            if (!item.image.isNullOrEmpty()) {
                // The returned target is stored under the view's own id, which is the tag read
                // back at the top of the next bind.
                additionImage.setTag(R.id.img_additional, Glide.with(context).asBitmap().load(item.image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val pamars = additionImage.layoutParams
                            // Width is the screen width minus 88dp, and height keeps the bitmap's
                            // aspect ratio in integer math. For example, on a 1080px screen at
                            // density 3, width = 1080 - 264 = 816. A 600x400 bitmap then gets
                            // height 400 * 816 / 600 = 544.
                            pamars.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(88f)
                            pamars.height = resource.height * pamars.width / resource.width
                            additionImage.layoutParams = pamars

                            // The bitmap is used only for its size; the same image is then loaded
                            // again through ImageUtil into the view that now has its final size.
                            ImageUtil.display(context, item.image, additionImage, false)
                        }

                        // Nothing is kept from the bitmap, so there is nothing to release here.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    }))
            }
        }
    }
}
