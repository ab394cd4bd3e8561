// Stand-in for the ads SDK's ad request (an ad service, not rebuilt): a request that carries
// nothing, built by d.a_2.
package b.b.b.a.a;

public final class d {
    private d() {
    }

    /** Builder of the request. */
    public static final class a_2 {
        public d a() {
            return new d();
        }
    }
}
