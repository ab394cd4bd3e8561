// Stand-in for the ads SDK's ad request (an ad service, not rebuilt): a request that carries
// nothing, built by AdRequest.Builder.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /** Builder of the request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
