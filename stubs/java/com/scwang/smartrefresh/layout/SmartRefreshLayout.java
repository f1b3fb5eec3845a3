// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the served 2.x kernel's layout under the 1.x name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1.x gives a layout without a footer a default one; with none, the 2.x kernel never leaves Loading. */
    @Override
    protected void onAttachedToWindow() {
        // The footer is a blank View, unlike the drawn default footer of 1.x.
        if (mRefreshFooter == null) setRefreshFooter(new RefreshFooterWrapper(new View(getContext())));
        super.onAttachedToWindow();
    }
}
