/*
 * Remote interface returning a count and a RemoteResult; both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {
    int getCount() throws RemoteException;

    RemoteResult getResult() throws RemoteException;
}
