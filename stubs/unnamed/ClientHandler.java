package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the play-services binding supervisor: one binding per ConnectionKey, shared by all
 * the connections bound under it; a connection that joins a connected binding hears of it at once,
 * and the binding is dropped as soon as its last connection leaves (so the looper schedules nothing).
 */
public final class ClientHandler extends ServiceBindingManager {
    public final Context context;
    public final Map<ConnectionKey, Binding> bindings = new HashMap<>();

    public ClientHandler(Context context, Looper looper) {
        this.context = context;
    }

    @Override
    public boolean bindServiceWithExecutor(ConnectionKey key, ServiceConnection connection, String str, Executor executor) {
        synchronized (bindings) {
            Binding binding = bindings.get(key);
            if (binding == null) {
                binding = new Binding();
                binding.clients.add(connection);
                binding.bound = context.bindService(key.toIntent(), binding, key.bindFlags | Context.BIND_AUTO_CREATE);
                if (!binding.bound) {
                    return false;
                }
                bindings.put(key, binding);
            } else {
                // A connection that is already in this binding is added again without complaint in
                // this stub, whereas the play-services supervisor throws IllegalStateException
                // when a connection is bound twice.
                binding.clients.add(connection);
                if (binding.binder != null) {
                    connection.onServiceConnected(binding.component, binding.binder);
                }
            }
            return binding.bound;
        }
    }

    @Override
    public void unbindService(ConnectionKey key, ServiceConnection connection, String str) {
        synchronized (bindings) {
            Binding binding = bindings.get(key);
            if (binding == null || !binding.clients.remove(connection)) {
                throw new IllegalStateException("Trying to unbind a connection that was not bound: " + key.action);
            }
            if (binding.clients.isEmpty()) {
                bindings.remove(key);
                context.unbindService(binding);
            }
        }
    }

    /** One shared binding; it hands the service's arrival and loss on to each connection. */
    public final class Binding implements ServiceConnection {
        public final Set<ServiceConnection> clients = new HashSet<>();
        public boolean bound;
        public ComponentName component;
        public IBinder binder;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Set<ServiceConnection> copy;
            synchronized (bindings) {
                component = name;
                binder = service;
                copy = new HashSet<>(clients);
            }
            for (ServiceConnection c : copy) {
                c.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Set<ServiceConnection> copy;
            synchronized (bindings) {
                binder = null;
                copy = new HashSet<>(clients);
            }
            for (ServiceConnection c : copy) {
                c.onServiceDisconnected(name);
            }
        }
    }
}
