/*
 * Keeps a NestedScrollView directly under the CoordinatorLayout's first child. layoutDependsOn
 * ties the scroll view to child 0, and each time child 0 moves, the scroll view's top is reset to
 * that child's visible bottom.
 */
package com.example.businessvideotwo.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

class ToBottomBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<NestedScrollView>(context, attrs) {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: NestedScrollView, dependency: View): Boolean {
        return dependency == parent.getChildAt(0)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout,    child: NestedScrollView,     dependency: View): Boolean {
        // The top is the dependency's bottom plus its translation. For example, bottom 600 with
        // translationY -200 puts the top at 400, so the list follows the header as it slides up.
        child.layout(0, (dependency.bottom + dependency.translationY).toInt(), child.measuredWidth, child.measuredHeight)
        return true
    }

    override fun onLayoutChild(parent: CoordinatorLayout,    child: NestedScrollView, layoutDirection: Int): Boolean {
        if (parent.childCount >= 2) {
            // The scroll view starts just below child 0's measured height. With fewer than two
            // children, returning false leaves the layout to the CoordinatorLayout.
            child.layout(0, parent.getChildAt(0).measuredHeight, child.measuredWidth, child.measuredHeight)
            return true
        }
        return false
    }
}
