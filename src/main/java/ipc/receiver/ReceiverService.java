/*
 * Lets callers make the handleBundle call through one interface, whether the object behind an
 * IBinder lives in this process or in another one. asInterface returns the local object when the
 * binder has one, and otherwise wraps the binder in a Proxy. The Proxy writes the Bundle into a
 * Parcel, sends it as transaction code 1 and reads an int back. The descriptor string is used both
 * to look up the local object and as the token of each request, so both sides must use the same
 * string.
 */
package ipc.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    abstract class Stub extends Binder implements ReceiverService {
        public static ReceiverService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            // A local object that is not a ReceiverService also falls back to a Proxy, so any
            // non-null binder gives a non-null result.
            return (localInterface == null || !(localInterface instanceof ReceiverService)) ? new Proxy(binder) : (ReceiverService) localInterface;
        }

        private static class Proxy implements ReceiverService {
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int handleBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    ParcelWriter.writeParcelable(data, bundle, 0);
                    // Flags of 0 make this a blocking call that waits for the reply to be filled.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, so the int is
                    // read only after a normal return.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    abstract class ParcelWriter {
        // Writes a presence flag (0 or 1) followed by the parcelable, if any.
        private static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            }
        }
    }

    int handleBundle(Bundle bundle) throws RemoteException;
}
