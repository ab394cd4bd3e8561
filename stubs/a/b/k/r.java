// Stand-in for the ads SDK's logging helper (an ad service, not rebuilt): e() logs the message
// and the error.
package a.b.k;

import android.util.Log;

public final class r {
    private r() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
