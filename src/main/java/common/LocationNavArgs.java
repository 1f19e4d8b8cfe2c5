package common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ralretia.vn.data.models.GeofenceAlert;

/**
 * Safe Args arguments of genfencingFragment (the centre picker): data, the geofence whose centre
 * is picked.
 */
public class LocationNavArgs implements NavArgs {
    private final GeofenceAlert data;

    private LocationNavArgs(GeofenceAlert data) {
        this.data = data;
    }

    @NonNull
    public static LocationNavArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(LocationNavArgs.class.getClassLoader());
        GeofenceAlert data = bundle.getParcelable("data");
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        return new LocationNavArgs(data);
    }

    @NonNull
    public GeofenceAlert getData() {
        return data;
    }
}
