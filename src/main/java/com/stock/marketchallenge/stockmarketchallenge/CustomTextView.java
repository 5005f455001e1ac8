/*
 * Declares only the XML-inflation constructor, which sets Utils.customFont as the typeface.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's own font.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Utils.customFont(context));
    }
}
