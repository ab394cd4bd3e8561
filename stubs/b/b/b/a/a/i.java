// Stand-in for the ads SDK's interstitial ad (an ad service, not rebuilt): it fetches nothing,
// so it never loads by itself; it counts the times it was shown.
package b.b.b.a.a;

import android.content.Context;

import b.b.b.a.f.a.pe2;

public final class i {
    public final pe2 a_5 = new pe2();
    public int shownCount;

    public i(Context context) {
    }

    /** Takes the ad unit id; nothing is fetched for it. */
    public void a(String adUnitId) {
    }

    /** Asks for a load: from now on the delegate answers whether the ad has loaded. */
    public void a(d request) {
        if (a_5.e == null) {
            a_5.e = new pe2.Ad();
        }
    }

    public void a() {
        shownCount++;
    }
}
