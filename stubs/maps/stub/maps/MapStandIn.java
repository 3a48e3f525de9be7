/*
 * Stand-in for Google Maps' renderer (Google Play services), which is absent under Robolectric.
 * One instance is the map of one SupportMapFragment: the IGoogleMapDelegate behind the real GoogleMap
 * handed to the app, recording what the app draws (markers, polylines), the camera, the map type and
 * the listeners, so a test or run can read them back and click a marker. The projection is a plain
 * linear one: 256 * 2^zoom / 360 pixels per degree on both axes, the camera target at the centre of
 * the map view. Built on the obfuscated delegate interfaces of play-services-maps 19.0.0
 * (zzah marker, zzap polyline, zzi bitmap factory, zzav / zzt / zzd listener callbacks).
 */
package stub.maps;

import android.app.Application;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.robolectric.RuntimeEnvironment;

public final class MapStandIn implements InvocationHandler {
    private static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;
    private static MapStandIn last;

    private final Fragment fragment;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, this));
    private final List<Mark> marks = new ArrayList<>();
    private final List<PolylineOptions> lines = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = MIN_ZOOM, tilt, bearing, maxZoom = MAX_ZOOM;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private zzav markerClick;
    private zzt cameraMove;

    MapStandIn(Fragment fragment) {
        this.fragment = fragment;
        last = this;
    }

    /** The map of the SupportMapFragment that last asked for one in this test (application), or null. */
    public static MapStandIn lastMap() {
        return last != null && last.app == RuntimeEnvironment.getApplication() ? last : null;
    }

    /** The map of this fragment, or null before its getMapAsync. */
    public static MapStandIn mapOf(Fragment mapFragment) {
        return ShadowSupportMapFragment.standInOf(mapFragment);
    }

    /** The GoogleMap handed to the app's OnMapReadyCallback. */
    public GoogleMap map() {
        return map;
    }

    /** Markers on the map now (added, not removed nor cleared), in the order they were added. */
    public List<Marker> markers() {
        List<Marker> out = new ArrayList<>();
        for (Mark m : marks) out.add(m.marker);
        return out;
    }

    /** What the marker's icon was made from (the Bitmap of BitmapDescriptorFactory.fromBitmap), or null. */
    public Object icon(Marker marker) {
        return find(marker).icon;
    }

    /** Polylines on the map now, as the options the app added them with (points, width, color). */
    public List<PolylineOptions> polylines() {
        return new ArrayList<>(lines);
    }

    public LatLng cameraTarget() {
        return target;
    }

    public int mapType() {
        return mapType;
    }

    /**
     * Taps a visible marker: the app's OnMarkerClickListener gets it, and when none consumes the click
     * the camera centres on the marker. Returns whether the listener consumed it.
     */
    public boolean clickMarker(Marker marker) {
        Mark m = find(marker);
        if (!m.visible) throw new IllegalStateException("a hidden marker can't be tapped");
        boolean[] consumed = {false};
        if (markerClick != null) call(() -> consumed[0] = markerClick.zzb(m.proxy));
        // In Google Maps, a click that no listener consumes also opens the marker's info window;
        // here only the camera centres on the marker, at the current zoom.
        if (!consumed[0]) moveTo(m.position, zoom);
        return consumed[0];
    }

    /** Sets CameraUpdateFactory's and BitmapDescriptorFactory's delegates, as MapsInitializer does. */
    static void initFactories() {
        // A camera update is a change applied to the map it is moved or animated with.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, m, a) -> {
            Consumer<MapStandIn> update = switch (m.getName()) {
                case "newLatLngZoom" -> s -> s.moveTo((LatLng) a[0], (Float) a[1]);
                case "zoomTo" -> s -> s.moveTo(s.target, (Float) a[0]);
                case "newCameraPosition" -> s -> s.moveTo((CameraPosition) a[0]);
                case "newLatLngBounds" -> s -> s.fit((LatLngBounds) a[0], (Integer) a[1]);
                // Any other camera-update factory call falls to objectMethod and throws
                // UnsupportedOperationException, where Google Maps would build the update.
                default -> null;
            };
            return update == null ? objectMethod(p, m, a) : ObjectWrapper.wrap(update);
        }));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (p, m, a) -> switch (m.getName()) {
            case "zzg" -> ObjectWrapper.wrap(a[0]); // fromBitmap(Bitmap)
            // Every other bitmap factory call throws UnsupportedOperationException here, so only
            // Bitmap icons can be made.
            default -> objectMethod(p, m, a);
        }));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) throws Throwable {
        switch (method.getName()) {
            case "setMapType": mapType = (Integer) a[0]; return null;
            case "getMapType": return mapType;
            case "setMaxZoomPreference":
                maxZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, (Float) a[0]));
                if (zoom > maxZoom) moveTo(target, zoom);
                return null;
            case "setOnMarkerClickListener": markerClick = (zzav) a[0]; return null;
            case "setOnCameraMoveListener": cameraMove = (zzt) a[0]; return null;
            case "clear": marks.clear(); lines.clear(); return null;
            case "addMarker": return new Mark((MarkerOptions) a[0]).proxy;
            case "addPolyline":
                lines.add((PolylineOptions) a[0]);
                // Every call on the returned delegate other than Object's own methods throws
                // UnsupportedOperationException, so a polyline can't be changed or removed after
                // it is added, only dropped by clear.
                return proxy(zzap.class, MapStandIn::objectMethod);
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                Consumer<MapStandIn> update = unwrap((IObjectWrapper) a[0]);
                // Even the animate calls apply the change at once; Google Maps moves the camera
                // over time and calls onFinish at the end, whereas here onFinish is only posted to
                // the main looper.
                update.accept(this);
                zzd done = a.length > 1 ? (zzd) a[a.length - 1] : null;
                if (done != null) main.post(() -> call(done::zzc)); // onFinish
                return null;
            case "getCameraPosition": return new CameraPosition(target, zoom, tilt, bearing);
            case "getProjection": return projection();
            default: return objectMethod(proxy, method, a);
        }
    }

    void moveTo(CameraPosition p) {
        tilt = p.tilt;
        bearing = p.bearing;
        moveTo(p.target, p.zoom);
    }

    /** Moves the camera (zoom kept within the map's range) and tells the app's camera-move listener. */
    void moveTo(LatLng to, float z) {
        target = to;
        zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, z));
        zzt listener = cameraMove;
        // Google Maps calls this listener repeatedly while the camera moves; here it is posted
        // once per move, after the camera has already reached its new place.
        if (listener != null) main.post(() -> call(listener::zzb));
    }

    /** Centres the bounds and zooms in as far as they fit in the map view less the padding. */
    void fit(LatLngBounds b, int padding) {
        int[] size = size();
        double lngSpan = b.northeast.longitude - b.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double latSpan = b.northeast.latitude - b.southwest.latitude;
        double w = Math.max(1, size[0] - 2 * padding), h = Math.max(1, size[1] - 2 * padding);
        double ppd = Math.min(lngSpan == 0 ? Double.MAX_VALUE : w / lngSpan, latSpan == 0 ? Double.MAX_VALUE : h / latSpan);
        moveTo(b.getCenter(), (float) (Math.log(ppd * 360 / 256) / Math.log(2)));
    }

    /** The projection of the camera as it is now, as the real one is only valid until the camera moves. */
    private IProjectionDelegate projection() {
        int[] size = size();
        // Google Maps projects with Mercator and accounts for tilt and bearing; this uses only
        // zoom and target, e.g. at zoom 2 ppd is 256 * 4 / 360, about 2.84, so a point 10 degrees
        // east of the target lands about 28 pixels right of the centre.
        double ppd = 256 * Math.pow(2, zoom) / 360;
        LatLng centre = target;
        return proxy(IProjectionDelegate.class, new InvocationHandler() {
            LatLng at(int x, int y) {
                return new LatLng(centre.latitude - (y - size[1] / 2.0) / ppd, centre.longitude + (x - size[0] / 2.0) / ppd);
            }

            @Override
            public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                switch (m.getName()) {
                    case "toScreenLocation":
                        LatLng l = (LatLng) a[0];
                        return ObjectWrapper.wrap(new Point((int) Math.round(size[0] / 2.0 + (l.longitude - centre.longitude) * ppd),
                                (int) Math.round(size[1] / 2.0 - (l.latitude - centre.latitude) * ppd)));
                    case "fromScreenLocation":
                        Point s = unwrap((IObjectWrapper) a[0]);
                        return at(s.x, s.y);
                    case "getVisibleRegion":
                        LatLng nearLeft = at(0, size[1]), nearRight = at(size[0], size[1]);
                        LatLng farLeft = at(0, 0), farRight = at(size[0], 0);
                        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                    default:
                        return objectMethod(p, m, a);
                }
            }
        });
    }

    /** The map view's size in pixels, the screen's before it is laid out. */
    private int[] size() {
        View v = fragment.getView();
        // Google Maps rejects a bounds camera update before the map view is laid out; here the
        // display size is used instead.
        if (v != null && v.getWidth() > 0 && v.getHeight() > 0) return new int[] {v.getWidth(), v.getHeight()};
        android.util.DisplayMetrics d = app.getResources().getDisplayMetrics();
        return new int[] {d.widthPixels, d.heightPixels};
    }

    private Mark find(Marker marker) {
        for (Mark m : marks) if (m.marker.equals(marker)) return m;
        throw new IllegalArgumentException("not a marker on this map: " + marker);
    }

    /** One marker's state, behind the real Marker the app gets (its delegate, zzah). */
    private final class Mark implements InvocationHandler {
        final zzah proxy = proxy(zzah.class, this);
        final Marker marker = new Marker(proxy);
        LatLng position;
        float rotation;
        boolean visible;
        Object icon, tag;

        Mark(MarkerOptions o) {
            position = o.getPosition();
            rotation = o.getRotation();
            visible = o.isVisible();
            BitmapDescriptor d = o.getIcon();
            icon = d == null ? null : unwrap(d.zza());
            marks.add(this);
        }

        @Override
        public Object invoke(Object p, Method m, Object[] a) throws Throwable {
            switch (m.getName()) {
                case "zzj": return position;
                case "zzw": position = (LatLng) a[0]; return null;
                case "zze": return rotation;
                case "zzx": rotation = (Float) a[0]; return null;
                case "zzI": return visible;
                case "zzB": visible = (Boolean) a[0]; return null;
                case "zzi": return ObjectWrapper.wrap(tag);
                case "zzz": tag = unwrap((IObjectWrapper) a[0]); return null;
                case "zzq": return null; // setAnchor: the stand-in draws no icons
                case "zzn": return null; // hideInfoWindow: the stand-in shows no info windows
                case "zzo": marks.remove(this); return null; // remove
                case "zzE": return a[0] == p; // equals
                case "zzg": return System.identityHashCode(p); // hashCode
                default: return objectMethod(p, m, a);
            }
        }
    }

    interface RemoteCall {
        void run() throws Exception;
    }

    private static void call(RemoteCall c) {
        try {
            c.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T unwrap(IObjectWrapper w) {
        return w == null ? null : (T) ObjectWrapper.unwrap(w);
    }

    private static <T> T proxy(Class<T> type, InvocationHandler h) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, h));
    }

    /** Object's own methods and IInterface.asBinder for every delegate; anything else is not in the stand-in. */
    static Object objectMethod(Object p, Method m, Object[] a) {
        switch (m.getName()) {
            case "equals": return p == a[0];
            case "hashCode": return System.identityHashCode(p);
            case "toString": return "MapStandIn delegate " + m.getDeclaringClass().getSimpleName();
            case "asBinder": return null;
            default: throw new UnsupportedOperationException("not in the Google Maps stand-in: " + m);
        }
    }
}
