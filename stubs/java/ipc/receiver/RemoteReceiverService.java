// Stand-in for the receiver service of the other app behind ipc.receiver.ReceiverService (that app
// is not part of this one): a Binder that reads what ReceiverService's Proxy writes, checks the
// interface token and answers with the number of entries in the Bundle it read (0 for none).
// A failure is written into the reply, where the Proxy's readException rethrows it.
package ipc.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

public class RemoteReceiverService extends Binder {

    private final String descriptor;

    public RemoteReceiverService() {
        this("com.facebook.ppml.receiver.IReceiverService");
    }

    /** A service of another interface: callers of the receiver's interface are refused. */
    public RemoteReceiverService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        try {
            data.enforceInterface(descriptor);
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            int entries = bundle == null ? 0 : bundle.size();
            reply.writeNoException();
            reply.writeInt(entries);
        } catch (RuntimeException e) {
            reply.writeException(e);
        }
        return true;
    }
}
