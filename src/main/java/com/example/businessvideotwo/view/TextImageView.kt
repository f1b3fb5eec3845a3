/*
 * A TextView whose compound drawables are sized from custom attributes. init reads a width and
 * height for each side, defaulting to 0, then applyDrawableSizes resizes the left, top, right and
 * bottom drawables and sets them back. When only one of width or height is given, the other is
 * derived from the drawable's intrinsic aspect ratio. The sizes are applied once at construction,
 * so changing the fields later needs another applyDrawableSizes call.
 */
package com.example.businessvideotwo.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.example.xiangxue.R

class TextImageView(context: Context,attrs: AttributeSet?) : AppCompatTextView(context,attrs){
    var leftWidth = 0
    var leftHeight = 0
    var topWidth = 0
    var topHeight = 0
    var rightWidth = 0
    var rightHeight = 0
    var bottomWidth = 0
    var bottomHeight = 0
    //resize the drawable
    //计算图片的宽高，并重新设置drawable的bounds
    fun resizeDrawable(d: Drawable?,width : Int, height : Int) {
        if (d != null) {
            //图片的长宽比
            val imgRatio = d.intrinsicHeight.toDouble() / d.intrinsicWidth
            // no size given: the drawable keeps its own bounds
            if (width == 0 && height == 0) {
                return
            }
            //设置绘制区域
            d.setBounds(0, 0, width, height)
            val bounds = d.bounds
            val right = bounds.right
            // if only right is 0
            if (right == 0) {
                // For example, an intrinsic size of 100 wide by 50 high gives a ratio of 0.5, so
                // height 40 with width 0 becomes width 80.
                bounds.right = (bounds.bottom / imgRatio).toInt()
                d.bounds = bounds
            }
            if (bounds.bottom == 0) {
                // With the same 0.5 ratio, width 60 with height 0 becomes height 30.
                bounds.bottom = (bounds.right * imgRatio).toInt()
                d.bounds = bounds
            }
        }
    }
    //从style文件获取资源
    init {
        val t = context.obtainStyledAttributes(attrs, R.styleable.TextImageView)
        leftWidth = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_left_width, 0)
        leftHeight = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_left_height, 0)
        topWidth = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_top_width, 0)
        topHeight = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_top_height, 0)
        rightWidth = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_right_width, 0)
        rightHeight = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_right_height, 0)
        bottomWidth = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_bottom_width, 0)
        bottomHeight = t.getDimensionPixelOffset(R.styleable.TextImageView_tiv_bottom_height, 0)
        t.recycle()
        applyDrawableSizes()
    }
    //设置drawable大小
    fun applyDrawableSizes() {
        // The array has four entries, left, top, right and bottom, with null for a missing side;
        // resizeDrawable skips nulls.
        val drawables = compoundDrawables
        for (i in drawables.indices) {
            when (i) {
                0 -> resizeDrawable(drawables[0], leftWidth, leftHeight)
                1 -> resizeDrawable(drawables[1], topWidth, topHeight)
                2 -> resizeDrawable(drawables[2], rightWidth, rightHeight)
                3 -> resizeDrawable(drawables[3], bottomWidth, bottomHeight)
            }
        }
        // setCompoundDrawables uses each drawable's current bounds, so the sizes just set are
        // kept.
        setCompoundDrawables(
            drawables[0], drawables[1], drawables[2],
            drawables[3]
        )
    }
}
