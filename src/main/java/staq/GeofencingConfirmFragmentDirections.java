package staq;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.phone.tracker.R;

/**
 * Safe Args directions of geofencingConfirmFragment.
 */
public class GeofencingConfirmFragmentDirections {
    @NonNull
    public static NavDirections actionGeofencingConfirmFragmentToGeofencingAlertFragment() {
        return new ActionOnlyNavDirections(R.id.action_geofencingConfirmFragment_to_geofencingAlertFragment);
    }
}
