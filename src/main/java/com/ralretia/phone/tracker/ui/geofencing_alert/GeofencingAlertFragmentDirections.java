package com.ralretia.phone.tracker.ui.geofencing_alert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ralretia.phone.tracker.R;
import com.ralretia.vn.data.models.GeofenceAlert;

/**
 * Safe Args directions of geofencingAlertFragment: to the geofence map, and to the new/edit screen
 * (geofencingNewFragment, whose argument is geofenceAlert).
 */
public class GeofencingAlertFragmentDirections {
    @NonNull
    public static GeofenceAction actionGeofencingAlertFragmentToMapFragment(@NonNull GeofenceAlert geofenceAlert) {
        return new GeofenceAction(R.id.action_geofencingAlertFragment_to_mapFragment).setGeofenceAlert(geofenceAlert);
    }

    @NonNull
    public static GeofenceAction actionGeofencingAlertFragmentToChooseAddressFragment() {
        return new GeofenceAction(R.id.action_geofencingAlertFragment_to_chooseAddressFragment);
    }

    public static class GeofenceAction implements NavDirections {
        private final int actionId;
        private GeofenceAlert geofenceAlert;

        private GeofenceAction(int actionId) {
            this.actionId = actionId;
        }

        @NonNull
        public GeofenceAction setGeofenceAlert(@Nullable GeofenceAlert geofenceAlert) {
            this.geofenceAlert = geofenceAlert;
            return this;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            __result.putParcelable("geofenceAlert", geofenceAlert);
            return __result;
        }
    }
}
