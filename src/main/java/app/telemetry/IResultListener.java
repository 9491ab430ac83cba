/*
 * Binder-style callback that receives a list of properties; its one method may throw
 * RemoteException.
 */
package app.telemetry;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IResultListener extends IInterface {
    void onPropertiesReceived(final List properties) throws RemoteException;
}
