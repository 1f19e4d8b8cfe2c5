package staq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse;

/**
 * Arguments of editProfileFragment: userEditModel, the user whose name and avatar are edited
 * (null: the current user).
 */
public class EditProfileFragmentArgs implements NavArgs {
    private final UserTrackingResponse userEditModel;

    private EditProfileFragmentArgs(UserTrackingResponse userEditModel) {
        this.userEditModel = userEditModel;
    }

    @NonNull
    public static EditProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userEditModel")) {
            return new EditProfileFragmentArgs((UserTrackingResponse) (Parcelable) bundle.getParcelable("userEditModel"));
        }
        return new EditProfileFragmentArgs(null);
    }

    @Nullable
    public UserTrackingResponse getUserEditModel() {
        return userEditModel;
    }
}
