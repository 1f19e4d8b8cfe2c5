package staq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ralretia.vn.data.models.GeofenceAlert;

/**
 * Arguments of geofencingNewFragment: geofenceAlert, the geofence to edit (null for a new one).
 */
public class GeofencingNewFragmentArgs implements NavArgs {
    private final GeofenceAlert geofenceAlert;

    private GeofencingNewFragmentArgs(GeofenceAlert geofenceAlert) {
        this.geofenceAlert = geofenceAlert;
    }

    @NonNull
    public static GeofencingNewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(GeofencingNewFragmentArgs.class.getClassLoader());
        return new GeofencingNewFragmentArgs(bundle.getParcelable("geofenceAlert"));
    }

    @Nullable
    public GeofenceAlert getGeofenceAlert() {
        return geofenceAlert;
    }
}
