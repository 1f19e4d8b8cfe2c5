package staq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of findDeviceFragment: idCode, the code of the device to select first.
 */
public class FindDeviceFragmentArgs implements NavArgs {
    private final String idCode;

    private FindDeviceFragmentArgs(String idCode) {
        this.idCode = idCode;
    }

    @NonNull
    public static FindDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(FindDeviceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("idCode")) {
            String idCode = bundle.getString("idCode");
            if (idCode == null) {
                throw new IllegalArgumentException("Argument \"idCode\" is marked as non-null but was passed a null value.");
            }
            return new FindDeviceFragmentArgs(idCode);
        }
        // The same default as the graph and HomeNewUIFragmentDirections: two quote marks.
        return new FindDeviceFragmentArgs("\"\"");
    }

    @NonNull
    public String getIdCode() {
        return idCode;
    }
}
