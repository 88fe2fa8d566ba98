// Stand-in for androidx.fragment's Fragment: keeps the activity it is attached to.
package androidx.fragment.app;

import android.content.Context;

public class Fragment {
    private FragmentActivity host;

    /**
     * The host is known only through this call; androidx gets it from the fragment manager.
     */
    public void onAttach(Context context) {
        host = context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    public final FragmentActivity getActivity() {
        return host;
    }
}
