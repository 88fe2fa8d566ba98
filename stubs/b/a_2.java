// Stand-in for Custom Tabs' ICustomTabsService proxy (obfuscated as b.a_2): only the members this app calls.
package b;

import android.os.Bundle;
import android.os.RemoteException;

public interface a_2 extends c_2 {
    /** Warm-up. */
    boolean X1() throws RemoteException;

    /** New session with extras. */
    boolean t(q.e_2 callback, Bundle extras) throws RemoteException;

    /** New session. */
    boolean q(q.e_2 callback) throws RemoteException;
}
