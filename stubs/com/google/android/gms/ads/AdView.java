// Stand-in for the ads SDK's banner view (an ad service, not rebuilt): a plain view that takes
// the banner request and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the banner request; no ad is fetched. */
    public void loadAd(AdRequest request) {
    }
}
