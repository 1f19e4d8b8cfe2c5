/*
 * Builds navigation actions. toHomeFragment returns a ToHomeAction that carries an optional
 * invite-dialog flag, and the other two methods pass only an action id to v4. ToHomeAction keeps
 * its arguments in a HashMap, and toBundle turns that map into a Bundle.
 */
package staq;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralretia.phone.tracker.R;

import java.util.HashMap;

public class HomeNavDirections {
  @NonNull
  public static ToHomeAction toHomeFragment() {
    return new ToHomeAction();
  }

  @NonNull
  public static ArgumentsBundler toFaqFragment() {
    return new v4(R.id.action_inviteCodeBeLocatedFragment_to_FAQFragment);
  }

  @NonNull
  public static ArgumentsBundler toShareLocationFragment() {
    return new v4(R.id.action_inviteCodeBeLocatedFragment_to_shareLocationFragment);
  }

  public static class ToHomeAction implements ArgumentsBundler {
    /**
     * A raw map keyed by argument name, in which a missing key means the flag was never set.
     */
    public final HashMap arguments=new HashMap();

    public ToHomeAction() {
    }

    @NonNull
    public ToHomeAction setOpenInviteDialog(boolean openInviteDialog) {
      this.arguments.put("isOpenInviteDialog", openInviteDialog);
      return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
      Bundle __result=new Bundle();
      // The else branch writes false when the flag is unset, so the receiving Bundle always
      // contains the isOpenInviteDialog key.
      if(arguments.containsKey("isOpenInviteDialog")) {
        boolean isOpenInviteDialog = (boolean)this.arguments.get("isOpenInviteDialog");
        __result.putBoolean("isOpenInviteDialog", isOpenInviteDialog);
      } else {
        __result.putBoolean("isOpenInviteDialog", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inviteCodeBeLocatedFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean isOpenInviteDialog() {
      // Unboxes the stored value; an unset flag reads as false, as in toBundle.
      return arguments.containsKey("isOpenInviteDialog") && (boolean)arguments.get("isOpenInviteDialog");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToHomeAction that = (ToHomeAction)object;
      // Key presence is compared too, so a fresh action and one given setOpenInviteDialog(false)
      // are not equal, even though both read false.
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
      // For a true flag, result goes 1 → 32 → 992 + actionId. For a false flag it goes 1 → 31 →
      // 961 + actionId.
      result = 31 * result + (isOpenInviteDialog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInviteCodeBeLocatedFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "isOpenInviteDialog=" + isOpenInviteDialog()
          + "}";
    }
  }
}
