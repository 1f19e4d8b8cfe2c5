/*
 * Builds argument-free navigation directions from one fixed action id in R; each call returns a
 * new ActionOnlyNavDirections.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.phone.tracker.R;

public class EditProfileDirections {
  @NonNull
  public static NavDirections toChoosePhotoFragment() {
    return new ActionOnlyNavDirections(R.id.action_editProfileFragment_to_choosePhotoFragment);
  }
}
