// Stand-in for Custom Tabs' ICustomTabsService: only the members this app calls.
package android.support.customtabs;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Unlike the AIDL interface, this does not extend IInterface.
 */
public interface ICustomTabsService {
    boolean warmup() throws RemoteException;

    boolean newSessionWithExtras(q.e_2 callback, Bundle extras) throws RemoteException;

    boolean newSession(q.e_2 callback) throws RemoteException;
}
