// Stand-in for androidx.viewbinding's ViewBindings (obfuscated as e2.l_2): finds a view by id
// among the root's children (arguments as the app passes them).
package e2;

import android.view.View;
import android.view.ViewGroup;

public final class l_2 {
    private l_2() {
    }

    public static <T extends View> T d(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
