/*
 * Lays out a two-column feed of posts whose cover height follows the image's width-to-height
 * ratio. Type "2" uses the video thumbnail and shows a play icon. Type "1" uses the first entry of
 * thumb_arr, or a blank square when that list is empty. When no stored height exists, the image is
 * fetched once to measure it and then loaded into the view. The row's tag lets that delayed
 * callback skip rows that have since been rebound.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.ext.getDynamicCoverHeight
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.common.view.topic.ContentTextUtil
import com.belvito.phonelive.R

class CirAdapter : BaseQuickAdapter<GraphicDetailBean, BaseViewHolderEx>(R.layout.item_cir) {

	//根据屏幕宽度判断，设置item宽度
	private var mItemWidth: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(17f)) / 2
	override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean) {
		if (item != null) {
			// The tag records which item this row currently shows, and the Glide callbacks below
			// compare against it by identity.
			holder.itemView.setTag(R.id.img, item)
			//重新计算图片的比例
			if ("2" == item.type) {
				val params = holder.getView<AppCompatImageView>(R.id.img).layoutParams
				// With a positive stored thumbnail height, the cover size is known up front, so
				// the layout params are set before the image loads.
				if (NumberUtils.string2Int(item.video_thumb_height) > 0) {
					params.height = getDynamicCoverHeight(
						mItemWidth,
						NumberUtils.string2Int(item.video_thumb_height),
						NumberUtils.string2Int(item.video_thumb_width))
					params.width = mItemWidth
					holder.getView<AppCompatImageView>(R.id.img).layoutParams = params
					ImageUtil.display(context,item.video_thumb?:"",holder.getView<ImageView>(R.id.img),false)
				}else {
					// With no stored height, the drawable is first loaded only to read its minimum
					// width and height. It is then loaded again into the view with full disk
					// caching.
					Glide.with(context).asDrawable().load(item.video_thumb?:"").into(object : CustomTarget<Drawable>() {
						override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
							// A recycled row now tagged with a different item must not receive
							// this image.
							if (holder.itemView.getTag(R.id.img) !== item) return
							val imgWidth = resource.minimumWidth
							val imgHeight = resource.minimumHeight
							params.width = mItemWidth
							params.height = getDynamicCoverHeight(
								mItemWidth, imgHeight, imgWidth)
							Glide.with(context).load(item.video_thumb?:"").diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getView(R.id.img))
						}

						override fun onLoadCleared(placeholder: Drawable?) {
						}
					})
				}



			}

			//重新计算图片的比例
			if ("1" == item.type) {
				if (!item.thumb_arr.isNullOrEmpty()){
					val params = holder.getView<AppCompatImageView>(R.id.img).layoutParams
					// A missing height on the first entry becomes "0", which sends the code to the
					// measuring branch below.
					val height = item.thumb_arr?.get(0)?.height?:"0"
					if (NumberUtils.string2Int(height) > 0) {
						params.height = getDynamicCoverHeight(
							mItemWidth,
							NumberUtils.string2Int(height),
							NumberUtils.string2Int(item.thumb_arr?.get(0)?.width?:"0"))
						params.width = mItemWidth
						holder.getView<AppCompatImageView>(R.id.img).layoutParams = params
						ImageUtil.display(context,item.thumb_arr?.get(0)?.imgUrl,holder.getView<ImageView>(R.id.img),false)
					}else {
						Glide.with(context).asDrawable().load(item.thumb_arr?.get(0)?.imgUrl?:"").into(object : CustomTarget<Drawable>() {
							override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
								if (holder.itemView.getTag(R.id.img) !== item) return
								val imgWidth = resource.minimumWidth
								val imgHeight = resource.minimumHeight
								params.width = mItemWidth
								params.height = getDynamicCoverHeight(
									mItemWidth, imgHeight, imgWidth)
								Glide.with(context).load(item.thumb_arr?.get(0)?.imgUrl?:"").diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getView(R.id.img))
							}

							override fun onLoadCleared(placeholder: Drawable?) {
							}
						})
					}
				}else{
					// With no images at all, the cover becomes a square the width of a column, and
					// ImageUtil is given an empty URL.
					val params = holder.getView<AppCompatImageView>(R.id.img).layoutParams
					params.height = mItemWidth
					params.width = mItemWidth
					holder.getView<AppCompatImageView>(R.id.img).layoutParams = params
					ImageUtil.display(context,"",holder.getView<ImageView>(R.id.img),false)
				}


			}

			holder.setText(R.id.tv_title, ContentTextUtil.getInstance().parseContent(item.title?:"",context,holder.getView<TextView>(R.id.tv_title)))
				.setVisible(R.id.img_paly,"2"==item.type)
				.setGone(R.id.tv_title,item.title.isNullOrEmpty())
			holder.getView<AppCompatImageView>(R.id.img_prise).isSelected = "1" == item.user_is_like
			// Shows the raw likes string when it parses to a positive number, and a fixed label
			// otherwise. For example, "12" shows 12, while "0" shows the label.
			holder.setText(R.id.tv_prise_num, if (NumberUtils.string2Int(item.likes) > 0) {
				item.likes
			} else {
				"赞"
			})
			holder.setTextColor(R.id.tv_prise_num, if ("1" == item.user_is_like) {
				Color.parseColor("#A1A8B3")
			} else {
				Color.parseColor("#A1A8B3")
			})
			ImageUtil.display(context,item.avatar,holder.getView(R.id.avatar),false)
			holder.setText(R.id.tv_nickname_recommend,item.user_nicename?:"")


		}
	}


}
