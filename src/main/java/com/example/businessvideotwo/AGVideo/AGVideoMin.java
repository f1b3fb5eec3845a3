/*
 * A JiaoZi standard player subclass that adds only the constructor used when it is inflated from
 * XML.
 */
package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** A compact player (MiniVideoPlayerBinding). */
public class AGVideoMin extends JzvdStd {

    public AGVideoMin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
