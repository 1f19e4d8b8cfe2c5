package staq;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

/** Access to the "draw over other apps" (SYSTEM_ALERT_WINDOW) permission, including the
 * OEM-specific settings pages for granting it. */
public final class OverlayPermission {

  // AppOps op name and code for SYSTEM_ALERT_WINDOW ("draw over other apps").
  public static final String OVERLAY_OP_NAME = "OP_SYSTEM_ALERT_WINDOW";

  /** Whether the app currently has overlay permission. */
  public static boolean canDrawOverlays(@NonNull Context context) {
    // From M the platform API answers; on KitKat to L the AppOps op is checked; older versions
    // always report true.
    if (SdkVersion.isAtLeastMarshmallow()) {
      return Settings.canDrawOverlays(context);
    }
    if (SdkVersion.isAtLeastKitKat()) {
      return IntentUtils.checkOp(context, OVERLAY_OP_NAME, OVERLAY_OP_CODE);
    }
    return true;
  }

  /**
   * Code paired with OVERLAY_OP_NAME for the AppOps check.
   */
  public static final int OVERLAY_OP_CODE = 24;

  /**
   * Returns an Intent that opens the overlay-permission page for the current device, falling
   * back to the generic {@code MANAGE_OVERLAY_PERMISSION} intent and to the app details page.
   */
  public static Intent overlaySettingsIntent(@NonNull Context ctx) {
    if (SdkVersion.isAtLeastMarshmallow()) {
      // Only new MIUI on Oreo or later gets the Xiaomi page; every other M+ device takes the
      // generic path.
      if (SdkVersion.isAtLeastOreo()
          && DeviceBrand.isXiaomi()
          && DeviceBrand.isMiuiNewVersion()) {
        return IntentChooser.firstNonNull(
            SettingsIntents.xiaomiNewIntent(ctx), IntentUtils.appDetailsIntent(ctx));
      }

      Intent generic = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
      generic.setData(IntentUtils.packageUri(ctx));
      // The generic intent is used only when some activity resolves it; otherwise the app details
      // page.
      return IntentUtils.canResolve(ctx, generic) ? generic : IntentUtils.appDetailsIntent(ctx);
    }

    // Pre-M: OEM-specific settings pages, with app details as the last resort.
    if (DeviceBrand.isHuawei()) {
      return IntentChooser.firstNonNull(
          SettingsIntents.huaweiIntent(ctx), IntentUtils.appDetailsIntent(ctx));
    }
    if (DeviceBrand.isXiaomi()) {
      // Before M, only new MIUI gets the legacy Xiaomi page; older MIUI goes straight to app
      // details.
      Intent xiaomi = DeviceBrand.isMiuiNewVersion()
          ? SettingsIntents.xiaomiLegacyIntent(ctx)
          : null;
      return IntentChooser.firstNonNull(xiaomi, IntentUtils.appDetailsIntent(ctx));
    }
    if (DeviceBrand.isVivo()) {
      return IntentChooser.firstNonNull(
          SettingsIntents.vivoIntent(ctx), IntentUtils.appDetailsIntent(ctx));
    }
    if (DeviceBrand.isSamsung()) {
      return IntentChooser.firstNonNull(
          SettingsIntents.samsungIntent(ctx), IntentUtils.appDetailsIntent(ctx));
    }
    if (DeviceBrand.isOppo()) {
      return IntentChooser.firstNonNull(
          SettingsIntents.oppoIntent(ctx), IntentUtils.appDetailsIntent(ctx));
    }
    return IntentUtils.appDetailsIntent(ctx);
  }
}
