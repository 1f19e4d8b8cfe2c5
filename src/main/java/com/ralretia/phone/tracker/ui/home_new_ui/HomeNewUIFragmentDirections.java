/*
 * Builds the navigation requests the home screen can issue, each carrying an action id from R.id.
 * Moves without arguments return ActionOnlyNavDirections, and two small classes cover moves that
 * take arguments. HomeFragmentAction and FindDeviceFragmentAction keep their optional arguments in
 * a HashMap keyed by argument name. Setters fill that map and return the same object for chaining,
 * and getArguments copies it into a new Bundle, writing a default for any key never set. equals
 * and hashCode combine which keys are set, their values and the action id.
 */
package com.ralretia.phone.tracker.ui.home_new_ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralretia.phone.tracker.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class HomeNewUIFragmentDirections {
    @NonNull
    public static NavDirections actionHomeNewUIFragmentSelf() {
        return new ActionOnlyNavDirections(R.id.action_homeNewUIFragment_self);
    }

    @NonNull
    public static NavDirections actionToHowToUse() {
        return new ActionOnlyNavDirections(R.id.action_homeNewUIFragment_to_howToUseFragment);
    }

    @NonNull
    public static NavDirections actionToSetting() {
        return new ActionOnlyNavDirections(R.id.action_homeNewUIFragment_to_settingFragment);
    }

    @NonNull
    public static NavDirections actionToAppSecurity() {
        return new ActionOnlyNavDirections(R.id.action_homeNewUIFragment_to_appSecurityFragment);
    }

    /**
     * Returns a mutable action rather than ActionOnlyNavDirections so the caller can call
     * setOpenInviteDialog before navigating; if it is never called, the Bundle carries false.
     */
    @NonNull
    public static HomeFragmentAction actionToHome() {
        return new HomeFragmentAction();
    }

    @NonNull
    public static NavDirections actionToShareLocation() {
        return new ActionOnlyNavDirections(R.id.action_homeNewUIFragment_to_shareLocationFragment);
    }

    /**
     * Returns a mutable action so setIdCode can be called before navigating; otherwise
     * getArguments writes its fixed default.
     */
    @NonNull
    public static FindDeviceFragmentAction actionToFindDevice() {
        return new FindDeviceFragmentAction();
    }

    @NonNull
    public static NavDirections actionToIap() {
        return new ActionOnlyNavDirections(R.id.action_homeNewUIFragment_to_iapFragment);
    }

    public static class HomeFragmentAction implements NavDirections {
        /**
         * Raw map keyed by argument name; the only key ever stored is the one setOpenInviteDialog
         * puts, holding an autoboxed Boolean that the casts below unbox.
         */
        public final HashMap arguments = new HashMap();

        public HomeFragmentAction() {
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is written on both branches, so the receiving screen always finds it; for
            // example, new HomeFragmentAction().getArguments() holds false.
            if (this.arguments.containsKey("isOpenInviteDialog")) {
                boolean isOpenInviteDialog = (boolean) this.arguments.get("isOpenInviteDialog");
                __result.putBoolean("isOpenInviteDialog", isOpenInviteDialog);
            } else {
                __result.putBoolean("isOpenInviteDialog", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_homeNewUIFragment_to_homeFragment;
        }

        @NonNull
        public HomeFragmentAction setOpenInviteDialog(boolean isOpenInviteDialog) {
            arguments.put("isOpenInviteDialog", isOpenInviteDialog);
            return this;
        }

        public boolean isOpenInviteDialog() {
            // An unset flag reads as false, as in getArguments.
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
            HomeFragmentAction that = (HomeFragmentAction) object;
            // Key presence is compared separately from the value, so an action explicitly set to
            // false is not equal to one never set, even though both read as false and have the
            // same hashCode.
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
            // For example, flag true with action id A gives 31*(31*1+1)+A = 992+A, and flag false
            // gives 961+A.
            result = 31 * result + (isOpenInviteDialog() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeNewUIFragmentToHomeFragment(actionId=" + getActionId() + "){"
                    + "isOpenInviteDialog=" + isOpenInviteDialog()
                    + "}";
        }
    }

    public static class FindDeviceFragmentAction implements NavDirections {
        /**
         * Same keyed-map scheme as HomeFragmentAction, holding only idCode.
         */
        public final HashMap arguments = new HashMap();

        public FindDeviceFragmentAction() {
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // When idCode was never set, a fixed default string goes into the Bundle instead, so
            // the key is always present.
            if (this.arguments.containsKey("idCode")) {
                String idCode = (String) this.arguments.get("idCode");
                __result.putString("idCode", idCode);
            } else {
                __result.putString("idCode", "\"\"");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_homeNewUIFragment_to_findDeviceFragment;
        }

        @NonNull
        public FindDeviceFragmentAction setIdCode(@NonNull String idCode) {
            // Null is rejected at run time because the annotation alone does not stop a caller; as
            // a result, the map never holds a null idCode.
            if (idCode == null) {
                throw new IllegalArgumentException("Argument \"idCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("idCode", idCode);
            return this;
        }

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
            FindDeviceFragmentAction that = (FindDeviceFragmentAction) object;
            if (arguments.containsKey("idCode") != that.arguments.containsKey("idCode")) {
                return false;
            }
            // Compares idCode by content with equals; when neither action has an idCode, this
            // check passes.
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
            // Uses the string's hash, or 0 when no idCode is set, then mixes in the action id the
            // same way as HomeFragmentAction.
            result = 31 * result + (getIdCode() != null ? getIdCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeNewUIFragmentToFindDeviceFragment(actionId=" + getActionId() + "){"
                    + "idCode=" + getIdCode()
                    + "}";
        }
    }
}
