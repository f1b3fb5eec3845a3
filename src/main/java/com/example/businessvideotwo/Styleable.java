package com.example.businessvideotwo;

import com.example.xiangxue.R;

public final class Styleable {
    /** Indices as TextImageView reads them: bottom, left, right, top; height before width. */
    public static final int[] TextImageView = R.styleable.TextImageView;
}
