/*
 * Lays out RecyclerView items in one horizontal row of equal-sized cards, centred vertically and
 * scaled down by their distance from the middle. A single pixel offset, scrollOffset, drives the
 * layout: item i sits i times itemSpacing minus that offset from the centring origin, with the
 * spacing negated when reverseLayout is set. doScrollBy keeps the offset between the first and
 * last item, then re-runs fillLayout. onLayoutChildren measures position 0 to fix the item size,
 * centring origin and fill counts, then applies any pending restored state or target position, and
 * onLayoutCompleted clears those pending values. SavedState carries the position, offset and
 * direction across instance-state saves.
 */
package com.dralero.common_base.view.custom.banner;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向排列item的LayoutManager，item按照与中心的距离缩放
 */

public class OverFlyingLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * onLayoutChildren or doScrollBy creates this helper for the horizontal orientation on first
     * use; layoutItem relies on it being set.
     */
    public OrientationHelper orientationHelper;
    public SavedState pendingState;
    /**
     * The next layout applies this target position. As an int field it starts at 0, so the first
     * layout centres item 0; it is reset to NO_POSITION after each completed layout.
     */
    public int pendingPosition;
    /**
     * Scroll distance in pixels: 0 centres item 0, positive values move toward later items, and
     * the values are negative when reverseLayout is set.
     */
    public float scrollOffset;



    public boolean reverseLayout = false;
    /**
     * Distance between item origins; it equals itemWidth, so items touch with no gap.
     */
    public float itemSpacing;
    /**
     * Number of items laid out before and after the centred one, computed in onLayoutChildren.
     */
    public int leftFillCount;
    public int rightFillCount;
    /**
     * Pixel origin that centres one item in the available space.
     */
    public int startX;
    public int startY;
    public int itemWidth;
    public int itemHeight;

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return doScrollBy(dx, recycler);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        // Example: position 3 with 600 px spacing sets 1800, or -1800 when reversed. requestLayout
        // then runs onLayoutChildren, which works out the same value from pendingPosition.
        scrollOffset = position * (reverseLayout ? -itemSpacing : itemSpacing);
        requestLayout();
    }

    /**
     * 实现了 RecyclerView.SmoothScroller.ScrollVectorProvider.computeScrollVectorForPosition(int)
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        // The direction is -1 when the target lies before the first attached child, and is flipped
        // when reverseLayout is set.
        final int direction = targetPosition < getPosition(getChildAt(0)) != reverseLayout ? -1 : 1;
        return new PointF(direction, 0);
    }

    /**
     * 实现 RecyclerView.LayoutManager.generateDefaultLayoutParams()
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 实现 RecyclerView.LayoutManager.onAdapterChanged(RecyclerView.Adapter, RecyclerView.Adapter)
     */
    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Resetting the offset makes the new adapter start at its first item.
        removeAllViews();
        scrollOffset = 0;
    }

    /**
     * 实现 RecyclerView.LayoutManager.onDetachedFromWindow(RecyclerView, RecyclerView.Recycler)
     */
    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
    }


    /**
     * 实现 RecyclerView.LayoutManager.onLayoutChildren(RecyclerView.Recycler, RecyclerView.State)
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, the views are recycled and the offset reset before any measuring.
        if (state.getItemCount() == 0){
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        //初始化方向帮助类
        if (orientationHelper == null){
            orientationHelper = OrientationHelper.createOrientationHelper(this,RecyclerView.HORIZONTAL);
        }
        // 从右到左布局时反转方向
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            reverseLayout = true;
        }
        // Only position 0 is measured, and every item is then laid out at that width and height.
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap,0,0);
        // 存储每一个item的宽高
        itemWidth = orientationHelper.getDecoratedMeasurement(scrap);
        itemHeight = orientationHelper.getDecoratedMeasurementInOther(scrap);
        // 水平居中时的起点
        startX = (orientationHelper.getTotalSpace() - itemWidth) / 2;
        // 垂直居中时的起点
        startY = (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        // 焦点宽度+每一项的间隔
        itemSpacing = itemWidth + 0;
        // With startX 240, item width 600 and no padding: |(-600 - 0 - 240) / 600| = 1.4,
        // truncated to 1, plus 1 gives 2. The right side gives |(1080 - 240) / 600| + 1 = 2.
        leftFillCount = (int) Math.abs((-itemWidth - orientationHelper.getStartAfterPadding() - startX) / itemSpacing) + 1;
        rightFillCount = (int) Math.abs((orientationHelper.getTotalSpace() - startX) / itemSpacing) + 1;
        // A restored state overrides the current fields, but a pending position other than
        // NO_POSITION then works out the offset again from that position.
        if (pendingState != null) {
            reverseLayout = pendingState.reverse;
            pendingPosition = pendingState.position;
            scrollOffset = pendingState.offset;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * (reverseLayout ? -itemSpacing : itemSpacing);
        }
        detachAndScrapAttachedViews(recycler);
        fillLayout(recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Pending values are used once: clearing them here stops later layouts from jumping back
        // to a restored or requested position.
        pendingState = null;
        pendingPosition = RecyclerView.NO_POSITION;
    }

    /**
     * 实现 RecyclerView.LayoutManager.onRestoreInstanceState(Parcelable)
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            pendingState = new SavedState((SavedState) state);
            requestLayout();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // A restore that has not yet been laid out is returned as it is, so saving twice in a row
        // loses nothing.
        if (pendingState != null) {
            return new SavedState(pendingState);
        }
        // After a completed layout, position is NO_POSITION, so a later restore relies on the
        // offset alone.
        SavedState state = new SavedState();
        state.position = pendingPosition;
        state.offset = scrollOffset;
        state.reverse = reverseLayout;
        return state;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // LinearSmoothScroller asks computeScrollVectorForPosition which way to scroll.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /****Gallery效果****/

    public final void fillLayout(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped and laid out again, including views doScrollBy just
        // placed.
        detachAndScrapAttachedViews(recycler);
        int pos = 0;
        // Example: an offset of 1300 with 600 px spacing rounds to 2, so with leftFillCount 2 the
        // loop starts at 0 and runs to the last item.
        int centerOffset = getScrolledItemCount();
        // From the first item before the centre that still shows (left of it, or right when reversed)
        int start = pos + (reverseLayout ? -centerOffset - rightFillCount : centerOffset - leftFillCount);
        int end = getItemCount();
        // start is kept within 0 and itemCount so getViewForPosition only gets valid positions.
        if (start < 0) {
            start = 0;
        }
        if (start > end) {
            start = end;
        }
        float previousPosition = Float.MIN_VALUE;
        for (int i = start; i < end; i++) {
            int position;
            float currentPosition;
            if (i >= end) {
                position = i % end;
            } else if (i < 0) {
                int offset = -i % end;
                if (offset == 0) {
                    offset = end;
                }
                position = end - offset;
            } else {
                position = i;
            }
            currentPosition = position;
            View view = recycler.getViewForPosition(position);
            measureChildWithMargins(view, 0, 0);
            // Recycled views may still carry transforms from earlier use, so these are reset
            // before layoutItem applies its own.
            view.setRotation(0.0f);
            view.setRotationY(0.0f);
            view.setRotationX(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setAlpha(1.0f);
            // Example: item 2 at offset 1300 with 600 px spacing gets 1200 - 1300 = -100, just
            // left of centre.
            float distance = i * (reverseLayout ? -itemSpacing : itemSpacing) - scrollOffset;
            layoutItem(view, distance);
            // A position greater than the previous one is appended; any other view is inserted at
            // the front of the child list.
            if (currentPosition > previousPosition) {
                addView(view);
            } else {
                addView(view, 0);
            }
            previousPosition = currentPosition;
        }
    }

    public final float getMinScrollOffset() {
        // With 5 items and 600 px spacing the range is 0 to 2400, or -2400 to 0 when reversed.
        return reverseLayout ? -(getItemCount() - 1) * itemSpacing : 0;
    }

    public final float getMaxScrollOffset() {
        return reverseLayout ? 0 : (getItemCount() - 1) * itemSpacing;
    }

    /**
     * 已滑过的item数量
     */
    public final int getScrolledItemCount() {
        // Math.round rounds half up: 1300/600 gives 2 and 1500/600 gives 3.
        return Math.round(scrollOffset / itemSpacing);
    }

    /**
     * Returns the pixels actually consumed, which is less than requested when the scroll reaches
     * either end.
     */
    public final int doScrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // 初始化方向帮助类
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createOrientationHelper(this, RecyclerView.HORIZONTAL);
        }
        final float floatDelta = delta / 1.f;
        // delta 过小时直接返回0
        if (Math.abs(floatDelta) < FLOAT_DEVIATION) {
            return 0;
        }
        // 滑动后的偏移量
        float dx = scrollOffset + floatDelta;
        // 小于最小的偏移量的时候
        if (dx < getMinScrollOffset()) {
            // Example: offset 100 and delta -300 give dx -200, below 0, so delta becomes -300 -
            // (-200) = -100 and the offset stops at 0.
            delta = (int) (delta - (dx - getMinScrollOffset()) * 1);
        } else if (dx > getMaxScrollOffset()) {
            // Example: offset 2300, maximum 2400 and a request of 200 give a delta of 100.
            delta = (int) ((getMaxScrollOffset() - scrollOffset) * 1);
        }
        float realDlt = delta / 1.f;
        scrollOffset += realDlt;
        // 当前每一个item的偏移
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child's new distance is its current left edge minus the centring origin and the
            // scroll step.
            float lx = child.getLeft() - startX - realDlt;
            layoutItem(child,lx);
        }
        // 填充视图
        fillLayout(recycler);
        return delta;
    }

    private static final float FLOAT_DEVIATION = 0.00000001f;

    public final void layoutItem(View view, float distance) {
        // getItemLeft and getItemTop are overridable hooks; here the top is always 0, so all items
        // share one row at startY.
        int l = getItemLeft(distance);
        int t = getItemTop(distance);
        l += startX;
        t += startY;
        layoutDecorated(view, l, t, l + itemWidth, t + itemHeight);
        // 离中心越远缩放越小
        float center = (float) (orientationHelper.getTotalSpace() - itemWidth) / 2;
        float scale = (Math.abs(startX + distance - center) * -1.0f / (orientationHelper.getTotalSpace() / 2f) + 1);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setElevation(0);
        // The numerator is zero, so the rotation is zero whenever the spacing is finite and
        // non-zero.
        float currentPerspective = -0.0f / itemSpacing * distance;
        view.setRotationY(currentPerspective);
    }

    public int getItemLeft(float distance) {
        return (int) distance;
    }

    public int getItemTop(float distance) {
        return 0;
    }


    /**
     * SavedState for state save/restore.
     */
    public static class SavedState implements Parcelable {


        public int position;
        public float offset;
        public boolean reverse;

        public SavedState() {
        }

        /**
         * Fields are read in the same order writeToParcel writes them, so the two must change
         * together.
         */
        public SavedState(Parcel in) {
            position = in.readInt();
            offset = in.readFloat();
            // The boolean is stored as an int, 1 or 0.
            reverse = in.readInt() == 1;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
            dest.writeFloat(offset);
            dest.writeInt(reverse ? 1 : 0);
        }

        public SavedState(SavedState other) {
            position = other.position;
            offset = other.offset;
            reverse = other.reverse;
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public final int getScrollIndex() {
        if (getChildCount() == 0) {
            return 0;
        }
        // Gives the index of the centred item. Reversed example: 5 items, offset -1200 and spacing
        // 600 round to -2, and 5 - 2 - 1 = 2.
        return !reverseLayout ? Math.abs(getScrolledItemCount()) : getItemCount() - Math.abs(getScrolledItemCount()) - 1;
    }
    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        // Scrollbar values are in item units: the extent is 1, the range is itemCount and the
        // offset is the centred index.
        return getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return getScrollIndex();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : getItemCount();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        // The vertical values mirror the horizontal ones, although canScrollVertically returns
        // false.
        return getChildCount() == 0 ? 0 : 1;

    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return getScrollIndex();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : getItemCount();
    }
}
