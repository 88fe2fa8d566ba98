// Stand-in for the card slider library's CardSliderViewPager: a plain container view that layouts can inflate.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardSliderViewPager extends FrameLayout {
    public CardSliderViewPager(Context context) {
        super(context);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
