/*
 * Checks ReceiverService's Stub and Proxy against RemoteReceiverService, a Binder that answers
 * with the entry count of the Bundle sent, so a two-entry Bundle gives 2 and null gives 0.
 */
package ipc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiverServiceTest {

    @Test
    public void sendsABundleToTheReceiver() throws Exception {
        ReceiverService service = ReceiverService.Stub.asInterface(new RemoteReceiverService());
        Bundle bundle = new Bundle();
        bundle.putString("event", "install");
        bundle.putInt("count", 3);
        assertEquals(2, service.handleBundle(bundle));
        assertEquals(0, service.handleBundle(null));
    }

    @Test
    public void wrapsOnlyARealBinderAndRethrowsRemoteFailures() {
        assertNull(ReceiverService.Stub.asInterface(null));
        RemoteReceiverService other = new RemoteReceiverService("other.IService");
        // The binder attaches no local interface, so asInterface wraps it in a proxy; its other
        // descriptor fails enforceInterface, and the SecurityException comes back through the
        // reply.
        ReceiverService service = ReceiverService.Stub.asInterface(other);
        assertSame(other, service.asBinder());
        assertFalse(service instanceof RemoteReceiverService);
        assertThrows(SecurityException.class, () -> service.handleBundle(new Bundle()));
    }
}
