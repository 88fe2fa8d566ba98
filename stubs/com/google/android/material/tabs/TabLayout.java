// Stand-in for Material's TabLayout: a plain container view that layouts can inflate.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout with no tabs; Material's TabLayout is a HorizontalScrollView.
 */
public class TabLayout extends FrameLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
