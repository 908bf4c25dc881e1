/*
 * Builds view backgrounds from ShapeSpec values. corner, solid, gradient and stroke each make a
 * spec with one aspect set, and + merges specs with the right-hand side winning field by field.
 * setShape turns the result into a rectangular GradientDrawable and sets it as the view's
 * background. LoadingCallback is a LoadSir callback whose page is the common layout_loading.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.belvito.common.R

/**
 * 背景形状的描述：圆角、填充色、渐变、描边，用 + 组合，最后由 [setShape] 生成 GradientDrawable
 */
class ShapeSpec(
    val cornerRadius: Float? = null,
    val solidColor: Int? = null,
    val gradientOrientation: GradientDrawable.Orientation? = null,
    val gradientColors: IntArray? = null,
    val strokeWidth: Int? = null,
    val strokeColor: Int? = null
) {
    /**
     * 组合两个形状描述，右边给出的属性覆盖左边的
     */
    operator fun plus(other: ShapeSpec): ShapeSpec {
        // Each field comes from other unless it is null there. Example: corner(8) +
        // solid("#FF0000") + corner(12) keeps the red fill and ends with a radius of 12.
        return ShapeSpec(
            other.cornerRadius ?: cornerRadius,
            other.solidColor ?: solidColor,
            other.gradientOrientation ?: gradientOrientation,
            other.gradientColors ?: gradientColors,
            other.strokeWidth ?: strokeWidth,
            other.strokeColor ?: strokeColor
        )
    }
}

/**
 * 圆角
 * @param deg 圆角半径（px）
 */
fun corner(deg: Int): ShapeSpec = ShapeSpec(cornerRadius = deg.toFloat())

/**
 * 填充色，如 "#FF0000"
 */
fun solid(color: String): ShapeSpec = ShapeSpec(solidColor = Color.parseColor(color))

/**
 * 三色渐变
 */
fun gradient(
    gradientOrientation: GradientDrawable.Orientation,
    start: String,
    center: String,
    end: String
): ShapeSpec = ShapeSpec(
    gradientOrientation = gradientOrientation,
    gradientColors = intArrayOf(Color.parseColor(start), Color.parseColor(center), Color.parseColor(end))
)

/**
 * 描边
 * @param width 描边宽度（px）
 * @param color 描边颜色
 */
fun stroke(width: Int, color: String): ShapeSpec =
    ShapeSpec(strokeWidth = width, strokeColor = Color.parseColor(color))

/**
 * 按形状描述生成背景
 */
fun View.setShape(spec: ShapeSpec) {
    // A fresh drawable is built on every call, so a later setShape replaces the whole background
    // rather than adding to it.
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    spec.cornerRadius?.let { drawable.cornerRadius = it }
    spec.solidColor?.let { drawable.setColor(it) }
    // When a spec has gradient colors but no orientation, the orientation defaults to LEFT_RIGHT.
    // An orientation without colors is ignored.
    spec.gradientColors?.let {
        drawable.orientation = spec.gradientOrientation ?: GradientDrawable.Orientation.LEFT_RIGHT
        drawable.colors = it
    }
    // A stroke needs only a width; without a stroke color it is drawn transparent. A stroke color
    // without a width draws nothing.
    spec.strokeWidth?.let { drawable.setStroke(it, spec.strokeColor ?: Color.TRANSPARENT) }
    background = drawable
}

/**
 * 同 [View.setShape]，以参数形式传入控件
 */
@JvmName("setShapeOf")
fun setShape(view: View, spec: ShapeSpec) = view.setShape(spec)

/**
 * LoadSir 的加载中页面
 */
class LoadingCallback : Callback() {
    // LoadSir inflates the returned layout when this callback's state is shown.
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
