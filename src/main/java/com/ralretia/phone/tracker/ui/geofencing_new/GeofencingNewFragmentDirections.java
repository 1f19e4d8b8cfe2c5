package com.ralretia.phone.tracker.ui.geofencing_new;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.phone.tracker.R;
import com.ralretia.vn.data.models.GeofenceAlert;

/**
 * Safe Args directions of geofencingNewFragment (written by hand in the generated shape).
 */
public class GeofencingNewFragmentDirections {
    /** To the centre picker (genfencingFragment), with the geofence as its argument "data". */
    @NonNull
    public static ActionGeofencingNewFragmentToGeofencingFragment actionGeofencingNewFragmentToGeofencingFragment(
            @NonNull GeofenceAlert data) {
        return new ActionGeofencingNewFragmentToGeofencingFragment(data);
    }

    @NonNull
    public static NavDirections actionGeofencingNewFragmentToHowToUseFragment() {
        return new ActionOnlyNavDirections(R.id.action_geofencingNewFragment_to_howToUseFragment);
    }

    @NonNull
    public static NavDirections actionGeofencingNewFragmentToShareLocationFragment() {
        return new ActionOnlyNavDirections(R.id.action_geofencingNewFragment_to_shareLocationFragment);
    }

    public static class ActionGeofencingNewFragmentToGeofencingFragment implements NavDirections {
        private final GeofenceAlert data;

        private ActionGeofencingNewFragmentToGeofencingFragment(@NonNull GeofenceAlert data) {
            this.data = data;
        }

        @Override
        public int getActionId() {
            return R.id.action_geofencingNewFragment_to_geofencingFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            __result.putParcelable("data", data);
            return __result;
        }
    }
}
