// Stand-in for AppCompat's activity base (not served by a reachable registry): a platform
// Activity whose h() gives the screen's action bar; that bar's d() hides it.
package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class h extends Activity {

    public Bar h() {
        return new Bar(getActionBar());
    }

    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Hides the bar; a theme without one leaves nothing to hide. */
        public void d() {
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }
}
