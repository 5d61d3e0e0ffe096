/*
 * Tests the parcel creators of the map and Play services types, plus a marker proxy that talks
 * through a Binder. roundTrip writes a value, rewinds and reads it back with its creator,
 * requiring the read to consume exactly the bytes written. Other tests build parcels by hand with
 * ParcelUtil's begin, field and end calls and pass them to a creator through ready(). Those tests
 * check how a creator treats unknown, repeated, missing, empty and malformed fields. RemoteMarker
 * plays the remote side, so each Marker3 call can be matched to one transaction code.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesParcelsTest {
    /**
     * The raw Creator type lets one helper serve every creator; callers cast the result.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // A creator that reads too little or too much leaves the position away from the end, so
        // this catches size mistakes that the value checks alone could miss.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    /**
     * Closes the object opened at start with ParcelUtil.endField and rewinds to 0, so the creator
     * reads the whole object from the beginning.
     */
    private static Parcel ready(Parcel parcel, int start) {
        ParcelUtil.endField(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorsReadWhatTheParcelablesWrite() throws Exception {
        LatLng a = new LatLng(1.5, -2.5);
        LatLng b = new LatLng(3, 4);
        // Built from target a, zoom 12, tilt 30 and bearing 90; the checks read back longitude
        // -2.5 and bearing 90.
        CameraPosition camera = (CameraPosition) roundTrip(new CameraPosition(a, 12, 30, 90), CameraPosition.CREATOR);
        assertEquals(-2.5, camera.target.longitude, 0);
        assertEquals(90, camera.bearing, 0);
        LatLngBounds bounds = (LatLngBounds) roundTrip(new LatLngBounds(a, b), LatLngBounds.CREATOR);
        assertEquals(4, bounds.northeast.longitude, 0);
        // MapRegion takes four corners and the bounds; farRight comes back with b's latitude 3,
        // and the nested bounds keep a as southwest.
        MapRegion region = (MapRegion) roundTrip(new MapRegion(a, b, a, b, bounds), new MapRegionCreator());
        assertEquals(3, region.farRight.latitude, 0);
        assertEquals(1.5, region.latLngBounds.southwest.latitude, 0);

        // A local Binder used as the icon is expected back as the very same instance.
        Binder icon = new Binder();
        MarkerParams params = (MarkerParams) roundTrip(new MarkerParams(a, "t", "s", icon, 0.1f, 0.2f, true, true, false, 45, 0.3f, 0.4f, 0.5f, 6), new MarkerParamsCreator());
        assertSame(icon, params.icon);
        assertEquals("s", params.snippet);
        assertEquals(0.4f, params.infoWindowAnchorV, 0);
        assertEquals(6, params.zIndex, 0);

        assertEquals("n", ((NameString) roundTrip(new NameString("n"), new NameStringCreator())).name);
        assertEquals("h", ((StringHolder) roundTrip(new StringHolder("h"), new StringHolderCreator())).value);
        assertEquals("v", ((ValueString) roundTrip(new ValueString("v"), new ValueStringCreator())).value);
        FlagPair flag = (FlagPair) roundTrip(new FlagPair(7, true), new FlagPairCreator());
        assertEquals(7, flag.flagId);
        assertTrue(flag.value);

        ByteArrayWithId entry = new ByteArrayWithId("id", new byte[] {1, 2}, 3);
        // The null second entry must come back as null, next to the full first entry.
        TimedEntries entries = (TimedEntries) roundTrip(new TimedEntries(99, new ByteArrayWithId[] {entry, null}, 2, true), new TimedEntriesCreator());
        assertEquals(99, entries.timeMillis);
        assertEquals("id", entries.payloads[0].id);
        assertArrayEquals(new byte[] {1, 2}, entries.payloads[0].value);
        assertNull(entries.payloads[1]);
        assertTrue(entries.inlineInUpload);
        // a typed array as Play services lays it out: the count, then an int an item, 0 for a null
        // item or else the item's size, then the item
        Parcel laid = Parcel.obtain();
        // beginObject returns the start that ready() later closes; beginField opens field 3 for
        // the array and returns its own start for endField.
        int start = ParcelUtil.beginObject(laid);
        int array = ParcelUtil.beginField(laid, 3);
        laid.writeInt(3);
        // Three items: a full entry, a null, and one with a null value and hasValue 5.
        for (ByteArrayWithId item : new ByteArrayWithId[] {entry, null, new ByteArrayWithId("b", null, 5)}) {
            // Each item is first written alone so its size is known; a null item leaves the
            // temporary parcel empty, and that size 0 marks it as null.
            Parcel alone = Parcel.obtain();
            if (item != null) {
                item.writeToParcel(alone, 0);
            }
            laid.writeInt(alone.dataSize());
            laid.appendFrom(alone, 0, alone.dataSize());
        }
        ParcelUtil.endField(laid, array);
        // Field 4, written as 7, is read back as payloadSize.
        ParcelUtil.writeInt(laid, 4, 7);
        entries = (TimedEntries) new TimedEntriesCreator().createFromParcel(ready(laid, start));
        assertEquals("id", entries.payloads[0].id);
        assertNull(entries.payloads[1]);
        assertEquals(5, entries.payloads[2].hasValue);
        assertEquals(7, entries.payloadSize);

        // createPipe returns a read end and a write end; the read end is parcelled, and a non-null
        // descriptor comes back.
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        // A one-column holder with the single row {"v"}; the cell is read back through
        // dataHolder.rows.
        DataHolder holder = new DataHolder(new String[] {"k"}, new String[][] {{"v"}}, 0);
        FileDataParcel file = (FileDataParcel) roundTrip(new FileDataParcel("pkg", holder, pipe[0], 42, new byte[] {9}), new FileDataCreator());
        assertEquals("pkg", file.packageName);
        assertEquals("v", file.dataHolder.rows[0][0]);
        assertTrue(file.fileDescriptor != null);
        assertEquals(42, file.size);

        // ItemParcelCreator reads a bare string with no object framing, unlike the ParcelUtil
        // types above.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("item");
        parcel.setDataPosition(0);
        assertEquals("item", ((ItemParcelable) new ItemParcelCreator().createFromParcel(parcel)).item);
        // newArray must return an array of the element type rather than Object[], since callers
        // cast the result.
        assertEquals(ItemParcelable[].class, new ItemParcelCreator().newArray(2).getClass());
    }

    @Test
    public void unknownIdsAreSkippedAndARepeatedIdKeepsTheLast() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelUtil.beginObject(parcel);
        // Field 2 is written twice, first 1 and then 7, with an unknown field 9 and field 3 in
        // between. The result has latitude 7 and longitude 5, so the unknown field is skipped and
        // the later field 2 wins.
        ParcelUtil.writeDouble(parcel, 2, 1);
        ParcelUtil.writeString(parcel, 9, "unknown");
        ParcelUtil.writeDouble(parcel, 3, 5);
        ParcelUtil.writeDouble(parcel, 2, 7);
        LatLng read = (LatLng) new LatLngCreator().createFromParcel(ready(parcel, start));
        assertEquals(7, read.latitude, 0);
        assertEquals(5, read.longitude, 0);
    }

    @Test
    public void absentFieldsKeepTheirDefaults() {
        Parcel parcel = Parcel.obtain();
        // An object with no fields at all: alpha defaults to 1, anchor U to 0.5, anchor V to 0,
        // position to null and visible to false.
        MarkerParams params = (MarkerParams) new MarkerParamsCreator().createFromParcel(ready(parcel, ParcelUtil.beginObject(parcel)));
        assertEquals(1, params.alpha, 0);
        assertEquals(0.5f, params.infoWindowAnchorU, 0);
        assertEquals(0, params.infoWindowAnchorV, 0);
        assertNull(params.position);
        assertFalse(params.visible);

        parcel = Parcel.obtain();
        int start = ParcelUtil.beginObject(parcel);
        // mapType reads 2 from field 4 and compassEnabled reads 1 from field 7, while zOrderOnTop
        // and scrollGesturesEnabled keep -1.
        ParcelUtil.writeInt(parcel, 4, 2);
        ParcelUtil.writeInt(parcel, 7, 1);
        ParcelUtil.writeInt(parcel, 13, 1);
        ParcelUtil.writeFloat(parcel, 16, 3);
        ParcelUtil.writeFloat(parcel, 17, 18);
        // With no bits set above the low 16, the bare int 17 carries id 17 and nothing else, so it
        // closes the parcel as a field with no value.
        parcel.writeInt(17);
        GoogleMapOptions options = (GoogleMapOptions) new GoogleMapOptionsCreator().createFromParcel(ready(parcel, start));
        assertEquals(2, options.mapType);
        assertEquals(1, options.compassEnabled);
        assertEquals(-1, options.zOrderOnTop);
        assertEquals(-1, options.scrollGesturesEnabled);
        // Field 16, written as 3, is read into minZoomPreference.
        assertEquals(3f, options.minZoomPreference, 0);
        // a second field 17 of size 0 is null again
        assertNull(options.maxZoomPreference);
        assertNull(options.camera);
    }

    @Test
    public void malformedObjectsAreRefused() {
        Parcel parcel = Parcel.obtain();
        // One int, 4 << 16 | 2 (that is 262146), then a 0, written without beginObject; the
        // creator is expected to refuse it with IllegalStateException instead of reading a value.
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> new NameStringCreator().createFromParcel(parcel));

        Parcel wrongSize = Parcel.obtain();
        int start = ParcelUtil.beginObject(wrongSize);
        // A float is written where LatLng reads a double in field 2, so the size no longer matches
        // and the creator throws IllegalStateException.
        ParcelUtil.writeFloat(wrongSize, 2, 1);
        assertThrows(IllegalStateException.class, () -> new LatLngCreator().createFromParcel(ready(wrongSize, start)));
    }

    /** The remote marker: records each call's code and answers from its own state. */
    static class RemoteMarker extends Binder {
        /**
         * Codes in the order the transactions arrived, compared by the marker test.
         */
        final List<Integer> codes = new ArrayList<>();
        LatLng position = new LatLng(0, 0);
        android.os.IBinder tag;
        String title;
        boolean failing;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Throws before the interface check and before recording, so a failing call adds no
            // code.
            if (failing) {
                throw new RemoteException("dead");
            }
            // Rejects a parcel that does not begin with the proxy's descriptor token.
            data.enforceInterface(MarkerProxy.DESCRIPTOR);
            codes.add(code);
            // The no-exception header is written first for every code, as Parcel.readException on
            // the reading side expects, before any reply value.
            reply.writeNoException();
            // Codes without a branch, such as 11, 12, 14, 15, 18 and 27, are only recorded and
            // answered with the header.
            if (code == 3) {
                position = (LatLng) ParcelCodecs.createParcelable(data, LatLng.CREATOR);
            } else if (code == 4) {
                ParcelCodecs.writeParcelable(reply, position);
            } else if (code == 5) {
                title = data.readString();
            } else if (code == 29) {
                tag = data.readStrongBinder();
            } else if (code == 30) {
                reply.writeStrongBinder(tag);
            } else if (code == 16) {
                // equals sends the other marker's binder, so two proxies over this same object
                // compare equal.
                reply.writeInt(data.readStrongBinder() == this ? 1 : 0);
            } else if (code == 17) {
                // A fixed 31, which is what hashCode is expected to return.
                reply.writeInt(31);
            } else if (code == 2) {
                reply.writeString("m1");
            }
            // Reports every code as handled, so no transaction falls through to Binder's default
            // handling.
            return true;
        }
    }

    @Test
    public void markerCallsAreOneTransactionEach() {
        RemoteMarker remote = new RemoteMarker();
        // The marker and the later comparison marker both wrap proxies over this one RemoteMarker.
        Marker3 marker = new Marker3(new MarkerProxy(remote));
        marker.setPosition(new LatLng(8, 9));
        // The position set through code 3 comes back through code 4.
        assertEquals(9, marker.getPosition().longitude, 0);
        Object tag = new Object();
        marker.setTag(tag);
        // The tag object goes out by code 29 and comes back by code 30 as the same instance.
        assertSame(tag, marker.getTag());
        marker.setTitle("here");
        assertEquals("here", remote.title);
        assertEquals("m1", marker.getId());
        marker.showInfoWindow();
        marker.hideInfoWindow();
        marker.setZIndex(2);
        marker.setIcon(null);
        marker.setVisible(true);
        marker.isVisible();
        assertTrue(marker.equals(new Marker3(new MarkerProxy(remote))));
        assertEquals(31, marker.hashCode());
        // One code per call, in call order: setPosition 3, getPosition 4, setTag 29, getTag 30,
        // setTitle 5, getId 2, showInfoWindow 11, hideInfoWindow 12, setZIndex 27, setIcon 18,
        // setVisible 14, isVisible 15, equals 16, hashCode 17.
        assertEquals(List.of(3, 4, 29, 30, 5, 2, 11, 12, 27, 18, 14, 15, 16, 17), remote.codes);

        assertFalse(marker.equals("marker"));
        assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null));
        // Still 14, so comparing with a non-marker and passing a null position are both settled
        // without a transaction.
        assertEquals(14, remote.codes.size());
        remote.failing = true;
        // A RemoteException from the binder surfaces as MapRemoteException, with the original
        // exception as its cause.
        MapRemoteException e = assertThrows(MapRemoteException.class, () -> marker.setTitle("x"));
        assertTrue(e.getCause() instanceof RemoteException);
    }

    @Test
    public void safetyNetApiIsNamedWithItsBuilderAndKey() {
        // The API is registered under the name SafetyNet.API, holding the shared builder and key
        // instances.
        assertEquals("SafetyNet.API", SafetyNetApis.safetyNetApi.name);
        assertSame(SafetyNetApis.clientBuilder, SafetyNetApis.safetyNetApi.clientBuilder);
        assertSame(SafetyNetApis.clientKey, SafetyNetApis.safetyNetApi.clientKey);
    }
}
