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

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Parcel creators and parcelables

    @Test
    public void markerConfigReadsBackWhatItWrites() {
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
        assertTrue(back.isVisible());
        assertNull(back.icon);
    }

    @Test
    public void markerConfigRefusesNullPosition() {
        try {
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
        assertEquals(0, back.optionalFeatures.length);
        assertTrue(back.requiresAccount);
        assertEquals(42, back.callingUid);
        assertTrue(back.allowHostPackage);
        assertEquals("extra", back.getExtraString());
    }

    @Test
    public void creatorsReadBackWhatTheirParcelablesWrite() {
        ParcelableRecord record = roundTrip(new ParcelableRecord(1, 2, 3, 4L, 5L, "t", "d", 640), ParcelableRecord.CREATOR);
        assertEquals(Arrays.asList(1, 2, 3, 4L, 5L, "t", "d", 640, -1),
                Arrays.asList(record.type, record.index, record.count, record.startTime, record.endTime, record.title, record.description, record.width, record.height));

        PayloadParcelable payload = roundTrip(new PayloadParcelable("tag", new byte[] {1, 2}, 9), PayloadParcelable.CREATOR);
        assertEquals("tag", payload.tag);
        assertArrayEquals(new byte[] {1, 2}, payload.data);
        assertEquals(9, payload.version);

        StringBundleParcel strings = roundTrip(new StringBundleParcel("n", "ty", "v", "ti", "s", "u", "de"), StringBundleParcel.CREATOR);
        assertEquals(Arrays.asList("n", "ty", "v", "ti", "s", "u", "de"),
                Arrays.asList(strings.name, strings.type, strings.value, strings.title, strings.subtitle, strings.url, strings.description));

        IntentParcel intent = roundTrip(new IntentParcel(new Intent("act")), IntentParcel.CREATOR);
        assertEquals("act", intent.getIntent().getAction());

        ApiResult result = roundTrip(new ApiResult(7, new Payload(new byte[] {3}), null), ApiResult.CREATOR);
        assertEquals(7, result.statusCode);
        assertArrayEquals(new byte[] {3}, result.getPayload().data);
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

        FieldBundle fields = roundTrip(new FieldBundle(new FieldData(1, true, false, 10, 20), true, true, new int[] {4}, 5, new int[] {6}), FieldBundle.CREATOR);
        assertEquals(20, fields.root.maxInBatch);
        assertArrayEquals(new int[] {4}, fields.allowList);
        assertEquals(5, fields.maxLogged);
        assertArrayEquals(new int[] {6}, fields.denyList);

        ResultPayloadImpl inner = new ResultPayloadImpl(null, new byte[] {1}, null, null, null, null, false, null);
        ResultPayloadImpl outer = new ResultPayloadImpl(inner, null, new int[] {2}, new String[] {"x"}, null, new byte[][] {{9}}, true,
                new PayloadItem[] {new PayloadItem("i", new byte[] {8})});
        UpdateMessage message = roundTrip(new UpdateMessage(new Status(4, "m"), outer), UpdateMessage.CREATOR);
        assertEquals(4, message.status.getStatusCode());
        ResultPayloadImpl readPayload = (ResultPayloadImpl) message.payload;
        assertArrayEquals(new byte[] {1}, ((ResultPayloadImpl) readPayload.nested).bytes);
        assertFalse(((ResultPayloadImpl) readPayload.nested).flag);
        assertArrayEquals(new String[] {"x"}, readPayload.strings);
        assertArrayEquals(new byte[] {9}, readPayload.byteArrays[0]);
        assertEquals("i", readPayload.items[0].name);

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
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeString(parcel, 99, "unknown", false);
        ParcelWriter2.writeString(parcel, 3, "title", false);
        ParcelWriter2.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        MarkerConfig config = MarkerConfig.CREATOR.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        assertEquals("title", config.getTitle());
        assertNull(config.getPosition());
        assertEquals(0.5f, config.getInfoWindowAnchorU(), 0f);
        assertEquals(1f, config.getAlpha(), 0f);
    }

    @Test
    public void locationResultCreatorReadsTheLibraryWriter() {
        Location location = new Location("gps");
        location.setLatitude(10);
        location.setLongitude(20);
        LocationResult back = (LocationResult) roundTrip(LocationResult.create(Arrays.asList(location)), new LocationResultCreator());
        assertEquals(1, back.getLocations().size());
        assertEquals(20, back.getLastLocation().getLongitude(), 0);
    }

    @Test
    public void locationSettingsRequestReadsBack() {
        LocationRequest request = new LocationRequest.Builder(5000L).build();
        LocationRequestParams back = roundTrip(new LocationRequestParams(Arrays.asList(request), true, false, new StringTriple("u", "t", "l")), LocationRequestParams.CREATOR);
        assertEquals(5000L, back.requests.get(0).getIntervalMillis());
        assertTrue(back.alwaysShow);
        assertFalse(back.needBle);
        assertEquals("t", back.configuration.token);
    }
}
