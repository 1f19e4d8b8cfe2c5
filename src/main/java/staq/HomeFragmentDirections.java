/*
 * Builds the NavDirections for each navigation action that starts at the home destination. Static
 * factories return an ActionOnlyNavDirections for actions without arguments, or a nested class
 * that carries arguments. Each nested class keeps its arguments in a raw HashMap keyed by argument
 * name, fills it through its constructor and chainable setters, and turns it into a Bundle only
 * when getArguments is called. equals and hashCode compare the stored values together with the
 * action id, so two directions with the same arguments count as equal.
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

public class HomeFragmentDirections {
  @NonNull
  public static ToEditProfileFragment toEditProfileFragment() {
    return new ToEditProfileFragment();
  }

  @NonNull
  public static ToFindDeviceFragment toFindDeviceFragment() {
    // Starts with no idCode entry; getArguments then writes a fixed default string under that key.
    return new ToFindDeviceFragment();
  }

  @NonNull
  public static ToHistoryFragment toHistoryFragment(@NonNull String idCode, @NonNull String name,
      @Nullable String avatar) {
    return new ToHistoryFragment(idCode, name, avatar);
  }

  @NonNull
  public static NavDirections toHowToUseFragment() {
    // Carries only the action id; ActionOnlyNavDirections supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_howToUseFragment);
  }

  @NonNull
  public static ToNewTutorialFragment toNewTutorialFragment(@NonNull TypeHowToUse TypeHowToUse) {
    return new ToNewTutorialFragment(TypeHowToUse);
  }

  @NonNull
  public static NavDirections toPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_policyFragment);
  }

  @NonNull
  public static NavDirections toSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment);
  }

  @NonNull
  public static NavDirections toShareLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_shareLocationFragment);
  }

  @NonNull
  public static ToStepHowToFragment toStepHowToFragment(@NonNull TypeHowToUse TypeHowToUse) {
    // Same shape as toNewTutorialFragment but bound to the step-how-to action id.
    return new ToStepHowToFragment(TypeHowToUse);
  }

  /**
   * Directions to the edit-profile screen with one optional argument, userEditModel.
   */
  public static class ToEditProfileFragment implements NavDirections {
    /**
     * A missing key and a key mapped to null are kept apart here; equals checks key presence
     * before comparing values.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch is picked by the declared class, not the value: a Parcelable type, or a null
      // value, goes through putParcelable; a Serializable type goes through putSerializable; any
      // other type throws UnsupportedOperationException when navigation reads the arguments.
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
        // With no entry the key is still written, with a null value, so the receiving side always
        // finds it.
        __result.putSerializable("userEditModel", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_editProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserTrackingResponse getUserEditModel() {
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
      ToEditProfileFragment that = (ToEditProfileFragment) object;
      // An unset entry and an entry set to null are unequal here, yet hashCode gives both a 0
      // term; that still holds, because equal objects have equal hashes.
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
      // Standard 31-multiplier chain starting from 1: with a null model and action id A, the
      // result is 31 * (31 * 1 + 0) + A = 961 + A.
      result = 31 * result + (getUserEditModel() != null ? getUserEditModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToEditProfileFragment setUserEditModel(@Nullable UserTrackingResponse userEditModel) {
      // Null is accepted and stored as a present key, which differs from never calling this setter
      // in equals.
      this.arguments.put("userEditModel", userEditModel);
      return this;
    }

    @Override
    public String toString() {
      // Meant for debugging; prints the action id and the current argument value, including null.
      return "ActionHomeFragmentToEditProfileFragment(actionId=" + getActionId() + "){"
          + "userEditModel=" + getUserEditModel()
          + "}";
    }
  }

  /**
   * Directions to the find-device screen with one idCode argument that is not set by the factory.
   */
  public static class ToFindDeviceFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When present the stored value is written as is; setIdCode only lets non-null values in.
      if (arguments.containsKey("idCode")) {
        String idCode = (String) arguments.get("idCode");
        __result.putString("idCode", idCode);
      } else {
        // This fallback is what the receiving screen gets when setIdCode was never called.
        __result.putString("idCode", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_findDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdCode() {
      return (String) arguments.get("idCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFindDeviceFragment that = (ToFindDeviceFragment) object;
      if (arguments.containsKey("idCode") != that.arguments.containsKey("idCode")) {
        return false;
      }
      // Null-safe value comparison: two unset instances pass this check because both getters
      // return null.
      if (getIdCode() != null ? !getIdCode().equals(that.getIdCode()) : that.getIdCode() != null) {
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
      // Hash uses the map value, so an unset idCode contributes 0 rather than the default string
      // written by getArguments.
      result = 31 * result + (getIdCode() != null ? getIdCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFindDeviceFragment setIdCode(@NonNull String idCode) {
      // Enforces the non-null contract at run time, since the annotation alone does not stop a
      // null.
      if (idCode == null) {
        throw new IllegalArgumentException("Argument \"idCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idCode", idCode);
      return this;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToFindDeviceFragment(actionId=" + getActionId() + "){"
          + "idCode=" + getIdCode()
          + "}";
    }
  }

  /**
   * Directions to the history screen; all three arguments are placed in the map by the
   * constructor.
   */
  public static class ToHistoryFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToHistoryFragment(@NonNull String idCode, @NonNull String name, @Nullable String avatar
        ) {
      // Each required argument is checked just before it is stored; avatar has no check because it
      // is nullable.
      if (idCode == null) {
        throw new IllegalArgumentException("Argument \"idCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idCode", idCode);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      this.arguments.put("avatar", avatar);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // The constructor always stores all three keys, so each branch here runs, and avatar may be
      // written as a null string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idCode")) {
        String idCode = (String) arguments.get("idCode");
        __result.putString("idCode", idCode);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("avatar")) {
        String avatar = (String) arguments.get("avatar");
        __result.putString("avatar", avatar);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_historyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdCode() {
      return (String) arguments.get("idCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAvatar() {
      return (String) arguments.get("avatar");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToHistoryFragment that = (ToHistoryFragment) object;
      // Arguments are compared in the order idCode, name, avatar, each by key presence and then
      // value, followed by the action id.
      if (arguments.containsKey("idCode") != that.arguments.containsKey("idCode")) {
        return false;
      }
      if (getIdCode() != null ? !getIdCode().equals(that.getIdCode()) : that.getIdCode() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("avatar") != that.arguments.containsKey("avatar")) {
        return false;
      }
      if (getAvatar() != null ? !getAvatar().equals(that.getAvatar()) : that.getAvatar() != null) {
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
      // Folds idCode, name, avatar and the action id in that order, each step multiplying the
      // running result by 31; a null avatar adds 0.
      result = 31 * result + (getIdCode() != null ? getIdCode().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getAvatar() != null ? getAvatar().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToHistoryFragment setIdCode(@NonNull String idCode) {
      // Replacing idCode keeps the same non-null rule as the constructor.
      if (idCode == null) {
        throw new IllegalArgumentException("Argument \"idCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idCode", idCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToHistoryFragment setName(@NonNull String name) {
      // Replacing name keeps the same non-null rule as the constructor.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToHistoryFragment setAvatar(@Nullable String avatar) {
      // Null is allowed and simply overwrites any earlier avatar.
      this.arguments.put("avatar", avatar);
      return this;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToHistoryFragment(actionId=" + getActionId() + "){"
          + "idCode=" + getIdCode()
          + ", name=" + getName()
          + ", avatar=" + getAvatar()
          + "}";
    }
  }

  /**
   * Directions to the new-tutorial screen, carrying one required TypeHowToUse argument.
   */
  public static class ToNewTutorialFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToNewTutorialFragment(@NonNull TypeHowToUse TypeHowToUse) {
      // The argument name matches the type name, so the map key and Bundle key are both the type's
      // simple name.
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_newTutorialFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeHowToUse getTypeHowToUse() {
      // Never null once built, since both the constructor and setTypeHowToUse reject null.
      return (TypeHowToUse) arguments.get("TypeHowToUse");
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("TypeHowToUse")) {
        TypeHowToUse TypeHowToUse = (TypeHowToUse) arguments.get("TypeHowToUse");
        // The value is never null here, so the class check alone decides: Parcelable types use
        // putParcelable, Serializable types use putSerializable, and any other type throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TypeHowToUse.class) || TypeHowToUse == null) {
          __result.putParcelable("TypeHowToUse", Parcelable.class.cast(TypeHowToUse));
        } else if (Serializable.class.isAssignableFrom(TypeHowToUse.class)) {
          __result.putSerializable("TypeHowToUse", Serializable.class.cast(TypeHowToUse));
        } else {
          throw new UnsupportedOperationException(TypeHowToUse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The key is always present because the constructor stores it, so the result always holds
      // exactly one entry.
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewTutorialFragment that = (ToNewTutorialFragment) object;
      // Both instances always hold the key, so in practice this check passes and the value
      // comparison decides.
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
      // For a value with hash h and action id A, the result is 31 * (31 + h) + A.
      result = 31 * result + (getTypeHowToUse() != null ? getTypeHowToUse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToNewTutorialFragment setTypeHowToUse(@NonNull TypeHowToUse TypeHowToUse) {
      // Keeps the non-null rule of the constructor so getArguments never sees null.
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
      return this;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToNewTutorialFragment(actionId=" + getActionId() + "){"
          + "TypeHowToUse=" + getTypeHowToUse()
          + "}";
    }
  }

  /**
   * Directions to the step-how-to screen; argument handling matches ToNewTutorialFragment, only
   * the action id differs.
   */
  public static class ToStepHowToFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToStepHowToFragment(@NonNull TypeHowToUse TypeHowToUse) {
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      // Stored under the type's simple name, the same key getArguments and getTypeHowToUse read.
      this.arguments.put("TypeHowToUse", TypeHowToUse);
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_stepHowToFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeHowToUse getTypeHowToUse() {
      return (TypeHowToUse) arguments.get("TypeHowToUse");
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("TypeHowToUse")) {
        TypeHowToUse TypeHowToUse = (TypeHowToUse) arguments.get("TypeHowToUse");
        // As in ToNewTutorialFragment, the declared class picks putParcelable or putSerializable,
        // and a type that is neither throws at navigation time.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToStepHowToFragment that = (ToStepHowToFragment) object;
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
      // Same 31-multiplier fold as ToNewTutorialFragment; the two classes never compare equal,
      // because equals also checks getClass.
      result = 31 * result + (getTypeHowToUse() != null ? getTypeHowToUse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToStepHowToFragment setTypeHowToUse(@NonNull TypeHowToUse TypeHowToUse) {
      // Null is rejected here too, which keeps getTypeHowToUse non-null for the whole life of the
      // object.
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
      return this;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToStepHowToFragment(actionId=" + getActionId() + "){"
          + "TypeHowToUse=" + getTypeHowToUse()
          + "}";
    }
  }
}
