/*
 * Shows a face-result screen built around one fixed remote image. initView reads the "type"
 * argument into mType and wires tvBtn to flip isWhite and rerun lazyLoadData. lazyLoadData first
 * loads the image as a Drawable only to learn its size. It then sizes img, img1 and viewLayer to
 * the screen width minus 100dp at that aspect ratio, loads the image again into img, and tints
 * viewLayer. When mData has an entry at mType, that base64 string becomes the bitmap shown in
 * img1. newInstance is the way to pass the type in.
 */
package com.belvito.phonelive.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.BitmapConvertUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.FragmentFaceResultBinding

class FaceResultFragment : BaseFragment<BaseViewModel, FragmentFaceResultBinding>() {
    /**
     * Selects the mData entry and whether the type-9 scaling runs; stays 0 when no "type" argument
     * was given.
     */
    private var mType = 0
    /**
     * Picks the overlay tint; starts false, so the first load uses black30.
     */
    private var isWhite = false
    private val mData: MutableList<String> = ArrayList()
    val imageUrl = "http://images.example/mshop/20231220/7120fb0283a2bc5ddcc515280eeec80a.jpg"
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            if (args.containsKey("type")) {
                // Read only when the key exists; otherwise mType keeps its initial 0.
                mType = args.getInt("type")
            }
        }
        //切换遮罩颜色并重新加载
        mDatabind?.run {
            tvBtn?.setOnClickListener {
                // Flipping before reloading matters, because lazyLoadData reads isWhite when the
                // image arrives and reapplies every size and the tint.
                isWhite= !isWhite
                lazyLoadData()
            }
        }
    }

    override fun lazyLoadData() {
        Log.d("lazyLoadData==>", "" + mType)
        // Throws if mActivity is null when this runs.
        Glide.with(mActivity!!)
            .asDrawable()
            .load(imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // 获取宽高
                    val width = resource.minimumWidth.toFloat()
                    val height = resource.minimumHeight.toFloat()
                    val params = mDatabind?.img?.layoutParams
                    // The width leaves 100dp in total beside the views.
                    val viewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100f)
                    // heightRatio is height divided by width, so a 400x600 image gives 1.5, and with
                    // viewWidth = 980 the views become 980x1470.
                    val heightRatio =
                        NumberUtils.div(height.toString(), width.toString()).toFloat()
                    // The Float-to-Int conversion drops the fraction, so 1469.7 would become 1469.
                    val viewHeight = (heightRatio * viewWidth).toInt()
                    params?.width = viewWidth
                    params?.height = viewHeight // 设置适应宽度后的高度
                    mDatabind?.img?.layoutParams = params
                    //加载结果圖
                    mDatabind?.img?.let {
                        // This second request goes straight into img. For this request,
                        // DiskCacheStrategy.ALL keeps both the source and the transformed data on
                        // disk.
                        Glide.with(mActivity!!)
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it)
                    }
                    //裁剪結果图
                    val params1 = mDatabind?.img1?.layoutParams
                    // img1 gets exactly the same size as img.
                    params1?.width = viewWidth
                    params1?.height = viewHeight
                    mDatabind?.img1?.layoutParams = params1
                    //遮罩层
                    val params2 = mDatabind?.viewLayer?.layoutParams
                    params2?.width = viewWidth
                    params2?.height = viewHeight
                    mDatabind?.viewLayer?.layoutParams = params2
                    // The tint is applied again on every load, so each tap of tvBtn switches it.
                    mDatabind?.viewLayer?.setBackgroundResource(if(isWhite) R.color.white30 else R.color.black30)

                    // mData is never filled in this class, so the cropped image is skipped when
                    // there is no entry for mType.
                    mData.getOrNull(mType)?.let { BitmapConvertUtil.base64ToBitmap(it) }?.let { bitmap ->
                        var tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                        Log.d("tempBitmap===>","${tempBitmap.width}===${tempBitmap.height}")
                        if (mType==9){
                            val matrix = Matrix()
                            // 计算变换矩阵，将宽高比例设置为1.3043479和1.2
                            matrix.setScale(1.3043479f, 1.2f)
                            // The matrix scales the width by 1.3043479 and the height by 1.2, so a
                            // 230x100 bitmap becomes about 300x120. With filter set to false, no
                            // smoothing is applied.
                            tempBitmap = Bitmap.createBitmap(tempBitmap,0,0,tempBitmap.width,tempBitmap.height,matrix,false)
                        }
                        val clipPath = Path()
                        val canvas = Canvas(tempBitmap)
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        paint.isAntiAlias = true
                        paint.color = Color.parseColor("#FCCD01")
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = 2f
                        mDatabind?.run {
                            img1?.let {
                                // The bitmap is already in memory, so Glide shows it in img1
                                // without a network request.
                                Glide.with(mActivity!!)
                                    .load(tempBitmap)
                                    .into(it)
                            }
                        }
                    }
                }

                // Nothing from the drawable is kept after onResourceReady, so clearing needs no
                // cleanup.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // Both values are set right away, before the image arrives, and are the same on every
        // call.
        mDatabind?.waveProgress?.setProgress(80)
        mDatabind?.wave?.setValue(99f)

    }
    override fun isStatusBarEnabled(): Boolean = false

    companion object{
        /**
         * The type is stored in the arguments Bundle, which initView reads back under the same
         * "type" key.
         */
        fun newInstance(type:Int):FaceResultFragment{
            val args = Bundle()
            args.putInt("type",type)
            val fragment = FaceResultFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
