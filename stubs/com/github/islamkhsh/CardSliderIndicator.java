// Stand-in for the card slider library's CardSliderIndicator: a plain container view that layouts can inflate.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {
    public CardSliderIndicator(Context context) {
        super(context);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
