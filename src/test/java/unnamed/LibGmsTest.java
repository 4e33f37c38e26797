/*
 * Robolectric tests for the client side of the Play services layer: parcelable round trips through
 * writer and creator pairs, binder stubs and proxies exercised with hand-built parcels, tasks
 * completed from remote calls and settings callbacks, service binding with reference-counted
 * unbinding, and a set of helpers such as an error code cache, Galois field arithmetic, serial
 * executors, flag factories, scan results, signature digests and a messenger-based IPC client. The
 * roundTrip helper writes a parcelable, rewinds and reads it back; idle drains the main looper so
 * binds and posted callbacks finish before assertions. Many tests first set up shadows (bindable
 * components, unbindable actions, installed packages, granted permissions), so those setup calls
 * must come before the code they affect.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibGmsTest {

    /**
     * Writes with the parcelable's own writer and reads with the given creator, so a mismatch
     * between the two shows up as wrong fields.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end; without rewinding the creator would read
            // from there and find nothing.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // The parcel is recycled in finally, so a creator that throws does not leak it.
            parcel.recycle();
        }
    }

    private static void idle() {
        // Binding, service connection callbacks and task listeners are posted to the main looper;
        // nothing they do is visible until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Parcel creators and parcelables

    @Test
    public void markerConfigReadsBackWhatItWrites() {
        // Setters chain, while title, rotation and info window anchor are set on the fields
        // directly; all of them must survive the round trip.
        MarkerConfig config = new MarkerConfig().setPosition(new LatLng(1.5, -2.5)).setAnchor(0.25f, 0.75f).setAlpha(0.5f).setZIndex(3f);
        config.title = "pin";
        config.rotation = 45f;
        config.infoWindowAnchorU = 0.1f;
        MarkerConfig back = roundTrip(config, MarkerConfig.CREATOR);
        assertEquals(new LatLng(1.5, -2.5), back.getPosition());
        assertEquals("pin", back.getTitle());
        assertEquals(0.25f, back.getAnchorU(), 0f);
        assertEquals(0.75f, back.getAnchorV(), 0f);
        assertEquals(45f, back.getRotation(), 0f);
        assertEquals(0.1f, back.getInfoWindowAnchorU(), 0f);
        assertEquals(0.5f, back.getAlpha(), 0f);
        assertEquals(3f, back.getZIndex(), 0f);
        // Visibility was never set and still reads back true, and the icon that was never set
        // stays null.
        assertTrue(back.isVisible());
        assertNull(back.icon);
    }

    @Test
    public void markerConfigRefusesNullPosition() {
        try {
            // The position setter rejects null with IllegalArgumentException instead of storing
            // it.
            new MarkerConfig().setPosition(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void clientSettingsReadBackAllFields() {
        Account account = new Account("a@example.org", "com.example");
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ClientFeature feature = new ClientFeature("feature", 1, 7L);
        // Arguments are positional: version code, min and max version, token, a null binder slot,
        // scopes, extras, account, required features, null optional features, then the trailing
        // flags, uid and extra string.
        ClientSettings2 settings = new ClientSettings2(6, 51, 12451000, "token", null,
                new Scope[] {new Scope("email")}, extras, account, new ClientFeature[] {feature}, null, true, 42, true, "extra");
        ClientSettings2 back = roundTrip(settings, ClientSettings2.CREATOR);
        assertEquals(6, back.versionCode);
        assertEquals(51, back.minVersion);
        assertEquals(12451000, back.maxVersion);
        assertEquals("token", back.clientToken);
        assertEquals("email", back.scopes[0].getScopeUri());
        assertEquals("v", back.extras.getString("k"));
        assertEquals(account, back.account);
        assertEquals("feature", back.requiredFeatures[0].getName());
        assertEquals(7L, back.requiredFeatures[0].getVersion());
        // Optional features passed as null come back as an empty array, not as null.
        assertEquals(0, back.optionalFeatures.length);
        assertTrue(back.requiresAccount);
        assertEquals(42, back.callingUid);
        assertTrue(back.allowHostPackage);
        assertEquals("extra", back.getExtraString());
    }

    @Test
    public void creatorsReadBackWhatTheirParcelablesWrite() {
        ParcelableRecord record = roundTrip(new ParcelableRecord(1, 2, 3, 4L, 5L, "t", "d", 640), ParcelableRecord.CREATOR);
        // The constructor takes eight values; height is not one of them and reads back as -1.
        assertEquals(Arrays.asList(1, 2, 3, 4L, 5L, "t", "d", 640, -1),
                Arrays.asList(record.type, record.index, record.count, record.startTime, record.endTime, record.title, record.description, record.width, record.height));

        PayloadParcelable payload = roundTrip(new PayloadParcelable("tag", new byte[] {1, 2}, 9), PayloadParcelable.CREATOR);
        assertEquals("tag", payload.tag);
        assertArrayEquals(new byte[] {1, 2}, payload.data);
        assertEquals(9, payload.version);

        StringBundleParcel strings = roundTrip(new StringBundleParcel("n", "ty", "v", "ti", "s", "u", "de"), StringBundleParcel.CREATOR);
        assertEquals(Arrays.asList("n", "ty", "v", "ti", "s", "u", "de"),
                Arrays.asList(strings.name, strings.type, strings.value, strings.title, strings.subtitle, strings.url, strings.description));

        // The intent is wrapped, so the action is read through getIntent after the round trip.
        IntentParcel intent = roundTrip(new IntentParcel(new Intent("act")), IntentParcel.CREATOR);
        assertEquals("act", intent.getIntent().getAction());

        ApiResult result = roundTrip(new ApiResult(7, new Payload(new byte[] {3}), null), ApiResult.CREATOR);
        assertEquals(7, result.statusCode);
        assertArrayEquals(new byte[] {3}, result.getPayload().data);
        // A null metadata field stays null after reading.
        assertNull(result.getMetadata());

        TimedFlagData flag = roundTrip(new TimedFlagData(true, 100L, 200L), TimedFlagData.CREATOR);
        assertTrue(flag.flag);
        assertEquals(100L, flag.firstTime);
        assertEquals(200L, flag.secondTime);

        Point2D point = roundTrip(new Point2D(1.25, -3.5), Point2D.CREATOR);
        assertEquals(1.25, point.x, 0);
        assertEquals(-3.5, point.y, 0);

        StringTriple triple = roundTrip(new StringTriple("uri", "token", "url"), StringTriple.CREATOR);
        assertEquals(Arrays.asList("uri", "token", "url"), Arrays.asList(triple.uri, triple.token, triple.url));

        assertEquals("held", roundTrip(new StringHolder("held"), StringHolder.CREATOR).value);

        ListPayload list = roundTrip(new ListPayload(new ArrayList<>(Arrays.asList("a", "b")), "s"), ListPayload.CREATOR);
        assertEquals(Arrays.asList("a", "b"), list.list);
        assertEquals("s", list.value);

        // The nested FieldData is written inside the bundle; its last value, 20, reads back as
        // maxInBatch.
        FieldBundle fields = roundTrip(new FieldBundle(new FieldData(1, true, false, 10, 20), true, true, new int[] {4}, 5, new int[] {6}), FieldBundle.CREATOR);
        assertEquals(20, fields.root.maxInBatch);
        assertArrayEquals(new int[] {4}, fields.allowList);
        assertEquals(5, fields.maxLogged);
        assertArrayEquals(new int[] {6}, fields.denyList);

        // The inner payload sets only bytes and a false flag, checking that mostly-null objects
        // survive.
        ResultPayloadImpl inner = new ResultPayloadImpl(null, new byte[] {1}, null, null, null, null, false, null);
        // The outer payload nests the inner one and fills the array fields, so nesting and arrays
        // of byte arrays and items are read back together.
        ResultPayloadImpl outer = new ResultPayloadImpl(inner, null, new int[] {2}, new String[] {"x"}, null, new byte[][] {{9}}, true,
                new PayloadItem[] {new PayloadItem("i", new byte[] {8})});
        UpdateMessage message = roundTrip(new UpdateMessage(new Status(4, "m"), outer), UpdateMessage.CREATOR);
        assertEquals(4, message.status.getStatusCode());
        // The payload is declared under a more general type, hence the cast to reach the fields
        // written.
        ResultPayloadImpl readPayload = (ResultPayloadImpl) message.payload;
        assertArrayEquals(new byte[] {1}, ((ResultPayloadImpl) readPayload.nested).bytes);
        assertFalse(((ResultPayloadImpl) readPayload.nested).flag);
        assertArrayEquals(new String[] {"x"}, readPayload.strings);
        assertArrayEquals(new byte[] {9}, readPayload.byteArrays[0]);
        assertEquals("i", readPayload.items[0].name);

        // The library LocationRequest travels wrapped in RequestInfo; the interval of 1000 ms must
        // come back.
        LocationUpdateData update = roundTrip(new LocationUpdateData(2, new RequestInfo(new LocationRequest.Builder(1000L).build()), null, null, null, null), LocationUpdateData.CREATOR);
        assertEquals(2, update.operation);
        assertEquals(1000L, update.request.request.getIntervalMillis());

        ResolveAccountData account = roundTrip(new ResolveAccountData(3, new Account("n", "t"), 5, null), ResolveAccountData.CREATOR);
        assertEquals(3, account.statusCode);
        assertEquals("n", account.account.name);
        assertEquals(5, account.requestCode);
    }

    @Test
    public void creatorsSkipUnknownFieldsAndKeepDefaults() {
        Parcel parcel = Parcel.obtain();
        // Builds an object by hand: a header, a field with number 99 that MarkerConfig does not
        // know, and field 3 holding the title.
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeString(parcel, 99, "unknown", false);
        ParcelWriter2.writeString(parcel, 3, "title", false);
        ParcelWriter2.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        MarkerConfig config = MarkerConfig.CREATOR.createFromParcel(parcel);
        // The creator ends exactly at the end of the data, so the unknown field was skipped over
        // rather than leaving bytes unread.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        assertEquals("title", config.getTitle());
        // Fields absent from the parcel keep their defaults: no position, an info window anchor of
        // 0.5 and alpha 1.
        assertNull(config.getPosition());
        assertEquals(0.5f, config.getInfoWindowAnchorU(), 0f);
        assertEquals(1f, config.getAlpha(), 0f);
    }

    @Test
    public void locationResultCreatorReadsTheLibraryWriter() {
        Location location = new Location("gps");
        location.setLatitude(10);
        location.setLongitude(20);
        // The creator's result is cast because this creator is not typed to LocationResult; it
        // must read what the library's own writer produced.
        LocationResult back = (LocationResult) roundTrip(LocationResult.create(Arrays.asList(location)), new LocationResultCreator());
        assertEquals(1, back.getLocations().size());
        assertEquals(20, back.getLastLocation().getLongitude(), 0);
    }

    @Test
    public void locationSettingsRequestReadsBack() {
        LocationRequest request = new LocationRequest.Builder(5000L).build();
        // The StringTriple is nested as the configuration, and its token is checked after the
        // round trip.
        LocationRequestParams back = roundTrip(new LocationRequestParams(Arrays.asList(request), true, false, new StringTriple("u", "t", "l")), LocationRequestParams.CREATOR);
        assertEquals(5000L, back.requests.get(0).getIntervalMillis());
        assertTrue(back.alwaysShow);
        assertFalse(back.needBle);
        assertEquals("t", back.configuration.token);
    }

    // Binder stubs and proxies

    /** A marker delegate on the stub side that records what reaches it. */
    static class TestMarker extends MarkerDelegateStub {
        LatLng position;
        float alpha;
        IObjectWrapper tag;
        boolean removed;

        @Override public void remove() { removed = true; }
        @Override public void setPosition(LatLng p) { position = p; }
        @Override public void setRotation(float r) {}
        @Override public void setAlpha(float a) { alpha = a; }
        @Override public void setIcon(IconBinder icon) {}
        @Override public void setTag(IObjectWrapper t) { tag = t; }
        @Override public IObjectWrapper getTag() { return tag; }
        /**
         * Equality holds only when the other delegate's binder is this very object, which the
         * wrapper test relies on.
         */
        @Override public boolean equalsRemote(MarkerDelegate other) { return other.asBinder() == this; }
        /**
         * A fixed hash lets the wrapper test check that hashCode comes from the remote side.
         */
        @Override public int hashCodeRemote() { return 77; }
    }

    /** A binder receiving transactions under a descriptor: the code, the bundle and binder they carry. */
    static class Receiver extends InterfaceBinder {
        int code;
        Bundle bundle;
        IBinder binder;

        Receiver(String descriptor) {
            super(descriptor);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Calls that send no arguments leave bundle and binder unchanged; the integrity calls
            // send a bundle followed by a callback binder.
            if (data.dataAvail() > 0) {
                bundle = ParcelWriter.readTypedObject(data, Bundle.CREATOR);
                binder = data.readStrongBinder();
            }
            // Writing no exception lets the proxy read a normal reply instead of an error.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * One binder serves as both callback types, and asBinder returns it, so the receiving side can
     * be checked with assertSame.
     */
    static class Callback extends Binder implements IntegrityCallback, EventCallback {
        @Override public IBinder asBinder() { return this; }
    }

    @Test
    public void markerClickReachesTheStubWithItsMarker() throws RemoteException {
        MarkerDelegate[] clicked = new MarkerDelegate[1];
        OnMarkerClickStub stub = new OnMarkerClickStub() {
            @Override
            public boolean onMarkerClick(MarkerDelegate marker) {
                clicked[0] = marker;
                return true;
            }
        };
        TestMarker marker = new TestMarker();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The interface token must match the stub's descriptor, or the transaction would not be
        // accepted.
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        // Within one process the stub gets back the local TestMarker itself, not a proxy, as the
        // assertSame below shows.
        data.writeStrongBinder(marker);
        data.setDataPosition(0);
        assertTrue(stub.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        // The listener's true result is written to the reply as the int 1.
        assertEquals(1, reply.readInt());
        assertSame(marker, clicked[0]);

        // Rewinding reuses the same data for a code the stub does not handle; transact then
        // returns false.
        data.setDataPosition(0);
        assertFalse(stub.transact(2, data, reply, 0));
        data.recycle();
        reply.recycle();
    }

    @Test
    public void cameraMoveStubHandlesOnlyItsTransaction() throws RemoteException {
        int[] moves = new int[1];
        IOnCameraMoveListenerStub stub = new IOnCameraMoveListenerStub() {
            @Override
            public void onCameraMove() {
                moves[0]++;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        data.setDataPosition(0);
        // Code 1 calls onCameraMove once; the unknown code 2 returns false and leaves the count at
        // one.
        assertTrue(stub.transact(1, data, reply, 0));
        assertEquals(1, moves[0]);
        data.setDataPosition(0);
        assertFalse(stub.transact(2, data, reply, 0));
        assertEquals(1, moves[0]);
    }

    @Test
    public void markerWrapperCallsReachTheDelegateThroughItsProxy() {
        TestMarker marker = new TestMarker();
        // Every wrapper call passes through the proxy and a local binder transaction to the
        // TestMarker, which records what arrives.
        MarkerWrapper wrapper = new MarkerWrapper(new MarkerDelegateStub.Proxy(marker));
        wrapper.setPosition(new LatLng(3, 4));
        wrapper.setAlpha(0.25f);
        wrapper.setTag("tag");
        wrapper.remove();
        assertEquals(new LatLng(3, 4), marker.position);
        assertEquals(0.25f, marker.alpha, 0f);
        // The tag comes back as the plain string, so the wrapper wraps it for the delegate and
        // unwraps it again on read.
        assertEquals("tag", wrapper.getTag());
        assertTrue(marker.removed);
        // The hash 77 comes from hashCodeRemote, and a wrapper over the proxy equals one built on
        // the marker directly.
        assertEquals(77, wrapper.hashCode());
        assertTrue(wrapper.equals(new MarkerWrapper(marker)));
        try {
            // The wrapper refuses a null position with IllegalArgumentException before anything is
            // sent.
            wrapper.setPosition(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void markerWrapperTurnsRemoteFailuresIntoRuntimeErrors() {
        // A binder that fails every transaction with DeadObjectException stands in for a service
        // that has died.
        MarkerWrapper wrapper = new MarkerWrapper(new MarkerDelegateStub.Proxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new android.os.DeadObjectException();
            }
        }));
        try {
            // The checked RemoteException surfaces from the wrapper as the unchecked
            // RuntimeRemoteException.
            wrapper.setAlpha(1f);
            fail();
        } catch (RuntimeRemoteException expected) {
        }
    }

    @Test
    public void integrityRequestsReachTheServiceWithBundleAndCallback() throws RemoteException {
        Receiver service = new Receiver("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
        ExpressIntegrityService proxy = new ExpressIntegrityService(service);
        Bundle request = new Bundle();
        request.putLong("cloud.prj", 5L);
        Callback callback = new Callback();
        // The integrity requests use transaction codes 2, 3 and 6, each sending the bundle and
        // then the callback binder.
        proxy.requestIntegrityToken(request, callback);
        assertEquals(2, service.code);
        assertEquals(5L, service.bundle.getLong("cloud.prj"));
        assertSame(callback, service.binder);
        proxy.warmUpIntegrityToken(request, callback);
        assertEquals(3, service.code);
        proxy.requestExpressIntegrityToken(request, callback);
        assertEquals(6, service.code);
    }

    @Test
    public void asInterfaceGivesTheLocalObjectOrAProxy() {
        IBundleListenerStub local = new IBundleListenerStub() {
            @Override public void reportResult(Bundle b, BundleCallback2 c) {}
            @Override public void reportEvent(Bundle b, EventCallback c) {}
            @Override public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) { return false; }
        };
        // attachInterface records the local object under the descriptor, so asInterface returns it
        // directly instead of building a proxy.
        local.attachInterface(local, "com.google.android.play.core.integrity.protocol.IIntegrityService");
        assertSame(local, IBundleListenerStub.asInterface(local));
        // A plain Binder with no attached interface gets a proxy, and null gives null.
        assertTrue(IBundleListenerStub.asInterface(new Binder()) instanceof IBundleListenerProxy);
        assertNull(IBundleListenerStub.asInterface(null));

        PhenotypeClient client = new PhenotypeClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, null, null);
        // The client's factory follows the same rule: a proxy for a binder and null for null.
        assertTrue(client.createServiceInterface(new Binder()) instanceof PhenotypeServiceProxy);
        assertNull(client.createServiceInterface(null));
    }

    @Test
    public void safetyNetProxySendsItsTokenAndCode() throws RemoteException {
        Receiver service = new Receiver("com.google.android.gms.safetynet.internal.ISafetyNetService");
        // The class needs an anonymous subclass to be built; the second argument plays no part in
        // the assertions.
        SafetyNetServiceProxy proxy = new SafetyNetServiceProxy(service, "ignored") {};
        // The code is sent as given together with a request parcel from the proxy, and the
        // receiver records it.
        proxy.transact(4, proxy.newRequestParcel());
        assertEquals(4, service.code);
        assertSame(service, proxy.asBinder());
    }

    @Test
    public void oneShotListenerDeliversOnlyTheFirstUpdate() throws RemoteException {
        List<UpdateMessage> seen = new ArrayList<>();
        OneShotListener listener = new OneShotListener(seen::add);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(StatusListenerStub.DESCRIPTOR);
        // The update carries status 0 and a null payload, written as a typed object after the
        // token.
        ParcelWriter.writeTypedObject(data, new UpdateMessage(new Status(0), null));
        data.setDataPosition(0);
        assertTrue(listener.transact(1, data, reply, 0));
        assertEquals(1, seen.size());
        assertEquals(0, seen.get(0).status.getStatusCode());
        // After the first delivery the listener field is cleared, so any later update has nowhere
        // to go.
        assertNull(listener.listener);
        try {
            // A null listener is refused at construction.
            new OneShotListener(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    // Tasks and callbacks

    static FeatureMethodCall methodCall(boolean autoResolve, ThrowingRun body) {
        // Every call built here requires one feature, "f" at version 1, and simply hands the task
        // source to the body.
        return new FeatureMethodCall(new FeatureDescriptor[] {new FeatureDescriptor("f", 1)}, autoResolve) {
            @Override
            public void run(ApiDescriptor.Client client, TaskCompletionSource source) throws RemoteException {
                body.run(source);
            }
        };
    }

    interface ThrowingRun {
        /**
         * Lets a lambda throw RemoteException, which a plain Runnable cannot.
         */
        void run(TaskCompletionSource source) throws RemoteException;
    }

    @Test
    public void featureCallCompletesItsTaskWithResultOrFailure() throws Exception {
        // The connection returns no client; the call bodies never use it.
        ClientConnection connection = () -> null;
        TaskCompletionSource ok = new TaskCompletionSource();
        FeatureTaskCall call = new FeatureTaskCall(0, methodCall(false, source -> source.setResult("done")), ok, new StatusExceptionFactory());
        call.runCall(connection);
        assertEquals("done", ok.getTask().getResult());
        // Failing a task that already holds a result leaves the result unchanged.
        call.failWithStatus(new Status(8));
        assertEquals("done", ok.getTask().getResult());
        assertEquals("f", call.getRequiredFeatures(connection)[0].getName());

        TaskCompletionSource remote = new TaskCompletionSource();
        // A plain RemoteException from the body completes the task with an ApiException of status
        // 19.
        new FeatureTaskCall(0, methodCall(false, source -> { throw new RemoteException("gone"); }), remote, new StatusExceptionFactory()).runCall(connection);
        assertEquals(19, ((ApiException) remote.getTask().getException()).getStatusCode());

        TaskCompletionSource broken = new TaskCompletionSource();
        IllegalStateException boom = new IllegalStateException();
        // Any other exception is stored as the task's failure unchanged, the same instance.
        new FeatureTaskCall(0, methodCall(false, source -> { throw boom; }), broken, new StatusExceptionFactory()).runCall(connection);
        assertSame(boom, broken.getTask().getException());

        try {
            // DeadObjectException is not stored in the task; runCall lets it escape to the caller.
            new FeatureTaskCall(0, methodCall(false, source -> { throw new android.os.DeadObjectException(); }), new TaskCompletionSource(), new StatusExceptionFactory()).runCall(connection);
            fail();
        } catch (android.os.DeadObjectException expected) {
        }
        try {
            // The constructor refuses a first argument of 2 combined with auto-resolve true,
            // throwing IllegalArgumentException.
            new FeatureTaskCall(2, methodCall(true, source -> {}), new TaskCompletionSource(), new StatusExceptionFactory());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void locationSettingsResultCompletesTheTask() {
        TaskCompletionSource ok = new TaskCompletionSource();
        // Status 0 completes the task with TRUE; the first constructor argument is null and unused
        // here.
        new LocationSettingsCallback(null, ok).onSettingsResult(new SettingsResult(new Status(0), null));
        assertEquals(Boolean.TRUE, ok.getTask().getResult());

        TaskCompletionSource none = new TaskCompletionSource();
        new LocationSettingsCallback(null, none).onSettingsResult(new SettingsResult(null, null));
        // A missing status fails the task with code 8, and the message puts the code before the
        // text as "8: ...".
        ApiStatusException missing = (ApiStatusException) none.getTask().getException();
        assertEquals(8, missing.getStatusCode());
        assertEquals("8: Got null status from location service", missing.getMessage());

        TaskCompletionSource resolvable = new TaskCompletionSource();
        android.app.PendingIntent resolution = android.app.PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("fix"), android.app.PendingIntent.FLAG_IMMUTABLE);
        // Status 6 carrying a pending intent becomes a ResolvableApiException, so the caller can
        // start the resolution.
        new LocationSettingsCallback(null, resolvable).onSettingsResult(new SettingsResult(new Status(6, "resolve", resolution), null));
        assertTrue(resolvable.getTask().getException() instanceof com.google.android.gms.common.api.ResolvableApiException);

        Object[] handled = new Object[1];
        // On success this listener passes the result's payload, here the string "states", to its
        // handler.
        new TaskResultListener(payload -> handled[0] = payload).onSettingsResult(new SettingsResult(new Status(0), "states"));
        assertEquals("states", handled[0]);
    }

    @Test
    public void appUpdateCallbackDropsItsPendingTaskWithoutCompletingIt() throws RemoteException {
        AppUpdateService service = new AppUpdateService(RuntimeEnvironment.getApplication());
        TaskCompletionSource source = new TaskCompletionSource();
        // The task is placed in the pending list by hand, as if a call were still in flight.
        service.connectionManager.pendingTasks.add(source);
        AppUpdateCallback callback = new AppUpdateCallback(service, new PlayCoreLogger("test"), source) {};
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(AppUpdateServiceCallbackBase.DESCRIPTOR);
        ParcelWriter.writeTypedObject(data, new Bundle());
        data.setDataPosition(0);
        // Code 2 with an empty bundle removes the task from the pending list but does not complete
        // it.
        assertTrue(callback.transact(2, data, Parcel.obtain(), 0));
        assertTrue(service.connectionManager.pendingTasks.isEmpty());
        assertFalse(source.getTask().isComplete());
    }

    @Test
    public void callbackRunnerInvokesItsCallback() {
        int[] calls = new int[1];
        // Running the runner calls the callback exactly once.
        new CallbackRunner(new CallbackHost(), () -> calls[0]++).run();
        assertEquals(1, calls[0]);
    }

    // Service binding

    @Test
    public void serviceBinderBindsForCallsAndUnbindsAfterTheLast() {
        Application app = RuntimeEnvironment.getApplication();
        Binder remote = new Binder();
        // The shadow answers binds for this component with the given binder, so connections see it
        // as the service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "UpdateService"), remote);
        ServiceBinder binder = new AppUpdateService(app).connectionManager;
        List<IBinder> served = new ArrayList<>();
        TaskCompletionSource first = new TaskCompletionSource();
        TaskCompletionSource second = new TaskCompletionSource();
        // Two tasks are queued before any bind completes; after idling both see the same remote
        // binder.
        binder.run(new BaseTask() { @Override public void run() { served.add(ServiceBinder.getService(binder).asBinder()); } }, first);
        binder.run(new BaseTask() { @Override public void run() { served.add(ServiceBinder.getService(binder).asBinder()); } }, second);
        idle();
        assertEquals(Arrays.asList(remote, remote), served);

        // With one task still open the service stays bound and nothing has been unbound.
        first.setResult(null);
        idle();
        assertSame(remote, ServiceBinder.getService(binder).asBinder());
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());

        // When the last task completes the service is cleared and exactly one unbind happens, so
        // the binder counts its open tasks.
        second.setResult(null);
        idle();
        assertNull(ServiceBinder.getService(binder));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void serviceBinderFailsCallsWhenItCannotBind() {
        Application app = RuntimeEnvironment.getApplication();
        // The bind action is declared unbindable, so the bind fails.
        shadowOf(app).declareActionUnbindable(AppUpdateService.BIND_ACTION);
        ServiceBinder binder = new AppUpdateService(app).connectionManager;
        TaskCompletionSource source = new TaskCompletionSource();
        boolean[] ran = new boolean[1];
        // The task body never runs, and its source fails with a RemoteException instead.
        binder.run(new BaseTask() { @Override public void run() { ran[0] = true; } }, source);
        idle();
        assertFalse(ran[0]);
        assertTrue(source.getTask().getException() instanceof RemoteException);
    }

    @Test
    public void serviceClientConnectsAndDisconnects() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Phenotype"), new Binder());
        List<String> events = new ArrayList<>();
        PhenotypeClient client = new PhenotypeClient(app, Looper.getMainLooper(), null, new ApiConnection.Callbacks() {
            @Override public void onConnected(Bundle hint) { events.add("connected"); }
            @Override public void onConnectionSuspended(int cause) { events.add("suspended"); }
        }, result -> events.add("failed " + result.getErrorCode()));
        // Connecting binds, and after idling the connected callback fires once and the service is
        // a proxy.
        client.connect();
        idle();
        assertEquals(Arrays.asList("connected"), events);
        assertTrue(client.getService() instanceof PhenotypeServiceProxy);
        // Disconnecting clears the connected state at once and unbinds exactly one connection.
        client.disconnect();
        assertFalse(client.isConnected());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        shadowOf(app).declareActionUnbindable("com.google.android.gms.phenotype.service.START");
        // With the action now unbindable, connect reports a failure with error code 1 straight
        // away, with no idle needed.
        client.connect();
        assertEquals(Arrays.asList("connected", "failed 1"), events);
    }

    @Test
    public void bindingManagerSharesOneBindingPerKey() {
        Application app = RuntimeEnvironment.getApplication();
        Binder remote = new Binder();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Svc"), remote);
        ServiceBindingManager manager = ServiceBindingManager.getInstance(app);
        // One manager instance is shared per application.
        assertSame(manager, ServiceBindingManager.getInstance(app));
        ConnectionKey key = new ConnectionKey("action.START", "com.google.android.gms", 0, false);
        List<IBinder> first = new ArrayList<>();
        List<IBinder> second = new ArrayList<>();
        ServiceConnection a = connection(first);
        ServiceConnection b = connection(second);
        // The first connection binds under the key; after idling it receives the remote binder.
        assertTrue(manager.bindServiceWithExecutor(key, a, "a", null));
        idle();
        // The second connection under the same key gets the binder immediately, without idling,
        // and no second binding is made.
        assertTrue(manager.bindServiceWithExecutor(key, b, "b", null));
        assertEquals(Arrays.asList(remote), first);
        assertEquals(Arrays.asList(remote), second);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // Unbinding one of two connections leaves the shared binding in place.
        manager.unbindService(key, a, "a");
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        // This overload builds the same key from its parts; removing the last connection now
        // unbinds.
        manager.unbindService("action.START", "com.google.android.gms", 0, b, "b", false);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        try {
            // Unbinding a connection no longer registered throws IllegalStateException.
            manager.unbindService(key, b, "b");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    /**
     * The connection only records the binders it is given.
     */
    static ServiceConnection connection(List<IBinder> seen) {
        return new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder service) { seen.add(service); }
            @Override public void onServiceDisconnected(ComponentName name) {}
        };
    }

    // Rules the jobs rest on

    @Test
    public void errorCodeCacheResolvesEachVersionOnce() {
        List<Integer> asked = new ArrayList<>();
        // The resolver returns 0 above version 100 and 2 otherwise, and logs each version it is
        // asked for.
        ErrorCodeCache cache = new ErrorCodeCache((context, version) -> {
            asked.add(version);
            return version > 100 ? 0 : 2;
        });
        ServiceApi.Client needs50 = client(true, 50);
        ServiceApi.Client needs200 = client(true, 200);
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals(2, cache.resolveCode(context, needs50));
        // Asking again for version 50 uses the cached answer; the resolver is not called twice.
        assertEquals(2, cache.resolveCode(context, needs50));
        assertEquals(0, cache.resolveCode(context, needs200));
        // Version 150 gets 0 without a resolver call, as the asked list below shows, and a client
        // needing no check gets 0 without one too.
        assertEquals(0, cache.resolveCode(context, client(true, 150)));
        assertEquals(0, cache.resolveCode(context, client(false, 10)));
        assertEquals(Arrays.asList(50, 200), asked);
        // Clearing the cache makes the next request for 50 ask the resolver again.
        cache.clearCache();
        cache.resolveCode(context, needs50);
        assertEquals(Arrays.asList(50, 200, 50), asked);
    }

    static ServiceApi.Client client(boolean checkRequired, int version) {
        return new ServiceApi.Client() {
            @Override public boolean isCheckRequired() { return checkRequired; }
            @Override public int getCode() { return version; }
        };
    }

    @Test
    public void galoisFieldArithmetic() {
        // In GF(16) with polynomial 0x13, x^4 reduces to x + 1, so exp(4) is 3 and log(3) is 4.
        GaloisField field = GaloisField.FIELD_19_16;
        assertEquals(3, field.exp(4));
        assertEquals(4, field.log(3));
        // The multiplicative group has 15 elements, so the inverse of exp(4) is exp(15 - 4) =
        // exp(11).
        assertEquals(field.exp(11), field.inverse(3));
        assertEquals(1, field.multiply(3, field.inverse(3)));
        assertEquals(0, field.multiply(0, 7));
        // Addition and subtraction are both XOR: 6 ^ 3 = 110 ^ 011 = 101 = 5.
        assertEquals(5, GaloisField.addOrSubtract(6, 3));
        // A zero coefficient gives the shared zero polynomial; otherwise degree 2 gives three
        // coefficients with the highest first.
        assertSame(field.getZero(), field.buildMonomial(3, 0));
        assertArrayEquals(new int[] {7, 0, 0}, field.buildMonomial(2, 7).coefficients);
        assertSame(GaloisField.FIELD_301_256, GaloisField.FIELD_301_256_ALIAS);
        assertEquals("GF(0x13,16)", field.toString());
        try {
            // Zero has no logarithm and no inverse; the two calls fail with different exception
            // types.
            field.log(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            field.inverse(0);
            fail();
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    public void serialTaskRunnerRunsOneTaskAtATime() {
        SerialTaskRunner runner = new SerialTaskRunner();
        List<Runnable> submitted = new ArrayList<>();
        List<String> order = new ArrayList<>();
        // The runner hands a wrapper to the given executor, here a list, so the test runs each
        // task itself.
        runner.execute(submitted::add, () -> {
            runner.assertOnSerialThread();
            order.add("a");
        });
        runner.execute(submitted::add, () -> order.add("b"));
        // While the first task has not run, the second is held back and not yet submitted.
        assertEquals(1, submitted.size());
        // Running the first task submits the next, so tasks run one at a time in order.
        submitted.get(0).run();
        assertEquals(2, submitted.size());
        submitted.get(1).run();
        assertEquals(Arrays.asList("a", "b"), order);
        try {
            // Outside a running task the thread check throws IllegalStateException.
            runner.assertOnSerialThread();
            fail();
        } catch (IllegalStateException expected) {
        }
        // A rejecting executor drops that task, and the runner still accepts and runs the next
        // one.
        runner.execute(task -> { throw new java.util.concurrent.RejectedExecutionException(); }, () -> order.add("rejected"));
        runner.execute(Runnable::run, () -> order.add("c"));
        assertEquals(Arrays.asList("a", "b", "c"), order);
    }

    @Test
    public void serialExecutorRunsNestedTasksAfterTheCurrentOne() throws Exception {
        SerialExecutor2 executor = new SerialExecutor2();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        String[] thread = new String[1];
        executor.execute(() -> {
            thread[0] = Thread.currentThread().getName();
            done.countDown();
        });
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        // The task ran on a thread other than the test thread.
        assertFalse(Thread.currentThread().getName().equals(thread[0]));

        List<Integer> order = new ArrayList<>();
        // Inside runOnNewQueue a task executed from a running task is queued until the current one
        // returns, giving 1, 2, then 3; all of it runs on the test thread, since order is checked
        // with no wait.
        SerialExecutor2.runOnNewQueue(() -> executor.execute(() -> {
            order.add(1);
            executor.execute(() -> order.add(3));
            order.add(2);
        }));
        // Clears currentTasks so the state set up by runOnNewQueue does not carry into later
        // tests.
        SerialExecutor2.currentTasks.remove();
        assertEquals(Arrays.asList(1, 2, 3), order);
        // Shutting down the executor's service lets its worker thread end after the test.
        executor.getExecutorService().shutdown();
    }

    @Test
    public void appUpdateOptionsNeedBothValues() {
        // The builder returns null unless both the update type and the deletion flag were set.
        assertNull(new AppUpdateOptionsBuilder().setAppUpdateType(1).build());
        assertNull(new AppUpdateOptionsBuilder().setAllowAssetPackDeletion(true).build());
        AppUpdateOptions options = new AppUpdateOptionsBuilder().setAppUpdateType(1).setAllowAssetPackDeletion(true).build();
        assertEquals(1, options.appUpdateType());
        assertTrue(options.allowAssetPackDeletion());
    }

    @Test
    public void flagFactoryMakesNewFactoriesAndRefusesAPrefixWhenSkippingGservices() {
        android.net.Uri uri = android.net.Uri.parse("content://flags");
        FlagFactory base = new FlagFactory(uri);
        // withPrefix and withSuffix return new factories; the base keeps its empty prefix.
        FlagFactory prefixed = base.withPrefix("p_").withSuffix("_s");
        assertEquals("", base.prefix);
        assertEquals("p_", prefixed.prefix);
        // Flag names are prefix, name and suffix joined: "p_" + "name" + "_s".
        assertEquals("p_name_s", prefixed.createBooleanFlag("name", true).name);
        assertSame(uri, FlagFactory.getContentUri(prefixed));
        // A factory built with these final flags returns null from withPrefix instead of a new
        // factory.
        assertNull(new FlagFactory(null, uri, "", "", true, false).withPrefix("p_"));
    }

    @Test
    public void lookupKeysAreEqualByKeyAndVersion() {
        KeyData key = new KeyData("k");
        LookupKey a = new LookupKey(new LookupBuilder(key, 1), new LookupOptions());
        LookupKey b = new LookupKey(new LookupBuilder(new KeyData("k"), 1), null);
        LookupKey c = new LookupKey(new LookupBuilder(key, 2), null);
        // Keys are equal by key value and version; the options object does not take part.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertFalse(a.equals(c));
        // getKey returns the same KeyData instance that was passed in.
        assertSame(key, a.getKey());
    }

    @Test
    public void scanResultCountsBitsAndCollectsMetadata() {
        ScanResult result = new ScanResult("text", new byte[12], new ResultPoint[0], BarcodeFormat.QR_CODE);
        // The bit count is the raw byte length times eight: 12 * 8 = 96; null bytes give 0.
        assertEquals(96, result.numBits);
        assertEquals(0, new ScanResult("t", null, null, BarcodeFormat.QR_CODE).numBits);
        // Metadata stays null until the first put.
        assertNull(result.resultMetadata);
        result.putMetadata(ResultMetadataType.ORIENTATION, 90);
        // A second put for the same type replaces the first value.
        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
        assertEquals(180, result.resultMetadata.get(ResultMetadataType.ORIENTATION));
        assertEquals("text", result.toString());
    }

    @Test
    public void packageSignatureDigestNeedsExactlyOneSignature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo one = new android.content.pm.PackageInfo();
        one.packageName = "com.example.one";
        one.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature(new byte[] {1, 2, 3})};
        android.content.pm.PackageInfo two = new android.content.pm.PackageInfo();
        two.packageName = "com.example.two";
        // The second package carries two signatures, which yields null instead of a digest.
        two.signatures = new android.content.pm.Signature[] {one.signatures[0], one.signatures[0]};
        shadowOf(app.getPackageManager()).installPackage(one);
        shadowOf(app.getPackageManager()).installPackage(two);
        // With exactly one signature the result is the SHA-1 of that signature's bytes.
        assertArrayEquals(java.security.MessageDigest.getInstance("SHA1").digest(new byte[] {1, 2, 3}),
                PackageSignatures.getSignatureSha1(app, "com.example.one"));
        assertNull(PackageSignatures.getSignatureSha1(app, "com.example.two"));
        // An unknown digest name gives null rather than an exception.
        assertNull(PackageSignatures.getMessageDigest("NO-SUCH-DIGEST"));
    }

    @Test
    public void adsInitializerReturnsTheLoaderErrorAndStaysUninitialized() {
        // The flag is static, so it is reset first to keep an earlier test from affecting the
        // result.
        AdsInitializer.initialized = false;
        // In this environment initialize returns 1 and leaves the flag false.
        assertEquals(1, AdsInitializer.initialize(RuntimeEnvironment.getApplication()));
        assertFalse(AdsInitializer.initialized);
    }

    @Test
    public void startActivityActionStartsForResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The action starts the intent for result with the given request code.
        new StartActivityAction(new Intent("resolve"), activity, 7).execute();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("resolve", started.intent.getAction());
        assertEquals(7, started.requestCode);
        // A null intent starts nothing at all.
        new StartActivityAction(null, activity, 8).execute();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void finalCallbacksRefuseWhatArrives() throws RemoteException {
        AbstractCallbacks callbacks = new AbstractCallbacks() {};
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CallbacksStub.DESCRIPTOR);
        ParcelWriter.writeTypedObject(data, new Status(0));
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        try {
            // Either transact itself or reading the reply's exception must raise
            // UnsupportedOperationException; reaching fail means the status was accepted.
            callbacks.transact(1, data, reply, 0);
            reply.setDataPosition(0);
            reply.readException();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        AbstractStatusCallback status = new AbstractStatusCallback() {
            @Override
            public void onStatus(Status s) {
            }
        };
        // Rewinding and writing again overwrites the parcel from the start with the new token and
        // status.
        data.setDataPosition(0);
        data.writeInterfaceToken(StatusCallbackBase.DESCRIPTOR);
        ParcelWriter.writeTypedObject(data, new Status(0));
        data.setDataPosition(0);
        // Code 6 carrying a Status reaches the overridden onStatus and returns true.
        assertTrue(status.transact(6, data, Parcel.obtain(), 0));
        try {
            // Methods not overridden refuse their result with UnsupportedOperationException.
            status.onStringResult("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void threadFactoriesNameTheirThreads() throws Exception {
        Thread named = new NamedThreadFactory("worker").newThread(() -> {});
        // The thread gets the given name exactly, with no number appended.
        assertEquals("worker", named.getName());
        boolean[] ran = new boolean[1];
        // The wrapping factory still runs the runnable it was given on the thread it creates.
        Thread wrapped = new RunnableWrappingThreadFactory(java.util.concurrent.Executors.defaultThreadFactory()).newThread(() -> ran[0] = true);
        wrapped.start();
        wrapped.join();
        assertTrue(ran[0]);
        java.util.concurrent.ScheduledExecutorService scheduled = new ScheduledExecutorProvider().createScheduledExecutor();
        // The scheduled executor runs a delayed callable and returns its value.
        assertEquals("x", scheduled.schedule(() -> "x", 1, java.util.concurrent.TimeUnit.MILLISECONDS).get());
        scheduled.shutdown();
    }

    @Test
    public void ipcRequestsFailWhenTheServiceCannotBeBound() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable(RequestQueue.ACTION);
        // The shared instance is static, so it is cleared to make getInstance build a client that
        // sees the unbindable action.
        IpcClient.instance = null;
        IpcClient client = IpcClient.getInstance(app);
        assertSame(client, IpcClient.getInstance(app));
        Task failed = client.sendRequest(1, new Bundle());
        // The failure is present without idling, so the bind failure completes the task at once.
        assertTrue(failed.getException() instanceof IllegalStateException);
        // After one request, nextId returns 2.
        assertEquals(2, client.nextId());
    }

    @Test
    public void ipcRequestGetsTheServiceReply() {
        Application app = RuntimeEnvironment.getApplication();
        // The fake service echoes the request's arg1 and answers with the "q" string as "echo",
        // plus "ack" set to true.
        android.os.Messenger service = new android.os.Messenger(new android.os.Handler(Looper.getMainLooper(), message -> {
            android.os.Message answer = android.os.Message.obtain();
            answer.arg1 = message.arg1;
            Bundle reply = new Bundle();
            Bundle data = new Bundle();
            data.putString("echo", message.getData().getBundle("data").getString("q"));
            reply.putBundle("data", data);
            reply.putBoolean("ack", true);
            answer.setData(reply);
            try {
                message.replyTo.send(answer);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        // The service is bound through its messenger's binder, so requests reach the handler
        // above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Ipc"), service.getBinder());
        // A separate client with its own executor, not the shared instance, is used for this test.
        IpcClient client = new IpcClient(app, java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
        Bundle question = new Bundle();
        question.putString("q", "hello");
        Task answer = client.sendRequest(1, question);
        Task ack = client.sendMessage(1, new Bundle());
        // Idling delivers the request, the service's reply and the task completions on the main
        // looper.
        idle();
        assertEquals("hello", ((Bundle) answer.getResult()).getString("echo"));
        // The message task completes successfully once the reply arrives with "ack".
        assertTrue(ack.isSuccessful());
    }

    @Test
    public void clientBuildersMakeTheClientOfTheirService() {
        Application app = RuntimeEnvironment.getApplication();
        ApiDescriptor.Client location = new LocationClientBuilder().buildClient(app, Looper.getMainLooper(), null, new ApiDescriptor.Options.Default(), null, null);
        // The built client uses the location manager interface descriptor.
        assertEquals("com.google.android.gms.location.internal.IGoogleLocationManagerService", ((LocationServicesClient) location).getServiceDescriptor());
        try {
            // Options of the wrong type fail with ClassCastException.
            new LocationClientBuilder().buildClient(app, Looper.getMainLooper(), null, "options", null, null);
            fail();
        } catch (ClassCastException expected) {
        }
        ClientApi.Client client = new ClientBuilder().createClient(app, Looper.getMainLooper(), null, new ClientOptions(7, "some.START", "some.IService"), null, null);
        // The bind answer is registered after the client is built but before connect, which is
        // when it is needed.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Some"), new Binder());
        client.connect();
        idle();
        assertTrue(client.isConnected());
        // Connecting starts a service with the action given in the options.
        assertEquals("some.START", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void permissionHelperAsksThePackageManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PermissionHelper helper = new PermissionHelper(app);
        // Before the grant the helper reports denied, after it granted, so it reads live state.
        assertEquals(android.content.pm.PackageManager.PERMISSION_DENIED, helper.checkSelfPermission(android.Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        assertEquals(android.content.pm.PackageManager.PERMISSION_GRANTED, helper.checkSelfPermission(android.Manifest.permission.CAMERA));
        assertEquals(app.getPackageName(), helper.getPackageInfo2(app.getPackageName(), 0).packageName);
        try {
            // A missing package makes getAppLabel throw NameNotFoundException.
            helper.getAppLabel("com.example.missing");
            fail();
        } catch (android.content.pm.PackageManager.NameNotFoundException expected) {
        }
    }

    @Test
    public void shadeGridDrawsItsRowsByLuminance() {
        ShadeGrid grid = new ShadeGrid(4, 2) {
            @Override
            public byte[] fillRow(int y, byte[] row) {
                // The rows sit on band edges: 0, 64, 128 and 255, then 63, 127, 191 and 192; bytes
                // above 127 are negative in Java, so the grid must read them as unsigned.
                byte[] values = y == 0 ? new byte[] {0, 64, (byte) 128, (byte) 255} : new byte[] {63, 127, (byte) 191, (byte) 192};
                System.arraycopy(values, 0, row, 0, 4);
                return row;
            }

            @Override
            public byte[] getData() {
                return null;
            }
        };
        // Each row maps to the same characters, so values below 64 draw '#', 64 to 127 '+', 128 to
        // 191 '.' and 192 or more a space, each row ending in a newline.
        assertEquals("#+. \n#+. \n", grid.toString());
    }
}
