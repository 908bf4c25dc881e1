/*
 * Feeds an image preview dialog with the user's avatar: loadImage draws bean.avatar into the given
 * view whatever the position, and delete clicks are ignored.
 */
package com.belvito.phonelive.activity

import android.widget.ImageView
import com.belvito.common.ImgLoader
import com.belvito.common.bean.PensionCenterUserBean
import com.belvito.common.dialog.ImagePreviewDialog

class PersonCenterActivity1onViewClicked111(private val activity: PersonCenterActivity1, private val bean: PensionCenterUserBean) : ImagePreviewDialog.ActionListener {

    /** 加载图片  */
    override fun loadImage(imageView: ImageView, position: Int) {
        ImgLoader.display(activity, bean.avatar, imageView)
    }

    /** 删除图片  */
    override fun onDeleteClick(position: Int) {}
}
