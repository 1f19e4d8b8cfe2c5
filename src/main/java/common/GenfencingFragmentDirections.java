package common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralretia.phone.tracker.R;
import com.ralretia.vn.data.models.GeofenceAlert;

/**
 * Safe Args directions of the centre picker (geofencingFragment): to the confirm screen, whose
 * argument is geofenceAlert.
 */
public class GenfencingFragmentDirections {
    @NonNull
    public static NavDirections actionGeofencingFragmentToGeofencingConfirmFragment(@NonNull final GeofenceAlert geofenceAlert) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_geofencingFragment_to_geofencingConfirmFragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                Bundle __result = new Bundle();
                __result.putParcelable("geofenceAlert", geofenceAlert);
                return __result;
            }
        };
    }
}
