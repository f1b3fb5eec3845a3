/*
 * A slide-up panel built by scrolling this layout. Child 0 is pinned to the bottom edge, and child
 * 1 is laid out just below the visible area, so scrolling up by as much as child 1's height slides
 * it into view. Drags move the content directly. On release, a Scroller animates to fully open or
 * back to closed depending on snapThreshold, and computeScroll runs that animation and calls
 * hideListener once it ends. onMeasure fetches the children and the scroller before onLayout and
 * the touch handling use them.
 */
package com.example.businessvideotwo.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller

class SlideUpLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set from children 0 and 1 in onMeasure; the layout throws if either is missing.
     */
    var bottomView: View? = null
    var panelView: View? = null
    private var lastTouchY = 0
    /**
     * Pixels of upward scroll a release must exceed for the panel to snap open instead of back.
     */
    private var snapThreshold = 400
    var scroller: Scroller? = null
    //表示当前是否在底部
    var isCollapsed = true
    /**
     * Child 0's bounds in this view's coordinates, rebuilt on each layout and used to filter
     * presses while collapsed.
     */
    var bottomViewRect = RectF()
    /**
     * Set on each release so the listener fires exactly once, after the settle animation finishes.
     */
    var hideCallbackPending = false
    //隐藏高度达到能看不见的高度的时候
    var hideListener : OnHideListener?=null
    override fun computeScroll() {
        super.computeScroll()
        // Each frame applies the scroller's position, and invalidate schedules the next frame,
        // which calls computeScroll again. Once the animation has ended, the pending callback
        // fires with the final collapsed state.
        if(scroller!!.computeScrollOffset()){
            scrollTo(scroller!!.currX,scroller!!.currY)
            this.invalidate()
        }else if(hideCallbackPending){
            Log.d("SlideUPLayout", "call the method")
            hideListener?.onStateChanged(isCollapsed)
            hideCallbackPending = false
        }
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(changed, l, t, r, b)
        //这里确定下面View的大小位置
        bottomView!!.layout(0,measuredHeight-bottomView!!.measuredHeight,
            measuredWidth,
            measuredHeight)
        // after the bottom view layout, we get the bottom view rect, in this view's own
        // coordinates as the touch events come
        val left: Float = bottomView!!.left.toFloat()
        val top: Float = bottomView!!.top.toFloat()
        val right = bottomView!!.right.toFloat()
        val bottom = bottomView!!.bottom.toFloat()
        bottomViewRect = RectF(left, top, right, bottom)
        // The panel's bottom works out to measuredHeight plus the panel's height, because child
        // 0's bottom is measuredHeight.
        panelView!!.layout(
            0, measuredHeight, measuredWidth,
           bottomView!!.bottom+ panelView!!.measuredHeight
        )
    }
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The scroller is created only once, even though onMeasure runs many times.
        if (scroller == null) scroller = Scroller(context)
        bottomView = getChildAt(0)
        panelView=getChildAt(1)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when(event.action){
            MotionEvent.ACTION_DOWN->{
                lastTouchY = event.y.toInt()
                // While collapsed, a press outside child 0 returns false, so this view does not
                // take the gesture. When the panel is open, a press anywhere is taken.
                if( isCollapsed&&
                    !bottomViewRect.contains(
                        event.x,
                        event.y
                    ))
                    return false
            }
            MotionEvent.ACTION_MOVE->{
                //本次手指移动的距离
                val panelDistance: Int = event.y.toInt() - lastTouchY
                //实时更新scrollY
                var newScrollY = scrollY - panelDistance
                // Scrolling is clamped to between 0 and the panel's height. For example, scrollY
                // 100 with a 150 px drag downward gives -50, which is clamped to 0.
                if (newScrollY < 0) newScrollY = 0 else if (newScrollY > panelView!!
                        .measuredHeight) newScrollY = panelView!!.measuredHeight
                scrollTo(0, newScrollY)
                //记录此次移动时的y作为下次移动偏移量的基准，否则基准一直不变=按下时的y
               lastTouchY = event.y.toInt()
                Log.d("SlideUpLayout", "scrollY==" + scrollY + " ")
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL->{
                //up的时候隐藏在底部的panel移动出去距离
                val offsetScroll: Int = scrollY
                Log.d("SlideUpLayout", "offsetScroll==$offsetScroll ")
                hideCallbackPending = true
                //达到snap_threshold则控件移动距离为滑动隐藏的距离panelView.measuredHeight(leftScrollY)，
                if (offsetScroll > snapThreshold) {
                    scroller!!.startScroll(
                        scrollX,
                        scrollY,
                        0,
                        panelView!!.measuredHeight - offsetScroll,
                        500
                    )
                    isCollapsed = false
                    Log.d("SlideUpLayout", "show ")
                } else {
                    //未达到snap_threshold
                    scroller!!.startScroll(
                        scrollX,
                        scrollY,
                        0,
                        -offsetScroll,
                        500
                    )
                    Log.d("SlideUpLayout", "back ")
                    isCollapsed = true
                }
                // This starts the computeScroll frame loop that drives the animation.
                invalidate()
            }
        }
         // True for every other action, so once a press is accepted, the rest of the gesture comes
         // here.
         return true
    }
    /**
     * Receives isCollapsed, so true means the panel has settled closed.
     */
    interface OnHideListener{
        fun onStateChanged(isHide : Boolean)
    }
}
