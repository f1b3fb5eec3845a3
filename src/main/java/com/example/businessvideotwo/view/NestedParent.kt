/*
 * A vertical container that collapses its first child by scrolling itself during nested scrolls
 * started by a descendant. Upward scrolls are taken by this view until it has scrolled by the
 * first child's height. Downward scroll that the child leaves unused scrolls this view back toward
 * 0. The bound comes from onLayout, so scrolling is limited only after a layout pass, and a
 * listener is told whenever scrollY crosses that bound.
 */
package com.example.businessvideotwo.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

class NestedParent(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, -1), NestedScrollingParent3 {
    /**
     * Both values are set to child 0's measured height in onLayout. expandHeight is the most this
     * view will scroll when taking upward pre-scroll.
     */
    private var firstChildHeight = 0
    private var expandHeight = 0
    private val parentHelper : NestedScrollingParentHelper = NestedScrollingParentHelper(this)

    var mExpandChangeListener : OnExpandChangeListener? = null
    /**
     * Starts false, so the first pre-scroll with scrollY below expandHeight reports true to the
     * listener.
     */
    private var isExpanded : Boolean = false
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
    }

    /**
     * The parent takes upward scroll before the child does. For example, expandHeight 300, scrollY
     * 250 and dy 80 give remaining 50: this view scrolls to 300, consumes 50, and the child
     * receives the other 30.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        Log.d("DEVSCROLL", "scrollY is $scrollY")
        if (dy > 0) {
            //上滑
            if (scrollY < expandHeight) {
                //可滚动到距离顶部终点时，可变长但不能超过边界
                Log.d("DEVSCROLL", "dy is $dy   scrollY is $scrollY")
                val remaining = expandHeight - scrollY
                if (dy <= remaining) {
                    //完全消耗dy
                    //子view尚未滚动
                    scrollTo(0, scrollY + dy)
                    consumed[1] = dy//消耗掉
                } else {
                    scrollTo(0, scrollY + remaining)
                    consumed[1] = remaining//消耗掉
                }
            }
        }
        //判断是否到达了expandHeight
        if(scrollY >=  expandHeight && isExpanded){
            isExpanded = false
            mExpandChangeListener?.onExpandChanged(false)
            Log.d("DEVSCROLL", "the expand is close")
        }
        if(scrollY <  expandHeight && !isExpanded){
            isExpanded = true
            mExpandChangeListener?.onExpandChanged(true)
            Log.d("DEVSCROLL", "the expand is open")
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        Log.d("DEVSCROLL", "scrollY is $scrollY")
        // Negative dyUnconsumed is downward scroll the child could not use. For example, scrollY
        // 100 and dyUnconsumed -150 give offset -100, so this view scrolls to 0 and adds -100 to
        // consumed.
        if (dyUnconsumed < 0) {
            if (scrollY > 0) {
                val offset = 0 - scrollY
                if (dyUnconsumed <= offset) {
                    scrollTo(0, 0)
                    consumed[1] = consumed[1] + offset
                } else {
                    scrollTo(0, scrollY + dyUnconsumed)
                    consumed[1] = consumed[1] + dyUnconsumed //完全消耗dy
                }
            }
        }
    }


    /**
     * Left empty, so only the overload above with the consumed array moves this view.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int
    ) {

    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {

        // Only a purely vertical axes value is accepted; a scroll that flags both axes is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    /**
     * Child 0 is placed at the top. Every other child is placed just below it with this view's
     * full height, so once child 0 has scrolled away, the next child fills the view. Children
     * after index 1 overlap at the same place.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (i == 0) {
                //第一个子view的高度
                val childViewHeight: Int = child.measuredHeight
                firstChildHeight = childViewHeight
                expandHeight = childViewHeight
                child.layout(0, 0, r - l, childViewHeight)
            } else {
                child.layout(
                    0,
                    firstChildHeight,
                    r - l,
                    firstChildHeight + b - t
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //测量所有子view
        for (i in 0 until childCount) {
            // Each child is measured against this view's own specs. super.onMeasure then sizes
            // this view from those specs, not from the children.
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    /**
     * Receives true when scrollY drops below expandHeight and false when it reaches it.
     */
    interface OnExpandChangeListener{
        fun onExpandChanged(isOpen : Boolean)
    }
}
