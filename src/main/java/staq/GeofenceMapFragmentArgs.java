package staq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ralretia.vn.data.models.GeofenceAlert;

/**
 * Arguments of geofenceMapFragment: geofenceAlert, the geofence shown.
 */
public class GeofenceMapFragmentArgs implements NavArgs {
    private final GeofenceAlert geofenceAlert;

    private GeofenceMapFragmentArgs(GeofenceAlert geofenceAlert) {
        this.geofenceAlert = geofenceAlert;
    }

    @NonNull
    public static GeofenceMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(GeofenceMapFragmentArgs.class.getClassLoader());
        GeofenceAlert geofenceAlert = bundle.getParcelable("geofenceAlert");
        if (geofenceAlert == null) {
            throw new IllegalArgumentException("Argument \"geofenceAlert\" is marked as non-null but was passed a null value.");
        }
        return new GeofenceMapFragmentArgs(geofenceAlert);
    }

    @NonNull
    public GeofenceAlert getGeofenceAlert() {
        return geofenceAlert;
    }
}
