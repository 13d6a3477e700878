/*
 * Declares the id service interface and a Stub whose asInterface wraps any non-null binder in a
 * Proxy and returns null for a null binder. The Proxy only keeps the binder and hands it back from
 * asBinder.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// The id service's binder interface; OpenIdClient writes the call itself through the proxy's remote binder.
public interface IOpenId {
    interface IOpenIdService extends IInterface {
        abstract class Stub extends Binder implements IOpenIdService {
            /**
             * No local-implementation or descriptor check is made, so each call builds a new Proxy
             * around the given binder.
             */
            public static IOpenIdService asInterface(IBinder binder) {
                return binder == null ? null : new Proxy(binder);
            }

            public static class Proxy implements IOpenIdService {
                public final IBinder remote;

                public Proxy(IBinder remote) {
                    this.remote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return remote;
                }
            }
        }
    }
}
