/*
 * Stand-in for Google Maps' renderer (Google Play services), which is absent under Robolectric:
 * a Robolectric shadow of SupportMapFragment (registered in src/test/resources/robolectric.properties).
 * The real fragment would load the renderer from Play services when attached and show an error view
 * without them; here it shows a plain FrameLayout and getMapAsync hands the callback a real GoogleMap
 * over MapStandIn, the recording map.
 */
package stub.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    @RealObject private SupportMapFragment fragment;
    private MapStandIn standIn;

    /** Skips handing the activity to the renderer loader; does Fragment.onAttach(Activity)'s own work. */
    @Implementation
    protected void onAttach(Activity activity) {
        // Fragment.onAttach(Context) clears this flag before calling onAttach(Activity), and the
        // fragment manager throws SuperNotCalledException when it is still false, so it must be
        // set though no super method runs.
        ReflectionHelpers.setField(fragment, "mCalled", true);
        MapStandIn.initFactories();
    }

    /** Likewise for a fragment inflated from a layout: the renderer loader never gets the activity. */
    @Implementation
    protected void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        ReflectionHelpers.setField(fragment, "mCalled", true);
    }

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        view.setClickable(true);
        return view;
    }

    /** Like the real one, answers later on the main thread, with the same map on every call. */
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (standIn == null) standIn = new MapStandIn(fragment);
        MapStandIn map = standIn;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map.map()));
    }

    static MapStandIn standInOf(Fragment mapFragment) {
        return ((ShadowSupportMapFragment) Shadow.extract(mapFragment)).standIn;
    }
}
