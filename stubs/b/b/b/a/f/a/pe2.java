// Stand-in for the ads SDK's interstitial delegate (an ad service, not rebuilt): e is set once a
// load has been asked for, and its Y() answers whether the ad has loaded; as a call to the remote
// ad service it may throw RemoteException.
package b.b.b.a.f.a;

import android.os.RemoteException;

public final class pe2 {
    public Ad e;

    public static final class Ad {
        /** Nothing is fetched, so the ad is not loaded unless a test marks it. */
        public boolean loaded;

        public boolean Y() throws RemoteException {
            return loaded;
        }
    }
}
