// Stand-in for the ads SDK's interstitial ad (an ad service, not rebuilt): it fetches nothing,
// so it never loads by itself; it counts the times it was shown.
package com.google.android.gms.ads;

import android.content.Context;

import b.b.b.a.f.a.pe2;

public final class InterstitialAd {
    public final pe2 a_5 = new pe2();
    public int shownCount;

    public InterstitialAd(Context context) {
    }

    /** Takes the ad unit id; nothing is fetched for it. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Asks for a load: from now on the delegate answers whether the ad has loaded. */
    public void loadAd(AdRequest request) {
        if (a_5.e == null) {
            a_5.e = new pe2.Ad();
        }
    }

    /**
     * Counts unloaded shows too, unlike the SDK.
     */
    public void show() {
        shownCount++;
    }
}
