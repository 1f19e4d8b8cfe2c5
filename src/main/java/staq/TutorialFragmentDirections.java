/*
 * Navigation directions carrying one required TypeHowToUse argument to the new tutorial
 * destination. forTutorial builds the action, whose constructor and setter reject null and store
 * the value in the arguments map under the key "TypeHowToUse". getArguments copies that value into
 * a Bundle as Parcelable or Serializable. equals and hashCode compare the argument and the fixed
 * action id, so two actions holding equal types act as the same key.
 */
package staq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.step_how_to.TypeHowToUse;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialFragmentDirections {
  @NonNull
  public static ToNewTutorialAction forTutorial(@NonNull TypeHowToUse TypeHowToUse) {
    return new ToNewTutorialAction(TypeHowToUse);
  }

  public static class ToNewTutorialAction implements androidx.navigation.NavDirections {
    /**
     * The key "TypeHowToUse" is shared by the constructor, setter, getter and getArguments, so
     * renaming it means changing every use together.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNewTutorialAction(@NonNull TypeHowToUse TypeHowToUse) {
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("TypeHowToUse")) {
        TypeHowToUse TypeHowToUse = (TypeHowToUse) arguments.get("TypeHowToUse");
        // The branch is picked from the declared class, not the value: a Parcelable type, or a
        // null value, is put as Parcelable; otherwise a Serializable type, as an enum is, is
        // serialized; any other type makes every call throw.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ToNewTutorialAction setTypeHowToUse(@NonNull TypeHowToUse TypeHowToUse) {
      if (TypeHowToUse == null) {
        throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeHowToUse", TypeHowToUse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewTutorialAction that = (ToNewTutorialAction) object;
      // Key presence is compared first, then the values, with null treated as equal only to null.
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
      // Example: for an argument hash h the result is 31 * (31 * 1 + h) + actionId, that is 961 +
      // 31h + actionId.
      result = 31 * result + (getTypeHowToUse() != null ? getTypeHowToUse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFindDeviceFragmentToNewTutorialFragment(actionId=" + getActionId() + "){"
          + "TypeHowToUse=" + getTypeHowToUse()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_findDeviceFragment_to_newTutorialFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeHowToUse getTypeHowToUse() {
      return (TypeHowToUse) arguments.get("TypeHowToUse");
    }
  }
}
