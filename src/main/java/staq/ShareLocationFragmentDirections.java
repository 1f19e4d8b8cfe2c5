/*
 * Builds the navigation actions that lead away from the share-location screen, with one static
 * factory for each destination. The two destinations that take no arguments use plain
 * ActionOnlyNavDirections with a fixed action id. The other actions are nested classes that
 * collect arguments in a HashMap keyed by argument name, expose setters and getters over it, and
 * turn it into a Bundle in getArguments. Their equals and hashCode combine the stored arguments
 * with the action id, so two actions that carry the same values compare equal.
 */
package staq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.step_how_to.TypeHowToUse;
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ShareLocationFragmentDirections {

  /**
   * Returns a builder with isOpenInviteDialog unset; its getArguments still sends false for it.
   */
  @NonNull
  public static ActionShareLocationFragmentToHomeFragment actionToHomeFragment() {
    return new ActionShareLocationFragmentToHomeFragment();
  }

  @NonNull
  public static NavDirections actionToFAQFragment() {
    return new ActionOnlyNavDirections(R.id.action_shareLocationFragment_to_FAQFragment);
  }

  /**
   * The argument is required here; the constructor throws IllegalArgumentException on null.
   */
  @NonNull
  public static ActionShareLocationFragmentToStepHowToFragment actionToStepHowToFragment(
      @NonNull TypeHowToUse TypeHowToUse) {
    return new ActionShareLocationFragmentToStepHowToFragment(TypeHowToUse);
  }

  @NonNull
  public static ActionShareLocationFragmentToNewTutorialFragment actionToNewTutorialFragment(
      @NonNull TypeHowToUse TypeHowToUse) {
    return new ActionShareLocationFragmentToNewTutorialFragment(TypeHowToUse);
  }

  @NonNull
  public static ActionShareLocationFragmentToEditProfileFragment actionToEditProfileFragment() {
    return new ActionShareLocationFragmentToEditProfileFragment();
  }

  @NonNull
  public static NavDirections actionToIapFragment() {
    return new ActionOnlyNavDirections(R.id.action_shareLocationFragment_to_iapFragment);
  }

  public static class ActionShareLocationFragmentToHomeFragment implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly; the absence of a key is what lets
     * getArguments supply a default.
     */
    public final HashMap arguments = new HashMap();

    public ActionShareLocationFragmentToHomeFragment() {
    }

    @NonNull
    public ActionShareLocationFragmentToHomeFragment setOpenInviteDialog(boolean isOpenInviteDialog) {
      this.arguments.put("isOpenInviteDialog", isOpenInviteDialog);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is still written, as false, so the receiving side always finds the key in
      // the Bundle.
      if (arguments.containsKey("isOpenInviteDialog")) {
        boolean isOpenInviteDialog = (boolean) arguments.get("isOpenInviteDialog");
        __result.putBoolean("isOpenInviteDialog", isOpenInviteDialog);
      } else {
        __result.putBoolean("isOpenInviteDialog", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shareLocationFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean isOpenInviteDialog() {
      // Reports false both when the flag is unset and when it was set to false.
      return arguments.containsKey("isOpenInviteDialog") && (boolean) arguments.get("isOpenInviteDialog");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShareLocationFragmentToHomeFragment that = (ActionShareLocationFragmentToHomeFragment) object;
      // Comparing key presence first means an action whose flag was explicitly set to false is not
      // equal to one that never set it, even though both report false.
      if (arguments.containsKey("isOpenInviteDialog") != that.arguments.containsKey("isOpenInviteDialog")) {
        return false;
      }
      if (isOpenInviteDialog() != that.isOpenInviteDialog()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes only the effective value, so the unset and false cases above share a hash; this is
      // allowed because they are unequal, not equal.
      result = 31 * result + (isOpenInviteDialog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShareLocationFragmentToHomeFragment(actionId=" + getActionId() + "){" +
          "isOpenInviteDialog=" + isOpenInviteDialog() +
          "}";
    }
  }

  public static class ActionShareLocationFragmentToStepHowToFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null at runtime as well, because callers outside annotation checking can still pass
     * null.
     */
    public ActionShareLocationFragmentToStepHowToFragment(@NonNull TypeHowToUse TypeHowToUse) {
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
    }

    @NonNull
    public ActionShareLocationFragmentToStepHowToFragment setTypeHowToUse(
        @NonNull TypeHowToUse TypeHowToUse) {
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, since both the constructor and the setter
      // require a value.
      if (arguments.containsKey("TypeHowToUse")) {
        TypeHowToUse TypeHowToUse = (TypeHowToUse) arguments.get("TypeHowToUse");
        // The Parcelable test is on the declared class, not on the instance, so the choice of
        // Bundle method is the same for every value; a null value also goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(TypeHowToUse.class) || TypeHowToUse == null) {
          __result.putParcelable("TypeHowToUse", Parcelable.class.cast(TypeHowToUse));
        } else if (Serializable.class.isAssignableFrom(TypeHowToUse.class)) {
          __result.putSerializable("TypeHowToUse", Serializable.class.cast(TypeHowToUse));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable and the
          // value is non-null.
          throw new UnsupportedOperationException(TypeHowToUse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shareLocationFragment_to_stepHowToFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeHowToUse getTypeHowToUse() {
      // Never null here, because every path that stores the key rejects null first.
      return (TypeHowToUse) arguments.get("TypeHowToUse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShareLocationFragmentToStepHowToFragment that = (ActionShareLocationFragmentToStepHowToFragment) object;
      if (arguments.containsKey("TypeHowToUse") != that.arguments.containsKey("TypeHowToUse")) {
        return false;
      }
      // Null-aware equality on the argument, followed by the action id check below.
      if (getTypeHowToUse() != null ? !getTypeHowToUse().equals(that.getTypeHowToUse()) : that.getTypeHowToUse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTypeHowToUse() != null ? getTypeHowToUse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShareLocationFragmentToStepHowToFragment(actionId=" + getActionId() + "){" +
          "TypeHowToUse=" + getTypeHowToUse() +
          "}";
    }
  }

  public static class ActionShareLocationFragmentToNewTutorialFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Same argument checks as the step-how-to action, differing only in the action id it returns.
     */
    public ActionShareLocationFragmentToNewTutorialFragment(@NonNull TypeHowToUse TypeHowToUse) {
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
    }

    @NonNull
    public ActionShareLocationFragmentToNewTutorialFragment setTypeHowToUse(
        @NonNull TypeHowToUse TypeHowToUse) {
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("TypeHowToUse")) {
        TypeHowToUse TypeHowToUse = (TypeHowToUse) arguments.get("TypeHowToUse");
        // Chooses the Bundle method from the declared type, as in the step-how-to action:
        // Parcelable or null goes to putParcelable, otherwise Serializable.
        if (Parcelable.class.isAssignableFrom(TypeHowToUse.class) || TypeHowToUse == null) {
          __result.putParcelable("TypeHowToUse", Parcelable.class.cast(TypeHowToUse));
        } else if (Serializable.class.isAssignableFrom(TypeHowToUse.class)) {
          __result.putSerializable("TypeHowToUse", Serializable.class.cast(TypeHowToUse));
        } else {
          throw new UnsupportedOperationException(TypeHowToUse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shareLocationFragment_to_newTutorialFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeHowToUse getTypeHowToUse() {
      return (TypeHowToUse) arguments.get("TypeHowToUse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShareLocationFragmentToNewTutorialFragment that = (ActionShareLocationFragmentToNewTutorialFragment) object;
      if (arguments.containsKey("TypeHowToUse") != that.arguments.containsKey("TypeHowToUse")) {
        return false;
      }
      if (getTypeHowToUse() != null ? !getTypeHowToUse().equals(that.getTypeHowToUse()) : that.getTypeHowToUse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTypeHowToUse() != null ? getTypeHowToUse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShareLocationFragmentToNewTutorialFragment(actionId=" + getActionId() + "){" +
          "TypeHowToUse=" + getTypeHowToUse() +
          "}";
    }
  }

  public static class ActionShareLocationFragmentToEditProfileFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The profile argument is optional, so the builder starts with no entry for it.
     */
    public ActionShareLocationFragmentToEditProfileFragment() {
    }

    @NonNull
    public ActionShareLocationFragmentToEditProfileFragment setUserEditModel(
        @Nullable UserTrackingResponse userEditModel) {
      this.arguments.put("userEditModel", userEditModel);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An explicitly stored null goes through putParcelable because of the null check, while an
      // unset value goes through putSerializable with null; both give the receiver a null under
      // the key.
      if (arguments.containsKey("userEditModel")) {
        UserTrackingResponse userEditModel = (UserTrackingResponse) arguments.get("userEditModel");
        if (Parcelable.class.isAssignableFrom(UserTrackingResponse.class) || userEditModel == null) {
          __result.putParcelable("userEditModel", Parcelable.class.cast(userEditModel));
        } else if (Serializable.class.isAssignableFrom(UserTrackingResponse.class)) {
          __result.putSerializable("userEditModel", Serializable.class.cast(userEditModel));
        } else {
          throw new UnsupportedOperationException(UserTrackingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writing null keeps the key present in every Bundle this action produces.
        __result.putSerializable("userEditModel", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shareLocationFragment_to_editProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserTrackingResponse getUserEditModel() {
      // Returns null both when the argument is unset and when it was set to null.
      return (UserTrackingResponse) arguments.get("userEditModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShareLocationFragmentToEditProfileFragment that = (ActionShareLocationFragmentToEditProfileFragment) object;
      // An action given setUserEditModel(null) is not equal to a fresh one, because only the first
      // has the key, even though both hash the same.
      if (arguments.containsKey("userEditModel") != that.arguments.containsKey("userEditModel")) {
        return false;
      }
      if (getUserEditModel() != null ? !getUserEditModel().equals(that.getUserEditModel()) : that.getUserEditModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null model adds 0, so the hash depends only on the action id in that case.
      result = 31 * result + (getUserEditModel() != null ? getUserEditModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShareLocationFragmentToEditProfileFragment(actionId=" + getActionId() + "){" +
          "userEditModel=" + getUserEditModel() +
          "}";
    }
  }
}
