// Stand-in for ConstraintLayout (not served by a reachable registry): a plain vertical
// LinearLayout that holds the views; no constraints are applied.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
