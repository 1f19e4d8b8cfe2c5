package staq;

import androidx.annotation.NonNull;

import com.ralretia.phone.tracker.R;

public class EditProfileDirections {
  @NonNull
  public static ArgumentsBundler toChoosePhotoFragment() {
    // Navigation action to the choose-photo screen, carrying no arguments.
    return new SimpleActionDirections(R.id.action_editProfileFragment_to_choosePhotoFragment);
  }
}
