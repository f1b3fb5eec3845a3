package common.base.util;

import com.example.xiangxue.R;

public final class Styleable {
    /** Index 0: the text color of RightBar. */
    public static final int[] rightBarAttrs = R.styleable.RightBar;
}
