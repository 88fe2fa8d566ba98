// Stand-in for androidx.core's ContextCompat (obfuscated as F.e_2).
package F;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
