/*
 * An ImageView whose measured height is always forced to equal its measured width, so it lays out
 * as a square sized by the width its parent allows.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass must measure first so getMeasuredWidth holds the allowed width; the
        // height it picked is then discarded.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        this.setMeasuredDimension(width, width); // make equal the dimension of width and height
    }
}
