/*
 * A custom title bar built on RelativeLayout: it inflates a fixed layout into itself, reads the
 * TitleBars attributes into private fields, then pushes those fields into its child views.
 * Construction runs initView, which first calls getObtainStyleAttributes (XML values layered over
 * TitleBarDefaultStyle), then inflates, looks up the children and applies every parsed value
 * through the same setters callers use later. Each setter quietly does nothing when its child view
 * was not found, as happens in the layout editor where inflation is skipped. Clicks funnel into
 * onClick: the left icon finishes the host Activity, while the right icon and right text call the
 * listener set through setRightOnClickListener.
 */
package com.belvito.common.custom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.R

class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Child view references stay null until initView finds them. In edit mode nothing is inflated,
     * so lookups usually return null, which is why every setter null-checks them.
     */
    private var mRootLy: View? = null
    private var mSeparatorLineLy: View? = null
    private var mViewSpace: View? = null
    private var mTitleTV: AppCompatTextView? = null
    private var mLeftActionIV: AppCompatImageView? = null
    private var mLeftActionTV: AppCompatTextView? = null
    private var mRightActionIV: AppCompatImageView? = null
    private var mRightActionTV: AppCompatTextView? = null
    private var mClickListener: rightOnClickListener? = null
    /**
     * Parsed attribute values live in the fields from here down. The parsing loop only visits
     * attributes that actually have a value, so anything missing from both the XML and the default
     * style keeps the initial value written here.
     */
    private var separatorColor = 0
    private var separatorSize = 0
    /**
     * Only when this is true does initView apply separatorSize and separatorColor. Otherwise the
     * separator keeps whatever the inflated layout gives it.
     */
    private var isSeparatorLine = false
    private var title: String? = null
    private var titleColor = 0
    private var titleSize = 0
    private var titleTextStyle = 0

    private var leftImg: Drawable? = null
    private var leftText: String? = null
    private var leftColor = 0
    private var leftSize = 0
    private var leftTextStyle = 0

    private var rightImg: Drawable? = null
    private var rightText: String? = null
    private var rightColor = 0
    private var rightSize = 0
    private var rightTextStyle = 0

    private var leftTextPaddingLeft = 0
    private var leftTextPaddingRight = 0

    private var rightTextPaddingLeft = 0
    private var rightTextPaddingRight = 0

    /**
     * 是否添加系统状态栏到界面上
     */
    private var isShowSpace = true

    /**
     * This block must stay below all the property declarations. Kotlin runs initializers in
     * textual order, so a field declared after it would have its initializer overwrite the value
     * parsed inside initView.
     */
    init {
        initView(attrs)
    }

    /**
     * 设置标题栏下划线的颜色
     *
     * @param color 要设置的颜色值，应由Color.rgb(int)生成
     */
    private fun setSeparatorLineColor(@ColorInt color: Int) {
        if (mSeparatorLineLy != null) {
            mSeparatorLineLy!!.setBackgroundColor(color)
        }
    }

    /**
     * 设置标题栏下划线的颜色
     *
     * @param resid 要设置的颜色资源id
     */
    fun setSeparatorLineColorRes(@ColorRes resid: Int) {
        if (mSeparatorLineLy != null) {
            mSeparatorLineLy!!.setBackgroundResource(resid)
        }
    }

    /**
     * 设置分割线的高度
     *
     * @param px 像素
     */
    private fun setSeparatorLineSize(px: Int) {
        // A size of zero or less leaves the layout's own height untouched. Reassigning the params
        // object is what makes the view re-measure with the new height.
        if (px > 0) {
            var layoutParams = mSeparatorLineLy?.layoutParams
            layoutParams?.height = px
            mSeparatorLineLy?.layoutParams = layoutParams
        }
    }

    /**
     * 设置分割线的高度
     *
     * @param id 分割线代表的dimen资源id
     */
    fun setSeparatorLineSizeRes(@DimenRes id: Int) {
        // getDimensionPixelSize rounds to whole pixels and turns any non-zero dimension into at
        // least 1px, so only a zero dimension skips the change.
        val sizePx = resources.getDimensionPixelSize(id)
        if (sizePx > 0) {
            var layoutParams = mSeparatorLineLy?.layoutParams
            layoutParams?.height = sizePx
            mSeparatorLineLy?.layoutParams = layoutParams
        }
    }

    /**
     * 设置标题栏的标题内容
     *
     * @param charSequence 标题字符串
     */
    fun setTitle(charSequence: String?) {
        // Passing null or an empty string clears the title text but leaves the TextView visible,
        // unlike the left and right text setters.
        if (mTitleTV != null) {
            mTitleTV!!.text = charSequence
        }
    }

    /**
     * 设置标题栏的标题内容
     *
     * @param id 标题字符串的资源id
     */
    fun setTitle(@StringRes id: Int) {
        // Converting to String drops any styling spans in the string resource.
        setTitle(resources.getText(id).toString())
    }

    /**
     * 设置标题栏的标题文字颜色
     *
     * @param color 颜色值
     */
    fun setTitleColor(@ColorInt color: Int) {
        if (mTitleTV != null) {
            mTitleTV!!.setTextColor(color)
        }
    }

    /**
     * 设置标题栏的标题文字颜色
     *
     * @param id 颜色资源id
     */
    fun setTitleColorRes(@ColorRes id: Int) {
        if (mTitleTV != null) {
            mTitleTV!!.setTextColor(resources.getColor(id))
        }
    }

    /**
     * 设置标题栏的标题文字大小
     *
     * @param sizeSP 文字大小
     */
    private fun setTitleSize(sizeSP: Int) {
        if (mTitleTV != null) {
            // The textSize property treats the number as sp. initView converts pixel sizes first:
            // 48px at a font scale of 3 becomes 16sp, which then renders back as 48px.
            mTitleTV!!.textSize = sizeSP.toFloat()
        }
    }

    /**
     * 设置标题栏的标题文字大小
     *
     * @param unit   单位 - 取值可以从{@link TypedValue#COMPLEX_UNIT_DIP}
     * {@link TypedValue#COMPLEX_UNIT_MM}等参照
     * @param sizeSP 文字大小值
     */
    fun setTitleSize(unit: Int, sizeSP: Int) {
        if (mTitleTV != null) {
            mTitleTV!!.setTextSize(unit, sizeSP.toFloat())
        }
    }

    /**
     * 标题栏左侧的图标显示
     */
    private fun setLeftActionDrawable(drawable: Drawable?) {
        // A null drawable hides the icon with GONE, so it takes no space. This is how initView
        // hides the left icon when tb_left_action_img is absent.
        if (drawable != null) {
            mLeftActionIV?.setImageDrawable(drawable)
            mLeftActionIV?.visibility = VISIBLE
        } else {
            mLeftActionIV?.visibility = GONE
        }
    }

    /**
     * 设置标题栏背景
     *
     * @param id 图片id
     */
    fun setBackground(@DrawableRes id: Int) {
        if (mRootLy != null) {
            mRootLy!!.setBackgroundResource(id)
        }
    }

    /**
     * 设置标题栏背景颜色
     *
     * @param color 颜色值
     */
    fun setTitleBackgroundColor(@ColorInt color: Int) {
        if (mRootLy != null) {
            mRootLy!!.setBackgroundColor(color)
        }
    }

    /**
     * 标题栏左侧的图标显示
     *
     * @param resId 图片的资源id
     */
    fun setLeftActionDrawable(@DrawableRes resId: Int) {
        // The drawable is loaded with no theme, so theme attributes inside it are not resolved.
        setLeftActionDrawable(ResourcesCompat.getDrawable(resources, resId, null))
    }

    /**
     * 标题栏左侧的文字显示
     *
     * @param text 要设置的文本内容
     */
    fun setLeftActionText(text: String?) {
        // TextUtils.isEmpty treats null and "" the same way: the view is hidden, but its previous
        // text stays set.
        if (!TextUtils.isEmpty(text)) {
            mLeftActionTV?.text = text
            mLeftActionTV?.visibility = VISIBLE
        } else {
            mLeftActionTV?.visibility = View.GONE
        }
    }

    /**
     * 标题栏左侧的文字显示
     *
     * @param id 要设置的文本内容
     */
    fun setLeftActionText(@StringRes id: Int) {
        setLeftActionText(resources.getText(id).toString())
    }

    /**
     * 标题栏左侧的文字文字颜色
     *
     * @param color 要设置的颜色值
     */
    fun setLeftActionTextColor(@ColorInt color: Int) {
        if (mLeftActionTV != null) {
            mLeftActionTV!!.setTextColor(color)
        }
    }

    /**
     * 标题栏左侧的文字文字颜色
     *
     * @param id 要设置颜色资源id
     */
    fun setLeftActionTextColorRes(@ColorRes id: Int) {
        if (mLeftActionTV != null) {
            mLeftActionTV!!.setTextColor(resources.getColor(id))
        }
    }

    /**
     * 标题栏左侧的文字文字大小
     *
     * @param sizeSP 文字大小
     */
    fun setLeftActionTextSize(sizeSP: Int) {
        if (mLeftActionTV != null) {
            mLeftActionTV!!.textSize = sizeSP.toFloat()
        }
    }

    /**
     * 标题栏左侧的文字文字大小
     *
     * @param unit   单位 - 取值可以从{@link TypedValue#COMPLEX_UNIT_DIP}
     * {@link TypedValue#COMPLEX_UNIT_MM}等参照
     * @param sizeSP 文字大小值
     */
    fun setLeftActionTextSize(unit: Int, sizeSP: Int) {
        if (mLeftActionTV != null) {
            mLeftActionTV!!.setTextSize(unit, sizeSP.toFloat())
        }
    }

    /**
     * 设置标题栏左侧文本内容与左右方向的内边距
     *
     * @param left  内边距 - 左 距离px
     * @param right 内边距 - 右 距离px
     */
    fun setLeftTextPadding(left: Int, right: Int) {
        if (mLeftActionTV != null) {
            // Top and bottom padding are forced to 0, replacing any vertical padding from the
            // layout.
            mLeftActionTV!!.setPadding(left, 0, right, 0)
        }
    }

    /**
     * 标题栏右侧的图标显示
     */
    fun setRightActionDrawable(drawable: Drawable?) {
        if (drawable != null) {
            mRightActionIV?.setImageDrawable(drawable)
            mRightActionIV?.visibility = VISIBLE
        } else {
            mRightActionIV?.visibility = View.GONE
        }
    }

    /**
     * 标题栏右侧的图标显示
     *
     * @param resId 图片的资源id
     */
    fun setRightActionDrawable(@DrawableRes resId: Int) {
        setRightActionDrawable(ResourcesCompat.getDrawable(resources, resId, null))
    }

    /**
     * 标题栏右侧的文字显示
     *
     * @param text 要设置的文本内容
     */
    fun setRightActionText(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            mRightActionTV?.text = text
            mRightActionTV?.visibility = VISIBLE
        } else {
            mRightActionTV?.visibility = View.GONE
        }
    }

    /**
     * 标题栏右侧的文字显示
     *
     * @param id 要设置的文本内容
     */
    fun setRightActionText(@StringRes id: Int) {
        setRightActionText(resources.getText(id).toString())
    }

    /**
     * 标题栏右侧的文字文字颜色
     *
     * @param color 要设置的颜色值
     */
    fun setRightActionTextColor(@ColorInt color: Int) {
        if (mRightActionTV != null) {
            mRightActionTV!!.setTextColor(color)
        }
    }

    /**
     * 标题栏右侧的文字文字颜色
     *
     * @param id 要设置颜色资源id
     */
    fun setRightActionTextColorRes(@ColorRes id: Int) {
        if (mRightActionTV != null) {
            mRightActionTV!!.setTextColor(resources.getColor(id))
        }
    }

    /**
     * 标题栏右侧的文字文字大小
     *
     * @param sizeSP 文字大小
     */
    fun setRightActionTextSize(sizeSP: Int) {
        if (mRightActionTV != null) {
            mRightActionTV!!.textSize = sizeSP.toFloat()
        }
    }

    /**
     * 标题栏右侧的文字是否加粗显示
     *
     * @param bold 是否加粗
     */
    fun setRightActionTextBold(bold: Boolean) {
        // defaultFromStyle swaps in the default font family, so a custom typeface set earlier on
        // this view is lost.
        if (mRightActionTV != null) {
            if (bold) {
                mRightActionTV!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                mRightActionTV!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    /**
     * 标题栏右侧的文字文字大小
     *
     * @param unit   单位 - 取值可以从{@link TypedValue#COMPLEX_UNIT_DIP}
     * {@link TypedValue#COMPLEX_UNIT_MM}等参照
     * @param sizeSP 文字大小值
     */
    fun setRightActionTextSize(unit: Int, sizeSP: Int) {
        if (mRightActionTV != null) {
            mRightActionTV!!.setTextSize(unit, sizeSP.toFloat())
        }
    }

    /**
     * 设置标题栏右侧文本内容与左右方向的内边距
     *
     * @param left  内边距 - 左
     * @param right 内边距 - 右
     */
    fun setRightTextPadding(left: Int, right: Int) {
        if (mRightActionTV != null) {
            mRightActionTV!!.setPadding(left, 0, right, 0)
        }
    }

    /**
     * 初始化
     */
    private fun initView(attrs: AttributeSet?) {
        // Attributes must be read before anything below, because the setters at the end of
        // initView consume these fields. No theme attribute is consulted: the constructor's
        // defStyleAttr is not passed on, so TitleBarDefaultStyle is the only fallback.
        getObtainStyleAttributes(attrs, R.style.TitleBarDefaultStyle)
        // In the layout editor, inflation and the status-bar measurement are skipped, so the
        // preview shows no child views.
        if (!isInEditMode) {
            val inflater = LayoutInflater.from(context)
            // Inflating with this as root attaches the layout's children directly to the TitleBar.
            inflater.inflate(R.layout.layout_titlebar, this)
            mViewSpace = findViewById(R.id.view_space)
            //view_space设置成状态栏高度
            val spaceLp: LinearLayoutCompat.LayoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()
            )
            // The spacer gets exactly the status bar height, so the bar's content starts below the
            // status bar. These params are LinearLayoutCompat params, so the spacer's parent in
            // layout_titlebar is expected to be a LinearLayoutCompat.
            mViewSpace?.layoutParams = spaceLp
        }
        //是否显示状态栏view_space
        mViewSpace?.visibility = if (isShowSpace) VISIBLE else GONE
        mRootLy = findViewById(R.id.root_ly)
        mSeparatorLineLy = findViewById(R.id.separator_line_ly)
        mTitleTV = findViewById(R.id.tv_title)
        mLeftActionIV = findViewById(R.id.iv_left_action_img)
        mLeftActionTV = findViewById(R.id.tv_left_action_text)
        mRightActionIV = findViewById(R.id.iv_right_action_img)
        mRightActionTV = findViewById(R.id.tv_right_action_text)
        // The left text view gets no listener, so tapping it does nothing. Only these three
        // children reach onClick.
        mLeftActionIV?.setOnClickListener(this)
        mRightActionIV?.setOnClickListener(this)
        mRightActionTV?.setOnClickListener(this)
        // 标题字体设置
        if (mTitleTV != null) {
            // The parsed int goes to setTypeface as a Typeface style constant. The fallback value
            // 0 is Typeface.NORMAL, and the current font family is kept.
            mTitleTV!!.setTypeface(mTitleTV!!.typeface, titleTextStyle)
        }

        if (mLeftActionTV != null) {
            mLeftActionTV!!.setTypeface(mLeftActionTV!!.typeface, leftTextStyle)
        }

        if (mRightActionTV != null) {
            mRightActionTV!!.setTypeface(mRightActionTV!!.typeface, rightTextStyle)
        }
        // Every parsed value is re-applied through the public setters, so XML configuration and
        // later calls follow the same visibility rules.
        setTitle(title)
        setTitleColor(titleColor)
        // titleSize holds pixels, and SizeUtils.px2sp converts it to an integer sp for
        // setTitleSize.
        setTitleSize(SizeUtils.px2sp(titleSize.toFloat()))
        // An absent image or text leaves the field null, so the matching child is set to GONE
        // here.
        setLeftActionDrawable(leftImg)
        setLeftActionText(leftText)
        setLeftActionTextColor(leftColor)
        setLeftActionTextSize(SizeUtils.px2sp(leftSize.toFloat()))
        setLeftTextPadding(leftTextPaddingLeft, leftTextPaddingRight)
        setRightActionDrawable(rightImg)
        setRightActionText(rightText)
        setRightActionTextColor(rightColor)
        setRightActionTextSize(SizeUtils.px2sp(rightSize.toFloat()))
        setRightTextPadding(rightTextPaddingLeft, rightTextPaddingRight)
        if (isSeparatorLine) {
            setSeparatorLineSize(separatorSize)
            setSeparatorLineColor(separatorColor)
        }
    }

    /**
     * 获取xml中配置的属性文件，并做初始化
     *
     * @param defStyleArr 默认配置文件样式ID
     */
    private fun getObtainStyleAttributes(attrs: AttributeSet?, defStyleArr: Int) {
        // Values written in the XML override those from TitleBarDefaultStyle. A defStyleAttr of 0
        // means no theme attribute is looked up.
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TitleBars, 0, defStyleArr
        )

        // The loop visits only indexes that hold a value, so the defaults passed to the getters
        // below apply only in unusual cases. Unset fields keep their initial values.
        val n = a.indexCount
        for (i in 0 until n) {
            val attr = a.getIndex(i)
            if (attr == R.styleable.TitleBars_tb_isSeparatorLine) {
                isSeparatorLine = a.getBoolean(attr, true)
            } else if (attr == R.styleable.TitleBars_tb_separatorLineColor) {
                separatorColor = a.getColor(attr, Color.BLACK)
            } else if (attr == R.styleable.TitleBars_tb_separatorLineSize) {
                separatorSize = a.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_title_text) {
                title = a.getString(attr)
            } else if (attr == R.styleable.TitleBars_tb_title_textColor) {
                titleColor = a.getColor(attr, Color.WHITE)
            } else if (attr == R.styleable.TitleBars_tb_title_textSize) {
                titleSize = a.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_title_textStyle) {
                titleTextStyle = a.getInt(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_left_action_img) {
                leftImg = a.getDrawable(attr)
            } else if (attr == R.styleable.TitleBars_tb_left_action_text) {
                leftText = a.getString(attr)
            } else if (attr == R.styleable.TitleBars_tb_left_action_textColor) {
                leftColor = a.getColor(attr, Color.WHITE)
            } else if (attr == R.styleable.TitleBars_tb_left_action_textSize) {
                // getDimensionPixelOffset truncates while getDimensionPixelSize rounds. A 15.6px
                // dimension yields 15 for the left text size but 16 for the title or right size.
                leftSize = a.getDimensionPixelOffset(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_left_action_textStyle) {
                leftTextStyle = a.getInt(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_right_action_img) {
                rightImg = a.getDrawable(attr)
            } else if (attr == R.styleable.TitleBars_tb_right_action_text) {
                rightText = a.getString(attr)
            } else if (attr == R.styleable.TitleBars_tb_right_action_textColor) {
                rightColor = a.getColor(attr, Color.WHITE)
            } else if (attr == R.styleable.TitleBars_tb_right_action_textSize) {
                rightSize = a.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_right_action_textStyle) {
                rightTextStyle = a.getInt(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_left_action_textPaddingLeft) {
                leftTextPaddingLeft = a.getDimensionPixelOffset(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_left_action_textPaddingRight) {
                leftTextPaddingRight = a.getDimensionPixelOffset(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_right_action_textPaddingLeft) {
                rightTextPaddingLeft = a.getDimensionPixelOffset(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_right_action_textPaddingRight) {
                rightTextPaddingRight = a.getDimensionPixelOffset(attr, 0)
            } else if (attr == R.styleable.TitleBars_tb_show_space) {
                isShowSpace = a.getBoolean(attr, true)
            }
        }
        // recycle hands the TypedArray back for reuse, so it must come after every read and the
        // array must not be touched afterwards.
        a.recycle()
    }

    /**
     * Dispatch is by view id. The ids are distinct, so at most one branch runs per click.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.iv_left_action_img) {
            // The left icon closes the screen only when the view's context is itself an Activity.
            // A wrapped context fails this check and the click does nothing.
            if (context is Activity) {
                (context as Activity).finish()
            }
        }

        if (id == R.id.iv_right_action_img) {
            // With no listener registered, clicks on the right icon or right text are ignored.
            if (mClickListener != null) {
                mClickListener!!.rightOnClick()
            }
        }

        if (id == R.id.tv_right_action_text) {
            if (mClickListener != null) {
                mClickListener!!.rightOnClick()
            }
        }
    }

    /**
     * 获取标题控件
     */
    val titleTextView: TextView?
        get() = mTitleTV

    /**
     * 获取左侧按钮文件控件
     */
    val leftTextView: TextView?
        get() = mLeftActionTV

    /**
     * 获取标题栏右侧按钮文件控件
     */
    val rightTextView: TextView?
        get() = mRightActionTV

    /**
     * 获取左侧按钮图片控件
     */
    val leftImageView: ImageView?
        get() = mLeftActionIV

    /**
     * 获取右侧按钮图片控件
     */
    val rightImageView: ImageView?
        get() = mRightActionIV

    /**
     * Each call replaces the previous listener, and passing null detaches it.
     */
    fun setRightOnClickListener(mListener: rightOnClickListener?) {
        mClickListener = mListener
    }

    /**
     * As a fun interface it can be passed as a Kotlin lambda, for example setRightOnClickListener
     * { }.
     */
    fun interface rightOnClickListener {
        fun rightOnClick()
    }
}
