/*
 * Clips the image to a rectangle with rounded corners of 8 dp before the normal drawing.
 */
package com.dralero.common_base.view.custom.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners. */
public class RoundImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplying by density converts dp to pixels, so at density 3 the radius is 24 px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        // addRoundRect adds to the path, so without reset each redraw would stack another
        // rectangle.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
