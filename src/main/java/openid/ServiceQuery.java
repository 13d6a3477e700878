/*
 * Turns an asynchronous service binding into one blocking call. The connection callback drops the
 * binder into a one-slot queue, and query waits up to three seconds for it. Then bind turns the
 * binder into a service object and handle asks that object its question. The unbind in finally
 * runs on every path, even after a refused bind, and any exception it throws is swallowed.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

// Binds to a service, waits (off the main thread) for its binder, asks it one question and unbinds.
// Answers null when the service is absent, does not connect in time or the question fails.
public class ServiceQuery<T> {
    private final Context context;
    private final Intent intent;
    private final Callback2 callback;

    public interface Callback2 {
        Object handle(Object service) throws Exception;

        Object bind(IBinder binder);
    }

    public ServiceQuery(Context context, Intent intent, Callback2 callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    public Object query() {
        // Capacity one means a later connection's offer is dropped without blocking the callback,
        // so only the first binder is used.
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            // A false return means nothing was bound; the finally block still tries to unbind.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) return null;
            // Connection callbacks arrive on the main thread, so calling this there would block
            // until the three-second timeout.
            IBinder binder = binders.poll(3, TimeUnit.SECONDS);
            return binder == null ? null : callback.handle(callback.bind(binder));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
        }
    }
}
