// Stand-in for androidx.fragment's FragmentActivity: an Activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Has no fragment manager, unlike the androidx FragmentActivity.
 */
public class FragmentActivity extends Activity {
}
