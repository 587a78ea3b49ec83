/*
 * Image view whose height follows its measured width at a set ratio, taken from the widthRatio and
 * heightRatio layout attributes or given later through setAspectRatio.
 */
package com.calreria.hotbabesHD.Utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.calreria.hotbabesHD.R;

public class HeaderView extends AppCompatImageView {

    private int aspectWidth;
    private int aspectHeight;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);
        try {
            // Without the attributes the ratio defaults to 16:9.
            aspectWidth = a.getInteger(R.styleable.HeaderView_widthRatio, 16);
            aspectHeight = a.getInteger(R.styleable.HeaderView_heightRatio, 9);
        } finally {
            a.recycle();
        }
    }

    /**
     * Stores the new ratio and at once recomputes the height from the last measured width, in the
     * same way onMeasure does; later measure passes also use the new values.
     */
    public void setAspectRatio(int w, int h) {
        aspectWidth = w;
        aspectHeight = h;
        double h2 = (getMeasuredWidth() / aspectWidth) * aspectHeight;

        setMeasuredDimension(getMeasuredWidth(), Double.valueOf(h2).intValue());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call runs first so that getMeasuredWidth holds the width the parent allowed;
        // the height it picked is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is derived from the measured width using the configured aspect ratio
        double h = (getMeasuredWidth() / aspectWidth) * aspectHeight;

        // The division is integer: a width of 1080 at 16:9 gives 1080/16 = 67, times 9 = 603
        // pixels, and a width ratio of 0 throws ArithmeticException.
        setMeasuredDimension(getMeasuredWidth(), Double.valueOf(h).intValue());
    }
}
