package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import java.util.ArrayDeque;

/**
 * Stand-in for the play-services messenger connection that IpcClient queues requests on. The first
 * request binds the service; queued requests are sent once it connects, each as a Message whose
 * arg1 is the request id and whose replyTo brings the answer back. A queue that failed or lost its
 * service refuses new requests, so IpcClient starts another.
 */
public final class RequestQueue implements ServiceConnection {
    public static final String ACTION = "com.google.android.c2dm.intent.REGISTER";
    public static final int IDLE = 0, BINDING = 1, CONNECTED = 2, DEAD = 3;

    public final IpcClient client;
    public final ArrayDeque<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> inFlight = new SparseArray<>();
    public final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), this::onReply));
    public int state = IDLE;
    public Messenger messenger;

    /** The second argument is a construction marker that IpcClient passes as null. */
    public RequestQueue(IpcClient client, Object marker) {
        this.client = client;
    }

    public synchronized boolean offer(IpcRequest request) {
        switch (state) {
            case IDLE:
                queue.add(request);
                state = BINDING;
                Intent intent = new Intent(ACTION).setPackage(ServiceClient.SERVICE_PACKAGE);
                if (!client.appContext.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    fail("Unable to bind to service");
                }
                return true;
            case BINDING:
                queue.add(request);
                return true;
            case CONNECTED:
                queue.add(request);
                sendQueued();
                return true;
            default:
                return false;
        }
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        if (state != BINDING) {
            return;
        }
        messenger = new Messenger(service);
        state = CONNECTED;
        sendQueued();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        fail("Service disconnected");
    }

    public synchronized void sendQueued() {
        while (state == CONNECTED && !queue.isEmpty()) {
            IpcRequest request = queue.poll();
            // No timer is set for a sent request, so one whose reply never comes stays in flight
            // until the queue fails. The play-services connection fails such a request after a
            // timeout instead.
            inFlight.put(request.id, request);
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.id;
            message.replyTo = replyTo;
            Bundle data = new Bundle();
            data.putBoolean("oneWay", request.isOneWay());
            data.putString("pkg", client.appContext.getPackageName());
            data.putBundle("data", request.data);
            message.setData(data);
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                fail(e.getMessage());
            }
        }
    }

    public boolean onReply(Message message) {
        IpcRequest request;
        synchronized (this) {
            request = inFlight.get(message.arg1);
            if (request == null) {
                return true;
            }
            // After the last reply the service stays bound here, while the play-services
            // connection unbinds once nothing is queued or in flight.
            inFlight.remove(message.arg1);
        }
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            request.fail(new UnsupportedOperationException("Not supported by GmsCore"));
        } else {
            request.handleResponse(data);
        }
        return true;
    }

    /** Ends this queue: unbinds if bound and fails every waiting and sent request. */
    public synchronized void fail(String reason) {
        if (state == DEAD) {
            return;
        }
        if (state != IDLE) {
            client.appContext.unbindService(this);
        }
        state = DEAD;
        IllegalStateException e = new IllegalStateException(reason);
        for (IpcRequest request : queue) {
            request.fail(e);
        }
        queue.clear();
        for (int i = 0; i < inFlight.size(); i++) {
            inFlight.valueAt(i).fail(e);
        }
        inFlight.clear();
    }
}
