package staq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of homeFragment: isOpenInviteDialog, whether Home opens with the own invite code
 * dialog (set by the hub's and the invite screen's directions).
 */
public class HomeFragmentArgs implements NavArgs {
    private final boolean isOpenInviteDialog;

    private HomeFragmentArgs(boolean isOpenInviteDialog) {
        this.isOpenInviteDialog = isOpenInviteDialog;
    }

    @NonNull
    public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        // The graph's default: false.
        return new HomeFragmentArgs(bundle.getBoolean("isOpenInviteDialog", false));
    }

    public boolean isOpenInviteDialog() {
        return isOpenInviteDialog;
    }
}
