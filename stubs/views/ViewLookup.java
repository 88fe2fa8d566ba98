// Stand-in for androidx.viewbinding's ViewBindings under a second name; the lookup is e2.l_2's.
package views;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return e2.l_2.d(id, rootView);
    }
}
